/*
 * Lists class schedule entries for an admin: subject with room number, class, section and a time
 * span per row. Only the time cell is checked. "null" in either time shows not available, and an
 * empty string in either shows not scheduled. Otherwise the two times are joined.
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
import in.privimex.vbpsapp.model.TeacherClassScheduleList;

import java.util.List;

public class AdminClassScheduleRecyclerAdapter extends RecyclerView.Adapter<AdminClassScheduleRecyclerAdapter.MyViewHolder> {

    private List<TeacherClassScheduleList> classScheduleLists;
    Context context;
    MyViewHolder myViewHolder;

    public AdminClassScheduleRecyclerAdapter(Context context, List<TeacherClassScheduleList> classScheduleLists) {
        this.context = context;
        this.classScheduleLists = classScheduleLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_class_schedule_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TeacherClassScheduleList list = classScheduleLists.get(position);
        // Room number in brackets, e.g. subject "Physics" and room "12" give "Physics (12)"; this
        // field is not checked, so a "null" room shows as "(null)".
        holder.tv_subject.setText(list.getSubject() + " (" + list.getRoom_no() + ")");
        holder.tv_class.setText(list.getClass_name());
        holder.tv_section.setText(list.getSection_name());

        // The "null" check runs first, so a start of "null" with an empty end shows not available,
        // not not scheduled; equals is called on both times, so neither may be a Java null.
        if (list.getStart_time().equals("null") || list.getEnd_time().equals("null")) {
            holder.tv_time.setText(R.string.not_available);
        } else if (list.getStart_time().equals("") || list.getEnd_time().equals("")) {
            holder.tv_time.setText(R.string.not_schedule);
        } else {
            // Both times present, e.g. "10:00" and "10:40", give "10:00 to 10:40".
            holder.tv_time.setText(list.getStart_time() + " to " + list.getEnd_time());
        }
    }

    @Override
    public int getItemCount() {
        return classScheduleLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_subject, tv_class, tv_section;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_admin_time);
            tv_subject = itemView.findViewById(R.id.tv_admin_subject);
            tv_class = itemView.findViewById(R.id.tv_admin_class);
            tv_section = itemView.findViewById(R.id.tv_admin_section);
        }
    }
}
