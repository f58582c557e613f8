/*
 * Shows an admin menu of three student-attendance cards and turns each tap into the launch of a
 * separate activity: attendance by date, attendance by month, or submitting attendance.
 * onCreateView inflates the layout, sets the host activity's title, and attaches the three click
 * listeners. It then gives the root view focus so that the view's key listener can catch the back
 * key and close the host activity.
 */
package in.privimex.vbpsapp.admin_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.ui.admin.activities.AdminStudentAttendanceDateActivity;
import in.privimex.vbpsapp.ui.admin.activities.AdminStudentAttendanceMonthActivity;
import in.privimex.vbpsapp.admin_activity.AdminStudentSubmitAttendanceActivity;

public class AdminAttendanceStudentFragment extends Fragment {
    /**
     * These are set only in onCreateView from the inflated layout, and they are used only to
     * attach click listeners.
     */
    CardView attendance_by_date, attendance_by_month, submit_attendance;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_attendance_student,container,false);
        // The title is set only when a host activity exists, because getActivity() returns null
        // while the fragment is detached.
        if(getActivity() != null){
            getActivity().setTitle("Student");
        }
        attendance_by_date = (CardView) view.findViewById(R.id.admin_attendance_student_by_date);
        attendance_by_month = (CardView) view.findViewById(R.id.admin_attendance_student_by_month);
        submit_attendance = (CardView) view.findViewById(R.id.admin_submit_student_attendance);

        attendance_by_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dateIntent = new Intent(getContext(), AdminStudentAttendanceDateActivity.class);
                // All three launches build the same kind of intent: an explicit target class,
                // FLAG_ACTIVITY_NEW_TASK, and no extras.
                dateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dateIntent);
            }
        });

        attendance_by_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent monthIntent = new Intent(getContext(), AdminStudentAttendanceMonthActivity.class);
                monthIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(monthIntent);
            }
        });

        submit_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent submitIntent = new Intent(getContext(), AdminStudentSubmitAttendanceActivity.class);
                submitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(submitIntent);
            }
        });

        // The root view must be focusable in touch mode and must hold focus, or its OnKeyListener
        // never receives key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // The activity is finished only when the back key is released. Because the return
                // value is true for every back event, both the press and the release are consumed,
                // so the default back handling does not also run.
                if(keyEvent.getAction() == KeyEvent.ACTION_UP){
                    if (i == KeyEvent.KEYCODE_BACK){
                        getActivity().finish();
                    }
                }
                return i == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }
}
