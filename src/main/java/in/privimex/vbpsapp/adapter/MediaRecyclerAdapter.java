/*
 * Shows school media items, each either a YouTube video or a photo, chosen by file_type.
 * onBindViewHolder loads the thumbnail with Glide and wires a click. Videos open MediaPlayActivity
 * with the video id. Photos open PhotoActivity with the full image address, the whole media list
 * and the tapped position. Photo addresses are built by prefixing stored paths with the school
 * base URL kept in the schoolLogin preferences.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.MediaList;
import in.privimex.vbpsapp.parent_activity.MediaPlayActivity;
import in.privimex.vbpsapp.parent_activity.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class MediaRecyclerAdapter extends RecyclerView.Adapter<MediaRecyclerAdapter.MyViewHolder> {
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    MyViewHolder myViewHolder;
    Context context;
    private List<MediaList> mediaLists;

    public MediaRecyclerAdapter(Context context, List<MediaList> mediaLists) {
        this.context = context;
        this.mediaLists = mediaLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // The base URL is read on each bind. If the key is absent, the default text is used as the
        // prefix unchanged.
        String schoolUrl = sharedPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        MediaList mediaList = mediaLists.get(position);
        // Any file_type other than video, compared ignoring case, is treated as a photo. file_type
        // must not be null here.
        if (mediaList.getFile_type().equalsIgnoreCase("video")) {
            // The play overlay is made visible here and hidden in the photo branch, since holders
            // are recycled between videos and photos.
            holder.media_preview.setVisibility(View.VISIBLE);
            // The thumbnail comes from YouTube's image service, keyed by the video id.
            // thumbnail(0.5f) first shows a half-size version, and DiskCacheStrategy.ALL caches
            // both the original and the resized images on disk.
            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + mediaList.getVid_id() + "/0.jpg")
                    .placeholder(R.drawable.place_holder)
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.media_image);
            holder.media_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MediaPlayActivity.class);
                    intent.putExtra("media_url", mediaList.getVid_id());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.media_preview.setVisibility(View.GONE);
            // Plain concatenation adds no separators. A thumb path of gallery/thumb/ and a name of
            // a.jpg give the base URL followed by gallery/thumb/a.jpg, so the stored parts must
            // carry their own slashes.
            Glide.with(context)
                    .load(schoolUrl + mediaList.getThumb_path() + mediaList.getThumb_name())
                    .placeholder(R.drawable.place_holder)
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.media_image);
            holder.media_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PhotoActivity.class);
                    intent.putExtra("image_url", schoolUrl + mediaList.getDir_path() + mediaList.getImg_name());
                    // The list is cast to an ArrayList for the extra, so the list given to the
                    // constructor must be an ArrayList, and its MediaList items are written as
                    // Parcelables.
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mediaLists);
                    // This is the position captured when the row was bound, and PhotoActivity
                    // receives it alongside the full list.
                    intent.putExtra("position", position);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mediaLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView media_image, media_preview;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            media_image = itemView.findViewById(R.id.iv_media_image);
            media_preview = itemView.findViewById(R.id.iv_media_play_preview);
            layout = itemView.findViewById(R.id.media_layout);
        }
    }
}
