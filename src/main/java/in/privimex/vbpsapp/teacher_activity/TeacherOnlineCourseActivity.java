/*
 * Lets a teacher pick a class from a spinner in the toolbar and see that class's online-course
 * subjects. onCreate starts getClassData, which posts the stored school id and fills both
 * array_class (names for the spinner) and jsonArray_class (the raw class objects). Selecting a
 * spinner position maps it through getClassId to a class_id. getSubject then posts that class_id
 * with the school id and rebuilds the subject list under a blocking progress dialog. Both lookups
 * depend on array_class and jsonArray_class keeping the same order, so a spinner position indexes
 * the matching JSON object.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.CustomSpinnerAdapter;
import in.privimex.vbpsapp.adapter.TeacherOnlineCourseSubjectRecyclerAdapter;
import in.privimex.vbpsapp.model.OnlineCourseSubjectList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherOnlineCourseActivity extends AppCompatActivity {

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";

    /**
     * JSON key of the subject array in the getSubject reply. KEY_SUBJECT_* are the fields read
     * from each element.
     */
    private static final String ONLINE_COURSE_ARRAY = "online_course_subject_array";

    private static final String KEY_SUBJECT_ID = "subject_id";
    private static final String KEY_SUBJECT_NAME = "subject_name";

    /**
     * JSON key of the class array in the getClassData reply. Each element supplies class_name for
     * display and a class_id read in getClassId.
     */
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String KEY_CLASS_NAME = "class_name";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;

    ProgressDialog progressDialog;
    TextView tv_empty;

    Spinner sp_class;
    /**
     * Class names in reply order, used as spinner items. They are appended without clearing, and
     * getClassData runs only from onCreate.
     */
    private ArrayList<String> array_class;
    /**
     * Raw class objects kept so getClassId can look up an id by spinner position. It stays null
     * until the class reply has been parsed.
     */
    private JSONArray jsonArray_class;

    List<OnlineCourseSubjectList> subjectLists;

    /**
     * Class id of the current spinner selection; it is empty until the first selection.
     */
    String str_class_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_online_course);

        Toolbar toolbar =findViewById(R.id.fees_tool_bar);

        // The class spinner is looked up inside the toolbar view rather than the activity layout.
        sp_class = toolbar.findViewById(R.id.sp_fees_month);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both lists must exist before any request is queued, since the callbacks add to them.
        subjectLists= new ArrayList<>();
        array_class = new ArrayList<>();
        tv_empty = findViewById(R.id.tv_teacher_online_course_subject_empty);
        // The spinner has no adapter yet; getClassData attaches one when its reply arrives, and
        // the listener set below then reacts to selections.
        getClassData();
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i maps straight to index i of jsonArray_class. For example,
                // choosing the third name reads jsonArray_class[2].class_id.
                str_class_id = getClassId(i);
                // Emptying the list right away stops a previous class's subjects from being mixed
                // with the new ones.
                subjectLists.clear();
                // The non-cancelable dialog shown by getSubject blocks further spinner use until
                // this request ends.
                getSubject(str_class_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        recyclerView= findViewById(R.id.recyclerTeacherOnlineCourseSubject);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

    }

    /**
     * class_id is final so both getParams and the response handler see the id this request was
     * made with, not a later value of str_class_id.
     */
    private void getSubject(final String class_id) {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        tv_empty.setText("");
        // The old list is hidden and the empty-state text cleared while loading. Both are restored
        // in onResponse.
        recyclerView.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_student_online_course_subject.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray(ONLINE_COURSE_ARRAY);
                            // The list is cleared again here so it holds only this reply's
                            // subjects, whatever was added before the request returned.
                            subjectLists.clear();

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject object = jsonArray.getJSONObject(i);

                                // The constructor takes the name first, then the id. A missing
                                // field throws, ends the loop and skips the adapter below.
                                OnlineCourseSubjectList subjectList = new OnlineCourseSubjectList(object.getString(KEY_SUBJECT_NAME),object.getString(KEY_SUBJECT_ID));

                                subjectLists.add(subjectList);
                            }

                            // The adapter gets the class id captured by this request. With class
                            // "7", every subject row is created with "7" as its class.
                            adapter = new TeacherOnlineCourseSubjectRecyclerAdapter(TeacherOnlineCourseActivity.this,class_id, subjectLists);
                            recyclerView.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                        // The list is made visible even if parsing failed. In that case
                        // subjectLists may still be empty, and the check below shows the empty
                        // message.
                        recyclerView.setVisibility(View.VISIBLE);
                        // An empty array, a missing key or a parse error all leave subjectLists
                        // empty, so each of them shows "No Courses Available...".
                        if(subjectLists.isEmpty()){
                            tv_empty.setText("No Courses Available...");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error the list stays hidden and the empty text stays blank; only the
                        // dialog is closed and the error passed to the singleton.
                        progressDialog.dismiss();
                        StringRequestSingleton.getInstance(TeacherOnlineCourseActivity.this).getErrorMessage(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> paramsV = new HashMap<>();
                // The posted form fields are the stored school id (or "Not Available") and the
                // selected class id, which is "" if getClassId failed.
                paramsV.put(KEY_SCHOOL_ID, str_school_id);
                paramsV.put(KEY_CLASS_ID, class_id);

                return paramsV;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    public void getClassData() {

        SharedPreferences sharedPreference = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Class loading uses only the school id; no teacher id is read in this class.
        final String str_school_id = sharedPreference.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_class.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The array is stored in the field before names are copied, so
                            // getClassId can read it even if a later element fails to parse.
                            jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                            for (int i = 0; i<jsonArray_class.length(); i++)
                            {
                                JSONObject jsonObject1=jsonArray_class.getJSONObject(i);
                                // Names are appended in array order, which keeps each spinner
                                // position aligned with the same index in jsonArray_class.
                                array_class.add(jsonObject1.getString(KEY_CLASS_NAME));
                            }

                            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(TeacherOnlineCourseActivity.this, array_class);
                            sp_class.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // With no classes loaded, the spinner is made non-clickable. This runs
                        // after parse errors too, since it is outside the try.
                        if(array_class.isEmpty())
                            sp_class.setClickable(false);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the spinner still gets an adapter, built over
                        // whatever array_class holds, which is empty on the first load. The
                        // spinner is not made non-clickable on this path.
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(TeacherOnlineCourseActivity.this, array_class);
                        sp_class.setAdapter(adapter);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> paramsV = new HashMap<>();
                paramsV.put(KEY_SCHOOL_ID, str_school_id);
                return paramsV;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Returns "" when the lookup throws: when the position is out of range, when the element has
     * no class_id, or when jsonArray_class is still null, since the catch takes any Exception.
     */
    public String getClassId(int position) {
        String class_id = "";
        try {
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);
            class_id = jsonObject.getString("class_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return class_id;
    }

    @Override
    protected void onDestroy() {
        // Only the dialog from the latest getSubject call is held in the field, so that is the one
        // dismissed here if still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
