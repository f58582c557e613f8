/*
 * Shows one row per online course subject, with the subject's name, and opens the student chapter
 * screen for the subject that is tapped. RecyclerView calls onCreateViewHolder to inflate a row,
 * onBindViewHolder to fill it from the list item at that position, and getItemCount to learn how
 * many rows there are. The adapter keeps a reference to the list it is given, so later changes to
 * that list show only after the adapter is notified.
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
import in.privimex.vbpsapp.model.OnlineCourseSubjectList;
import in.privimex.vbpsapp.student_activity.StudentOnlineCourseChapterActivity;

import java.util.List;

public class OnlineCourseSubjectRecyclerAdapter extends RecyclerView.Adapter<OnlineCourseSubjectRecyclerAdapter.MyViewHolder> {
    Context context;
    MyViewHolder myViewHolder;
    private List<OnlineCourseSubjectList> subjectLists;

    public OnlineCourseSubjectRecyclerAdapter(Context context, List<OnlineCourseSubjectList> subjectLists) {
        this.context = context;
        this.subjectLists = subjectLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_subject_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineCourseSubjectRecyclerAdapter.MyViewHolder holder, int position) {
        // The item is kept in a final local so the click listener opens the subject bound to this
        // row; when a holder is reused, its next bind replaces the listener.
        final OnlineCourseSubjectList list = subjectLists.get(position);

        holder.tv_subject_name.setText(list.getSubject_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chapter screen reads the subject id and name under the keys "subject_id" and
                // "subject_name".
                Intent intent = new Intent(context,StudentOnlineCourseChapterActivity.class);

                intent.putExtra("subject_id",list.getSubject_id());
                intent.putExtra("subject_name",list.getSubject_name());

                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the stored context
                // is not an Activity, such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return subjectLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_subject_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_subject_name = itemView.findViewById(R.id.tv_online_course_subject);
        }
    }
}
