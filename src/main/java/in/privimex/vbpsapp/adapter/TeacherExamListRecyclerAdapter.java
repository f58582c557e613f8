/*
 * Shows a teacher the list of exam names and, when a row is tapped, opens the exam schedule screen
 * for that exam. The class id and section id given to the constructor are the same for every row;
 * only the exam id and name change. onCreateViewHolder inflates each row, and onBindViewHolder
 * fills in the name and sets the click handler. The click handler sends all four values as intent
 * extras, which tell the schedule screen which class, section and exam to load.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.teacher_activity.TeacherExamScheduleDataActivity;

import java.util.List;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

public class TeacherExamListRecyclerAdapter extends RecyclerView.Adapter<TeacherExamListRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<ExamList> teacherExamLists;
    /**
     * These ids are never shown in a row. They are only passed on in each click's intent, so every
     * exam in this list is opened for the same class and section.
     */
    private String str_class_id, str_section_id;

    public TeacherExamListRecyclerAdapter(Context context, List<ExamList> teacherExamLists,
                                          String str_class_id, String str_section_id) {
        this.context = context;
        this.teacherExamLists = teacherExamLists;
        this.str_class_id = str_class_id;
        this.str_section_id = str_section_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_exam_list_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ExamList examList = teacherExamLists.get(position);

        holder.tv_exam_name.setText(examList.getExam_name());


        // The listener captures the ExamList bound at this position, so the extras always describe
        // the exam whose name the row shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goIntent = new Intent(context, TeacherExamScheduleDataActivity.class);
                goIntent.putExtra("exam_id", examList.getExam_id());
                goIntent.putExtra("exam_name", examList.getExam_name());
                goIntent.putExtra("class_id",str_class_id);
                goIntent.putExtra("section_id",str_section_id);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity, for example an application context.
                goIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goIntent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is read from the list on every call, so changes made by the caller show up
        // after the adapter is notified.
        return teacherExamLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_exam_name;
        LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_exam_name = itemView.findViewById(R.id.tv_teacher_exam_name);
            layout = itemView.findViewById(R.id.teacher_exam_list_layout);

        }
    }
}
