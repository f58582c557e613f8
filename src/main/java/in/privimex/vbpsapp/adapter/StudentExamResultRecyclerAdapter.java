/*
 * Builds a marksheet table with one row per subject from exam result entries. onBindViewHolder
 * derives a subject label with a theory or practical suffix and shows the full and pass marks. In
 * place of the obtained marks it shows an attendance code when the entry carries one of three
 * recognised codes. It also stripes rows by their position in the list.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ExamResultDetailList;

import java.util.List;

public class StudentExamResultRecyclerAdapter extends RecyclerView.Adapter<StudentExamResultRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<ExamResultDetailList> detailLists;

    public StudentExamResultRecyclerAdapter(Context context, List<ExamResultDetailList> detailLists) {
        this.context = context;
        this.detailLists = detailLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_exam_result_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final ExamResultDetailList list = detailLists.get(position);
        // Defaults to the practical suffix, and only a type equal to "Theory", ignoring case,
        // switches it. For example, subject "Maths" with type "theory" gives "Maths(Th.)", while
        // "Practical" or any other text gives "Maths(Pr.)".
        String type = "Pr.";
        if(list.getExam_subject_type().equalsIgnoreCase("Theory"))
        {
          type = "Th.";
        }
        String subject = list.getExam_subject()+"("+type+")";
        holder.tv_subject.setText(subject);
        holder.tv_full_marks.setText(list.getExam_full_marks());
        holder.tv_pass_marks.setText(list.getExam_pass_marks());

        // "ABS" and "ML" are shown as they are, and "ABSML" is shown as "ABS - ML", all three in
        // the same highlight color. Matching ignores case, and any other attendance value shows
        // the obtained marks instead.
        if(list.getExam_attendance().equalsIgnoreCase("ABS"))
        {
            holder.tv_obtain_mars.setTextColor(Color.parseColor("#FF5C5C"));
            holder.tv_obtain_mars.setText(list.getExam_attendance());
        }else if(list.getExam_attendance().equalsIgnoreCase("ML"))
        {
            holder.tv_obtain_mars.setTextColor(Color.parseColor("#FF5C5C"));
            holder.tv_obtain_mars.setText(list.getExam_attendance());
        }else if(list.getExam_attendance().equalsIgnoreCase("ABSML"))
        {
            holder.tv_obtain_mars.setTextColor(Color.parseColor("#FF5C5C"));
            holder.tv_obtain_mars.setText("ABS - ML");
        }else{
            holder.tv_obtain_mars.setText(list.getExam_obtain_marks());
        }

        // Alternates row shading: position 0 gets #FFFFFF, 1 gets #ECF0F1, 2 gets #FFFFFF again,
        // and so on. Both branches set a color, so a reused row never keeps the wrong stripe.
        if(position % 2 == 1)
        {
            holder.layout.setBackgroundColor(Color.parseColor("#ECF0F1"));
        }else{
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return detailLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * tv_obtain_mars shows either the obtained marks or the attendance code for the row.
         */
        TextView tv_subject, tv_full_marks, tv_pass_marks, tv_obtain_mars, tv_result;
        LinearLayout layout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_subject = itemView.findViewById(R.id.tv_student_exam_result_detail_subject);
            tv_full_marks = itemView.findViewById(R.id.tv_student_exam_result_detail_full_marks);
            tv_pass_marks = itemView.findViewById(R.id.tv_student_exam_result_detail_pass_marks);
            tv_obtain_mars = itemView.findViewById(R.id.tv_student_exam_result_detail_obtain_marks);
            tv_result = itemView.findViewById(R.id.tv_student_exam_result_detail_result);
            layout = itemView.findViewById(R.id.student_exam_result_detail_layout);
        }
    }
}
