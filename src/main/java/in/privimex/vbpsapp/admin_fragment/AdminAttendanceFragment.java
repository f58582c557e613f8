/*
 * Shows the admin attendance menu as two cards: tapping one opens the student or staff attendance
 * screen in the admin attendance container with a slide-left animation. A back press on this view
 * ends the hosting activity rather than returning to an earlier screen.
 */
package in.privimex.vbpsapp.admin_fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;

public class AdminAttendanceFragment extends Fragment {
    /**
     * Bound in onCreateView, so they are only usable after the layout is inflated.
     */
    CardView attendance_student, attendance_staff;

    public AdminAttendanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_admin_attendance, container, false);

        //Set title in Action Bar
        if (getActivity() != null) {
            getActivity().setTitle("Attendance");
        }

        //UI Initialize
        attendance_student = view.findViewById(R.id.admin_attendance_student);
        attendance_staff = view.findViewById(R.id.admin_attendance_staff);

        attendance_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.switchFragmentWithAnimation(R.id.admin_attendance_container, new AdminAttendanceStudentFragment(), getActivity(), "AdminAttendanceStudentFragment", Utils.AnimationType.SLIDE_LEFT);

            }
        });

        attendance_staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.switchFragmentWithAnimation(R.id.admin_attendance_container, new AdminAttendanceStaffFragment(), getActivity(), "AdminAttendanceStaffFragment", Utils.AnimationType.SLIDE_LEFT);

            }
        });

        // The view must be focusable and hold focus, or the key listener below never gets the back
        // key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Finishes only on key up, so one press closes the activity once.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                }
                // True for both the down and the up event of back, so the default back handling
                // never runs.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

}
