/*
 * Lists the chapters of an online course subject and opens OnlineCourseTopicActivity for the
 * chapter that is tapped. The class id and subject id come from the constructor and are the same
 * for every row. The chapter name and id come from the tapped OnlineCourseChapterList. Together
 * these four extras tell the topic screen which chapter of which subject and class to show.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.OnlineCourseChapterList;
import in.privimex.vbpsapp.ui.OnlineCourseTopicActivity;

import java.util.List;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

public class TeacherOnlineCourseChapterRecyclerAdapter extends RecyclerView.Adapter<TeacherOnlineCourseChapterRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<OnlineCourseChapterList> chapterLists;
    /**
     * These ids are not displayed. They are copied into every row's click intent unchanged.
     */
    private String str_class_id, str_subject_id;

    /**
     * Unlike the other adapters, the list comes last here, after the class id and subject id. Both
     * ids are Strings, so passing them in swapped order still compiles but sends the wrong values.
     */
    public TeacherOnlineCourseChapterRecyclerAdapter(Context context,
                                                     String str_class_id,
                                                     String str_subject_id,
                                                     List<OnlineCourseChapterList> chapterLists) {
        this.context = context;
        this.chapterLists = chapterLists;
        this.str_class_id = str_class_id;
        this.str_subject_id = str_subject_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_chapter_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OnlineCourseChapterList list = chapterLists.get(position);

        holder.tv_chapter_name.setText(list.getChapter_name());


        // The listener is set on the whole itemView, so a tap anywhere on the row opens its
        // chapter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goIntent = new Intent(context, OnlineCourseTopicActivity.class);
                goIntent.putExtra("class_id", str_class_id);
                goIntent.putExtra("subject_id", str_subject_id);
                goIntent.putExtra("chapter_name", list.getChapter_name());
                goIntent.putExtra("chapter_id", list.getChapter_id());
                // NEW_TASK allows the start to succeed when the context is not an Activity.
                goIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count always matches the current size of the list passed in.
        return chapterLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_chapter_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_chapter_name = itemView.findViewById(R.id.tv_online_course_chapter);

        }
    }
}
