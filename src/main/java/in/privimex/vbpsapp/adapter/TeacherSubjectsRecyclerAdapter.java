/*
 * Lists the teacher's subjects, one row per entry, showing the class with its section and the
 * subject name. Rows alternate their background colour by position to give a striped list.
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
import in.privimex.vbpsapp.model.SubjectsList;

import java.util.List;

public class TeacherSubjectsRecyclerAdapter extends RecyclerView.Adapter<TeacherSubjectsRecyclerAdapter.MyViewHolder> {


    MyViewHolder myViewHolder;
    Context context;
    private List<SubjectsList> subjectsLists;

    public TeacherSubjectsRecyclerAdapter(Context context,List<SubjectsList> subjectsLists){
        this.context=context;
        this.subjectsLists =subjectsLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_subjects_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SubjectsList subjectsList = subjectsLists.get(position);
        // Class and section are joined with the section in brackets, so class "5" and section "A"
        // show as 5(A).
        holder.tv_class_name.setText(subjectsList.getClass_name()+"("+subjectsList.getSection_name()+")");
        holder.tv_subjects.setText(subjectsList.getSubject_name());

        // Odd positions get #ECF0F1 and even ones white: position 3 gives 3%2 = 1 and the tinted
        // colour, while position 4 gives 0 and white.
        if(position%2==1){
            holder.layout.setBackgroundColor(Color.parseColor("#ECF0F1"));
        }
        else {
            // The even branch must set white explicitly, since a recycled view coming from an odd
            // row would otherwise keep the tinted background.
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }

    }

    @Override
    public int getItemCount() {
        return subjectsLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_class_name,tv_subjects;
        /**
         * The row's container, whose background carries the stripe colour.
         */
        LinearLayout layout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_class_name=itemView.findViewById(R.id.tv_teacher_classes);
            tv_subjects=itemView.findViewById(R.id.tv_teacher_subjects);
            layout=itemView.findViewById(R.id.ll_teacher_subjects_layout);

        }
    }



}
