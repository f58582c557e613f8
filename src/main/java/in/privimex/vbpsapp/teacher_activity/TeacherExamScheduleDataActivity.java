/*
 * Shows the subject-by-subject timetable of one exam for one class and section. onCreate reads the
 * exam id, exam name, class id and section id from the launching Intent, titles the toolbar with
 * the name and calls getExamScheduleList once. That method covers the screen with a non-cancelable
 * progress dialog and posts the ids along with the school id and session from preferences. On
 * reply it parses each row into scheduleLists and attaches a new adapter. onDestroy closes the
 * dialog if it is still showing.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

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
import in.privimex.vbpsapp.adapter.TeacherExamScheduleDetailRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamScheduleList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherExamScheduleDataActivity extends AppCompatActivity {

    /**
     * Response array holding one object per scheduled subject.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule_detail";

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_EXAM_ID = "exam_id";

    /**
     * Fields read from each row, passed in this order to the ExamScheduleList constructor.
     */
    private static final String KEY_EXAM_SUBJECT = "exam_subject";
    private static final String KEY_EXAM_DATE = "exam_date";
    private static final String KEY_EXAM_START_TIME = "exam_start_time";
    private static final String KEY_EXAM_END_TIME = "exam_end_time";
    private static final String KEY_EXAM_ROOM = "exam_room";
    private static final String KEY_EXAM_FULL_MARKS = "exam_full_marks";
    private static final String KEY_EXAM_PASS_MARKS = "exam_pass_marks";

    /**
     * Set from Intent extras in onCreate; an absent extra leaves the field null rather than empty.
     */
    String str_exam_id = "";
    String str_exam_name = "";
    String str_class_id = "";
    String str_section_id = "";

    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    private List<ExamScheduleList> scheduleLists;
    private RecyclerView.Adapter adapter;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_exam_schedule_data);

        str_exam_id = getIntent().getStringExtra(KEY_EXAM_ID);
        str_exam_name = getIntent().getStringExtra("exam_name");
        str_class_id = getIntent().getStringExtra(KEY_CLASS_ID);
        str_section_id = getIntent().getStringExtra(KEY_SECTION_ID);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(str_exam_name);
        }

        // Filled once per activity instance, because getExamScheduleList is called only from
        // onCreate; the list is never cleared.
        scheduleLists = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerExamScheduleListTeacher);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        getExamScheduleList();
    }

    public void getExamScheduleList(){
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String schoolSession = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        // A new dialog is made on each call, and the field holds the one that onDestroy checks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_exam_schedule_detail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray(KEY_EXAM_LIST_ARRAY);

                            // A row missing any of the seven keys throws and ends the loop; rows
                            // parsed before it stay in the list, but no adapter is attached.
                            for(int i = 0; i<array.length();i++){
                                JSONObject obj = array.getJSONObject(i);

                                ExamScheduleList examScheduleList = new ExamScheduleList(
                                        obj.getString(KEY_EXAM_SUBJECT),
                                        obj.getString(KEY_EXAM_DATE),
                                        obj.getString(KEY_EXAM_START_TIME),
                                        obj.getString(KEY_EXAM_END_TIME),
                                        obj.getString(KEY_EXAM_ROOM),
                                        obj.getString(KEY_EXAM_FULL_MARKS),
                                        obj.getString(KEY_EXAM_PASS_MARKS)
                                );

                                scheduleLists.add(examScheduleList);
                            }

                            // Built with the application context rather than the activity.
                            adapter = new TeacherExamScheduleDetailRecyclerAdapter(getApplicationContext(),scheduleLists);
                            recyclerView.setAdapter(adapter);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Reached after success and after a parse failure alike, so any response
                        // closes the non-cancelable dialog.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // the dialog is not cancelable, so it has to be closed here as well
                progressDialog.dismiss();
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID,schoolId);
                params.put(KEY_CLASS_ID,str_class_id);
                params.put(KEY_SECTION_ID,str_section_id);
                params.put(KEY_SESSION_ID,schoolSession);
                params.put(KEY_EXAM_ID,str_exam_id);
                return params;
            }
        };

        // One attempt with a 60-second timeout, so the blocking dialog can stay up that long.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops a dialog that is still showing from outliving
        // the activity's window, for example when the activity finishes while the request is
        // pending.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
