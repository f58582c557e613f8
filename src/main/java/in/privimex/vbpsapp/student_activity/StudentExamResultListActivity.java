/*
 * Lists the exams for the stored class, section and session, and offers a card that opens the
 * annual result screen. onCreate wires the views, starts getExamList and attaches the card's click
 * handler. getExamList reads the ids from preferences, shows a non-cancelable progress dialog and
 * POSTs them through StringRequestSingleton. The reply's exam array becomes ExamResultList items
 * shown by StudentExamResultListRecyclerAdapter, and an empty result sets a message in the
 * empty-state view. onDestroy dismisses a dialog still open.
 */
package in.privimex.vbpsapp.student_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.StudentExamResultListRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamResultList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;
import in.privimex.vbpsapp.ui.student.activities.StudentAnnualResultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentExamResultListActivity extends AppCompatActivity {

    /**
     * School id comes from this file; class, section and session ids come from the student file
     * declared below.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";

    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Filled by onResponse; created once in onCreate and never cleared, so each reply appends to
     * it.
     */
    private List<ExamResultList> examLists;

    /**
     * JSON key of the exam array and of each element's fields; both fields are read with getString
     * and must be present.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";
    /**
     * POST parameter names sent by getParams.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";

    ProgressDialog progressDialog;

    /**
     * The card is the click target that opens the annual result screen.
     */
    CardView cv_download;
    TextView tv_exam_empty, tv_download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam_result_list);

        Toolbar toolbar = findViewById(R.id.student_exam_result_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Exam Result");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        examLists = new ArrayList<>();

        // Receives text only when the parsed exam list is empty; otherwise it keeps its laid-out
        // content.
        tv_exam_empty = findViewById(R.id.tv_student_exam_result_list_empty);
        cv_download = findViewById(R.id.cv_student_result_download);
        tv_download = findViewById(R.id.tv_student_result_download_text);
        recyclerView = findViewById(R.id.recyclerStudentExamResultList);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The reply arrives asynchronously after onCreate returns, so every view the listeners
        // touch has already been looked up.
        getExamList();

        cv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the annual result screen with FLAG_ACTIVITY_NEW_TASK added; the exam list
                // is not consulted.
                Intent intent = new Intent(StudentExamResultListActivity.this, StudentAnnualResultActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the stored ids, shows the dialog and queues the POST, returning before any reply
     * arrives.
     */
    public void getExamList() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferences1 = getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Any missing key yields "Not Available", which is posted unchanged.
        final String classId = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
        final String sectionId = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
        final String sessionId = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_exam_schedule.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            // If the array is missing, getJSONArray throws; the catch skips the
                            // adapter, examLists stays empty, and the empty message is set below.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_EXAM_LIST_ARRAY);

                            // One ExamResultList per element, holding the exam's name and id in
                            // server order.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                ExamResultList examList = new ExamResultList(
                                        jsonObject1.getString(KEY_EXAM_NAME),
                                        jsonObject1.getString(KEY_EXAM_ID)
                                );

                                examLists.add(examList);
                            }

                            // The adapter receives the activity itself as its context, not the
                            // application context.
                            adapter = new StudentExamResultListRecyclerAdapter(StudentExamResultListActivity.this, examLists);
                            recyclerView.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Dismissed after the try/catch, so it closes on both successful and
                        // failed parsing.
                        progressDialog.dismiss();

                        // Example: a reply of "erp_exam_schedule": [] attaches an adapter over an
                        // empty list, and the empty view shows no_exam_available.
                        if (examLists.isEmpty()) {
                            tv_exam_empty.setText(R.string.no_exam_available);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network or HTTP error, the dialog is closed and the error is passed to the
                // singleton's getErrorMessage.
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }) {
            // Sends school, class, section and session ids; no student id is part of this request.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_CLASS_ID, classId);
                params.put(KEY_SECTION_ID, sectionId);
                params.put(KEY_SESSION_ID, sessionId);
                return params;
            }
        };
        // A 60000 ms timeout with zero retries: the request is tried once and fails after about a
        // minute.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps a still-showing dialog from leaking its window when the activity
        // is torn down mid-request.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
