/*
 * Loads the school's teachers into a spinner and, for whichever teacher is selected, fetches and
 * lists that teacher's class schedule for the day passed in the launching intent. getTeacherData
 * runs once from onCreate and fills both the visible name list and the JSON array that
 * getTeacherId later indexes by spinner position. Each selection clears the shared schedule list,
 * shows the progress bar and calls getClassSchedule. Its response handler drops replies for a
 * teacher who is no longer selected, then rebuilds the adapter. Both requests are POSTs through
 * the shared Volley queue and send the school id read from shared preferences.
 */
package in.privimex.vbpsapp.admin_activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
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
import in.privimex.vbpsapp.adapter.TeacherClassScheduleRecyclerAdapter;
import in.privimex.vbpsapp.model.TeacherClassScheduleList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminClassScheduleByTeacherActivity extends AppCompatActivity{

    /**
     * Preference file and key that hold the logged-in school's id, read before every request.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    /**
     * Fields read from each schedule entry, passed to TeacherClassScheduleList in this order:
     * subject, class, section, start time, end time, room.
     */
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_ROOM_NUMBER = "room_no";

    private static final String KEY_SCHOOL_ID = "school_id";
    /**
     * Used both as a POST parameter name and as the id field inside each teacher object of the
     * teacher list response.
     */
    private static final String KEY_TEACHER_ID = "teacher_id";
    private static final String KEY_TEACHER_NAME = "teacher_name";
    private static final String JSON_TEACHER_ARRAY = "teacher_array";
    private static final String KEY_CLASS_SCHEDULE_ARRAY = "erp_teacher_class_schedule_result";
    private static final String KEY_DAY_NAME = "day_name";


    /**
     * Shared by the selection listener and the schedule response: cleared on each selection and
     * each accepted reply, then filled by parsing and handed to a fresh adapter.
     */
    private List<TeacherClassScheduleList> classScheduleLists;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    ProgressBar progressBar;
    Spinner sp_teacher;
    /**
     * Kept parallel to jsonArray_teacher: spinner position i shows array_teacher[i] and resolves
     * to the teacher_id of jsonArray_teacher[i].
     */
    private ArrayList<String> array_teacher;
    private JSONArray jsonArray_teacher;
    String str_day = "";
    /**
     * Id of the most recently selected teacher; schedule replies are compared against it to
     * discard stale ones.
     */
    String str_teacher_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_class_schedule_by_teacher);

        // Null if the launching intent has no "day" extra; the value becomes the toolbar title and
        // the day_name parameter of every schedule request.
        str_day = getIntent().getStringExtra("day");

        Toolbar myToolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(str_day);
        }

        classScheduleLists = new ArrayList<>();
        array_teacher = new ArrayList<>();
        sp_teacher = findViewById(R.id.sp_admin_class_schedule_class);
        progressBar = findViewById(R.id.progressBar_admin_class_schedule);
        recyclerView = findViewById(R.id.recyclerAdminClassSchedule);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // No schedule is requested here; it starts only once the teacher spinner gets an adapter
        // and reports a selection.
        getTeacherData();

        sp_teacher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

                // For example, selecting position 2 reads teacher_id from jsonArray_teacher[2]; an
                // empty string comes back if the lookup fails.
                str_teacher_id = getTeacherId(position);
                // Clearing here empties the old teacher's rows from the shared list before the new
                // request goes out.
                classScheduleLists.clear();
                progressBar.setVisibility(View.VISIBLE);
                getClassSchedule(str_teacher_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    /**
     * The parameter shadows the field of the same name; the request and its handler use the
     * captured value, while the field tracks the newest selection.
     */
    public void getClassSchedule(final String str_teacher_id){

        // Hidden while loading and shown again only when a matching response arrives.
        recyclerView.setVisibility(View.GONE);

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // If no school id was stored, the literal "Not Available" is sent as school_id.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF,"Not Available");

        String url = "https://school-api.example/vbpsc_api/erp_teacher_class_schedule.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // If the user picked another teacher while this request was in flight, the field
                // no longer matches and this reply is ignored, so an older response cannot
                // overwrite the newer teacher's schedule.
                if (!str_teacher_id.equals(AdminClassScheduleByTeacherActivity.this.str_teacher_id)) {
                    return;
                }
                // Cleared again because the same teacher can be selected twice, and without this
                // both accepted replies would append their rows to the list.
                classScheduleLists.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray(KEY_CLASS_SCHEDULE_ARRAY);

                    for (int i=0 ; i < jsonArray.length() ; i++){

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        TeacherClassScheduleList teacherClassScheduleList = new TeacherClassScheduleList(
                                jsonObject1.getString(KEY_SUBJECT_NAME),
                                jsonObject1.getString(KEY_CLASS_NAME),
                                jsonObject1.getString(KEY_SECTION_NAME),
                                jsonObject1.getString(KEY_START_TIME),
                                jsonObject1.getString(KEY_END_TIME),
                                jsonObject1.getString(KEY_ROOM_NUMBER)
                        );

                        classScheduleLists.add(teacherClassScheduleList);
                    }

                    // Rebuilt on every accepted reply with the shared list; skipped if parsing
                    // throws, leaving the previous adapter in place.
                    adapter = new TeacherClassScheduleRecyclerAdapter(getApplicationContext(), classScheduleLists);
                    recyclerView.setAdapter(adapter);

                }catch (Exception e){
                    e.printStackTrace();
                }

                // Runs whether or not parsing succeeded, so the progress bar is always hidden for
                // an accepted reply.
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                // An empty schedule array and a parse failure before any entry both end here with
                // the no-schedule message.
                if(classScheduleLists.isEmpty()){
                    Toast.makeText(AdminClassScheduleByTeacherActivity.this, R.string.no_class_schedule, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<>();
                parameter.put(KEY_SCHOOL_ID, str_school_id);
                parameter.put(KEY_TEACHER_ID, str_teacher_id);
                parameter.put(KEY_DAY_NAME, str_day);

                return parameter;
            }
        };

        // Volley policy: 60-second timeout, zero retries, backoff multiplier 1.0, so a slow server
        // yields one error and no repeat.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));

        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Fills the teacher spinner once; names are appended, so calling it again would duplicate
     * entries.
     */
    public void getTeacherData(){

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF,"Not Available");

        String url = "https://school-api.example/vbpsc_api/erp_admin_teachers.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    jsonArray_teacher = jsonObject.getJSONArray(JSON_TEACHER_ARRAY);

                    // Names are added in JSON order so spinner positions line up with
                    // jsonArray_teacher indexes.
                    for(int i=0 ; i < jsonArray_teacher.length() ; i++){

                        JSONObject jsonObject1 = jsonArray_teacher.getJSONObject(i);
                        array_teacher.add(jsonObject1.getString(KEY_TEACHER_NAME));
                    }

                    // Setting the adapter makes the spinner select its first item, which fires
                    // onItemSelected and loads that teacher's schedule.
                    sp_teacher.setAdapter(new ArrayAdapter<>(AdminClassScheduleByTeacherActivity.this, android.R.layout.simple_spinner_dropdown_item, array_teacher));

                }catch (Exception e){
                    e.printStackTrace();
                }

                if(array_teacher.isEmpty()){
                    // With no teachers the spinner cannot be opened, and no schedule request is
                    // made.
                    sp_teacher.setClickable(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // An adapter is still set so the spinner shows whatever names the list holds,
                // normally none on this first load.
                sp_teacher.setAdapter(new ArrayAdapter<>(AdminClassScheduleByTeacherActivity.this, android.R.layout.simple_spinner_dropdown_item, array_teacher));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<>();
                parameter.put(KEY_SCHOOL_ID, str_school_id);

                return parameter;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));

        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Returns an empty string when the array is not yet loaded, the position is out of range or
     * the object lacks teacher_id.
     */
    public String getTeacherId(int position){
        String id = "";
        try {
            JSONObject jsonObject = jsonArray_teacher.getJSONObject(position);
            id = jsonObject.getString(KEY_TEACHER_ID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }

}
