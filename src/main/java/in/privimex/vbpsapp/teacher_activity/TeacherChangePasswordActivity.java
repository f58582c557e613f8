/*
 * Lets a teacher change their password from a form of three fields: current, new and retyped new.
 * A tap on the update button first checks that no field is empty and that new and retyped match,
 * and shows an error dialog if either check fails. Only when both pass does sendPasswordUpdate
 * post the trimmed passwords with the school and teacher ids read from two preference files. The
 * server's message is then shown in a dialog, and dismissing it clears all three fields.
 */
package in.privimex.vbpsapp.teacher_activity;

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

public class TeacherChangePasswordActivity extends AppCompatActivity{

    /**
     * Preference files and keys the two ids are read from; when a key is missing, the literal "Not
     * Available" is sent in its place.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String TEACHER_ID_SHARED_PREF = "teacherId";

    private static final String KEY_SCHOOL_ID = "school_id";
    /**
     * The teacher id travels under "user_id" here, alongside a fixed user_type of "teacher".
     */
    private static final String KEY_TEACHER_ID = "user_id";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_CURRENT_PASSWORD = "current_password";
    private static final String KEY_NEW_PASSWORD = "new_password";

    /**
     * The reply must be a JSON object holding an array under this key; only the "msg" string of
     * its first element is used.
     */
    private static final String KEY_CHANGE_PASSWORD_ARRAY = "erp_change_password_array";
    private static final String KEY_MSG = "msg";

    Button btn_update;
    EditText et_current_password,et_new_password,et_retype_password;
    /**
     * One builder field is shared by every dialog on this screen and is replaced each time a
     * dialog is built, so it only ever holds the latest one.
     */
    AlertDialog.Builder builder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_change_password);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Change Password");
        }

        et_current_password = findViewById(R.id.et_teacher_current_password);
        et_new_password = findViewById(R.id.et_teacher_new_password);
        et_retype_password = findViewById(R.id.et_teacher_retype_new_password);
        btn_update = findViewById(R.id.btn_teacher_password_update);

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check runs on the raw text, so a field of only spaces passes here
                // even though sendPasswordUpdate later trims it to "".
                if (et_current_password.getText().toString().equals("") || et_new_password.getText().toString().equals("") ||
                        et_retype_password.getText().toString().equals("")) {

                    builder = new AlertDialog.Builder(TeacherChangePasswordActivity.this,R.style.AppTheme_Dark_Dialog);
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.please_fill_all_the_fields);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }else {
                    // Compared untrimmed, so "abc " and "abc" count as different here, although
                    // both would be sent as "abc".
                    if (!et_new_password.getText().toString().equals(et_retype_password.getText().toString())) {
                        builder = new AlertDialog.Builder(TeacherChangePasswordActivity.this,R.style.AppTheme_Dark_Dialog);
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.new_retype_password_should_be_the_same);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Only the retype field is cleared, so the user keeps the other
                                // two and types the confirmation again.
                                et_retype_password.setText("");
                            }
                        });
                        builder.create().show();
                    } else {
                    sendPasswordUpdate();
                    }
                }

            }
        });
    }

    public void sendPasswordUpdate() {
        // Trimmed before sending, e.g. " pass1 " goes out as "pass1"; the values are captured as
        // finals for getParams.
        final String current_password = et_current_password.getText().toString().trim();
        final String new_password = et_new_password.getText().toString().trim();

        SharedPreferences sharedPreferences = this.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferences1 = this.getSharedPreferences(TEACHER_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String teacherId = sharedPreferences1.getString(TEACHER_ID_SHARED_PREF, "Not Available");

        // Volley calls this listener on the main thread, so building and showing the dialog here
        // is allowed.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_change_password.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray changePasswordArray = jsonObject.getJSONArray(KEY_CHANGE_PASSWORD_ARRAY);
                    // If the array is empty, this throws a JSONException that is caught below, and
                    // no dialog appears.
                    JSONObject changePasswordObject = changePasswordArray.getJSONObject(0);

                    builder = new AlertDialog.Builder(TeacherChangePasswordActivity.this,R.style.AppTheme_Dark_Dialog);
                    builder.setTitle(R.string.server_response);
                    builder.setMessage(changePasswordObject.getString(KEY_MSG));
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Fields are cleared only when the user taps OK on the server's
                            // message, whatever that message says.
                            et_current_password.setText("");
                            et_new_password.setText("");
                            et_retype_password.setText("");
                        }
                    });
                    builder.create().show();
                } catch (Exception e) {
                    // A malformed reply is only logged; the user gets no dialog.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures go to the shared request helper, and no dialog from
                // this screen is shown.
                StringRequestSingleton.getInstance(TeacherChangePasswordActivity.this.getApplicationContext()).getErrorMessage(error);
            }
        }) {
            // Volley calls this when it builds the request, and sends the map as a form-encoded
            // POST body.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_TEACHER_ID, teacherId);
                params.put(KEY_USER_TYPE, "teacher");
                params.put(KEY_CURRENT_PASSWORD, current_password);
                params.put(KEY_NEW_PASSWORD, new_password);
                return params;
            }
        };

        // Sets a 60000 ms timeout and 0 retries, so the change request is sent only once even if
        // it is slow.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(TeacherChangePasswordActivity.this).addToRequestQue(stringRequest);

    }

}
