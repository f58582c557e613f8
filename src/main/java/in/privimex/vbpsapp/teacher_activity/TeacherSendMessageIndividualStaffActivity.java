/*
 * Lets a teacher send a message, whose title and text come in as intent extras, to staff members
 * picked from a list. On creation it posts the stored school ID to the staff endpoint and turns
 * the returned staff_array into StaffArray rows. Those rows are shown through
 * TeacherSendMessageStaffListRecyclerAdapter. The Send button reads the selection map held by
 * StaffMessageSingleton, stops while it is empty, and after a yes/no confirmation calls
 * sendMessageData. That method posts the selection as an individual staff message and closes the
 * screen when the server reports success.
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
import in.privimex.vbpsapp.adapter.TeacherSendMessageStaffListRecyclerAdapter;
import in.privimex.vbpsapp.models.message.StaffArray;
import in.privimex.vbpsapp.singleton.StaffMessageSingleton;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherSendMessageIndividualStaffActivity extends AppCompatActivity {

    /**
     * School ID and session come from this private preferences file; when a key is missing, the
     * literal "Not Available" is posted in its place.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    /**
     * Form field names posted to the server. The group, class and section keys are sent with fixed
     * or empty values so that the send endpoint treats the post as an individual send.
     */
    private static final String KEY_SCHOOL_ID ="school_id";
    private static final String KEY_STAFF_NAME ="staff_name";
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
    private static final String KEY_STAFF_ID="staff_id";

    /**
     * Response keys: the send endpoint returns an array under the first name whose first element
     * carries upload_status, while the staff endpoint returns its rows under staff_array.
     */
    private static final String KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array";
    private static final String KEY_UPLOAD_STATUS ="upload_status";
    private static final String JSON_STAFF_ARRAY = "staff_array";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    Button send_button;
    /**
     * Filled in place by the staff response handler; the adapter is built over this same list.
     */
    List<StaffArray> staffLists;
    /**
     * Created on each send and kept in a field so that onDestroy can dismiss it if the activity
     * goes away mid-request.
     */
    ProgressDialog progressDialog;

    /**
     * Message text supplied by the caller's intent; getParams reads these fields when Volley
     * builds the request body.
     */
    String title = "";
    String message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_send_message_individual_staff);

        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Individual Staff");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        send_button = findViewById(R.id.btn_teacher_message_individual_staff_send);

        // The list must exist before the fetch starts because the response handler appends to it.
        // The fetch is asynchronous, so recyclerView is assigned below before the handler runs.
        staffLists = new ArrayList<>();
        getStaffData();

        recyclerView = findViewById(R.id.recyclerTeacherSendMessageIndividualStaff);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is re-read on every click, so changes made in the list since the
                // last click are seen. An empty map ends here with a toast and no dialog.
                staff_array = StaffMessageSingleton.getInstance().getArray();
                if (staff_array.isEmpty()){
                    Toast.makeText(TeacherSendMessageIndividualStaffActivity.this, R.string.please_select_staff_first, Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TeacherSendMessageIndividualStaffActivity.this);
                    builder.setMessage(R.string.do_you_want_to_send);
                    // The dialog is not cancelable, so only Yes or No closes it; No just dismisses
                    // it and leaves the selection unchanged.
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
     * Last selection map read from StaffMessageSingleton, keyed by Integer with String values;
     * both the click check and sendMessageData refresh it before use.
     */
    private ConcurrentHashMap<Integer, String> staff_array;
    
    public void sendMessageData(){
        // Blocks the screen until the response or error handler dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        staff_array = StaffMessageSingleton.getInstance().getArray();
        // The map is flattened with its toString, so user_id carries text such as "{0=12, 3=47}".
        // The snapshot is taken here, so later changes to the selection don't alter this request.
        final String staff_id_array = staff_array.toString();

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
                            // Only the first element of the result array is checked. A status of
                            // "true" in any letter case counts as success and finishes the
                            // activity, returning to the caller.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY);
                            JSONObject object = jsonArray.getJSONObject(0);
                            if (object.getString(KEY_UPLOAD_STATUS).equalsIgnoreCase("true")){
                                Toast.makeText(TeacherSendMessageIndividualStaffActivity.this, R.string.message_sent_successfully, Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // On any other status the screen stays open with the selection
                                // intact, so the user can press Send again.
                                Toast.makeText(TeacherSendMessageIndividualStaffActivity.this, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                            progressDialog.dismiss();
                        } catch (Exception e){
                            // A malformed body or a missing key lands here: the dialog is closed
                            // and no toast is shown.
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
                map.put(KEY_USER_ID,staff_id_array);
                map.put(KEY_GROUP_LIST,"");
                map.put(KEY_CLASS_SENT_ID,"");
                map.put(KEY_SECTION_SENT_ID,"");
                map.put(KEY_SESSION_SENT_ID,sessionId);
                map.put(KEY_SEND_TYPE, "staff");

                return map;
            }
        };
        // DefaultRetryPolicy takes timeout, retry count and backoff: 500000 ms (500 s) for a
        // single attempt with zero retries, so Volley does not re-post a slow send.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000,0,1));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Fetches the staff of the stored school and fills staffLists; each row becomes a StaffArray
     * of staff_id and staff_name.
     */
    public void getStaffData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.school.example/app_api/erp_get_staff.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray(JSON_STAFF_ARRAY);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Each row needs both keys; a missing one throws and jumps to the
                                // catch, skipping the adapter setup below.
                                StaffArray staffList = new StaffArray(object.getString(KEY_STAFF_ID), object.getString(KEY_STAFF_NAME));
                                staffLists.add(staffList);
                            }
                            // The adapter is attached only after every row has parsed; an empty
                            // staff_array still attaches it, over an empty list.
                            adapter = new TeacherSendMessageStaffListRecyclerAdapter(getApplicationContext(), staffLists);
                            recyclerView.setAdapter(adapter);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        // Runs after both success and a caught failure, so an empty array and a
                        // response that added no rows both end with the no-data toast.
                        if (staffLists.isEmpty()){
                            Toast.makeText(TeacherSendMessageIndividualStaffActivity.this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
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
                return map;
            }
        };
        // A 60 s timeout with no retries: one attempt only.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Closing a still-open progress dialog here keeps it from outliving the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
