/*
 * Shows a student's class timetable for one chosen weekday. A toolbar spinner lists Monday to
 * Sunday, and each selection clears the list and calls getClassSchedule. That method reads the
 * school, class, section and session ids from two preference files and posts them with the day to
 * the schedule endpoint through the shared Volley queue. The reply's array is parsed into
 * ClassScheduleList rows, which are shown through a new ClassScheduleRecyclerAdapter. A
 * non-cancelable progress dialog covers each request and is dismissed on response, on error, or in
 * onDestroy.
 */
package in.privimex.vbpsapp.student_activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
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
import in.privimex.vbpsapp.adapter.ClassScheduleRecyclerAdapter;
import in.privimex.vbpsapp.adapter.CustomSpinnerAdapter;
import in.privimex.vbpsapp.model.ClassScheduleList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentClassScheduleActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<ClassScheduleList> classScheduleLists;

    /**
     * Name of the JSON array in the response; if it is absent, getJSONArray throws and the list
     * stays empty.
     */
    private static final String KEY_CLASS_SCHEDULE_ARRAY = "erp_class_schedule_result";

    /**
     * Preference file names and keys written elsewhere; each value is read with "Not Available" as
     * its default.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";

    /**
     * The first five names are POST parameters; the last four are fields read from each array
     * element.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_DAY_NAME = "day_name";
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_ROOM_NO = "room_no";

    ProgressDialog progressDialog;
    ArrayList<String> dayList;
    /**
     * The listener stores the day here, but getClassSchedule's parameter of the same name shadows
     * it, so getParams sends the parameter.
     */
    private String day_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_class_schedule);

        Toolbar toolbar = findViewById(R.id.fees_tool_bar);
        // The day spinner is looked up inside the toolbar, not the whole layout.
        Spinner spinnerDayName = toolbar.findViewById(R.id.sp_fees_month);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Class Schedule");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        classScheduleLists = new ArrayList<>();
        dayList = new ArrayList<>();

        dayList.add("Monday");
        dayList.add("Tuesday");
        dayList.add("Wednesday");
        dayList.add("Thursday");
        dayList.add("Friday");
        dayList.add("Saturday");
        dayList.add("Sunday");

        // The order of dayList fixes which day each spinner position stands for, e.g. position 2
        // gives "Wednesday".
        spinnerDayName.setAdapter(new CustomSpinnerAdapter(this,dayList));

        spinnerDayName.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                  day_name = parent.getItemAtPosition(position).toString().trim();
                  // Rows of the previous day are dropped before the new request starts; the
                  // recycler is hidden meanwhile.
                  classScheduleLists.clear();
                  getClassSchedule(day_name);
              }
              @Override
              public void onNothingSelected(AdapterView<?> parent) {
              }
        });

        recyclerView = findViewById(R.id.recyclerStudentClassScheduleDialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    public void getClassSchedule(String day_name){
        // Stays hidden until a response is handled; on a network error it is not shown again.
        recyclerView.setVisibility(View.GONE);
        SharedPreferences sharedPref = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        // A missing id is sent to the server as the literal default text rather than failing here.
        final String schoolId = sharedPref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPref1 = getSharedPreferences(STUDENT_SHARED_PREF_NAME, MODE_PRIVATE);
        final String classId = sharedPref1.getString(CLASS_ID_SHARED_PREF, "Not Available");
        final String sectionId = sharedPref1.getString(SECTION_ID_SHARED_PREF, "Not Available");
        final String sessionId = sharedPref1.getString(SESSION_ID_SHARED_PREF, "Not Available");

        // A fresh dialog is built per request, and the field always points to the latest one,
        // which is what onDestroy checks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://school-api.example/vbpsc_api/erp_class_schedule.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any missing field or malformed JSON lands in the catch below, leaving only
                    // the rows parsed before the failure.
                    JSONArray array = jsonObject.getJSONArray(KEY_CLASS_SCHEDULE_ARRAY);
                    // Clears again so this response's rows replace anything already in the list
                    // rather than being appended.
                    classScheduleLists.clear();
                    for(int i = 0; i<array.length();i++){
                        JSONObject o = array.getJSONObject(i);
                        ClassScheduleList classScheduleList = new ClassScheduleList(
                                o.getString(KEY_SUBJECT_NAME),
                                o.getString(KEY_START_TIME),
                                o.getString(KEY_END_TIME),
                                o.getString(KEY_ROOM_NO)
                        );
                        classScheduleLists.add(classScheduleList);
                    }

                    // A new adapter is made for every response instead of notifying the old one.
                    adapter = new ClassScheduleRecyclerAdapter(getApplicationContext(),classScheduleLists);
                    recyclerView.setAdapter(adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether parsing succeeded or threw, so the dialog never stays up after a
                // response.
                progressDialog.dismiss();
                // An empty list means the server sent an empty array, or parsing failed before the
                // first row was added; both show the same toast.
                if(classScheduleLists.isEmpty()){
                    Toast.makeText(StudentClassScheduleActivity.this, R.string.no_class_schedule, Toast.LENGTH_SHORT).show();
                }
                // The recycler is shown even when it is empty.
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Dismissing first keeps the dialog from staying up when the request fails; error
                // handling is left to the shared singleton.
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }){
            @Override
            protected Map<String,String> getParams(){
                // Volley calls this when it builds the request body, using the values captured
                // when getClassSchedule was called.
                Map<String,String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_CLASS_ID, classId);
                params.put(KEY_SECTION_ID, sectionId);
                params.put(KEY_SESSION_ID, sessionId);
                params.put(KEY_DAY_NAME, day_name);
                return params;
            }
        };
        // A 60000 ms timeout with 0 retries means one attempt only; a slow server produces an
        // error after a minute.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(StudentClassScheduleActivity.this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is torn down avoids
        // leaking its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
