/*
 * Shows the chosen images as a removable list, where each row displays an image from its URI and
 * has a delete icon. The delete handler removes the row's item from the very list passed to the
 * constructor, so the caller sees the shorter list too. It then redraws every row.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AddImageList;

import java.util.List;

public class ImageListRecyclerAdapter extends RecyclerView.Adapter<ImageListRecyclerAdapter.MyViewHolder> {
    MyViewHolder myViewHolder;
    private Context context;
    private List<AddImageList> imageLists;

    public ImageListRecyclerAdapter(Context context, List<AddImageList> photoViewList) {
        this.context = context;
        this.imageLists = photoViewList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_list_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AddImageList photoViewList = imageLists.get(position);
        holder.iv_image.setImageURI(photoViewList.getStr_image());
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time because earlier deletions shift rows, which
                // would leave the bind-time position pointing at the wrong item. NO_POSITION means
                // the holder is no longer tied to an item, so nothing is removed.
                int mPosition = holder.getAdapterPosition();
                if (mPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                imageLists.remove(mPosition);
                // With three images, deleting index 1 leaves two, and the former index 2 now binds
                // at index 1.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image, iv_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.tv_add_image);
            iv_delete = itemView.findViewById(R.id.tv_add_image_delete);
        }
    }
}
