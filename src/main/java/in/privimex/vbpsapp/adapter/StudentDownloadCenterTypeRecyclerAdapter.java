/*
 * Lists download-center types as tappable rows. Tapping a row replaces the screen's
 * download-center container with a list fragment for that type. Rows are inflated in
 * onCreateViewHolder, their views are found once in MyViewHolder, and onBindViewHolder writes the
 * type name and attaches a listener bound to that entry. Apart from the context, the type string
 * is the only value handed to the next fragment.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.model.DownloadCenterType;
import in.privimex.vbpsapp.student_fragment.StudentDownloadCenterListFragment;

import java.util.List;

public class StudentDownloadCenterTypeRecyclerAdapter extends RecyclerView.Adapter<StudentDownloadCenterTypeRecyclerAdapter.MyViewHolder> {

    /**
     * Must be a FragmentActivity, because the click handler casts it to one to run the fragment
     * switch; any other context throws ClassCastException on tap.
     */
    Context context;
    MyViewHolder myViewHolder;
    private List<DownloadCenterType> downloadCenterTypes;

    public StudentDownloadCenterTypeRecyclerAdapter(Context context, List<DownloadCenterType> downloadCenterTypes) {
        this.context = context;
        this.downloadCenterTypes = downloadCenterTypes;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_center_type_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Declared final so the click listener below can capture the entry for this position.
        final DownloadCenterType list = downloadCenterTypes.get(position);
        holder.tv_type.setText(list.getDownload_center_type());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the fragment inside the download-center container with a slide-left
                // animation under the tag "DownloadCenterFragment". The new fragment gets the same
                // type text that the row shows.
                Utils.switchFragmentWithAnimation(R.id.student_download_center_container,
                        new StudentDownloadCenterListFragment(list.getDownload_center_type(),context),
                        (FragmentActivity) context,
                        "DownloadCenterFragment",
                        Utils.AnimationType.SLIDE_LEFT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloadCenterTypes.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        LinearLayout layout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_download_center_type);
            layout = itemView.findViewById(R.id.download_center_type_layout);
        }
    }
}
