/*
 * Lists the seven weekdays as cards and opens one shared schedule activity for whichever day is
 * tapped, passing the day through the string extra "day". The seven listeners differ only in the
 * day name they send, from "Sunday" to "Saturday". The back key does not close the activity.
 * Instead, Utils.switchContent puts the fragment tagged "AdminClassScheduleFragment" back into
 * admin_class_container with a right slide, which reverses the left slide that
 * AdminClassScheduleFragment uses to bring this screen in.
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
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.admin_activity.AdminClassScheduleByTeacherActivity;

public class AdminClassScheduleDayFragment extends Fragment {
    /**
     * There is one card per day, bound in onCreateView. The field order runs Sunday to Saturday,
     * matching the day names sent by the listeners below.
     */
    CardView cv_sunday, cv_monday, cv_tuesday, cv_wednesday, cv_thursday, cv_friday, cv_saturday;
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_class_schedule_day,container,false);
        if (getActivity() != null){
            getActivity().setTitle("Class Schedule");
        }

        cv_sunday = (CardView) view.findViewById(R.id.cv_admin_sunday);
        cv_monday = (CardView) view.findViewById(R.id.cv_admin_monday);
        cv_tuesday = (CardView) view.findViewById(R.id.cv_admin_tuesday);
        cv_wednesday = (CardView) view.findViewById(R.id.cv_admin_wednesday);
        cv_thursday = (CardView) view.findViewById(R.id.cv_admin_thursday);
        cv_friday = (CardView) view.findViewById(R.id.cv_admin_friday);
        cv_saturday = (CardView) view.findViewById(R.id.cv_admin_saturday);

        cv_sunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiving activity gets the full capitalised English day name under the key
                // "day". For example, tapping the Sunday card starts it with day set to "Sunday".
                Intent intent = new Intent(getContext(), AdminClassScheduleByTeacherActivity.class);
                intent.putExtra("day","Sunday");
                // Each day launch also adds FLAG_ACTIVITY_NEW_TASK, exactly as the attendance menu
                // does for its launches.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        cv_monday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AdminClassScheduleByTeacherActivity.class);
                // This listener and the five after it repeat the Sunday block, changing only the
                // day string, so any change to the intent must be made in all seven.
                intent.putExtra("day","Monday");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        cv_tuesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AdminClassScheduleByTeacherActivity.class);
                intent.putExtra("day","Tuesday");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        cv_wednesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AdminClassScheduleByTeacherActivity.class);
                intent.putExtra("day","Wednesday");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        cv_thursday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AdminClassScheduleByTeacherActivity.class);
                intent.putExtra("day","Thursday");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        cv_friday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AdminClassScheduleByTeacherActivity.class);
                intent.putExtra("day","Friday");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        cv_saturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AdminClassScheduleByTeacherActivity.class);
                intent.putExtra("day","Saturday");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // Without focus in touch mode, the key listener below would never see the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acting only on release means a single back press switches the fragment once, not
                // once for the press and again for the release.
                if(keyEvent.getAction() == KeyEvent.ACTION_UP){
                    if (i == KeyEvent.KEYCODE_BACK){
                        // The target is named by the tag string "AdminClassScheduleFragment", and
                        // SLIDE_RIGHT is the opposite direction of the SLIDE_LEFT used to open
                        // this screen.
                        Utils.switchContent(R.id.admin_class_container, "AdminClassScheduleFragment", getActivity(),
                                Utils.AnimationType.SLIDE_RIGHT);
                    }
                }
                // Returning true for both the press and the release of back consumes the key, so
                // the host activity does not also close.
                return i == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }
}
