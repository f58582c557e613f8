/*
 * Lists dates with their attendance label and colours each label's background by its text. Absent
 * is red, Present green, Late and "Late with excuse" amber, Holiday orange, and Leave and Half Day
 * teal. Matching ignores case, and a label that matches none of these is not recoloured.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AttendanceList;

import java.util.List;

public class AttendanceRecyclerAdapter extends RecyclerView.Adapter<AttendanceRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<AttendanceList> attendanceLists;
    MyViewHolder myViewHolder;

    public AttendanceRecyclerAdapter(Context context, List<AttendanceList> attendanceLists) {
        this.context = context;
        this.attendanceLists = attendanceLists;
    }

    @Override
    public AttendanceRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attendance_recycler_item, viewGroup, false);
        myViewHolder = new AttendanceRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(AttendanceRecyclerAdapter.MyViewHolder myViewHolder, int i) {
        final AttendanceList list = attendanceLists.get(i);

        myViewHolder.tv_date.setText(list.getDate());
        myViewHolder.tv_attendance.setText(list.getAttendance());

        // getAttendance must not return null, since equalsIgnoreCase is called on it; the first
        // matching branch wins, e.g. "late" matches "Late" and gets #FFC300.
        if(list.getAttendance().equalsIgnoreCase("Absent")){
            myViewHolder.tv_attendance.setBackgroundColor(Color.parseColor("#EC0C21"));
        }else if(list.getAttendance().equalsIgnoreCase("Present")){
            myViewHolder.tv_attendance.setBackgroundColor(Color.parseColor("#0FC825"));
        }else if(list.getAttendance().equalsIgnoreCase("Late")){
            myViewHolder.tv_attendance.setBackgroundColor(Color.parseColor("#FFC300"));
        }else if(list.getAttendance().equalsIgnoreCase("Late with excuse")){
            myViewHolder.tv_attendance.setBackgroundColor(Color.parseColor("#FFC300"));
        }else if(list.getAttendance().equalsIgnoreCase("Holiday")){
            myViewHolder.tv_attendance.setBackgroundColor(Color.parseColor("#F4690F"));
        }else if(list.getAttendance().equalsIgnoreCase("Leave")){
            myViewHolder.tv_attendance.setBackgroundColor(Color.parseColor("#13B1BE"));
        }else if(list.getAttendance().equalsIgnoreCase("Half Day")){
            myViewHolder.tv_attendance.setBackgroundColor(Color.parseColor("#13B1BE"));
        }
    }

    @Override
    public int getItemCount() {
        return attendanceLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_attendance;

        public MyViewHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_attendance = view.findViewById(R.id.tv_attendance);
        }
    }
}
