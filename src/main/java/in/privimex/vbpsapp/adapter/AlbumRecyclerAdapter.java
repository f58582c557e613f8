/*
 * Lists albums with a title, HTML-formatted content, a date and a cover image, and opens an
 * album's media when its row is tapped. A tap swaps a MediaFragment, built from that row's album
 * id and title, into parent_media_center_container with a left slide, through
 * Utils.switchFragmentWithAnimation. The activity passed in must be a FragmentActivity, since it
 * is cast on each click.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.model.AlbumList;
import in.privimex.vbpsapp.parent_fragment.MediaFragment;

import java.util.List;

public class AlbumRecyclerAdapter extends RecyclerView.Adapter<AlbumRecyclerAdapter.MyViewHolder> {
    Context context;
    Activity activity;
    private List<AlbumList> albumLists;
    MyViewHolder myViewHolder;

    public AlbumRecyclerAdapter(Context context, Activity activity, List<AlbumList> albumLists) {
        this.context = context;
        this.activity = activity;
        this.albumLists = albumLists;
    }

    @NonNull
    @Override
    public AlbumRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_recycler_item, viewGroup, false);
        myViewHolder = new AlbumRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumRecyclerAdapter.MyViewHolder myViewHolder, int i) {
        final AlbumList list = albumLists.get(i);

        // Captured for the click listener set below; each bind replaces the listener, so a
        // recycled row opens the album it currently shows.
        final String id = list.getAlbum_id();
        final String album_title = list.getAlbum_title();

        myViewHolder.tv_album_title.setText(list.getAlbum_title());
        // Html.fromHtml turns the album markup into styled text, so tags appear as formatting
        // rather than as raw text.
        myViewHolder.tv_album_content.setText(Html.fromHtml(list.getAlbum_content()));
        myViewHolder.tv_album_date_time.setText(list.getAlbum_date_time());

        // The image path is passed to Glide unchanged; the placeholder shows until it loads, and a
        // half-size copy is shown first.
        Glide.with(context)
                .load(list.getAlbum_image_path())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myViewHolder.album_image);

        //onclick event listener
        myViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the activity is not a FragmentActivity;
                // "MediaFragment" is passed along as the fragment's tag.
                Utils.switchFragmentWithAnimation(R.id.parent_media_center_container,
                        new MediaFragment(id,album_title,context),
                        (FragmentActivity) activity,
                        "MediaFragment",
                        Utils.AnimationType.SLIDE_LEFT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_album_title, tv_album_content, tv_album_date_time;
        ImageView album_image;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_album_title = itemView.findViewById(R.id.tv_album_title);
            tv_album_content = itemView.findViewById(R.id.tv_album_content);
            tv_album_date_time = itemView.findViewById(R.id.tv_album_date_time);
            album_image = itemView.findViewById(R.id.iv_album_image);
            layout = itemView.findViewById(R.id.album_layout);
        }
    }
}
