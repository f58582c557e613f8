/*
 * Shows album cards, each with a title, HTML-formatted content, a date and a cover image. Tapping
 * a card hands a media fragment for that album to a fragment switcher in Utils. The context serves
 * Glide and the fragment, while the separate activity serves as the fragment host. Binding reads
 * the album at each position and captures its id and title for the click.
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
import in.privimex.vbpsapp.student_fragment.StudentMediaFragment;

import java.util.List;

public class StudentAlbumRecyclerAdapter extends RecyclerView.Adapter<StudentAlbumRecyclerAdapter.MyViewHolder> {
    Context context;
    /**
     * This activity is used only as the fragment host on click. It is cast to FragmentActivity, so
     * passing any other kind of Activity throws ClassCastException on the first tap.
     */
    Activity activity;
    MyViewHolder myViewHolder;
    private List<AlbumList> albumLists;

    public StudentAlbumRecyclerAdapter(Context context, Activity activity, List<AlbumList> albumLists) {
        this.context = context;
        this.activity = activity;
        this.albumLists = albumLists;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull StudentAlbumRecyclerAdapter.MyViewHolder holder, int position) {

        final AlbumList model = albumLists.get(position);

        // The id and title are captured before the listener is created, so the fragment that opens
        // belongs to this row's album.
        final String id = model.getAlbum_id();
        final String album_title = model.getAlbum_title();
        holder.tv_album_title.setText(model.getAlbum_title());
        // Html.fromHtml turns the markup in the album content into styled text, so tags show as
        // formatting instead of literal text.
        holder.tv_album_content.setText(Html.fromHtml(model.getAlbum_content()));
        holder.tv_album_date_time.setText(model.getAlbum_date_time());

        // The cover is loaded from the album's image path, with a placeholder, a half-size preview
        // and full disk caching.
        Glide.with(context).
                load(model.getAlbum_image_path())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(holder.album_image);

        // The listener sits on the inner album layout rather than on itemView, so only taps inside
        // that layout open the album.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Utils receives the container id, a new StudentMediaFragment for this album, the
                // host activity, the tag "StudentMediaFragment" and a slide-left animation type.
                Utils.switchFragmentWithAnimation(R.id.student_media_center_container, new StudentMediaFragment(id,album_title,context),
                        (FragmentActivity) activity, "StudentMediaFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count equals the number of albums.
        return albumLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_album_title;
        TextView tv_album_content;
        TextView tv_album_date_time;
        ImageView album_image;

        LinearLayout layout;

        /**
         * The holder resolves its five views once, so binding only sets their content.
         */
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
