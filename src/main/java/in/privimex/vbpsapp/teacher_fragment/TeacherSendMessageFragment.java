/*
 * Shows a menu of message-target cards for a teacher and sends each tap to the matching
 * send-message screen. When the view is built, it reads an SMS permission flag from private
 * SharedPreferences once and captures it in every card's click listener. A flag of "0" makes a tap
 * show a no-permission toast, and "1" makes it swap a new target fragment into the teacher message
 * container through Utils with a slide-left animation. The root view also takes focus so that
 * releasing the back key finishes the host activity.
 */
package in.privimex.vbpsapp.teacher_fragment;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;

public class TeacherSendMessageFragment extends Fragment {
    /**
     * Card views looked up in onCreateView, one per recipient group; each gets its own click
     * listener there.
     */
    CardView cv_all, cv_all_student, cv_class_wise, cv_section_wise, cv_individual_student,cv_all_teacher,
            cv_all_staff, cv_individual_teacher;

    /**
     * Preference file and key that hold the SMS permission flag; the file is opened with
     * MODE_PRIVATE and the flag is stored as a string, not an int.
     */
    private static final String SMS_STATUS_SHARED_PREF_NAME = "smsStatusShared";
    private static final String SEND_SMS_STATUS_PREF = "smsStatus";

    /**
     * The framework re-creates fragments through this no-argument constructor, so it has to stay
     * public and empty.
     */
    public TeacherSendMessageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_teacher_send_message, container, false);
        // The title is set only while the fragment is attached to an activity.
        if(getActivity() != null){
            getActivity().setTitle("Send Message");
        }

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SMS_STATUS_SHARED_PREF_NAME, MODE_PRIVATE);
        // A missing key defaults to "0", which the listeners treat as no permission. The value is
        // read once per view creation and captured as final, so a flag changed while this screen
        // is shown takes effect only after the view is recreated. A stored value that is not a
        // decimal integer makes Integer.parseInt throw NumberFormatException on the first tap.
        final String smsStatus = sharedPreferences.getString(SEND_SMS_STATUS_PREF, "0");

        cv_all = view.findViewById(R.id.cv_message_all);
        cv_all_student = view.findViewById(R.id.cv_message_all_student);
        cv_class_wise = view.findViewById(R.id.cv_message_class_wise);
        cv_section_wise = view.findViewById(R.id.cv_message_section_wise);
        cv_individual_student = view.findViewById(R.id.cv_message_individual_student);
        cv_all_teacher = view.findViewById(R.id.cv_message_all_teacher);
        cv_all_staff = view.findViewById(R.id.cv_message_all_staff);
        cv_individual_teacher = view.findViewById(R.id.cv_message_individual_teacher);

        cv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checks are independent: "0" shows the toast and "1" navigates. Any other
                // integer, for example "2", parses to 2 and matches neither, so the tap does
                // nothing.
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    // Each tap builds a fresh target fragment. The tag passed to Utils is the
                    // class's simple name, and the container id names the slot in the host layout.
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageAllFragment()),
                            getActivity(),
                            "TeacherSendMessageAllFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }
            }
        });
        // Same permission gate as above; only the destination differs, here a message to all
        // students.
        cv_all_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageAllStudentFragment()),
                            getActivity(),
                            "TeacherSendMessageAllStudentFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }

            }
        });
        // Same gate, leading to the class-wise recipient screen.
        cv_class_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageClassWiseFragment()),
                            getActivity(),
                            "TeacherSendMessageClassWiseFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }

            }
        });
        // Same gate, leading to the section-wise recipient screen.
        cv_section_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageSectionWiseFragment()),
                            getActivity(),
                            "TeacherSendMessageSectionWiseFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }

            }
        });
        // Same gate, leading to the screen for messaging one student.
        cv_individual_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageIndividualStudentFragment()),
                            getActivity(),
                            "TeacherSendMessageIndividualStudentFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }

            }
        });
        // Same gate, leading to the screen for messaging all teachers.
        cv_all_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageAllTeacherFragment()),
                            getActivity(),
                            "TeacherSendMessageAllTeacherFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }

            }
        });
        // Same gate, leading to the screen for messaging all staff.
        cv_all_staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageAllStaffFragment()),
                            getActivity(),
                            "TeacherSendMessageAllStaffFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }

            }
        });
        // Same gate, leading to the screen for messaging one teacher.
        cv_individual_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(smsStatus) == 0){
                    Toast.makeText(getActivity(), R.string.you_dont_have_permission_to_send_message, Toast.LENGTH_LONG).show();
                }
                if (Integer.parseInt(smsStatus) == 1) {
                    Utils.switchFragmentWithAnimation(
                            R.id.teacher_message_container,
                            (new TeacherSendMessageIndividualTeacherFragment()),
                            getActivity(),
                            "TeacherSendMessageIndividualTeacherFragment",
                            Utils.AnimationType.SLIDE_LEFT);
                }

            }
        });

        // Without touch-mode focusability, requestFocus fails in touch mode and the key listener
        // below never receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Finishing only on ACTION_UP means one press finishes the activity once, rather
                // than once on the down event and again on the up event.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                    }
                }
                // Returning true for back on both down and up consumes the event, so the default
                // back handling does not also run. Every other key returns false and is passed on.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

}
