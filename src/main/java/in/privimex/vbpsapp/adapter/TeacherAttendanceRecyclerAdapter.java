/*
 * Shows each student's roll number and name with a spinner of six attendance states and records
 * the teacher's choice. The status code from the list, 1 to 6, picks the spinner's starting entry.
 * A choice made in the spinner is kept in selectedStatus by row position, so a recycled row shows
 * that choice again instead of the list value. Every selection also writes "studentId-statusCode"
 * into the shared AttendanceSingleton under the row position, so the collected choices live in
 * that singleton, not in the adapter.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.StudentList;
import in.privimex.vbpsapp.singleton.AttendanceSingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherAttendanceRecyclerAdapter extends RecyclerView.Adapter<TeacherAttendanceRecyclerAdapter.MyViewHolder> {

    MyViewHolder myViewHolder;
    private List<StudentList> studentLists;
    /**
     * Set by whichever spinner listener runs, just before that listener passes it to the
     * singleton. All rows share this one field.
     */
    private String attendance_id;
    /**
     * Index i stands for status code i + 1. For example, "Absent" sits at index 3 and is code 4,
     * which matches the codes assigned in onItemSelected.
     */
    private String[] attendance_array = {"Present", "Late With Excuse", "Late", "Absent" , "Holiday", "Leave"};
    /**
     * Maps a row position to the chosen status code, 1 to 6. Entries stay in place when rows
     * rebind or scroll off screen.
     */
    private final Map<Integer, Integer> selectedStatus = new HashMap<>();
    Context context;
    Activity activity;

    public TeacherAttendanceRecyclerAdapter(Context context, Activity activity, List<StudentList> studentLists) {
        this.context = context;
        this.activity = activity;
        this.studentLists = studentLists;

    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_attendance_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        final int pos = position;
        StudentList subList = studentLists.get(position);
        holder.tv_roll.setText(subList.getStudent_roll());
        holder.tv_name.setText(subList.getStudent_name());

        final String student_id = subList.getStudent_id();
        // parseInt throws NumberFormatException if the status text is not a whole number. The code
        // must be 1 to 6 so that attendance - 1 falls inside the six entries.
        int attendance = Integer.parseInt(subList.getAttendance_status());
        // A choice already made for this position wins over the list value.
        Integer chosen = selectedStatus.get(pos);
        if (chosen != null) attendance = chosen;

        // The spinner gets a new ArrayAdapter on every bind, so its selection has to be set again
        // right after.
        holder.sp_attendance.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, attendance_array));
        // Example: status "3" with no saved choice gives index 2, "Late". A saved choice of 6
        // overrides it and gives index 5, "Leave".
        holder.sp_attendance.setSelection(attendance-1);

        holder.sp_attendance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the spinner index, which hides the row position. The row is
                // identified through pos instead.
                String state = parent.getItemAtPosition(position).toString().trim();
                if (state.equalsIgnoreCase("Present")) {
                    attendance_id = "1";
                }

                if (state.equalsIgnoreCase("Late With Excuse")) {
                    attendance_id = "2";
                }

                if (state.equalsIgnoreCase("Late")) {
                    attendance_id = "3";
                }

                if (state.equalsIgnoreCase("Absent")) {
                    attendance_id = "4";
                }

                if (state.equalsIgnoreCase("Holiday")) {
                    attendance_id = "5";
                }

                if (state.equalsIgnoreCase("Leave")) {
                    attendance_id = "6";
                }
                // Stores index + 1, which puts the value on the same 1 to 6 scale as the status
                // read at bind time.
                selectedStatus.put(pos, position + 1);
                // The student id and the code are joined with a hyphen, so student "42" marked
                // Late becomes "42-3".
                AttendanceSingleton.getInstance().addToHashMap(pos, student_id + "-" + attendance_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });





    }

    @Override
    public int getItemCount() {
        return this.studentLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_roll, tv_name;
        Spinner sp_attendance;


        public MyViewHolder(View v) {
            super(v);
            tv_roll = v.findViewById(R.id.tv_teacher_attendance_roll_no);
            tv_name = v.findViewById(R.id.tv_teacher_attendance_student_name);
            sp_attendance = v.findViewById(R.id.sp_teacher_attendance);

        }
    }
}
