/*
 * Shows an exam timetable as display-only rows, one per scheduled paper, with subject, date, time
 * range, room, and full and pass marks. Each row's labels are found once in MyViewHolder and
 * refilled from the list entry on every bind. There is no click handling, so the rows keep no
 * state of their own.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ExamScheduleList;

import java.util.List;

public class StudentExamListDetailRecyclerAdapter extends RecyclerView.Adapter<StudentExamListDetailRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<ExamScheduleList> scheduleLists;

    public StudentExamListDetailRecyclerAdapter(Context context, List<ExamScheduleList> scheduleLists) {
        this.context = context;
        this.scheduleLists = scheduleLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_exam_list_detail_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every label is overwritten on each bind, so recycled rows never show the previous
        // paper's values.
        final ExamScheduleList list = scheduleLists.get(position);
        holder.tv_exam_subject.setText(list.getExam_subject());
        holder.tv_exam_date.setText(list.getExam_date());
        // Joins the two times with " to ". For example, start "10:00" and end "13:00" give "10:00
        // to 13:00". A null time would appear as the text "null".
        String exam_time = list.getExam_start_time()+" to "+list.getExam_end_time();
        holder.tv_exam_time.setText(exam_time);
        holder.tv_exam_room.setText(list.getExam_room());
        holder.tv_exam_full_marks.setText(list.getExam_full_marks());
        holder.tv_exam_pass_marks.setText(list.getExam_pass_marks());
    }

    @Override
    public int getItemCount() {
        return scheduleLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * One label per schedule field, each found by id in the
         * student_exam_list_detail_recycler_item layout.
         */
        TextView tv_exam_subject,tv_exam_date, tv_exam_room, tv_exam_time, tv_exam_full_marks, tv_exam_pass_marks;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_exam_subject = itemView.findViewById(R.id.tv_student_exam_list_detail_subject);
            tv_exam_date = itemView.findViewById(R.id.tv_student_exam_list_detail_date);
            tv_exam_room = itemView.findViewById(R.id.tv_student_exam_list_detail_room);
            tv_exam_time = itemView.findViewById(R.id.tv_student_exam_list_detail_time);
            tv_exam_full_marks = itemView.findViewById(R.id.tv_student_exam_list_detail_full_marks);
            tv_exam_pass_marks = itemView.findViewById(R.id.tv_student_exam_list_detail_pass_marks);
        }
    }
}
