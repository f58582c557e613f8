/*
 * Binds uploaded media items to rows that show a thumbnail and, for videos, a play overlay. Each
 * bind reads the school base URL from the "schoolLogin" preferences and joins it with the item's
 * thumb path and thumb name to form the image address. Glide then loads that address with a
 * placeholder and a half-size preview.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AdminUploadedMediaList;

import java.util.List;

public class AdminUploadedMediaRecyclerAdapter extends RecyclerView.Adapter<AdminUploadedMediaRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<AdminUploadedMediaList> mediaLists;
    MyViewHolder myViewHolder;

    /**
     * Preference file and key under which the school's base URL is read.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    public AdminUploadedMediaRecyclerAdapter(Context context, List<AdminUploadedMediaList> mediaLists) {
        this.context = context;
        this.mediaLists = mediaLists;
    }

    @Override
    public AdminUploadedMediaRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.admin_uploaded_media_recycler_item, viewGroup, false);
        myViewHolder = new AdminUploadedMediaRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(AdminUploadedMediaRecyclerAdapter.MyViewHolder myViewHolder, int i) {
        // Preferences are read on every bind, so a changed school URL is used the next time a row
        // is bound without rebuilding the adapter.
        SharedPreferences schoolPreferences = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        // With no stored URL, the fallback text becomes the start of the image address.
        String str_school_url = schoolPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        final AdminUploadedMediaList list = mediaLists.get(i);

        String file_type = list.getFile_type();

        // Example: base "B/", thumb path "thumbs/" and name "a.jpg" load "B/thumbs/a.jpg"; the
        // parts are joined as given, so any separators must come from the stored values.
        // thumbnail(0.5f) shows a half-size copy first, and DiskCacheStrategy.ALL caches both the
        // source data and the resized result.
        Glide.with(context)
                .load(str_school_url + list.getThumb_path() + list.getThumb_name())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myViewHolder.media_image);

        // The overlay is shown for videos and hidden otherwise, so a recycled holder that once
        // showed a video does not keep it for later non-video items. file_type must not be null.
        if(file_type.equalsIgnoreCase("video")){
            myViewHolder.media_preview.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.media_preview.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mediaLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView media_image;
        ImageView media_preview;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            media_image = view.findViewById(R.id.iv_admin_media_image);
            media_preview = view.findViewById(R.id.iv_admin_media_play_preview);
            layout = view.findViewById(R.id.admin_media_layout);

        }

    }
}
