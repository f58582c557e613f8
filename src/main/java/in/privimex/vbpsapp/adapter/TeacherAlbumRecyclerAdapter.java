/*
 * Shows each album as a card with its title, description rendered from HTML, date and cover image,
 * and opens that album's media when the card is tapped. onCreateViewHolder inflates the row, and
 * MyViewHolder looks up its views once. onBindViewHolder fills those views from the AlbumList at
 * that position and attaches the tap handler. A tap swaps a TeacherMediaFragment for that album
 * into the teacher media container of the host activity. The adapter therefore keeps a Context for
 * loading images and an Activity for the fragment switch.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.model.AlbumList;
import in.privimex.vbpsapp.teacher_fragment.TeacherMediaFragment;

import java.util.List;

public class TeacherAlbumRecyclerAdapter extends RecyclerView.Adapter<TeacherAlbumRecyclerAdapter.MyViewHolder>{

    /**
     * Holds the holder made by the latest onCreateViewHolder call; each new call overwrites it.
     */
    MyViewHolder myViewHolder;
    private List<AlbumList> albumLists;
    Context context;
    Activity activity;

    public TeacherAlbumRecyclerAdapter(Context context, Activity activity, List<AlbumList> albumLists) {
        this.context = context;
        this.activity = activity;
        this.albumLists = albumLists;

    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        final AlbumList subList = albumLists.get(position);
        final String id = subList.getAlbum_id();
        final String album_title = subList.getAlbum_title();
        holder.tv_album_title.setText(subList.getAlbum_title());
        // Html.fromHtml turns tags in the stored content into styled text, so the markup shows as
        // formatting rather than as raw tags.
        holder.tv_album_content.setText(Html.fromHtml(subList.getAlbum_content()));
        holder.tv_album_date_time.setText(subList.getAlbum_date_time());
        // Glide shows the placeholder until the load finishes, paints a half-size thumbnail first,
        // and caches both the source image and the resized image on disk.
        Glide.with(context)
                .load(subList.getAlbum_image_path())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.50f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.album_image);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id and album_title are final locals captured at bind time, so the fragment gets
                // this row's album even after the holder is reused for another row. The activity
                // must be a FragmentActivity or this cast throws.
                Utils.switchFragmentWithAnimation(R.id.teacher_media_center_container,new TeacherMediaFragment(id,album_title,context),(FragmentActivity) activity,"TeacherMediaFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.albumLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_album_title,tv_album_content,tv_album_date_time;
        ImageView album_image;
        LinearLayout layout;

        public MyViewHolder(View v) {
            super(v);
            tv_album_title = v.findViewById(R.id.tv_album_title);
            tv_album_content = v.findViewById(R.id.tv_album_content);
            tv_album_date_time = v.findViewById(R.id.tv_album_date_time);
            album_image = v.findViewById(R.id.iv_album_image);
            layout = v.findViewById(R.id.album_layout);
        }
    }
}
