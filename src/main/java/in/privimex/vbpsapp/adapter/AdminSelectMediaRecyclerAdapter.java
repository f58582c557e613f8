/*
 * Shows a grid of uploaded media thumbnails, each with a checkbox, in one of two modes chosen by
 * select_type. In media mode, checking an item writes its details to the local database through
 * DatabaseHelper, and unchecking deletes rows with that media id from media_table. In album mode,
 * checking stores the image name and full image URL in the albumCoverShared preferences, and
 * unchecking blanks both. Thumbnail and cover URLs are built by putting the school URL from the
 * schoolLogin preferences in front of their paths. An in-memory set of checked items keeps each
 * checkbox correct when rows are recycled.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.DatabaseHelper;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AdminUploadedMediaList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdminSelectMediaRecyclerAdapter extends RecyclerView.Adapter<AdminSelectMediaRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<AdminUploadedMediaList> mediaLists;

    /**
     * The mode string, compared ignoring case against "media" and "album". It decides which rows
     * are visible and what a check does.
     */
    private String select_type;

    private DatabaseHelper myDB;

    /**
     * Membership uses AdminUploadedMediaList's equals and hashCode. Checked state lives here
     * rather than in the views because RecyclerView reuses views for other items.
     */
    private final Set<AdminUploadedMediaList> selectedItems = new HashSet<>();

    public AdminSelectMediaRecyclerAdapter(Context context,List<AdminUploadedMediaList> mediaLists,String select_type){
        this.context = context;
        this.mediaLists = mediaLists;
        this.select_type = select_type;

        // One helper is created per adapter and reused by every click in media mode.
        myDB = new DatabaseHelper(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_select_media_recycler_item,parent,false);

        myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Read on every bind. "Not Available" is the fallback when no school URL was saved, and it
        // then becomes the prefix of every image URL.
        SharedPreferences schoolPref = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolUrl =  schoolPref.getString(SCHOOL_URL_SHARED_PREF, "Not Available");
        final AdminUploadedMediaList list = mediaLists.get(position);
        final String file_type = list.getFile_type();
        // The URL is the school URL, thumb path and thumb name joined with no separator, e.g.
        // "base/" + "thumbs/" + "a.jpg". thumbnail(0.5f) shows a half-size load first, and ALL
        // caches both the original and the resized data on disk.
        Glide.with(context).load(schoolUrl+list.getThumb_path()+list.getThumb_name())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

                .into(holder.media_image);

        // The play overlay is shown for videos and hidden otherwise, so a recycled row does not
        // keep it on an image.
        if(file_type.equalsIgnoreCase("video")){
            holder.media_preview.setVisibility(View.VISIBLE);
        }else{
            holder.media_preview.setVisibility(View.GONE);
        }
        // In album mode videos are hidden, since only an image can be a cover. Other rows are set
        // back to visible.
        if(select_type.equalsIgnoreCase("album") && file_type.equalsIgnoreCase("video")){
            holder.layout.setVisibility(View.GONE);
        }else{
            holder.layout.setVisibility(View.VISIBLE);
        }

        // The checkbox is restored from the set before the listener is attached. setChecked does
        // not fire an OnClickListener, so this causes no writes.
        holder.select_media.setChecked(selectedItems.contains(list));
        holder.select_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so isChecked gives
                // the new state.
                if(holder.select_media.isChecked()){
                    selectedItems.add(list);
                    if(select_type.equalsIgnoreCase("media")){
                        // Unchecking in media mode removes the row again, so only the checked
                        // items stay recorded.
                        myDB.insertData(list.getProgram_photo_id(),list.getMedia_id(),list.getThumb_path(),list.getDir_path(),list.getImg_name(),list.getThumb_name(),list.getFile_type(),list.getFile_size(),list.getVid_url(),list.getVid_id(),list.getVid_title());
                    }if(select_type.equalsIgnoreCase("album")){
                        // The cover path points at the full image (dir path plus image name), not
                        // at the thumbnail.
                        final String cover_path = schoolUrl+list.getDir_path()+list.getImg_name();
                        // Each check overwrites the same two keys, so the last image checked in
                        // album mode is the stored cover.
                        SharedPreferences prefs = context.getSharedPreferences("albumCoverShared",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = prefs.edit();
                        editor.putString("albumCoverName", list.getImg_name());
                        editor.putString("albumCoverPath", cover_path);
                        editor.apply();
                    }

                }else{
                    // Removing the item from the set keeps later binds of this position unchecked.
                    selectedItems.remove(list);
                    if(select_type.equalsIgnoreCase("media")){
                        // Deletes directly by MEDIA_ID, so every saved row with this item's media
                        // id is removed.
                        myDB.getWritableDatabase().delete("media_table", "MEDIA_ID = ?", new String[]{list.getMedia_id()});
                    }
                    if(select_type.equalsIgnoreCase("album")){
                        SharedPreferences prefs = context.getSharedPreferences("albumCoverShared",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = prefs.edit();
                        // Both keys are blanked rather than removed, so they still exist in the
                        // preferences file.
                        editor.putString("albumCoverName", "");
                        editor.putString("albumCoverPath", "");
                        editor.apply();
                    }


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mediaLists.size();
    }

    MyViewHolder myViewHolder;

    /**
     * Holds the thumbnail, the play overlay, the checkbox and the row layout that album mode hides
     * for videos.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView media_image;
        ImageView media_preview;
        CheckBox select_media;
        LinearLayout layout;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            media_image = itemView.findViewById(R.id.iv_admin_select_media_image);
            media_preview = itemView.findViewById(R.id.iv_admin_select_media_play_preview);
            select_media = itemView.findViewById(R.id.cb_admin_select_media);
            layout = itemView.findViewById(R.id.admin_select_media_layout);


        }
    }

    /**
     * Preference file and key that hold the school base URL used to build every media URL in this
     * adapter.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    /**
     * Preference file and keys for the album cover name and path written on check and blanked on
     * uncheck.
     */
    private static final String ALBUM_COVER_SHARED_PREF_NAME = "albumCoverShared";
    private static final String ALBUM_COVER_NAME_SHARED_PREF = "albumCoverName";
    private static final String ALBUM_COVER_PATH_SHARED_PREF = "albumCoverPath";
}
