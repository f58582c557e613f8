/*
 * Lets a teacher write a titled message and post it to the school server addressed to a single
 * group, given by the one-element group list in the request. onCreateView builds the form,
 * requires both fields to be filled, and calls sendMessage only after the user confirms in a
 * dialog. sendMessage blocks the screen with a progress dialog, reads the school id and session
 * from shared preferences, and queues a Volley POST whose reply decides between a success toast
 * with navigation back to the message menu and an error toast. The progress dialog lives in a
 * field so the callbacks and onDestroyView can close it.
 */
package in.privimex.vbpsapp.teacher_fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherSendMessageAllTeacherFragment extends Fragment {

    EditText et_title , et_message;
    Button btn_send;
    /**
     * Filled by sendMessage before queueing and read again when Volley asks getParams for the
     * body.
     */
    String str_title = "" , str_message ="";
    /**
     * Created on each send and shared with the Volley callbacks and onDestroyView; null before the
     * first send.
     */
    ProgressDialog progressDialog;

    /**
     * Shared-preferences file and keys holding the logged-in school's id and session.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    /**
     * The first two names are read from the JSON reply; the others are the form fields of the
     * POST.
     */
    private static final String KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array";
    private static final String KEY_UPLOAD_STATUS = "upload_status";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_MESSAGE_TITLE = "message_title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_IS_GROUP = "is_group";
    private static final String KEY_IS_INDIVIDUAL = "is_individual";
    private static final String KEY_IS_CLASS = "is_class";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_GROUP_LIST = "group_list";
    private static final String KEY_CLASS_SENT_ID = "class_id";
    private static final String KEY_SECTION_SENT_ID = "section_id";
    private static final String KEY_SESSION_SENT_ID = "session_id";
    private static final String KEY_SEND_TYPE = "send_type";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_teacher_send_message_all_teacher, container, false);
        if(getActivity()!=null){
            getActivity().setTitle("All Teacher");
        }
        et_title = view.findViewById(R.id.et_teacher_message_all_teacher_title);
        et_message = view.findViewById(R.id.et_teacher_message_all_teacher_content);
        btn_send = view.findViewById(R.id.btn_teacher_message_all_teacher_send);

        // The emptiness check uses the raw text while sendMessage trims it, so a field holding
        // only spaces gets past this check and is sent empty.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!et_title.getText().toString().equals("") && !et_message.getText().toString().equals("")){
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.do_you_want_to_send);
                    // With cancel disabled the confirmation can only be closed by Yes, which
                    // sends, or No, which just closes it.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                        R.string.yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    sendMessage();
                                }
                            });
                    builder.setNegativeButton(
                        R.string.no,
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else{
                    Toast.makeText(getContext(), R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Without focus on the root view the back key would not reach the listener set below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on ACTION_UP keeps one tap from switching twice, since both the down
                // and up events are consumed.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Utils.switchContent(R.id.teacher_message_container, "TeacherSendMessageFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                }
                // Only the back key is consumed here.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    /**
     * Assembles the POST and hands it to the shared queue; the reply is handled asynchronously on
     * the main thread.
     */
    public void sendMessage(){
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getActivity().getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        if(getActivity()!=null){
            SharedPreferences sharedPref = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, 0);
            // When no value is stored, the literal "Not Available" is used and sent to the server
            // as is.
            final String str_school_id = sharedPref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            final String str_session = sharedPref.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");
            str_title = et_title.getText().toString().trim();
            str_message = et_message.getText().toString().trim();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-portal.example/api/erp_teacher_message_sent.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The response can arrive after the fragment is detached, when there is no
                    // context for toasts or navigation.
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY);
                        // Reads only index 0; if the array is missing or empty, the exception is
                        // caught below.
                        JSONObject obj = jsonArray.getJSONObject(0);

                        String str_upload_status = obj.getString(KEY_UPLOAD_STATUS);

                        // Any casing of "true" means success; every other value shows the retry
                        // toast and keeps the typed text.
                        if(str_upload_status.equalsIgnoreCase("true")){
                            Toast.makeText(getContext(), R.string.message_sent_successfully, Toast.LENGTH_SHORT).show();
                            Utils.switchContent(R.id.teacher_message_container, "TeacherSendMessageFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                        }
                        else{
                            Toast.makeText(getContext(), R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                        }
                        progressDialog.dismiss();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    // Turning the Volley error into something shown to the user is left to the
                    // shared request singleton.
                    StringRequestSingleton singleton = StringRequestSingleton.getInstance(getContext());
                    singleton.getErrorMessage(error);
                }
            }) {
                @Override
                protected java.util.Map<String, String> getParams() {
                    java.util.Map<String, String> map = new HashMap<>();
                    map.put(KEY_SCHOOL_ID, str_school_id);
                    map.put(KEY_MESSAGE_TITLE, str_title);
                    map.put(KEY_MESSAGE, str_message);
                    map.put(KEY_IS_GROUP, "1");
                    map.put(KEY_IS_INDIVIDUAL, "0");
                    map.put(KEY_IS_CLASS, "0");
                    map.put(KEY_USER_ID, "");
                    map.put(KEY_GROUP_LIST, "[\"2\"]");
                    map.put(KEY_CLASS_SENT_ID, "");
                    map.put(KEY_SECTION_SENT_ID, "");
                    map.put(KEY_SESSION_SENT_ID, str_session);
                    map.put(KEY_SEND_TYPE, "");
                    return map;
                }
            };
            // 500000 ms, that is 500 seconds, to wait for a reply and 0 retries, so a slow reply
            // never causes a second copy of the message; the backoff multiplier then does nothing.
            stringRequest.setRetryPolicy(
                    new DefaultRetryPolicy(500000,
                            0,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }

}
