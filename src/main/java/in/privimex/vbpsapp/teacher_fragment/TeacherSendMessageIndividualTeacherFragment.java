/*
 * Collects a title and message for a staff member and passes them to
 * TeacherSendMessageIndividualStaffActivity; unlike the student screen it fetches nothing, and
 * Back returns to TeacherSendMessageFragment.
 */
package in.privimex.vbpsapp.teacher_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.teacher_activity.TeacherSendMessageIndividualStaffActivity;

public class TeacherSendMessageIndividualTeacherFragment extends Fragment {
    EditText et_title, et_message;
    Button btn_send;
    String str_title = "", str_message = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_send_message_individual_teacher, container, false);
        if (getActivity() != null) {
            getActivity().setTitle("Individual Staff");
        }
        et_title = (EditText) view.findViewById(R.id.et_teacher_message_individual_teacher_title);
        et_message = (EditText) view.findViewById(R.id.et_teacher_message_individual_teacher_content);
        btn_send = (Button) view.findViewById(R.id.btn_teacher_message_individual_teacher_continue);

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the raw text before trimming, so a field of only spaces passes and the
                // trimmed empty string is what gets sent.
                if (!et_title.getText().toString().equals("") && !et_message.getText().toString().equals("")) {
                    str_title = et_title.getText().toString().trim();
                    str_message = et_message.getText().toString().trim();

                    //Start Activity for staff
                    Intent intent = new Intent(getContext(), TeacherSendMessageIndividualStaffActivity.class);
                    // Only the title and message are passed; the staff activity gets no class or
                    // section.
                    intent.putExtra("title", str_title);
                    intent.putExtra("message", str_message);
                    // Launched through the host activity rather than the fragment itself.
                    getActivity().startActivity(intent);

                } else {
                    Toast.makeText(getContext(), R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Focus on the root view is what lets the key listener below see Back.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Back is consumed. Back on ACTION_UP switches to TeacherSendMessageFragment.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Utils.switchContent(R.id.teacher_message_container, "TeacherSendMessageFragment", getActivity(), Utils
                            .AnimationType.SLIDE_RIGHT);
                }
                // Returning true for Back on both down and up consumes the whole press, so the
                // activity's own Back handling never runs on this screen.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }
}
