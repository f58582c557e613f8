/*
 * Shows class-work entries, each as a date and an image that Glide loads from the school base URL
 * kept in shared preferences. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill that row from the entry at a position. Each bind also attaches a click
 * listener that opens ClassWorkZoomActivity for that entry. The adapter keeps the caller's list
 * reference, so later changes to that list appear only after the caller notifies the adapter.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ClassWorkList;
import in.privimex.vbpsapp.parent_activity.ClassWorkZoomActivity;

import java.util.List;

public class ClassWorkRecyclerAdapter extends RecyclerView.Adapter<ClassWorkRecyclerAdapter.MyViewHolder> {

    Context context;

    private List<ClassWorkList> classWorkLists;
    /**
     * Holds only the most recently created holder; binding always uses the holder RecyclerView
     * passes in.
     */
    ClassWorkRecyclerAdapter.MyViewHolder myViewHolder;

    private Activity activity;

    /**
     * The preference file name and the key of its base-URL entry; the download-center adapter
     * reads the same pair.
     */
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    /**
     * Extra names under which the image name is sent to ClassWorkZoomActivity.
     */
    private static final String KEY_MEDIA_TITLE = "media_title";
    private static final String KEY_MEDIA_IMAGE = "media_image";

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        ImageView iv_image;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_date = (TextView) view.findViewById(R.id.tv_class_work_date);
            iv_image = (ImageView) view.findViewById(R.id.iv_class_work_image);
            layout = (LinearLayout) view.findViewById(R.id.class_work_layout);
        }
    }

    public ClassWorkRecyclerAdapter(Context context, Activity activity, List<ClassWorkList> classWorkLists) {
        this.context = context;
        this.activity = activity;
        this.classWorkLists = classWorkLists;
    }

    @Override
    public ClassWorkRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_work_recycler_item, parent, false);
        myViewHolder = new ClassWorkRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ClassWorkRecyclerAdapter.MyViewHolder holder, int position) {
        // The base URL is read again on every bind; if none is stored, the literal "Not Available"
        // is used in its place.
        SharedPreferences schoolSharedPref = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolUrl = schoolSharedPref.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        final ClassWorkList list = classWorkLists.get(position);

        holder.tv_date.setText(list.getDate());

        Glide.with(context).load(schoolUrl + "uploads/class_work/" + list.getImage_name()).into(holder.iv_image);

        // The listener captures the entry from this bind, and rebinding a recycled holder replaces
        // it, so a tap opens the entry that row currently shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the image name is passed, under both the title key and the image key; no
                // base URL goes with it.
                Intent zoomIntent = new Intent(context, ClassWorkZoomActivity.class);
                zoomIntent.putExtra(KEY_MEDIA_TITLE, list.getImage_name());
                zoomIntent.putExtra(KEY_MEDIA_IMAGE, list.getImage_name());
                activity.startActivity(zoomIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return classWorkLists.size();
    }
}
