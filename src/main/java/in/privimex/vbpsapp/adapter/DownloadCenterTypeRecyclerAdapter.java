/*
 * Lists the download-center categories by name. Tapping one calls
 * Utils.switchFragmentWithAnimation to put a new DownloadCenterFragment for that category into
 * download_center_container with a left-slide animation. The context is cast to FragmentActivity
 * on each tap, so the adapter must be created with one.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.model.DownloadCenterType;
import in.privimex.vbpsapp.parent_fragment.DownloadCenterFragment;

import java.util.List;

public class DownloadCenterTypeRecyclerAdapter extends RecyclerView.Adapter<DownloadCenterTypeRecyclerAdapter.MyViewHolder> {

    Context context;

    private List<DownloadCenterType> downloadCenterTypes;
    /**
     * Holds only the most recently created holder; binding uses the holder passed in.
     */
    DownloadCenterTypeRecyclerAdapter.MyViewHolder myViewHolder;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_type = (TextView) view.findViewById(R.id.tv_download_center_type);
            layout = (LinearLayout) view.findViewById(R.id.download_center_type_layout);
        }
    }

    public DownloadCenterTypeRecyclerAdapter(Context context, List<DownloadCenterType> downloadCenterTypes) {
        this.context = context;
        this.downloadCenterTypes = downloadCenterTypes;
    }

    @Override
    public DownloadCenterTypeRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_center_type_recycler_item, parent, false);
        myViewHolder = new DownloadCenterTypeRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(DownloadCenterTypeRecyclerAdapter.MyViewHolder holder, int position) {
        final DownloadCenterType list = downloadCenterTypes.get(position);

        holder.tv_type.setText(list.getDownload_center_type());

        // The listener captures this bind's category, so a recycled row opens the category it
        // currently shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new fragment that receives only the category name and the
                // context. The tag "DownloadCenterFragment" is the name under which the fragment
                // can be looked up later.
                Utils.switchFragmentWithAnimation(R.id.download_center_container, new DownloadCenterFragment(list.getDownload_center_type(), context), (FragmentActivity) context, "DownloadCenterFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloadCenterTypes.size();
    }
}
