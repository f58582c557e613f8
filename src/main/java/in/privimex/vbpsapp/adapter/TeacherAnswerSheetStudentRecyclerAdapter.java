/*
 * Lists students who have answer sheets, showing each one's name, father's name, exam and date.
 * Tapping a row opens TeacherAnswerSheetImageActivity for that student. The student's image_id and
 * name travel as intent extras under the keys "image_id" and "name". The activity is started from
 * the stored Context rather than an Activity, which is why the new-task flag is added.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AnswerSheetStudentList;
import in.privimex.vbpsapp.teacher_activity.TeacherAnswerSheetImageActivity;

import java.util.List;

public class TeacherAnswerSheetStudentRecyclerAdapter extends RecyclerView.Adapter<TeacherAnswerSheetStudentRecyclerAdapter.MyViewHolder>{

    MyViewHolder myViewHolder;
    private List<AnswerSheetStudentList> studentLists;
    Context context;

    public TeacherAnswerSheetStudentRecyclerAdapter(Context context, List<AnswerSheetStudentList> studentLists) {
        this.context = context;
        this.studentLists = studentLists;

    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_answer_sheet_student_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        final AnswerSheetStudentList subList = studentLists.get(position);
        holder.tv_name.setText(subList.getName());
        // The labels are added in code, so an exam of "Term 1" shows as "Exam : Term 1". The
        // getter values follow the prefix unchanged.
        holder.tv_father.setText("Father Name : "+subList.getFather());
        holder.tv_exam.setText(("Exam : "+subList.getExam()));
        holder.tv_date.setText(subList.getDate());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherAnswerSheetImageActivity.class);
                // subList is final, so the listener created at bind time sends this row's student
                // even after the holder is reused.
                intent.putExtra("image_id",subList.getImage_id());
                intent.putExtra("name",subList.getName());
                // Lets the start succeed when context is the application or another non-Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.studentLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_father, tv_exam, tv_date;

        public MyViewHolder(View v) {
            super(v);
            tv_name = v.findViewById(R.id.tv_teacher_answer_sheet_name);
            tv_father = v.findViewById(R.id.tv_teacher_answer_sheet_father);
            tv_exam = v.findViewById(R.id.tv_teacher_answer_sheet_exam);
            tv_date = v.findViewById(R.id.tv_teacher_answer_sheet_date);
        }
    }
}
