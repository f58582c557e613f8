/*
 * Lets a teacher pick a class and a section from two spinners and lists the exams the server
 * returns for that pair. onCreate queues the class and section lookups in parallel, and each
 * response fills its spinner. Each spinner selection stores the chosen id and posts a new exam
 * request with both current ids. The JSON arrays jsonArray_class and jsonArray_section turn a
 * spinner position back into an id. Each exam response carries the ids it was sent with, and only
 * a response matching the current selection rebuilds the list and its adapter.
 */
package in.privimex.vbpsapp.teacher_activity;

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
import in.privimex.vbpsapp.adapter.TeacherExamListRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherExamScheduleActivity extends AppCompatActivity {

    /**
     * Response keys for the class lookup, the section lookup and the exam list array; each request
     * reads exactly one of these.
     */
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";

    /**
     * Preferences file and keys for the school id and session, read before each request. A missing
     * key yields the literal "Not Available", which is then posted as is.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    /**
     * Form field names posted in requests and JSON field names read from responses; class_id and
     * section_id serve in both roles.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";

    /**
     * Ids of the current spinner selections. Both start empty, so whichever spinner reports first
     * sends an exam request with the other id still empty.
     */
    String str_class_id = "";
    String str_section_id = "";

    Spinner sp_class;
    Spinner sp_section;

    ProgressBar progressBar;

    /**
     * Display names for the spinners, appended in the same order as the matching JSON array, so
     * spinner position i is index i of jsonArray_class or jsonArray_section.
     */
    private ArrayList<String> array_class;
    private ArrayList<String> array_section;

    /**
     * Kept from the lookup responses so getClassId and getSectionId can map a position to an id;
     * null until the matching response has been parsed.
     */
    private JSONArray jsonArray_class;
    private JSONArray jsonArray_section;

    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * One list object shared by every adapter this screen creates; it is cleared and refilled
     * rather than replaced.
     */
    private List<ExamList> teacherExamLists;
    private RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_exam_schedule);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Exam Schedule");
        }

        teacherExamLists = new ArrayList<>();

        array_class = new ArrayList<>();
        array_section=new ArrayList<>();

        sp_class = (Spinner) findViewById(R.id.sp_teacher_exam_list_class);
        sp_section = (Spinner) findViewById(R.id.sp_teacher_exam_list_section);

        progressBar=(ProgressBar) findViewById(R.id.progressBar_teacher_exam);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerTeacherExamList);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Both lookups are queued at once and may answer in either order; nothing here waits for
        // one before starting the other.
        getClassData();
        getSectionData();

        // When a spinner first gets an adapter with items, Android reports position 0 as selected,
        // so each lookup response by itself leads to an exam fetch.
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                str_class_id = getClassId(i);
                // The list is cleared here and again in the response, and responses for an older
                // selection are ignored, so overlapping requests do not add up in the same list.
                teacherExamLists.clear();
                progressBar.setVisibility(View.VISIBLE);
                getExamList(str_class_id, str_section_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                str_section_id = getSectionId(i);
                teacherExamLists.clear();
                progressBar.setVisibility(View.VISIBLE);
                getExamList(str_class_id, str_section_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Each response makes a new adapter, bound to the ids this request sent. A response whose ids
     * no longer match the current selection is dropped.
     */
    public void getExamList(final String classId, final String sectionId){
        // Hidden until a response for the current selection arrives; a response for an older
        // selection returns early and leaves it hidden for the newer one.
        recyclerView.setVisibility(View.GONE);

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String schoolSession = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_exam_schedule.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Example: the class response selects id 5 and sends ("5", ""), then the
                        // section response selects 2 and sends ("5", "2"). If the first reply
                        // lands afterwards, its sectionId "" differs from str_section_id "2", so
                        // it is dropped.
                        if (!classId.equals(str_class_id) || !sectionId.equals(str_section_id)) {
                            return;
                        }
                        teacherExamLists.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray(KEY_EXAM_LIST_ARRAY);

                            for(int i = 0; i<array.length();i++){
                                JSONObject obj = array.getJSONObject(i);

                                ExamList examList = new ExamList(
                                  obj.getString(KEY_EXAM_NAME),
                                  obj.getString(KEY_EXAM_ID)
                                );

                                teacherExamLists.add(examList);
                            }

                            // The adapter receives the ids this request was sent with, not the
                            // fields, so the ids it holds match the rows it shows even if the
                            // spinners change later.
                            adapter = new TeacherExamListRecyclerAdapter(TeacherExamScheduleActivity.this,teacherExamLists,classId,sectionId);
                            adapter.notifyDataSetChanged();
                            recyclerView.setAdapter(adapter);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                       // Also true when the response lacks the exam array, because the list was
                       // cleared before parsing began.
                       if(teacherExamLists.isEmpty()){
                           Toast.makeText(TeacherExamScheduleActivity.this, R.string.no_exam_schedule, Toast.LENGTH_SHORT).show();
                       }

                        // Reached whether or not parsing succeeded, so a current response never
                        // leaves the progress bar showing.
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID,schoolId);
                params.put(KEY_CLASS_ID,classId);
                params.put(KEY_SECTION_ID,sectionId);
                params.put(KEY_SESSION_ID,schoolSession);
                return params;
            }
        };

        // A 60-second timeout with zero retries, so each request is attempted once; the two
        // lookups below use the same policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }


    public void getClassData() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_class.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject j = new JSONObject(response);
                            // The array is stored before the loop, so getClassId can read it even
                            // if a later name lookup throws.
                            jsonArray_class = j.getJSONArray(JSON_CLASS_ARRAY);

                            for (int i = 0; i < jsonArray_class.length(); i++) {
                                JSONObject jsonObject = jsonArray_class.getJSONObject(i);
                                array_class.add(jsonObject.getString(KEY_CLASS_NAME));
                            }

                            // Set only after every name has been parsed; if parsing throws, this
                            // path leaves the spinner without an adapter.
                            sp_class.setAdapter(new ArrayAdapter<String>(TeacherExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Covers an empty array as well as a parse that failed before any name was
                        // added.
                        if(array_class.isEmpty()){
                            sp_class.setClickable(false);
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                        // On a network error the spinner still gets an adapter, built over
                        // whatever names array_class holds.
                        sp_class.setAdapter(new ArrayAdapter<String>(TeacherExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                return params;
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Returns "" when the array was never stored, the position is out of range or the entry has no
     * class_id; that empty value is then posted as class_id.
     */
    public String getClassId(int position) {

        String classId = "";
        try {
            JSONObject json = jsonArray_class.getJSONObject(position);
            classId = json.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return classId;
    }


    /**
     * Same flow as getClassData, run against the section lookup and its own arrays.
     */
    public void getSectionData() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_section.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject j = new JSONObject(response);
                            jsonArray_section = j.getJSONArray(JSON_SECTION_ARRAY);

                            for (int i = 0; i < jsonArray_section.length(); i++) {
                                JSONObject jsonObject = jsonArray_section.getJSONObject(i);
                                array_section.add(jsonObject.getString(KEY_SECTION_NAME));
                            }

                            sp_section.setAdapter(new ArrayAdapter<String>(TeacherExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if(array_section.isEmpty()){
                            sp_section.setClickable(false);
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                        sp_section.setAdapter(new ArrayAdapter<String>(TeacherExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                return params;
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Returns "" in the same cases as getClassId, and that empty value is then posted as
     * section_id.
     */
    public String getSectionId(int position) {

        String sectionId = "";
        try {
            JSONObject json = jsonArray_section.getJSONObject(position);
            sectionId = json.getString(KEY_SECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sectionId;
    }
}
