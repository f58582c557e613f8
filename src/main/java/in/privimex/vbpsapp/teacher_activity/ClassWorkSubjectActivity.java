/*
 * Lists the subjects for which the logged-in teacher has class work history. onCreate sets a fixed
 * title, the RecyclerView and an empty-state label, then calls getClassWorkSubject. That method
 * POSTs the school id, session and teacher id read from preferences. It parses the
 * "class_work_history_subject_array" reply into ClassWorkHistorySubjectList name/id pairs and
 * binds them through TeacherClassWorkHistorySubjectRecyclerAdapter, which also receives this
 * activity. When nothing is parsed, a no-history message is shown. A modal progress dialog spans
 * the request and is closed on reply, on error or in onDestroy.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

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
import in.privimex.vbpsapp.adapter.TeacherClassWorkHistorySubjectRecyclerAdapter;
import in.privimex.vbpsapp.model.ClassWorkHistorySubjectList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassWorkSubjectActivity extends AppCompatActivity {

    private static final  String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final  String TEACHER_SHARED_PREF_NAME = "teacherLogin";
    private static final  String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final  String TEACHER_ID_SHARED_PREF = "teacherId";
    private static final  String SCHOOL_SESSION_SHARED_PREF = "schoolSession";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_TEACHER_ID = "teacher_id";
    private static final String KEY_SESSION_ID = "session_id";
    /**
     * Name of the JSON array in the reply; each element must hold subject_name and subject_id,
     * since both are read with getString.
     */
    private static final String KEY_CLASS_WORK_HISTORY_SUBJECT_ARRAY = "class_work_history_subject_array";
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_SUBJECT_ID = "subject_id";
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Filled only by the response handler; whether it is empty after parsing decides if the
     * empty-state text is set.
     */
    List<ClassWorkHistorySubjectList> subjectLists;
    ProgressDialog progressDialog;
    /**
     * The empty-state label gets text only when no subject was parsed; on a network error it keeps
     * whatever the layout gives it.
     */
    TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_work_subject);

        Toolbar toolbar = findViewById(R.id.photo_tool_bar);
        TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
        this.setSupportActionBar(toolbar);
        // The title is a fixed literal here rather than taken from intent data.
        tv_title.setText("Class/Home Work History");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        subjectLists = new ArrayList<>();

        tv_empty = findViewById(R.id.tv_class_work_history_empty);
        recyclerView = findViewById(R.id.recyclerClassWorkHistorySubject);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        getClassWorkSubject();
    }

    //loads the subjects that have class work history for the teacher using volley
    public void getClassWorkSubject() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, 0);
        // Missing preferences fall back to the literal "Not Available", which is still sent as the
        // parameter value.
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String schoolSession = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferenc = getSharedPreferences(TEACHER_SHARED_PREF_NAME, 0);
        final String teacherId = sharedPreferenc.getString(TEACHER_ID_SHARED_PREF, "Not Available");
        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so only the dismiss calls in the listeners or onDestroy close it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_class_work_history_subject.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);

                            // A missing or non-array key throws into the catch, leaving
                            // subjectLists empty, so the empty-state message is shown below.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_CLASS_WORK_HISTORY_SUBJECT_ARRAY);
                            //looping through the array elements
                            for (int i = 0; i < jsonArray.length(); i++) {
                                //getting the subject from the response
                                JSONObject teacherObject = jsonArray.getJSONObject(i);

                                //creating a subject object and giving it the values from json object
                                ClassWorkHistorySubjectList teacher = new ClassWorkHistorySubjectList(
                                        teacherObject.getString(KEY_SUBJECT_NAME),
                                        teacherObject.getString(KEY_SUBJECT_ID)
                                );

                                //adding the subject to subject list
                                subjectLists.add(teacher);
                            }

                            //creating adapter object and setting it to recyclerview

                            adapter = new TeacherClassWorkHistorySubjectRecyclerAdapter(getApplicationContext(), ClassWorkSubjectActivity.this, subjectLists);
                            // Set once after the loop; the adapter receives the application
                            // context, this activity and the list as separate arguments.
                            recyclerView.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try/catch, so the dialog closes whether parsing succeeded
                        // or failed.
                        progressDialog.dismiss();
                        // This is true both for a zero-length array and for a failure on the first
                        // element; in either case the message is set.
                        if (subjectLists.isEmpty()){
                            tv_empty.setText(R.string.no_class_work_history);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // The dialog is dismissed first; the empty-state text is not touched on
                        // this path.
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Only school, session and teacher are sent; unlike the history request, no
                // subject id is included.
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_SESSION_ID, schoolSession);
                params.put(KEY_TEACHER_ID, teacherId);

                //returning parameter
                return params;
            }
        };
        // A 60000 ms timeout with 0 retries: the request is sent once and reported as an error
        // after at most a minute.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // The null check guards the case where the dialog field was never assigned; dismissing a
        // showing dialog here avoids leaking its window when the activity ends mid-request.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
