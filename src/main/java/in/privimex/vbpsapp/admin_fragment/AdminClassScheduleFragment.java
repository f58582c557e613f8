/*
 * Top-level class-schedule menu for admins, with two cards. Each card replaces the contents of
 * admin_class_container with a new sub-fragment, animated with a left slide and tagged with that
 * fragment's class name. The by-teacher card leads to the weekday list, and the by-class card
 * leads to a class-based fragment. Pressing back here finishes the host activity, whereas back on
 * the weekday list returns to this menu.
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

public class AdminClassScheduleFragment extends Fragment {
    CardView by_teacher, by_class;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_class_schedule,container,false);
        if (getActivity() != null){
            getActivity().setTitle("Class Schedule");
        }

        by_teacher = (CardView) view.findViewById(R.id.admin_class_schedule_by_teacher);
        by_class = (CardView) view.findViewById(R.id.admin_class_schedule_by_class);

        by_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new fragment instance is created on every tap, and its tag is set to its class
                // name.
                Utils.switchFragmentWithAnimation(R.id.admin_class_container, new AdminClassScheduleDayFragment(),
                        getActivity(), "AdminClassScheduleDayFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });

        by_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.switchFragmentWithAnimation(R.id.admin_class_container, new AdminClassScheduleByClassFragment(),
                        getActivity(), "AdminClassScheduleByClassFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });

        // Claiming focus lets the root view's key listener receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Back finishes the host activity on release, and the true return for both key
                // actions keeps the default back handling from running as well.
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
