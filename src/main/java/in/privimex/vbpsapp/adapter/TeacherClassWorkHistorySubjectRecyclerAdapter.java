/*
 * Lists the subjects that have class-work history and opens ClassWorkHistoryActivity for the
 * tapped subject. Each row binds only the subject name. The click handler passes that subject's id
 * and name under the keys "subject_id" and "subject_name". The adapter keeps a Context to build
 * the intent and an Activity to start it.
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

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ClassWorkHistorySubjectList;
import in.privimex.vbpsapp.teacher_activity.ClassWorkHistoryActivity;

import java.util.List;

public class TeacherClassWorkHistorySubjectRecyclerAdapter extends RecyclerView.Adapter<TeacherClassWorkHistorySubjectRecyclerAdapter.MyViewHolder>{

    MyViewHolder myViewHolder;
    private List<ClassWorkHistorySubjectList> subjectLists;
    private Context context;
    private Activity activity;

    public TeacherClassWorkHistorySubjectRecyclerAdapter(Context context, Activity activity, List<ClassWorkHistorySubjectList> subjectLists) {
        this.context = context;
        this.subjectLists = subjectLists;
        this.activity = activity;

    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_work_history_subject_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {

        // Final, so the listener created at bind time keeps this row's subject after the holder is
        // reused.
        final ClassWorkHistorySubjectList subList = subjectLists.get(position);
        holder.tv_subject_name.setText(subList.getSubject_name());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassWorkHistoryActivity.class);
                intent.putExtra("subject_id",subList.getSubject_id());
                intent.putExtra("subject_name",subList.getSubject_name());
                // The start goes through the Activity, so it needs no new-task flag, unlike the
                // adapters above that start activities from a plain Context.
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.subjectLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_subject_name;
        LinearLayout layout;

        public MyViewHolder(View v) {
            super(v);
            tv_subject_name = v.findViewById(R.id.tv_class_work_history_subject_name);
            layout = v.findViewById(R.id.class_work_history_subject_layout);
        }
    }
}
