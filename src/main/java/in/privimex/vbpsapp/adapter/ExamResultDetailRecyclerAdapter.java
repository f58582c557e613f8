/*
 * Shows one row per subject of an exam result. Each row holds the subject with a theory or
 * practical suffix, the full, pass and obtained marks, and the result text. An absent student is
 * shown by the attendance text in red instead of marks. Pass and fail results get green and red
 * backgrounds, and rows alternate between grey and white. Each getter whose value is compared here
 * must not return null, or binding throws.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ExamResultDetailList;

import java.util.List;

public class ExamResultDetailRecyclerAdapter extends RecyclerView.Adapter<ExamResultDetailRecyclerAdapter.MyViewHolder> {

    Context context;

    private List<ExamResultDetailList> detailLists;
    ExamResultDetailRecyclerAdapter.MyViewHolder myViewHolder;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * tv_obtain_mars shows the obtained marks, or the attendance text when the student was
         * absent.
         */
        TextView tv_subject, tv_full_marks, tv_pass_marks, tv_obtain_mars, tv_result;
        LinearLayout layout;
        RelativeLayout result_layout;

        public MyViewHolder(View view) {
            super(view);
            tv_subject = (TextView) view.findViewById(R.id.tv_exam_result_detail_subject);
            tv_full_marks = (TextView) view.findViewById(R.id.tv_exam_result_detail_full_marks);
            tv_pass_marks = (TextView) view.findViewById(R.id.tv_exam_result_detail_pass_marks);
            tv_obtain_mars = (TextView) view.findViewById(R.id.tv_exam_result_detail_obtain_marks);
            tv_result = (TextView) view.findViewById(R.id.tv_exam_result_detail_result);
            layout = (LinearLayout) view.findViewById(R.id.exam_result_detail_layout);
            result_layout = (RelativeLayout) view.findViewById(R.id.rl_exam_result_layout);
        }
    }

    public ExamResultDetailRecyclerAdapter(Context context, List<ExamResultDetailList> detailLists) {
        this.context = context;
        this.detailLists = detailLists;
    }

    @Override
    public ExamResultDetailRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_result_detail_recycler_item, parent, false);
        myViewHolder = new ExamResultDetailRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ExamResultDetailRecyclerAdapter.MyViewHolder holder, int position) {
        final ExamResultDetailList list = detailLists.get(position);

        // Only "Theory" in any case gives "Th."; every other type gives "Pr.". For example,
        // subject "Maths" with type "theory" shows "Maths(Th.)", and type "Practical" shows
        // "Maths(Pr.)".
        String str_subject_type = list.getExam_subject_type().equalsIgnoreCase("Theory") ? "Th." : "Pr.";
        holder.tv_subject.setText(list.getExam_subject() + "(" + str_subject_type + ")");
        holder.tv_full_marks.setText(list.getExam_full_marks());
        holder.tv_pass_marks.setText(list.getExam_pass_marks());
        holder.tv_result.setText(list.getExam_result());

        // "ABS" in any case replaces the marks with the attendance text in red.
        if (list.getExam_attendance().equalsIgnoreCase("ABS")) {
            holder.tv_obtain_mars.setTextColor(Color.parseColor("#FF5C5C"));
            holder.tv_obtain_mars.setText(list.getExam_attendance());
        } else {
            holder.tv_obtain_mars.setText(list.getExam_obtain_marks());
        }

        // "Pass" gives green and "Fail" gives red; no background is set here for any other result
        // text.
        if (list.getExam_result().equalsIgnoreCase("Pass")) {
            holder.tv_result.setBackgroundColor(Color.parseColor("#86BC42"));
        }
        if (list.getExam_result().equalsIgnoreCase("Fail")) {
            holder.tv_result.setBackgroundColor(Color.parseColor("#FF5C5C"));
        }

        // alternate row shading
        if (position % 2 == 1) {
            // Odd positions (1, 3, …) get light grey and even positions white. Both branches set a
            // colour, so a recycled row never keeps the other shade.
            holder.layout.setBackgroundColor(Color.parseColor("#ECF0F1"));
        } else {
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return detailLists.size();
    }
}
