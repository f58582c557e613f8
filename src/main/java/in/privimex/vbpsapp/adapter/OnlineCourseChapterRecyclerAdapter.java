/*
 * Lists the chapters of one online-course subject and opens StudentOnlineCourseTopicActivity for
 * the chapter tapped. The subject id is given once to the constructor and sent along with each
 * chapter's name and id. All rows of one adapter therefore lead to topics of the same subject.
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
import in.privimex.vbpsapp.student_activity.StudentOnlineCourseTopicActivity;

import java.util.List;

public class OnlineCourseChapterRecyclerAdapter extends RecyclerView.Adapter<OnlineCourseChapterRecyclerAdapter.MyViewHolder> {

    MyViewHolder myViewHolder;
    Context context;
    private List<OnlineCourseChapterList> chapterLists;
    /**
     * This field is not set per row, so every intent built by this adapter carries the same value
     * under subject_id.
     */
    private String str_subject_id;

    public OnlineCourseChapterRecyclerAdapter(Context context, String str_subject_id, List<OnlineCourseChapterList> chapterLists) {
        this.context = context;
        this.chapterLists = chapterLists;
        this.str_subject_id = str_subject_id;
    }

    @NonNull
    @Override
    public OnlineCourseChapterRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.online_course_chapter_recycler_item, parent, false);
        myViewHolder = new OnlineCourseChapterRecyclerAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineCourseChapterRecyclerAdapter.MyViewHolder holder, int position) {
        OnlineCourseChapterList chapterList = chapterLists.get(position);
        holder.tv_chapter_name.setText(chapterList.getChapter_name());

        // The whole row view takes the click rather than an inner layout. The listener keeps the
        // chapter bound at this time and is replaced whenever the holder is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StudentOnlineCourseTopicActivity.class);
                intent.putExtra("subject_id", str_subject_id);
                intent.putExtra("chapter_name", chapterList.getChapter_name());
                intent.putExtra("chapter_id", chapterList.getChapter_id());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapterLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The single text view shows the chapter name and is looked up once, when the holder is
         * made.
         */
        TextView tv_chapter_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_chapter_name = itemView.findViewById(R.id.tv_online_course_chapter);
        }
    }
}
