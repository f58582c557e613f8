/*
 * Shows the schedule of one exam, one row per subject, with its date, time span, room, full marks
 * and pass marks from each ExamScheduleList. The adapter only maps model values into text views
 * and keeps no state beyond the list it was given.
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

public class AdminExamScheduleDetailRecyclerAdapter extends RecyclerView.Adapter<AdminExamScheduleDetailRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<ExamScheduleList> scheduleLists;

    /**
     * Keeps the caller's list by reference, so the rows follow that list once the adapter is
     * notified of changes.
     */
    public AdminExamScheduleDetailRecyclerAdapter(Context context,List<ExamScheduleList> scheduleLists){
        this.context = context;
        this.scheduleLists = scheduleLists;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_exam_schedule_detail_recycler_item,parent,false);

        myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ExamScheduleList list = scheduleLists.get(position);

        holder.tv_exam_subject.setText(list.getExam_subject());
        holder.tv_exam_date.setText(list.getExam_date());
        // Start and end times are joined into one span, e.g. "10:00" and "13:00" show as "10:00 to
        // 13:00".
        holder.tv_exam_time.setText(list.getExam_start_time()+" to "+list.getExam_end_time());
        holder.tv_exam_room.setText(list.getExam_room());
        holder.tv_exam_full_marks.setText(list.getExam_full_marks());
        holder.tv_exam_pass_marks.setText(list.getExam_pass_marks());


    }

    @Override
    public int getItemCount() {
        return scheduleLists.size();
    }

    /**
     * Caches the six cells of a schedule row, found once per holder, so binding only sets text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_exam_subject;
        TextView tv_exam_date;
        TextView tv_exam_room;
        TextView tv_exam_time;
        TextView tv_exam_full_marks;
        TextView tv_exam_pass_marks;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_exam_subject = itemView.findViewById(R.id.tv_exam_subject_admin);
            tv_exam_date = itemView.findViewById(R.id.tv_exam_date_admin);
            tv_exam_room = itemView.findViewById(R.id.tv_exam_room_admin);
            tv_exam_time = itemView.findViewById(R.id.tv_exam_time_admin);
            tv_exam_full_marks = itemView.findViewById(R.id.tv_exam_full_marks_admin);
            tv_exam_pass_marks = itemView.findViewById(R.id.tv_exam_pass_marks_admin);

        }
    }

    MyViewHolder myViewHolder;
}
