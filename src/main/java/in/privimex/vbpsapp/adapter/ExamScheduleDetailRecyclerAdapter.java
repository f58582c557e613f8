/*
 * Shows an exam's timetable, one row per subject, from a list of ExamScheduleList items handed to
 * the constructor. onCreateViewHolder inflates each row, and MyViewHolder looks up its six text
 * fields once. onBindViewHolder copies the item at the given position into them. The adapter keeps
 * the caller's list reference and reports its size as the row count, so changes to that list
 * appear once the caller notifies the adapter.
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

public class ExamScheduleDetailRecyclerAdapter extends RecyclerView.Adapter<ExamScheduleDetailRecyclerAdapter.MyViewHolder> {
    MyViewHolder myViewHolder;
    Context context;
    private List<ExamScheduleList> scheduleLists;

    public ExamScheduleDetailRecyclerAdapter(Context context, List<ExamScheduleList> scheduleLists) {
        this.context = context;
        this.scheduleLists = scheduleLists;
    }

    @NonNull
    @Override
    public ExamScheduleDetailRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_schedule_detail_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExamScheduleDetailRecyclerAdapter.MyViewHolder holder, int position) {
        ExamScheduleList scheduleList = scheduleLists.get(position);
        holder.tv_exam_subject.setText(scheduleList.getExam_subject());
        holder.tv_exam_date.setText(scheduleList.getExam_date());
        // Start and end times are joined into one line: 10:00 and 13:00 show as "10:00 to 13:00",
        // and a null value would appear as the text null.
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
         * Each field is bound to its view ID once per holder, so later binds avoid repeated
         * findViewById lookups.
         */
        TextView tv_exam_subject, tv_exam_date, tv_exam_room, tv_exam_time, tv_exam_full_marks, tv_exam_pass_marks;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_exam_subject = itemView.findViewById(R.id.tv_exam_subject);
            tv_exam_date = itemView.findViewById(R.id.tv_exam_date);
            tv_exam_room = itemView.findViewById(R.id.tv_exam_room);
            tv_exam_time = itemView.findViewById(R.id.tv_exam_time);
            tv_exam_full_marks = itemView.findViewById(R.id.tv_exam_full_marks);
            tv_exam_pass_marks = itemView.findViewById(R.id.tv_exam_pass_marks);
        }
    }
}
