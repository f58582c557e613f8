/*
 * Lists exams by name and, on tap, shows that exam's schedule detail in place of the list.
 * onBindViewHolder sets the name and attaches a listener. The listener builds a
 * StudentExamListDetailFragment from the entry's id and name and switches it into the exam-list
 * container with a slide-left animation.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.student_fragment.StudentExamListDetailFragment;

import java.util.List;

public class StudentExamListRecyclerAdapter extends RecyclerView.Adapter<StudentExamListRecyclerAdapter.MyViewHolder> {

    /**
     * Cast to FragmentActivity in the click handler, so the adapter must be created with an
     * activity of that type or a tap throws ClassCastException.
     */
    Context context;
    MyViewHolder myViewHolder;
    private List<ExamList> examLists;

    public StudentExamListRecyclerAdapter(Context context, List<ExamList> examLists) {
        this.context = context;
        this.examLists = examLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_exam_list_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Declared final so the click listener created below can capture this position's exam.
        final ExamList examList = examLists.get(position);
        holder.tv_exam_name.setText(examList.getExam_name());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail fragment receives the tapped exam's id and name plus the context, and
                // the transaction is tagged "StudentExamListDetailFragment".
                Utils.switchFragmentWithAnimation(R.id.student_exam_list_container,
                        new StudentExamListDetailFragment(examList.getExam_id(),examList.getExam_name(),context),
                        (FragmentActivity) context,
                        "StudentExamListDetailFragment",
                        Utils.AnimationType.SLIDE_LEFT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return examLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_exam_name;
        LinearLayout layout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_exam_name = itemView.findViewById(R.id.tv_student_exam_list_exam_name);
            layout = itemView.findViewById(R.id.student_exam_list_layout);
        }
    }
}
