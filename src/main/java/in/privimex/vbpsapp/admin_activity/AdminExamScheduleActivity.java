/*
 * Lets an admin pick a class and a section from two spinners and lists the exam schedule for that
 * pair. onCreate starts two independent POSTs that fill the spinners with names from the class and
 * section endpoints. It keeps each raw JSON array so that getClassId and getSectionId can map a
 * spinner position back to an id. Every selection in either spinner stores the chosen id in
 * str_class_id or str_section_id, clears examLists and calls getExamList with both current ids.
 * getExamList hides the RecyclerView and shows the progress bar. On a response it rebuilds
 * examLists and creates a new AdminExamListRecyclerAdapter that carries the ids the request used.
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
import in.privimex.vbpsapp.adapter.AdminExamListRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminExamScheduleActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Shared by the spinner listeners and the response listener in getExamList. The same list
     * object is handed to each new adapter.
     */
    private List<ExamList> examLists;

    /**
     * array_class holds class names in the order of jsonArray_class, so spinner position i and
     * array entry i describe the same class. The section pair follows the same rule. The JSON
     * arrays stay null until their response parses.
     */
    private ArrayList<String> array_class;
    private JSONArray jsonArray_class;
    private ArrayList<String> array_section;
    private JSONArray jsonArray_section;

    Spinner sp_class;
    Spinner sp_section;
    ProgressBar progressBar;

    /**
     * The last id chosen in each spinner. Both start empty, so the first exam request can carry
     * only one real id.
     */
    String str_class_id = "";
    String str_section_id = "";

    /**
     * Response keys for the three endpoints, then the POST field names and the stored login
     * preference keys. KEY_CLASS_ID and KEY_SECTION_ID serve both as keys inside the class and
     * section arrays and as POST field names.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SESSION_ID = "session_id";

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_exam_schedule);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Exam Schedule");
        }


        // All three lists exist before any request is sent, because the listeners append to them.
        examLists = new ArrayList<>();
        array_class = new ArrayList<>();
        array_section = new ArrayList<>();

        sp_class = (Spinner)findViewById(R.id.sp_admin_exam_list_class);
        sp_section = (Spinner)findViewById(R.id.sp_admin_exam_list_section);
        progressBar = (ProgressBar)findViewById(R.id.progressBar_admin_exam);

        recyclerView = findViewById(R.id.recyclerAdminExamList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        // The two requests run in parallel and can complete in either order. Setting an adapter
        // with items makes a Spinner report its first item as selected, so each arriving list
        // triggers one exam request. Whichever list arrives first sends the other id while it is
        // still empty, and the second arrival sends both ids.
        getClassData();
        getSectionData();

        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes jsonArray_class. The success path assigns that array before
                // it gives the spinner an adapter with items.
                str_class_id = getClassId(i);
                // examLists is cleared when a request is sent and again when its response arrives,
                // so each response replaces the list rather than appending to it.
                examLists.clear();
                progressBar.setVisibility(View.VISIBLE);
                getExamList(str_class_id,str_section_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                str_section_id = getSectionId(i);
                // Same steps as the class listener, with the section id updated instead of the
                // class id.
                examLists.clear();
                progressBar.setVisibility(View.VISIBLE);
                getExamList(str_class_id,str_section_id);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    /**
     * The parameters are final, so the anonymous listener and getParams use the ids of this call
     * rather than later values of the fields.
     */
    public void getExamList(final String class_id, final String section_id){
        // Hidden while the request runs. Both listeners make it visible again.
        recyclerView.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String schoolSession = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp.example/api/erp_exam_schedule.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // If a new selection sends another request before this one answers, both
                        // responses run this code, and the one that arrives later decides what is
                        // shown.
                        try{
                            JSONObject jsonObject = new JSONObject(response);

                            // If the body or the array key is missing, control goes to the catch
                            // before the clear below. The list then stays as the spinner listener
                            // emptied it, so the toast appears.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_EXAM_LIST_ARRAY);

                            examLists.clear();

                            for(int i = 0; i<jsonArray.length();i++)
                            {
                                JSONObject jsonObjectData = jsonArray.getJSONObject(i);
                                // An entry missing exam_name or exam_id throws and stops the loop.
                                // Earlier entries remain, but no new adapter is attached.
                                ExamList examList = new ExamList(

                                        jsonObjectData.getString(KEY_EXAM_NAME),
                                        jsonObjectData.getString(KEY_EXAM_ID)
                                );
                                examLists.add(examList);
                            }

                            // The adapter gets the class_id and section_id this request was sent
                            // with.
                            adapter = new AdminExamListRecyclerAdapter(getApplicationContext(), AdminExamScheduleActivity.this, examLists, class_id, section_id);
                            adapter.notifyDataSetChanged();
                            recyclerView.setAdapter(adapter);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }

                        // This runs after the try/catch, so the progress bar is hidden whatever
                        // the outcome of parsing.
                        recyclerView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        // Example: an empty erp_exam_schedule array, or a parse failure before the
                        // first entry, leaves examLists empty and shows the no_exam_schedule
                        // toast.
                        if (examLists.isEmpty()){
                            Toast.makeText(AdminExamScheduleActivity.this,R.string.no_exam_schedule, Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {
            // The error message is shown, the progress bar is hidden and the RecyclerView is
            // shown again.
            @Override
            public void onErrorResponse(VolleyError error) {
                // Display a message acc to error
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                // class_id or section_id can still be empty here when only one spinner has loaded.
                params.put(KEY_CLASS_ID, class_id);
                params.put(KEY_SECTION_ID, section_id);
                params.put(KEY_SESSION_ID, schoolSession);
                return params;
            }
        };

        // One attempt with a 60000 ms timeout. A failure reaches onErrorResponse without the POST
        // being repeated.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the RequestQue
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Called once from onCreate. array_class is only appended to, so a second call would list the
     * names twice.
     */
    public void getClassData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp.example/api/erp_class.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try{
                            JSONObject jsonObject = new JSONObject(response);

                            // Assigned before the loop so that getClassId can read it once the
                            // spinner reports a selection.
                            jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);


                            for(int i = 0; i<jsonArray_class.length(); i++)
                            {
                                JSONObject jsonObjectData = jsonArray_class.getJSONObject(i);
                                array_class.add(jsonObjectData.getString(KEY_CLASS_NAME));
                            }

                            // The adapter wraps array_class itself, so spinner positions follow
                            // its order.
                            sp_class.setAdapter(new ArrayAdapter<>(AdminExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));

                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                        // A response with no classes leaves the spinner unclickable.
                        if (array_class.isEmpty()){
                            sp_class.setClickable(false);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Display a message acc to error
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // On failure the spinner still gets an adapter, wrapping array_class, which this
                // request has not filled. jsonArray_class stays as it was.
                sp_class.setAdapter(new ArrayAdapter<>(AdminExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId );
                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the RequestQue
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Maps a spinner position to the class_id at the same index of jsonArray_class. For example,
     * position 2 reads the class_id of the third object. An out-of-range position, a null array or
     * a missing key is caught, and the method returns the empty string.
     */
    public String getClassId(int position){
        String class_id="";
        try {
            //Getting object of given index
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);
            class_id = jsonObject.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return class_id;
    }

    /**
     * Same steps as getClassData, but for sections. It fills array_section and jsonArray_section
     * from the section endpoint, sending only the school id.
     */
    public void getSectionData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp.example/api/erp_section.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try{
                            JSONObject jsonObject = new JSONObject(response);

                            jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);


                            for(int i = 0; i<jsonArray_section.length(); i++)
                            {
                                JSONObject jsonObjectData = jsonArray_section.getJSONObject(i);
                                array_section.add(jsonObjectData.getString(KEY_SECTION_NAME));
                            }

                            // Wraps array_section, so position i matches entry i of
                            // jsonArray_section.
                            sp_section.setAdapter(new ArrayAdapter<>(AdminExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));

                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                        // No sections in the response leaves the section spinner unclickable.
                        if (array_section.isEmpty()){
                            sp_section.setClickable(false);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Display a message acc to error
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // As with classes, the failure path attaches an adapter over array_section, which
                // this request has not filled.
                sp_section.setAdapter(new ArrayAdapter<>(AdminExamScheduleActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId );
                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the RequestQue
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Same lookup as getClassId, made against jsonArray_section. It returns the empty string on
     * any failure.
     */
    public String getSectionId(int position){
        String section_id="";
        try {
            //Getting object of given index
            JSONObject jsonObject = jsonArray_section.getJSONObject(position);
            section_id = jsonObject.getString(KEY_SECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return section_id;
    }
}
