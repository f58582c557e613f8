/*
 * Shows a teacher's classes for one weekday, chosen from a spinner in the toolbar. Each selection
 * clears the rows and calls getClassSchedule, which hides the list and shows a blocking progress
 * dialog. It then posts the school id, the teacher id and the day name. The reply's rows become
 * TeacherClassScheduleList objects, which are bound through a new adapter; after that the dialog
 * closes and the list is shown again. classScheduleLists is the one list that every load clears
 * and refills, and onDestroy closes any dialog still open.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import in.privimex.vbpsapp.adapter.CustomSpinnerAdapter;
import in.privimex.vbpsapp.adapter.TeacherClassScheduleRecyclerAdapter;
import in.privimex.vbpsapp.model.TeacherClassScheduleList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherClassScheduleActivity extends AppCompatActivity {

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String TEACHER_ID_SHARED_PREF = "teacherId";

    private static final String KEY_SCHOOL_ID = "school_id";
    /**
     * This endpoint expects the teacher id under "teacher_id", not the "user_id" used for the
     * password change.
     */
    private static final String KEY_TEACHER_ID = "teacher_id";
    private static final String KEY_DAY_NAME = "day_name";

    /**
     * Each element of the reply array must carry all six fields below; a missing one makes
     * getString throw and stops parsing the rest.
     */
    private static final String KEY_CLASS_SCHEDULE_ARRAY = "erp_teacher_class_schedule_result";
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_ROOM_NO = "room_no";

    /**
     * The spinner shows days in the order they are added, Monday at position 0 through Sunday at
     * 6.
     */
    ArrayList<String> dayList;
    /**
     * Holds the most recently selected day's name, e.g. "Monday".
     */
    private String day_name = "";
    private List<TeacherClassScheduleList> classScheduleLists;

    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_class_schedule);

        Toolbar toolbar = findViewById(R.id.fees_tool_bar);
        // The spinner inside the toolbar is filled with the day list below.
        Spinner sp_months = toolbar.findViewById(R.id.sp_fees_month);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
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

        sp_months.setAdapter(new CustomSpinnerAdapter(this, dayList));
        // Spinners report their first selection on their own after layout, so Monday's schedule
        // loads when the screen opens without any tap.
        sp_months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner item text is sent as is; for the first item, "Monday" goes out as
                // day_name.
                day_name = adapterView.getItemAtPosition(i).toString().trim();
                // The list is cleared here and again in onResponse, so each response replaces the
                // rows instead of appending to the previous day's.
                classScheduleLists.clear();
                getClassSchedule(day_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // The first selection callback arrives only once the spinner is laid out, after onCreate
        // returns, so recyclerView is set before getClassSchedule uses it.
        recyclerView = findViewById(R.id.recyclerTeacherClassSchedule);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    public void getClassSchedule(final String str_day){
        // Hidden while loading so the previous day's rows are not on screen during the request.
        recyclerView.setVisibility(View.GONE);

        SharedPreferences sharedPreferences = this.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferences1 = this.getSharedPreferences(TEACHER_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String teacherId = sharedPreferences1.getString(TEACHER_ID_SHARED_PREF, "Not Available");

        // A new non-cancelable dialog is made on each call, and the field keeps only the latest
        // one; both listeners below dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_teacher_class_schedule.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray classArray = jsonObject.getJSONArray(KEY_CLASS_SCHEDULE_ARRAY);
                    classScheduleLists.clear();

                    for(int i = 0; i < classArray.length(); i++){
                        JSONObject classObject = classArray.getJSONObject(i);

                        // Constructor order is subject, class, section, start time, end time,
                        // room.
                        TeacherClassScheduleList cl = new TeacherClassScheduleList(
                                classObject.getString(KEY_SUBJECT_NAME),
                                classObject.getString(KEY_CLASS_NAME),
                                classObject.getString(KEY_SECTION_NAME),
                                classObject.getString(KEY_START_TIME),
                                classObject.getString(KEY_END_TIME),
                                classObject.getString(KEY_ROOM_NO));
                        classScheduleLists.add(cl);
                    }
                    // A new adapter is built on each successful parse rather than notifying the
                    // old one.
                    adapter = new TeacherClassScheduleRecyclerAdapter(getApplicationContext(), classScheduleLists);
                    recyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the dialog closes even when parsing throws.
                progressDialog.dismiss();
                // An empty array, for example a day with no classes, leaves the list empty and
                // triggers the toast. A parse failure can do the same.
                if (classScheduleLists.isEmpty()) {
                    Toast.makeText(TeacherClassScheduleActivity.this, R.string.no_class_schedule, Toast.LENGTH_SHORT).show();
                }
                // Shown again even when empty, so the screen is never left hidden after a reply.
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // the dialog is not cancelable, so it must be closed here too
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(TeacherClassScheduleActivity.this.getApplicationContext()).getErrorMessage(error);
            }
        }) {
            // Sends school id, teacher id and the chosen day as a form-encoded POST body; str_day
            // is captured per call.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_TEACHER_ID, teacherId);
                params.put(KEY_DAY_NAME, str_day);
                return params;
            }
        };
        // 60000 ms timeout and no retries, so each selection makes exactly one attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Closes a dialog still showing if the screen is destroyed mid-request, which keeps its window
     * from being leaked.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
