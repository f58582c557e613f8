/*
 * Shows the timetable of one exam as a read-only list, with one row per ExamScheduleList entry.
 * onBindViewHolder copies each entry's subject, date, time range, room, full marks and pass marks
 * into six TextViews. The view holder's constructor looks those TextViews up once. Rows have no
 * click handling, so this adapter only displays data and never starts navigation.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ExamScheduleList;

import java.util.List;

public class TeacherExamScheduleDetailRecyclerAdapter extends RecyclerView.Adapter<TeacherExamScheduleDetailRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    /**
     * The list is kept by reference rather than copied, so the caller can change it and then
     * notify the adapter to refresh the rows.
     */
    private List<ExamScheduleList> scheduleLists;


    public TeacherExamScheduleDetailRecyclerAdapter(Context context, List<ExamScheduleList> scheduleLists) {
        this.context = context;
        this.scheduleLists = scheduleLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_exam_schedule_detail_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ExamScheduleList scheduleList = scheduleLists.get(position);

        holder.tv_exam_subject.setText(scheduleList.getExam_subject());
        holder.tv_exam_date.setText(scheduleList.getExam_date());
        // The start and end times are joined with " to ". For example, "10:00" and "13:00" are
        // shown as "10:00 to 13:00".
        holder.tv_exam_time.setText(scheduleList.getExam_start_time() + " to " + scheduleList.getExam_end_time());
        holder.tv_exam_room.setText(scheduleList.getExam_room());
        holder.tv_exam_full_marks.setText(scheduleList.getExam_full_marks());
        holder.tv_exam_pass_marks.setText(scheduleList.getExam_pass_marks());


    }

    @Override
    public int getItemCount() {
        return scheduleLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * All six views are found when a row is inflated, so binding a recycled row only calls
         * setText.
         */
        TextView tv_exam_subject, tv_exam_date, tv_exam_room, tv_exam_time, tv_exam_full_marks, tv_exam_pass_marks;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_exam_subject = itemView.findViewById(R.id.tv_exam_subject_teacher);
            tv_exam_date = itemView.findViewById(R.id.tv_exam_date_teacher);
            tv_exam_room = itemView.findViewById(R.id.tv_exam_room_teacher);
            tv_exam_time = itemView.findViewById(R.id.tv_exam_time_teacher);
            tv_exam_full_marks = itemView.findViewById(R.id.tv_exam_full_marks_teacher);
            tv_exam_pass_marks = itemView.findViewById(R.id.tv_exam_pass_marks_teacher);

        }
    }
}
