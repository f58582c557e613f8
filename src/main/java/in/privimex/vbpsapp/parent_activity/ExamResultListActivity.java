/*
 * Lists the exams available for the current student's class, section and session so a result can
 * be chosen. onCreate sets the toolbar and RecyclerView, then getExamList posts the school, class,
 * section and session ids to the exam schedule endpoint behind a blocking progress dialog. The
 * response listener turns each array entry into an ExamResultList (name, id) and attaches an
 * ExamResultRecyclerAdapter. An empty outcome shows a no-record message instead. onDestroy cancels
 * the pending request and closes the dialog.
 */
package in.privimex.vbpsapp.parent_activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import in.privimex.vbpsapp.adapter.ExamResultRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamResultList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamResultListActivity extends AppCompatActivity {

    /**
     * Created anew on each getExamList call and closed by a listener or by onDestroy.
     */
    ProgressDialog progressDialog;
    /**
     * Stays at its layout text unless the parsed list ends up empty.
     */
    TextView tv_exam_empty;
    /**
     * Kept so onDestroy can cancel the request while it is still pending.
     */
    private StringRequest examRequest;

    /**
     * The school id comes from a different preference file than the class, section and session
     * ids.
     */
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    /**
     * Response keys: the array of exams, and the name and id read from each entry.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";

    //Defining Variable to store json array data
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Exams in response order; the list is filled only by the response listener.
     */
    private List<ExamResultList> examLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result_list);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Exam Result");
        }

        examLists = new ArrayList<>();
        tv_exam_empty = (TextView) findViewById(R.id.tv_exam_result_empty);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerExamResult);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on its adapter's contents, so it can skip
        // remeasuring itself.
        recyclerView.setHasFixedSize(true);

        //Calling method to get data to fetch data
        getExamList();
    }

    /**
     * Reads the ids, shows the dialog and queues the POST. Results reach the UI only through the
     * listeners after Volley delivers a reply.
     */
    public void getExamList() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferences1 = getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String classId = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
        final String sectionId = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
        // A missing preference is sent as the literal "Not Available".
        final String sessionId = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // Not cancelable, so the screen stays blocked until a reply, an error or onDestroy.
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp-api.example/vbpsc_api/erp_exam_schedule.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A malformed body or a missing array key throws straight to the catch,
                    // leaving examLists empty so the no-record text is shown.
                    JSONObject jsonObject = new JSONObject(response);
                    //Getting the array from json object
                    JSONArray array = jsonObject.getJSONArray(KEY_EXAM_LIST_ARRAY);

                    //Iterating through the elements of the json array
                    for (int i = 0; i < array.length(); i=i+1) {
                        // A missing exam_name or exam_id in any entry throws and ends the loop.
                        // Earlier entries stay in examLists, so the empty text is not shown, but
                        // no adapter is set.
                        JSONObject studentList = array.getJSONObject(i);

                        //Adding those elements to the list
                        ExamResultList list = new ExamResultList(
                                studentList.getString(KEY_EXAM_NAME),
                                studentList.getString(KEY_EXAM_ID)
                        );
                        //Adding the exam to actual list
                        examLists.add(list);
                    }
                    //Creating adapter object and setting it to recyclerview
                    adapter = new ExamResultRecyclerAdapter(getApplicationContext(), examLists);
                    // Only set after every entry has parsed, so a partial failure shows neither
                    // rows nor the empty message.
                    recyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both the success path and the catch, so a delivered reply closes the
                // dialog even when parsing fails.
                progressDialog.dismiss();
                // With a reply of {"erp_exam_schedule":[]}, the loop adds nothing, an adapter with
                // zero rows is set and this message appears.
                if (examLists.isEmpty()) {
                    tv_exam_empty.setText(R.string.no_record_found);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the empty check is not reached, so the empty text
                // view keeps its layout text.
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(getApplicationContext())
                        .getErrorMessage(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<>();
                parameters.put(KEY_SCHOOL_ID, schoolId);
                parameters.put(KEY_CLASS_ID, classId);
                parameters.put(KEY_SECTION_ID, sectionId);
                parameters.put(KEY_SESSION_ID, sessionId);
                return parameters;
            }
        };
        /*Wait up to 60 seconds for a response
         *and do not retry the request */
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        examRequest = stringRequest;
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops Volley from delivering the reply to listeners that would update this
        // destroyed activity's views.
        if (examRequest != null) {
            examRequest.cancel();
        }
        // Dismissing here keeps a still-visible dialog from leaking its window after the activity
        // is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
