/*
 * Shows one row per class-work subject and, when a row is tapped, opens the class-work list screen
 * for that subject. onCreateViewHolder inflates each row, and MyViewHolder looks up its name label
 * and tappable layout once. onBindViewHolder fills the label from the entry at that position and
 * attaches a click listener that passes the subject id, the subject name and the adapter's content
 * type to the next activity. The list is read on every bind and count, so changes to it appear
 * only after the adapter is notified.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ClassWorkSubjectList;
import in.privimex.vbpsapp.student_activity.StudentClassWorkListActivity;

import java.util.List;

public class StudentClassWorkSubjectRecyclerAdapter extends RecyclerView.Adapter<StudentClassWorkSubjectRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<ClassWorkSubjectList> subjectLists;
    /**
     * Passed through unchanged as the "content_type" extra, so one adapter can serve several kinds
     * of class work.
     */
    private String str_type;
    /**
     * Starts the next screen and applies its transition, while context only builds the intent.
     */
    Activity activity;

    public StudentClassWorkSubjectRecyclerAdapter(Context context, Activity activity, List<ClassWorkSubjectList> subjectLists, String str_type) {
        this.context = context;
        this.subjectLists = subjectLists;
        this.activity   = activity;
        this.str_type   = str_type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_work_subject_recycler_item, parent,false);
        myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ClassWorkSubjectList list = subjectLists.get(position);
        holder.tv_subject_name.setText(list.getSubject_name());

        // The listener captures this position's entry, and each bind sets a fresh one, so a
        // recycled row never opens the subject it showed before.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StudentClassWorkListActivity.class);
                intent.putExtra("subject_id", list.getSubject_id());
                intent.putExtra("subject_name", list.getSubject_name());
                intent.putExtra("content_type", str_type);
                activity.startActivity(intent);
                // Must come straight after startActivity, since it replaces only the animation of
                // the transition that was just started.
                activity.overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjectLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subject_name;
        LinearLayout layout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_subject_name = itemView.findViewById(R.id.tv_class_work_subject_name);
            layout = itemView.findViewById(R.id.class_work_subject_layout);
        }
    }
}
