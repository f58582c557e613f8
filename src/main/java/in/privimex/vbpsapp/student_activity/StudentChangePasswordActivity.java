/*
 * Lets a student change their password by posting the current and new passwords with Volley to the
 * ERP endpoint. The update button's listener checks that all three fields are filled and that the
 * new and retyped passwords match. If either check fails it shows an error dialog; otherwise it
 * calls sendPasswordUpdate. That method reads the school and student ids from SharedPreferences
 * and shows the server's message in a dialog whose OK button clears all fields.
 */
package in.privimex.vbpsapp.student_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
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

public class StudentChangePasswordActivity extends AppCompatActivity {

    /**
     * Preference files and keys for the ids; the student id is sent under the user_id parameter
     * together with user_type "student".
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "user_id";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_CURRENT_PASSWORD = "current_password";
    private static final String KEY_NEW_PASSWORD = "new_password";
    private static final String KEY_CHANGE_PASSWORD_ARRAY = "erp_change_password_array";
    private static final String KEY_MSG = "msg";


    EditText et_current_password, et_new_password, et_retype_password;
    Button btn_update;

    /**
     * Shared by every dialog on this screen; each path assigns a fresh builder before using it.
     */
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_change_password);

        Toolbar toolbar = findViewById(R.id.student_change_pass_toolbar);

        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("Change Password");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        et_current_password = findViewById(R.id.et_student_current_password);
        et_new_password = findViewById(R.id.et_student_new_password);
        et_retype_password = findViewById(R.id.et_student_retype_new_password);

        btn_update = findViewById(R.id.btn_student_password_update);

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // All three fields must be non-empty before the match check runs; if any field is
                // empty, the fill-all dialog appears instead.
                if(!et_current_password.getText().toString().equals("") &&
                        !et_new_password.getText().toString().equals("") &&
                        !et_retype_password.getText().toString().equals("")
                ) {

                    // Exact, case-sensitive comparison of the two texts. On a mismatch, dismissing
                    // the dialog clears only the retype field, so just the confirmation must be
                    // entered again.
                    if(!et_new_password.getText().toString().equals(et_retype_password.getText().toString()))
                    {
                        builder = new AlertDialog.Builder(StudentChangePasswordActivity.this, R.style.AppTheme_Dark_Dialog);
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.new_retype_password_should_be_the_same);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                et_retype_password.setText("");
                            }
                        });
                        builder.create().show();
                    }
                    else
                    {
                        sendPasswordUpdate();
                    }

                }
                else
                {
                    builder = new AlertDialog.Builder(StudentChangePasswordActivity.this, R.style.AppTheme_Dark_Dialog);
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.please_fill_all_the_fields);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });

    }

    /**
     * Sends the trimmed current and new passwords; the retyped copy is checked only on the device
     * and never sent. Relies on the button listener's checks having passed.
     */
    public void sendPasswordUpdate()
    {
        final String current_password = et_current_password.getText().toString().trim();
        final String new_password = et_new_password.getText().toString().trim();

        final String URL = "https://school-erp.example/vbpsc_api/erp_change_password.php";
        StringRequest stringRequest;

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Missing preferences are sent as the text "Not Available".
        final String school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        sharedPreferences = getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String student_id = sharedPreferences.getString(STUDENT_ID_SHARED_PREF,"Not Available");

        stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    // Only the first object of the reply array is read, and its msg is shown
                    // whether or not the change succeeded. A malformed reply is only logged, so no
                    // dialog appears and the fields keep their text.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray(KEY_CHANGE_PASSWORD_ARRAY);
                    jsonObject = jsonArray.getJSONObject(0);

                    builder = new AlertDialog.Builder(StudentChangePasswordActivity.this, R.style.AppTheme_Dark_Dialog);
                    builder.setTitle(R.string.server_response);
                    builder.setMessage(jsonObject.getString(KEY_MSG));
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            et_current_password.setText("");
                            et_new_password.setText("");
                            et_retype_password.setText("");
                        }
                    });
                    builder.create().show();

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Failures go to the singleton's error handler; the fields keep their text, so the
                // user can press update again.
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, school_id);
                params.put(KEY_STUDENT_ID, student_id);
                // user_type is fixed to "student" on this screen.
                params.put(KEY_USER_TYPE, "student");
                params.put(KEY_CURRENT_PASSWORD, current_password);
                params.put(KEY_NEW_PASSWORD, new_password);
                return params;
            }
        };

        // One-minute timeout and 0 retries, so a timed-out change request is not sent a second
        // time.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                1.0f
        ));

        StringRequestSingleton.getInstance(StudentChangePasswordActivity.this).addToRequestQue(stringRequest);

    }
}
