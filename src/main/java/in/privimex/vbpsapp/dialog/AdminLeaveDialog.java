/*
 * Shows a dialog where an administrator marks one leave request as approved or disapproved, adds a
 * required note, and posts that decision to the server with Volley. The radio buttons write
 * leave_status. The submit button checks that the note is not empty and asks for confirmation, and
 * only a "yes" there calls sendLeaveApprove. That method reads the school id from shared
 * preferences, builds the POST parameters from the fields at send time, and closes the dialog on
 * success or on a network error.
 */
package in.privimex.vbpsapp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminLeaveDialog extends Dialog {
    private RadioButton rb_approve, rb_disapprove;
    private EditText et_note;
    /**
     * Leave id supplied by the caller and sent unchanged as the leave_id parameter.
     */
    private String str_leave_id;
    /**
     * Starts as "approve", so a submit without tapping either radio button sends approval whatever
     * the layout shows checked; the two click listeners switch it between "approve" and
     * "disapprove".
     */
    private String leave_status = "approve";
    /**
     * Filled from the note field only when sendLeaveApprove runs, so getParams sends the trimmed
     * text as it was at that moment.
     */
    private String str_leave_note = "";

    /**
     * Kept to read shared preferences and to reach the request singleton from the error listener.
     */
    private Context context;

    /**
     * Preference file and key holding the logged-in school's id, read afresh on each submit.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_LEAVE_ID = "leave_id";
    private static final String KEY_LEAVE_STATUS = "leave_status";
    private static final String KEY_LEAVE_NOTE = "leave_note";

    private static final String KEY_MSG = "msg";
    /**
     * Name of the JSON array in the server reply; its first element carries the msg flag.
     */
    private static final String JSON_LEAVE_APP_SUBMIT_ARRAY = "admin_leave_app_submit_array";

    public AdminLeaveDialog(Context context, String leave_id) {
        super(context);
        this.context = context;
        this.str_leave_id = leave_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_admin_leave);

        rb_approve = (RadioButton) findViewById(R.id.rb_admin_dialog_leave_approve);
        rb_disapprove = (RadioButton) findViewById(R.id.rb_admin_dialog_leave_disapprove);
        et_note = (EditText) findViewById(R.id.et_admin_dialog_leave_note);
        Button btn_submit = (Button) findViewById(R.id.btn_admin_dialog_leave_submit);

        // Each listener sets both buttons by hand, which keeps them mutually exclusive, and
        // records the matching status string.
        rb_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_approve.setChecked(true);
                rb_disapprove.setChecked(false);
                leave_status = "approve";
            }
        });

        rb_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_approve.setChecked(false);
                rb_disapprove.setChecked(true);
                leave_status = "disapprove";
            }
        });

        // The note check compares the untrimmed text with "", so a note of only spaces passes here
        // yet is sent as an empty string after the trim in sendLeaveApprove.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //validation
                if(et_note.getText().toString().equals("")){
                    Toast.makeText(getContext(),R.string.please_fill_all_the_fields,Toast.LENGTH_SHORT).show();
                }
                else{
                    //submit
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.do_you_want_to_submit);
                    // Not cancelable, so the user must pick yes or no; yes starts the request, and
                    // no closes only this confirmation, leaving the leave dialog open with its
                    // input.
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            sendLeaveApprove();
                        }
                    });
                    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
    }

    /**
     * Sends the decision once per confirmed submit; with no retries and a 60-second timeout, a
     * slow or lost reply surfaces through the error listener rather than a second POST. Nothing is
     * sent if context is null.
     */
    private void sendLeaveApprove() {
        str_leave_note = et_note.getText().toString().trim();

        if (context != null) {
            SharedPreferences school_login_sp = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // When no school id is stored, the literal "Not Available" is sent as school_id.
            final String school_id = school_login_sp.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            //This is string request
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_admin_leave_app_submit.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // Expects a body like
                                // {"admin_leave_app_submit_array":[{"msg":"true"}]}. Because msg
                                // is compared ignoring case, "TRUE" also counts as success and
                                // closes the dialog. Any other value shows an error toast and
                                // keeps the dialog open for another try.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray(JSON_LEAVE_APP_SUBMIT_ARRAY);
                                JSONObject object = jsonArray.getJSONObject(0);
                                String success = object.getString(KEY_MSG);
                                if (success.equalsIgnoreCase("true")){
                                    Toast.makeText(getContext(),R.string.applied_successfully, Toast.LENGTH_SHORT).show();
                                    dismiss();
                                }
                                else{
                                    Toast.makeText(getContext(),R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // A malformed body, a missing array or an empty array lands here;
                                // only the stack trace is printed, no toast is shown and the
                                // dialog stays open.
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            //here we have used a singleton method
                            StringRequestSingleton.getInstance(context).getErrorMessage(error);
                            // On any network or server error the singleton reports the error and
                            // the dialog closes, so the user must reopen it to try again.
                            dismiss();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    //here we are mapping the keys with their values
                    Map<String, String> parameters = new HashMap<>();
                    // Volley calls getParams when it builds the body, so leave_status and
                    // str_leave_note are read then, not when the request object is created. For
                    // example, choosing disapprove with note "sick" posts leave_status=disapprove
                    // and leave_note=sick.
                    parameters.put(KEY_SCHOOL_ID, school_id);
                    parameters.put(KEY_LEAVE_ID, str_leave_id);
                    parameters.put(KEY_LEAVE_STATUS, leave_status);
                    parameters.put(KEY_LEAVE_NOTE, str_leave_note);
                    return parameters;
                }
            };
            //60 second timeout, no retries
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //here we are using singleton to add our request to queue
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }
}
