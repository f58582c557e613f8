/*
 * Lists exam results, one row per student, with grand total, percentage, result and grade taken
 * from each AdminExamResultList. The result cell is coloured green for a pass and red for a fail,
 * compared without regard to case. Rows alternate between white and light grey by position, so the
 * list reads as a striped table. The adapter keeps no state beyond the list it was given.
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
import in.privimex.vbpsapp.model.AdminExamResultList;

import java.util.List;

public class AdminExamResultRecyclerAdapter extends RecyclerView.Adapter<AdminExamResultRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<AdminExamResultList> resultLists;

    public AdminExamResultRecyclerAdapter(Context context,List<AdminExamResultList> resultLists){
        this.context = context;
        this.resultLists = resultLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_exam_result_recycler_item,parent,false);

        myViewHolder = new MyViewHolder(view);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each model value is shown as the getter returns it; no formatting or rounding is done
        // here.
        AdminExamResultList list = resultLists.get(position);

        holder.tv_student.setText(list.getExam_student());
        holder.tv_grand_total.setText(list.getExam_grand_total());
        holder.tv_percent.setText(list.getExam_percent());
        holder.tv_result.setText(list.getExam_result());
        holder.tv_grade.setText(list.getExam_grade());

        //set select text background color
        if(list.getExam_result().equalsIgnoreCase("Pass")){
            holder.tv_result.setBackgroundColor(Color.parseColor("#86BC42"));
        }
        if(list.getExam_result().equalsIgnoreCase("Fail")){
            holder.tv_result.setBackgroundColor(Color.parseColor("#FF5C5C"));
        }
        //set listing background
        if(position%2==1){
            holder.layout.setBackgroundColor(Color.parseColor("#ECF0F1"));
        }else {
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return resultLists.size();
    }

    /**
     * Holds the five text cells and the row layout, whose background carries the stripe colour.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_student;
        TextView tv_grand_total;
        TextView tv_percent;
        TextView tv_grade;
        TextView tv_result;
        LinearLayout layout;




        /**
         * The views are looked up once here, so each bind only writes text and colours.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_student = itemView.findViewById(R.id.tv_admin_exam_result_student);
            tv_grand_total = itemView.findViewById(R.id.tv_admin_exam_result_grand_total);
            tv_percent = itemView.findViewById(R.id.tv_admin_exam_result_percent);
            tv_grade = itemView.findViewById(R.id.tv_admin_exam_result_grade);
            tv_result = itemView.findViewById(R.id.tv_admin_exam_result_result);
            layout = itemView.findViewById(R.id.ll_admin_exam_result_layout);


        }
    }

    MyViewHolder myViewHolder;
}
