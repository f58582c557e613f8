/*
 * Lists the subjects of an online course for one class. Tapping a subject opens
 * OnlineCourseChapterActivity with the class id, the subject id and the subject name. The class id
 * is fixed at construction and shared by every row, while the subject values come from the tapped
 * OnlineCourseSubjectList. Binding sets only the subject name and the click handler on each row.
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
import in.privimex.vbpsapp.model.OnlineCourseSubjectList;
import in.privimex.vbpsapp.ui.OnlineCourseChapterActivity;

import java.util.List;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

public class TeacherOnlineCourseSubjectRecyclerAdapter extends RecyclerView.Adapter<TeacherOnlineCourseSubjectRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<OnlineCourseSubjectList> subjectLists;
    /**
     * Package-private and the same for every row; it is only forwarded in click intents.
     */
    String class_id;


    public TeacherOnlineCourseSubjectRecyclerAdapter(Context context, String class_id,List<OnlineCourseSubjectList> subjectLists) {
        this.context = context;
        this.class_id = class_id;
        this.subjectLists = subjectLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_subject_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OnlineCourseSubjectList list = subjectLists.get(position);

        holder.tv_subject_name.setText(list.getSubject_name());


        // The handler captures the list entry bound here, so a recycled row always opens the
        // subject it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goIntent = new Intent(context, OnlineCourseChapterActivity.class);
                goIntent.putExtra("class_id", class_id);
                goIntent.putExtra("subject_id", list.getSubject_id());
                goIntent.putExtra("subject_name", list.getSubject_name());
                // NEW_TASK lets the chapter screen start from a context that is not an Activity.
                goIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return subjectLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_subject_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_subject_name = itemView.findViewById(R.id.tv_online_course_subject);

        }

    }
}
