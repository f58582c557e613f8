/*
 * Shows a scrolling list of staff names, each with a checkbox, and records which rows the teacher
 * picks. The checked state is kept in a per-position map inside the adapter so that recycled rows
 * show the right tick. Every tap also passes the row position to the shared StaffMessageSingleton,
 * together with the staff id when the box is checked and on its own when it is unchecked.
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
import in.privimex.vbpsapp.models.message.StaffArray;
import in.privimex.vbpsapp.singleton.StaffMessageSingleton;

import java.util.List;

public class TeacherSendMessageStaffListRecyclerAdapter extends RecyclerView.Adapter<TeacherSendMessageStaffListRecyclerAdapter.MyViewHolder> {

    MyViewHolder myViewHolder;
    Context context;
    private List<StaffArray> staffLists;
    /**
     * Maps row position to checked state; a position that was never set reads as false.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public TeacherSendMessageStaffListRecyclerAdapter(Context context,List<StaffArray> staffLists){
        this.context=context;
        this.staffLists =staffLists;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_send_message_staff_list_recycler_item, parent, false);
        myViewHolder =new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        StaffArray staffList = staffLists.get(position);
        holder.staff_name.setText(staffList.getStaff_name());
        String staff_id = staffList.getStaff_id();
        // Rows are recycled, so the box is reset from the map on each bind; without this a reused
        // view would keep the tick of whatever row it showed before.
        holder.select_staff.setChecked(checkedPositions.get(position));

        holder.select_staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The CheckBox has already toggled itself when onClick runs, so isChecked is the
                // new state; unchecking stores false rather than removing the key.
                checkedPositions.put(position, holder.select_staff.isChecked());
                if(holder.select_staff.isChecked()){
                    // The same position is later passed to removeFromHashMap, so the row position
                    // is the key both calls share.
                    StaffMessageSingleton.getInstance().addToHashMap(position,staff_id);
                }else {
                    StaffMessageSingleton.getInstance().removeFromHashMap(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return staffLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView staff_name;
        CheckBox select_staff;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            staff_name =itemView.findViewById(R.id.tv_teacher_send_message_staff_name);
            select_staff=itemView.findViewById(R.id.cb_teacher_send_message_staff_check);

        }
    }
}
