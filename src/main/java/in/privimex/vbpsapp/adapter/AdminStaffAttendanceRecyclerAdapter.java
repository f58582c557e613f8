/*
 * Lists staff members, each row showing a name and a five-option attendance spinner, and records
 * each choice. On bind, a row's spinner starts at the status code from the model (1 to 5), unless
 * the user already picked a status at that position. Picked statuses are kept in selectedStatus,
 * so recycled rows show the picked value. Each selection is turned back into a code and stored in
 * selectedStatus and in StaffAttendanceSingleton as "staffId-code", both keyed by adapter
 * position.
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

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AdminStaffList;
import in.privimex.vbpsapp.singleton.StaffAttendanceSingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminStaffAttendanceRecyclerAdapter extends RecyclerView.Adapter<AdminStaffAttendanceRecyclerAdapter.MyViewHolder> {
    
    Context context;
    Activity activity;
    private List<AdminStaffList> staffLists;
    private String attendance_id;
    MyViewHolder myViewHolder;
    /**
     * The order of these labels fixes the codes: index 0 is code 1 ("Present") and index 4 is code
     * 5 ("Holiday"), so a spinner index and its code always differ by one.
     */
    private String[] attendance_array = {"Present", "Late" , "Absent" , "Half Day" , "Holiday"};
    /**
     * Maps adapter position to the chosen code (1 to 5) so a user's choice survives row recycling;
     * only the spinner listener fills it.
     */
    private final Map<Integer, Integer> selectedStatus = new HashMap<>();

    public AdminStaffAttendanceRecyclerAdapter(Context context, Activity activity, List<AdminStaffList> staffLists) {
        this.context = context;
        this.activity = activity;
        this.staffLists = staffLists;
    }

    @Override
    public AdminStaffAttendanceRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.admin_staff_attendance_recycler_item, viewGroup, false);
        myViewHolder = new AdminStaffAttendanceRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(AdminStaffAttendanceRecyclerAdapter.MyViewHolder myViewHolder, int i) {

        final AdminStaffList list = staffLists.get(i);

        myViewHolder.tv_name.setText(list.getStaff_name());

        final String staff_id = list.getStaff_id();

        final String get_attendance_id = list.getAttendance_status();

        // The model status must be a numeric string, since Integer.parseInt throws
        // NumberFormatException otherwise; a user choice stored for this position then overrides
        // it.
        int id = Integer.parseInt(get_attendance_id);
        Integer chosen = selectedStatus.get(i);
        if (chosen != null) id = chosen;

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, attendance_array);

        myViewHolder.sp_attendance.setAdapter(spinnerAdapter);

        // Converts the 1-based code to a 0-based spinner index, e.g. code 3 selects index 2,
        // "Absent"; only codes 1 to 5 land inside the array.
        myViewHolder.sp_attendance.setSelection(id - 1);

        myViewHolder.sp_attendance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the holder's current position rather than the bind-time index, so the key
                // matches where the row is now.
                int pos = myViewHolder.getAdapterPosition();
                String attendance = adapterView.getItemAtPosition(i).toString().trim();

                // Maps the picked label back to its code; with the labels above, "Half Day" at
                // index 3 yields "4".
                if(attendance.equalsIgnoreCase(attendance_array[0])){
                    attendance_id = "1";
                }
                if(attendance.equalsIgnoreCase(attendance_array[1])){
                    attendance_id = "2";
                }
                if(attendance.equalsIgnoreCase(attendance_array[2])){
                    attendance_id = "3";
                }
                if(attendance.equalsIgnoreCase(attendance_array[3])){
                    attendance_id = "4";
                }
                if(attendance.equalsIgnoreCase(attendance_array[4])){
                    attendance_id = "5";
                }

                // Stores the code as index + 1, e.g. picking "Late" at index 1 stores 2, the same
                // value the mapping above puts in attendance_id.
                selectedStatus.put(pos, i + 1);
                // Example: staff id "17" marked "Late" is sent as "17-2" under this row's
                // position.
                StaffAttendanceSingleton.getInstance().addToHashMap(pos,staff_id + "-" + attendance_id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return staffLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        Spinner sp_attendance;


        public MyViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_admin_attendance_staff_name);
            sp_attendance = view.findViewById(R.id.sp_admin_staff_attendance);
        }
    }
}
