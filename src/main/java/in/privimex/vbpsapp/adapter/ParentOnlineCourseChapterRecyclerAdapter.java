/*
 * Lists the chapters of one subject on the parent side and opens the parent topic screen for the
 * chapter that is tapped. The subject id passed to the constructor is shared by all rows. Each
 * click forwards it together with that chapter's own id and name. onCreateViewHolder inflates a
 * row, onBindViewHolder fills it from the list item at its position, and getItemCount counts the
 * rows.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.OnlineCourseChapterList;
import in.privimex.vbpsapp.parent_activity.OnlineCourseTopicActivity;

import java.util.List;

public class ParentOnlineCourseChapterRecyclerAdapter extends RecyclerView.Adapter<ParentOnlineCourseChapterRecyclerAdapter.MyViewHolder> {
    Context context;

    MyViewHolder myViewHolder;
    private List<OnlineCourseChapterList> chapterLists;
    /**
     * This is the subject that every listed chapter belongs to; it is never read from the items.
     */
    private String str_subject_id;

    public ParentOnlineCourseChapterRecyclerAdapter(Context context, String str_subject_id, List<OnlineCourseChapterList> chapterLists) {
        this.context = context;
        this.chapterLists = chapterLists;
        this.str_subject_id = str_subject_id;
    }

    @Override
    public ParentOnlineCourseChapterRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_chapter_recycler_item, parent, false);
        myViewHolder = new ParentOnlineCourseChapterRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ParentOnlineCourseChapterRecyclerAdapter.MyViewHolder holder, int position) {

        // The item is final so the listener below opens the chapter bound to this row, not the
        // chapter of a later bind.
        final OnlineCourseChapterList list = chapterLists.get(position);

        holder.tv_chapter_name.setText(list.getChapter_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OnlineCourseTopicActivity.class);

                // The topic screen gets the subject id from the adapter, and the chapter name and
                // id from this row's item.
                intent.putExtra("subject_id",str_subject_id);
                intent.putExtra("chapter_name",list.getChapter_name());
                intent.putExtra("chapter_id",list.getChapter_id());

                // FLAG_ACTIVITY_NEW_TASK allows starting the activity when the context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The number of rows equals the number of chapters, so an empty list leaves the view
        // blank.
        return chapterLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tv_chapter_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_chapter_name = itemView.findViewById(R.id.tv_online_course_chapter);
        }
    }
}
