/*
 * Fetches and shows the class-work entries for one subject in a two-column grid. onCreate reads
 * the subject id, name and content type from the launching intent, titles the toolbar, then calls
 * getClassWorkData. That method combines those values with school, class, section and session ids
 * from two shared-preference files and POSTs them through Volley. On success it fills
 * classWorkLists from the response and attaches the adapter. A modal progress dialog covers the
 * request and is dismissed on success, on error, or when the activity is destroyed.
 */
package in.privimex.vbpsapp.student_activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.ClassWorkRecyclerAdapter;
import in.privimex.vbpsapp.model.ClassWorkList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentClassWorkListActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * The list is never cleared and each parsed item is appended, so calling getClassWorkData a
     * second time on the same instance would show entries twice.
     */
    List<ClassWorkList> classWorkLists;

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_SUBJECT_ID = "subject_id";
    private static final String KEY_TYPE = "content_type";
    private static final String CLASS_WORK_ARRAY = "class_work_array";
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_DATE = "date";
    private static final String KEY_CLASS_WORK_IMAGE_NAME = "class_work_image_name";

    /**
     * Kept as a field rather than a local so that onDestroy can close it if the activity ends
     * while the request is still pending.
     */
    ProgressDialog progressDialog;

    /**
     * These defaults are overwritten in onCreate by getStringExtra, which returns null when the
     * launching intent lacks that extra.
     */
    String subject_id = "";
    String subject_name = "";
    String content_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_class_work_list);

        subject_id = getIntent().getStringExtra("subject_id");
        subject_name = getIntent().getStringExtra("subject_name");
        content_type = getIntent().getStringExtra("content_type");

        Toolbar toolbar = findViewById(R.id.student_class_work_list_toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(subject_name);

        classWorkLists = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerStudentClassWorkList);
        // The grid has two columns, so entries fill left then right, row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        getClassWorkData();
    }

    public void getClassWorkData(){
        SharedPreferences sharedPref = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        // A missing preference falls back to the literal "Not Available", and that text is then
        // sent to the server as the id; the request is not stopped.
        final String schoolId = sharedPref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        // The class, section and session ids come from the student-login file, while the school id
        // comes from the separate school-login file.
        SharedPreferences sharedPref1 = getSharedPreferences(STUDENT_SHARED_PREF_NAME, MODE_PRIVATE);
        final String classId = sharedPref1.getString(CLASS_ID_SHARED_PREF, "Not Available");
        final String sectionId = sharedPref1.getString(SECTION_ID_SHARED_PREF, "Not Available");
        final String sessionId = sharedPref1.getString(SESSION_ID_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // Because the dialog is not cancelable, back presses and outside touches cannot close it;
        // only the response callbacks or onDestroy do.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://school-api.example/vbpsc_api/erp_class_work.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The response must be a JSON object holding an array under class_work_array,
                    // and every element needs subject_name, date and class_work_image_name.
                    // Malformed JSON or a missing key throws, which skips setAdapter, so the grid
                    // stays empty and the stack trace is printed.
                    JSONArray array = jsonObject.getJSONArray(CLASS_WORK_ARRAY);
                    for(int i = 0; i<array.length();i++){
                        JSONObject o = array.getJSONObject(i);
                        ClassWorkList classWorkList = new ClassWorkList(
                                o.getString(KEY_SUBJECT_NAME),
                                o.getString(KEY_DATE),
                                o.getString(KEY_CLASS_WORK_IMAGE_NAME)
                        );
                        classWorkLists.add(classWorkList);
                    }

                    // The adapter receives both the application context and the activity itself,
                    // along with the shared list it will display.
                    adapter = new ClassWorkRecyclerAdapter(getApplicationContext(), StudentClassWorkListActivity.this, classWorkLists);
                    recyclerView.setAdapter(adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This call sits outside the try, so the dialog closes whether or not parsing
                // succeeded.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }

        }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_CLASS_ID, classId);
                params.put(KEY_SECTION_ID, sectionId);
                params.put(KEY_SESSION_ID, sessionId);
                params.put(KEY_SUBJECT_ID, subject_id);
                params.put(KEY_TYPE, content_type);
                return params;
            }
        };
        // The timeout is 60000 ms with zero retries, so a slow server gets a single attempt of up
        // to one minute before the error listener runs. With no retries, the backoff multiplier
        // never applies.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request joins the app-wide queue held by the singleton. Volley delivers both
        // listeners on the main thread, which lets them touch the dialog and the RecyclerView
        // directly.
        StringRequestSingleton.getInstance(StudentClassWorkListActivity.this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before super.onDestroy keeps its window from outliving the
        // activity when the user leaves mid-request.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed has begun finishing the activity, and replaces the
        // default exit animation with the back-in/back-out pair.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }
}
