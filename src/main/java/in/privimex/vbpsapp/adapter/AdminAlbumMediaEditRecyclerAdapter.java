/*
 * Shows an album's media items as thumbnails with a delete button on each, and lets an admin
 * remove items. Each thumbnail URL is the school base URL from shared preferences joined with the
 * item's thumb path and thumb name, and Glide loads it. A delete goes through three steps in
 * order: it removes the row from the local media table through DatabaseHelper, drops the matching
 * entry from AlbumManageSingleton by position, then reloads the whole list from that table. After
 * a delete, the local table, not the list passed in, decides what is shown. The passed list is
 * cleared and refilled in place, so the caller's list object changes too.
 */
package in.privimex.vbpsapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.DatabaseHelper;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AdminEditMediaList;
import in.privimex.vbpsapp.singleton.AlbumManageSingleton;

import java.util.List;

public class AdminAlbumMediaEditRecyclerAdapter extends RecyclerView.Adapter<AdminAlbumMediaEditRecyclerAdapter.MyViewHolder> {

    /**
     * This list is shared with the caller; reloadMediaFromDatabase clears and refills this same
     * object rather than replacing it.
     */
    private List<AdminEditMediaList> mediaLists;
    Context context;
    /**
     * Holds only the most recently created holder; binding always uses the holder passed in, not
     * this field.
     */
    MyViewHolder myViewHolder;
    /**
     * Created once from the constructor's context and used for both the delete and the reload.
     */
    private DatabaseHelper myDB;

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    public AdminAlbumMediaEditRecyclerAdapter(Context context, List<AdminEditMediaList> mediaLists) {
        this.context = context;
        this.mediaLists = mediaLists;
        myDB = new DatabaseHelper(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_media_edit_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        SharedPreferences schoolPreference = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // When no base URL is stored, the default text becomes the prefix of every thumbnail URL.
        String str_school_url = schoolPreference.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        final AdminEditMediaList mediaList = mediaLists.get(position);
        String str_file_type = mediaList.getFile_type();

        // Glide shows a tenth-size thumbnail first and caches both the original and the
        // transformed image on disk.
        Glide.with(context)
                .load(str_school_url + mediaList.getThumb_path() + mediaList.getThumb_name())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.media_image);

        // Set on every bind because holders are recycled between rows.
        holder.delete.setVisibility(View.VISIBLE);

        // Only the video type turns the play overlay on; every other type turns it off.
        if (str_file_type.equalsIgnoreCase("video")) {
            holder.media_preview.setVisibility(View.VISIBLE);
        } else {
            holder.media_preview.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is deleted by the item's id turned into text, so it must match the id
                // value stored in the table.
                myDB.deleteData(String.valueOf(mediaList.getId()));

                // The entry is removed by the position captured at bind time, not by the item's
                // id.
                AlbumManageSingleton.getInstance().removeFromHashMap(position);

                notifyItemChanged(position, mediaLists.size());

                reloadMediaFromDatabase();
            }
        });
    }

    // Rebuilds the list from the local media table after a delete
    @SuppressLint("NotifyDataSetChanged")
    private void reloadMediaFromDatabase() {
        Cursor mCursor = myDB.getData();

        mediaLists.clear();

        if (mCursor.moveToFirst()) {
            do {
                // Columns are read by index: an int id at 0 and strings at 1 to 11, so the
                // AdminEditMediaList constructor order must match the table's column order.
                AdminEditMediaList mediaList = new AdminEditMediaList(mCursor.getInt(0), mCursor.getString(1), mCursor.getString(2),
                        mCursor.getString(3), mCursor.getString(4), mCursor.getString(5), mCursor.getString(6),
                        mCursor.getString(7), mCursor.getString(8), mCursor.getString(9), mCursor.getString(10), mCursor.getString(11));

                mediaLists.add(mediaList);
            } while (mCursor.moveToNext());
        }
        // An empty table skips the loop, leaving the list empty and the grid blank after the
        // refresh.
        mCursor.close();

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mediaLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView media_image, media_preview;
        ImageButton delete;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            media_image = itemView.findViewById(R.id.iv_admin_edit_media_image);
            media_preview = itemView.findViewById(R.id.iv_admin_edit_media_play_preview);
            delete = itemView.findViewById(R.id.ib_admin_edit_media_delete_button);
            layout = itemView.findViewById(R.id.admin_edit_media_layout);
        }
    }
}
