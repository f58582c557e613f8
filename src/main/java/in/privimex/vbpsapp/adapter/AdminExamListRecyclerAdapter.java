/*
 * Shows each exam in a list as a row with its name, and opens the exam schedule screen for that
 * exam when the row is tapped. The class and section ids given to the constructor are the same for
 * every row. On a tap they are passed as intent extras together with the tapped exam's id and
 * name, so the schedule screen gets both the exam and the class and section it belongs to.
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
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.teacher_activity.TeacherExamScheduleDataActivity;

import java.util.List;

public class AdminExamListRecyclerAdapter extends RecyclerView.Adapter<AdminExamListRecyclerAdapter.MyViewHolder> {
    Context context;
    private Activity activity;
    private List<ExamList> examLists;
    private String str_class_id,str_section_id;

    /**
     * Stores the caller's list itself, not a copy. A caller that changes the list must notify the
     * adapter before the rows reflect it.
     */
    public AdminExamListRecyclerAdapter(Context context,Activity activity,List<ExamList> examLists,String str_class_id,String str_section_id){
        this.context = context;
        this.activity = activity;
        this.examLists = examLists;
        this.str_class_id = str_class_id;
        this.str_section_id = str_section_id;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the row's layout params resolve against the RecyclerView.
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_exam_list_recycler_item,parent,false);

        myViewHolder = new MyViewHolder(view);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final ExamList examList = examLists.get(position);
        holder.tv_exam_name.setText(examList.getExam_name());
        // The listener is set again on every bind and captures this position's exam. A recycled
        // row therefore opens the exam it now shows, not the one it showed before.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TeacherExamScheduleDataActivity.class);
                // Extras are read by key on the schedule screen, so these four key strings must
                // match there.
                intent.putExtra("exam_id", examList.getExam_id());
                intent.putExtra("exam_name", examList.getExam_name());
                intent.putExtra("class_id", str_class_id);
                intent.putExtra("section_id", str_section_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return examLists.size();
    }

    /**
     * Finds the row's views once per holder, so each bind only sets values on them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_exam_name;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_exam_name = itemView.findViewById(R.id.tv_admin_exam_name);
            layout = itemView.findViewById(R.id.admin_exam_list_layout);

        }
    }

    MyViewHolder myViewHolder;
}
