/*
 * Shows one day's attendance as rows of student name and status, colouring the status cell by its
 * value and striping the rows. The status is matched, ignoring case, against fixed labels, each
 * with a background colour. "Late", "Late with excuse" and "Half Day" share one colour. The text
 * "null" shows a not-available string on a clear background. Any unmatched value shows its own
 * text, also with no colour.
 */
package in.privimex.vbpsapp.adapter;

import android.annotation.SuppressLint;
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
import in.privimex.vbpsapp.model.AdminAttendanceList;

import java.util.List;

public class AdminAttendanceDateRecyclerAdapter extends RecyclerView.Adapter<AdminAttendanceDateRecyclerAdapter.MyViewHolder> {
    private List<AdminAttendanceList> attendanceLists;
    Context context;
    MyViewHolder myViewHolder;

    public AdminAttendanceDateRecyclerAdapter(Context context, List<AdminAttendanceList> attendanceLists) {
        this.context = context;
        this.attendanceLists = attendanceLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_attendance_date_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AdminAttendanceList attendanceDateList = attendanceLists.get(position);
        holder.tv_name.setText(attendanceDateList.getStu_name());

        // Each branch sets both colour and text, so a recycled holder never keeps the previous
        // row's status; getAttendance must not return null, since equalsIgnoreCase is called on
        // it.
        if (attendanceDateList.getAttendance().equalsIgnoreCase("Absent")) {
            holder.tv_attendance.setBackgroundColor(Color.parseColor("#EC0C21"));
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        } else if (attendanceDateList.getAttendance().equalsIgnoreCase("Present")) {
            holder.tv_attendance.setBackgroundColor(Color.parseColor("#0FC825"));
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        } else if (attendanceDateList.getAttendance().equalsIgnoreCase("Late")) {
            holder.tv_attendance.setBackgroundColor(Color.parseColor("#FFC300"));
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        } else if (attendanceDateList.getAttendance().equalsIgnoreCase("Late with excuse")) {
            holder.tv_attendance.setBackgroundColor(Color.parseColor("#FFC300"));
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        } else if (attendanceDateList.getAttendance().equalsIgnoreCase("Half Day")) {
            holder.tv_attendance.setBackgroundColor(Color.parseColor("#FFC300"));
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        } else if (attendanceDateList.getAttendance().equalsIgnoreCase("Holiday")) {
            holder.tv_attendance.setBackgroundColor(Color.parseColor("#F4690F"));
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        } else if (attendanceDateList.getAttendance().equalsIgnoreCase("Leave")) {
            holder.tv_attendance.setBackgroundColor(Color.parseColor("#13B1BE"));
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        } else if (attendanceDateList.getAttendance().equalsIgnoreCase("null")) {
            holder.tv_attendance.setBackgroundColor(Color.TRANSPARENT);
            holder.tv_attendance.setText(R.string.not_available);
        } else {
            holder.tv_attendance.setBackgroundColor(Color.TRANSPARENT);
            holder.tv_attendance.setText(attendanceDateList.getAttendance());
        }

        // Odd positions get light grey and even ones white: positions 0, 2 and 4 are white, 1 and
        // 3 grey. Both branches set a colour so recycled rows are always repainted.
        if (position % 2 == 1) {
            holder.layout.setBackgroundColor(Color.parseColor("#ECF0F1"));
        } else {
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return attendanceLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_attendance;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_admin_attendance_date_name);
            tv_attendance = itemView.findViewById(R.id.tv_admin_attendance_date_status);
            layout = itemView.findViewById(R.id.ll_admin_attendance_date_layout);
        }
    }
}
