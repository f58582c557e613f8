/*
 * Lets a teacher pick individual students of one class and section and send them a message whose
 * title and text arrive as intent extras. On creation it posts the school, class and section IDs
 * to the student endpoint and builds MessageStudentList rows of ID, roll and name for
 * TeacherSendMessageStudentListRecyclerAdapter. The Send button reads the selection map shared
 * through StudentMessageSingleton, refuses an empty one, and after confirmation calls
 * sendMessageData. That method posts the selected IDs as an individual student message. Because
 * the map outlives this screen, back navigation and onDestroy both clear it.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.TeacherSendMessageStudentListRecyclerAdapter;
import in.privimex.vbpsapp.model.MessageStudentList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;
import in.privimex.vbpsapp.singleton.StudentMessageSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherSendMessageIndividualStudentActivity extends AppCompatActivity {

    /**
     * School ID and session are read from this private preferences file; a missing key sends the
     * literal "Not Available".
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    /**
     * Form field names shared by both requests: the fetch uses school, class and section, and the
     * send uses the rest.
     */
    private static final String KEY_SCHOOL_ID ="school_id";
    private static final String KEY_STUDENT_NAME ="student_name";
    private static final String KEY_MESSAGE_TITLE ="message_title";
    private static final String KEY_MESSAGE ="message";
    private static final String KEY_IS_GROUP ="is_group";
    private static final String KEY_IS_INDIVIDUAL ="is_individual";
    private static final String KEY_IS_CLASS ="is_class";
    private static final String KEY_USER_ID ="user_id";
    private static final String KEY_SESSION_SENT_ID ="session_id";
    private static final String KEY_CLASS_SENT_ID ="class_id";
    private static final String KEY_SECTION_SENT_ID ="section_id";
    private static final String KEY_SEND_TYPE ="send_type";
    private static final String KEY_GROUP_LIST ="group_list";
    private static final String KEY_STUDENT_ID="student_id";
    private static final String KEY_STUDENT_ROLL="student_roll";

    /**
     * The send endpoint answers with an array under the first key whose first element holds
     * upload_status; the student fetch returns rows under student_array.
     */
    private static final String KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array";
    private static final String KEY_UPLOAD_STATUS ="upload_status";

    private static final String JSON_STUDENT_ARRAY = "student_array";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    Button send_button;
    /**
     * Appended to by the fetch handler and handed to the adapter, which shows this same list.
     */
    List<MessageStudentList> studentLists;
    /**
     * Held in a field so that onDestroy can dismiss a dialog still showing from an unfinished
     * send.
     */
    ProgressDialog progressDialog;

    /**
     * All six are replaced by intent extras in onCreate. class_id and section_id choose which
     * students are fetched, the names only label the toolbar, and title and message are posted on
     * send.
     */
    String class_id = "";
    String section_id = "";
    String title = "";
    String message = "";
    String class_name = "";
    String section_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_send_message_individual_student);

        class_id = getIntent().getStringExtra("class_id");
        section_id = getIntent().getStringExtra("section_id");
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        class_name = getIntent().getStringExtra("class_name");
        section_name = getIntent().getStringExtra("section_name");

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The toolbar shows class and section together, e.g. class_name "5" and section_name
            // "B" give "5 (B)".
            getSupportActionBar().setTitle(class_name+" ("+section_name+")");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        send_button = findViewById(R.id.btn_teacher_message_individual_student_send);

        // Created before the fetch starts because the handler appends to it. The callback arrives
        // after onCreate returns, by which time recyclerView below is set.
        studentLists = new ArrayList<>();
        getStudentData();

        recyclerView = findViewById(R.id.recyclerTeacherSendMessageIndividualStudent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared map is re-read on each click so that the latest ticks in the list are
                // seen; an empty map shows a toast and opens no dialog.
                student_array = StudentMessageSingleton.getInstance().getArray();
                if (student_array.isEmpty()){
                    Toast.makeText(TeacherSendMessageIndividualStudentActivity.this, R.string.please_select_student_first, Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TeacherSendMessageIndividualStudentActivity.this);
                    builder.setMessage(R.string.do_you_want_to_send);
                    // Not cancelable: the user must answer Yes, which sends, or No, which only
                    // closes the dialog and keeps the selection.
                    builder.setCancelable(false);

                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            sendMessageData();
                        }
                    });
                    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

    }

    /**
     * Posts the school, class and section IDs and turns each returned row into a
     * MessageStudentList of student_id, student_roll and student_name.
     */
    public void getStudentData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.school.example/app_api/erp_student.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray(JSON_STUDENT_ARRAY);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // All three keys are required per row; a missing one throws, skips
                                // the adapter below and falls to the catch.
                                MessageStudentList studentList = new MessageStudentList(object.getString(KEY_STUDENT_ID), object.getString(KEY_STUDENT_ROLL), object.getString(KEY_STUDENT_NAME));
                                studentLists.add(studentList);
                            }
                            // Set only after the whole array has parsed; an empty student_array
                            // attaches an adapter over an empty list.
                            adapter = new TeacherSendMessageStudentListRecyclerAdapter(getApplicationContext(), studentLists);
                            recyclerView.setAdapter(adapter);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        // Checked after both success and a caught exception, so a response that
                        // yields no rows always ends with the no-data toast.
                        if (studentLists.isEmpty()){
                            Toast.makeText(TeacherSendMessageIndividualStudentActivity.this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID,str_school_id);
                map.put(KEY_CLASS_SENT_ID,class_id);
                map.put(KEY_SECTION_SENT_ID,section_id);
                return map;
            }
        };
        // One attempt with a 60 s timeout: zero retries and a backoff multiplier of 1.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Last view of the StudentMessageSingleton map, keyed by Integer with String values; every
     * user re-fetches it from the singleton before reading or clearing.
     */
    private ConcurrentHashMap<Integer, String> student_array;

    /**
     * Shows a blocking progress dialog, snapshots the selection and school data, then posts the
     * message; the dialog is closed in every response and error path.
     */
    public void sendMessageData(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        student_array = StudentMessageSingleton.getInstance().getArray();
        // toString turns the map into text such as "{2=31, 5=44}", and that whole string is sent
        // as user_id. Taking it here fixes the recipients even if the selection changes while the
        // request is pending.
        final String student_id_array = student_array.toString();

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String sessionId = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.school.example/app_api/erp_teacher_message_sent.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY);
                            JSONObject object = jsonArray.getJSONObject(0);
                            // Only the first result element decides the outcome; "true" in any
                            // case finishes the activity, and onDestroy then clears the selection.
                            if (object.getString(KEY_UPLOAD_STATUS).equalsIgnoreCase("true")){
                                Toast.makeText(TeacherSendMessageIndividualStudentActivity.this, R.string.message_sent_successfully, Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // On a failed status the activity and selection remain, so Send
                                // can be tried again without re-picking students.
                                Toast.makeText(TeacherSendMessageIndividualStudentActivity.this, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                            progressDialog.dismiss();
                        } catch (Exception e){
                            // A response that is not the expected JSON only closes the dialog; no
                            // message is shown.
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, schoolId);
                map.put(KEY_MESSAGE_TITLE, title);
                map.put(KEY_MESSAGE, message);
                map.put(KEY_IS_GROUP, "0");
                map.put(KEY_IS_INDIVIDUAL, "1");
                map.put(KEY_IS_CLASS, "0");
                map.put(KEY_USER_ID,student_id_array);
                map.put(KEY_GROUP_LIST,"");
                map.put(KEY_CLASS_SENT_ID,"");
                map.put(KEY_SECTION_SENT_ID,"");
                map.put(KEY_SESSION_SENT_ID,sessionId);
                map.put(KEY_SEND_TYPE, "student");

                return map;
            }
        };
        // 500000 ms (500 s) timeout and zero retries, so a long-running send is attempted exactly
        // once by Volley.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000,0,1));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The selection lives in a singleton that outlives this screen. Clearing it on back keeps
        // old ticks from reappearing or being sent from the next class opened.
        student_array = StudentMessageSingleton.getInstance().getArray();
        student_array.clear();
    }

    @Override
    protected void onDestroy() {
        // Cleared again here so that leaving by finish() after a successful send, or by any other
        // path, also empties the shared map.
        super.onDestroy();
        student_array = StudentMessageSingleton.getInstance().getArray();
        student_array.clear();
        // Dismissing a still-visible progress dialog keeps it from being left attached to the
        // destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
