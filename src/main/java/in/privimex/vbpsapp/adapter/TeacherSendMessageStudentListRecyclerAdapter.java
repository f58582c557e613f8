/*
 * Lists students by name and roll number with a checkbox each, and tracks which ones the teacher
 * selects. The selection is held in two places. The adapter's position map is read back on every
 * bind so that recycled rows show the right tick. The shared StudentMessageSingleton gets the row
 * position and student id on check, and the position alone on uncheck.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.MessageStudentList;
import in.privimex.vbpsapp.singleton.StudentMessageSingleton;

import java.util.List;

public class TeacherSendMessageStudentListRecyclerAdapter extends RecyclerView.Adapter<TeacherSendMessageStudentListRecyclerAdapter.MyViewHolder> {

    MyViewHolder myViewHolder;
    Context context;
    private List<MessageStudentList> studentLists;
    /**
     * Holds only checked positions; a deleted or never-set position reads as false through get.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public TeacherSendMessageStudentListRecyclerAdapter(Context context,List<MessageStudentList> studentLists){
        this.context=context;
        this.studentLists=studentLists;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_send_message_student_list_recycler_item, parent, false);
        myViewHolder =new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        MessageStudentList studentList = studentLists.get(position);
        holder.student_name.setText(studentList.getStudent_name());
        holder.student_roll.setText(studentList.getStudent_roll());
        String student_id = studentList.getStudent_id();
        // Recycled views carry the previous row's tick, so the box is reset from the map for this
        // position each time.
        holder.select_student.setChecked(checkedPositions.get(position));

        holder.select_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // By the time onClick runs, the CheckBox has already flipped, so isChecked gives
                // the state after the tap.
                if(holder.select_student.isChecked()){

                    checkedPositions.put(position, true);
                    StudentMessageSingleton.getInstance().addToHashMap(position,student_id);
                }else {

                    // Deleting rather than storing false keeps the map to ticked rows only; get
                    // still returns false for this position on the next bind.
                    checkedPositions.delete(position);
                    StudentMessageSingleton.getInstance().removeFromHashMap(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return studentLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        TextView student_name,student_roll;
        CheckBox select_student;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            student_name =itemView.findViewById(R.id.tv_teacher_send_message_student_name);
            student_roll=itemView.findViewById(R.id.tv_teacher_send_message_student_roll);
            select_student=itemView.findViewById(R.id.cb_teacher_send_message_student_check);
        }
    }
}
