/*
 * Lists a student's answer-sheet pages as dated thumbnails and opens a zoom screen when one is
 * tapped. Each image address joins three parts: the base URL that AnswerSheetData returns for the
 * context, the fixed "vbpscnew/answer_sheet/" folder and the file name stored in the row. The
 * click handler passes the full list together with the tapped index, so the zoom activity receives
 * every page and knows which one to start on.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;

import in.privimex.vbpsapp.AnswerSheetData;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AnswerSheetImageList;
import in.privimex.vbpsapp.teacher_activity.TeacherAnswerSheetImageZoomActivity;

import java.util.ArrayList;
import java.util.List;

public class TeacherAnswerSheetImageRecyclerAdapter extends RecyclerView.Adapter<TeacherAnswerSheetImageRecyclerAdapter.MyViewHolder>{

    MyViewHolder myViewHolder;
    private List<AnswerSheetImageList> imageLists;
    Context context;

    public TeacherAnswerSheetImageRecyclerAdapter(Context context, List<AnswerSheetImageList> imageLists) {
        this.context = context;
        this.imageLists = imageLists;

    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_answer_sheet_image_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        // Copied into a final local so the click handler can send the index this row was bound
        // with.
        final int pos = position;
        final AnswerSheetImageList subList = imageLists.get(position);
        holder.tv_date.setText(subList.getDate());
        // Example: image "p1.jpg" loads from the base URL followed by
        // "vbpscnew/answer_sheet/p1.jpg". The base must end with a slash for the path to join
        // correctly.
        Glide.with(context)
                .load(AnswerSheetData.getAnswerSheetBaseUrl(context)+"vbpscnew/answer_sheet/"+subList.getImage())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.50f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherAnswerSheetImageZoomActivity.class);
                // This cast needs the constructor's list to be an ArrayList whose items are
                // Parcelable. Any other List type throws ClassCastException here.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) imageLists);
                intent.putExtra("position",pos);
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context without a new task fails.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.imageLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_date;
        ImageView iv_image;

        public MyViewHolder(View v) {
            super(v);
            tv_date = v.findViewById(R.id.tv_teacher_answer_sheet_image_date);
            iv_image = v.findViewById(R.id.iv_teacher_answer_sheet_image);
        }
    }
}
