/*
 * Collects a title and message from an admin and passes both to
 * TeacherSendMessageIndividualStaffActivity; no network call is made here, and back returns to the
 * message menu fragment in the same container.
 */
package in.privimex.vbpsapp.admin_fragment;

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

public class AdminSendMessageIndividualTeacherFragment extends Fragment {
    EditText et_title,et_message;
    Button btn_send;

    /**
     * Filled only on a send click that passes the check, from trimmed field text.
     */
    String str_title="",str_message="";

    public AdminSendMessageIndividualTeacherFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_admin_send_message_individual_teacher, container, false);

        if (getActivity() != null)
            getActivity().setTitle("Individual Teacher");

        et_title = view.findViewById(R.id.et_admin_message_individual_teacher_title);
        et_message = view.findViewById(R.id.et_admin_message_individual_teacher_content);

        btn_send = view.findViewById(R.id.btn_admin_message_individual_teacher_continue);

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check runs on untrimmed text, so whitespace-only input passes and is sent as
                // an empty string after trimming.
                if (!et_title.getText().toString().equals("") && !et_message.getText().toString().equals("")) {
                    str_title = et_title.getText().toString().trim();
                    str_message = et_message.getText().toString().trim();

                    // Only title and message travel as extras; no class or section extras are put
                    // on this intent.
                    Intent intent = new Intent(getContext(), TeacherSendMessageIndividualStaffActivity.class);
                    intent.putExtra("title",str_title);
                    intent.putExtra("message",str_message);
                    getActivity().startActivity(intent);
                }else {
                    Toast.makeText(getContext(), R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The root view must be focusable in touch mode and hold focus for the key listener below
        // to see back presses.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Back on key-up replaces this screen with the message menu fragment. Only back is
                // consumed below; other keys go on as usual.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Utils.switchContent(R.id.admin_message_container, "AdminSendMessageFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        } );

        return view;
    }
}
