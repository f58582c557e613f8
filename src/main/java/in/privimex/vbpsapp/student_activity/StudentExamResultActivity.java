/*
 * Shows one exam's result for the logged-in student. The exam name and id come from the launching
 * intent, and the school, student and session ids come from shared preferences; all four are
 * POSTed through StringRequestSingleton. The JSON reply holds a summary array, whose first element
 * fills the verdict, grand total, percentage and grade views. It also holds a per-subject array,
 * which becomes ExamResultDetailList rows in the RecyclerView. A non-cancelable progress dialog
 * stays up from the send until either listener runs, and onDestroy closes it if the activity goes
 * first.
 */
package in.privimex.vbpsapp.student_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import in.privimex.vbpsapp.adapter.StudentExamResultRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamResultDetailList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentExamResultActivity extends AppCompatActivity {

    /**
     * Preference file and key from which getExamResult reads the school id; if the key is missing,
     * the default "Not Available" is posted as is.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    /**
     * The student preference file supplies both the student id and the session id, each defaulting
     * to "Not Available" when absent.
     */
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";

    /**
     * Created only inside onResponse, so the RecyclerView has no adapter until a reply has been
     * parsed all the way through the subject loop.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    /**
     * Per-subject rows appended by onResponse. It is created once in onCreate and never cleared.
     * Its emptiness after parsing decides whether the whole result layout is hidden.
     */
    private List<ExamResultDetailList> detailLists;

    /**
     * JSON key of the per-subject array and of each element's fields; every field is read with
     * getString, so a missing one throws and stops the rest of the parsing.
     */
    private static final String KEY_EXAM_RESULT_ARRAY = "erp_exam_result_detail_array";
    private static final String KEY_EXAM_SUBJECT = "exam_subject";
    private static final String KEY_EXAM_SUBJECT_TYPE = "exam_subject_type";
    private static final String KEY_EXAM_FULL_MARKS = "exam_full_marks";
    private static final String KEY_EXAM_PASS_MARKS = "exam_pass_marks";
    private static final String KEY_EXAM_OBTAIN_MARKS = "exam_obtain_marks";
    private static final String KEY_EXAM_ATTENDANCE = "exam_attendance";
    private static final String KEY_EXAM_SUBJECT_RESULT = "subject_result";

    /**
     * JSON key of the summary array and of its fields; only element 0 of that array is read.
     */
    private static final String KEY_RESULT_FINAL_ARRAY = "erp_result_final_array";
    private static final String KEY_EXAM_FINAL_OBTAIN_MARKS = "final_obtain_marks";
    private static final String KEY_EXAM_FINAL_TOTAL_MARKS = "final_total_marks";
    private static final String KEY_EXAM_FINAL_PERCENTAGE = "final_percentage";
    private static final String KEY_EXAM_FINAL_GRADE = "final_grade";
    private static final String KEY_EXAM_FINAL_RESULT = "final_result";

    /**
     * POST parameter names that getParams sends with the request body.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "student_id";
    private static final String KEY_SESSION_ID = "session_id";

    private static final String KEY_EXAM_ID = "exam_id";

    LinearLayout layout;
    ProgressDialog progressDialog;

    TextView tv_exam_result,tv_exam_total,tv_exam_percentage,tv_exam_grade;

    /**
     * Filled from the launching intent in onCreate; the name becomes the toolbar title, and the id
     * is read later when Volley asks getParams for the body.
     */
    String str_exam_name = "";
    String str_exam_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam_result);

        // getStringExtra returns null when an extra is absent, so these empty-string defaults are
        // replaced even then.
        str_exam_name = getIntent().getStringExtra("exam_name");
        str_exam_id = getIntent().getStringExtra("exam_id");

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is nullable, so the title and up arrow are set only when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(str_exam_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created before the request is sent, so the response listener always has a list to append
        // to and test for emptiness.
        detailLists = new ArrayList<>();

        tv_exam_result = findViewById(R.id.tv_student_exam_result);
        tv_exam_total = findViewById(R.id.tv_student_exam_grand_total);
        tv_exam_percentage = findViewById(R.id.tv_student_exam_percentage);
        tv_exam_grade = findViewById(R.id.tv_student_exam_grade);
        layout = findViewById(R.id.ll_student_result_activity_layout);

        recyclerView = findViewById(R.id.recyclerStudentExamResultDetail);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that content changes don't alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);

        // Called last, after every view that the listeners touch has been looked up.
        getExamResult();
    }

    /**
     * Reads the stored ids, shows the dialog and queues a POST, then returns at once; the
     * listeners run later, when Volley delivers the reply on the main thread.
     */
    public void getExamResult() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferences1 = getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String studentId = sharedPreferences1.getString(STUDENT_ID_SHARED_PREF, "Not Available");
        final String sessionId = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

        // Each call replaces the field with a new dialog; non-cancelable, so the user cannot
        // dismiss it while the request is pending.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_exam_result_detail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            // getJSONArray and getJSONObject(0) throw when the summary array is
                            // missing or empty; the catch then skips every view update below,
                            // including the subject rows.
                            JSONArray array = jsonObject.getJSONArray(KEY_RESULT_FINAL_ARRAY);
                            JSONObject finalResult = array.getJSONObject(0);

                            // The verdict is matched case-insensitively, so "PASS" matches and the
                            // text shown keeps the server's own spelling. A value that is neither
                            // Pass nor Fail leaves the view as laid out.
                            if (finalResult.getString(KEY_EXAM_FINAL_RESULT).equalsIgnoreCase("Pass")){
                                tv_exam_result.setText(finalResult.getString(KEY_EXAM_FINAL_RESULT));
                                tv_exam_result.setBackgroundColor(Color.parseColor("#86BC42"));
                            }

                            if (finalResult.getString(KEY_EXAM_FINAL_RESULT).equalsIgnoreCase("Fail")){
                                tv_exam_result.setText(finalResult.getString(KEY_EXAM_FINAL_RESULT));
                                tv_exam_result.setBackgroundColor(Color.parseColor("#FF5C5C"));
                            }

                            // Plain string concatenation with no arithmetic: obtain "412" and
                            // total "500" display as "412/500".
                            tv_exam_total.setText(finalResult.getString(KEY_EXAM_FINAL_OBTAIN_MARKS)+"/"+finalResult.getString(KEY_EXAM_FINAL_TOTAL_MARKS));
                            tv_exam_percentage.setText(finalResult.getString(KEY_EXAM_FINAL_PERCENTAGE));
                            tv_exam_grade.setText(finalResult.getString(KEY_EXAM_FINAL_GRADE));

                            // Read only after the summary views are set, so a reply missing this
                            // array still fills the header.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_EXAM_RESULT_ARRAY);

                            // One row per element, in server order; an empty array leaves
                            // detailLists empty.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                ExamResultDetailList detailList = new ExamResultDetailList(
                                        jsonObject1.getString(KEY_EXAM_SUBJECT),
                                        jsonObject1.getString(KEY_EXAM_SUBJECT_TYPE),
                                        jsonObject1.getString(KEY_EXAM_FULL_MARKS),
                                        jsonObject1.getString(KEY_EXAM_PASS_MARKS),
                                        jsonObject1.getString(KEY_EXAM_OBTAIN_MARKS),
                                        jsonObject1.getString(KEY_EXAM_ATTENDANCE),
                                        jsonObject1.getString(KEY_EXAM_SUBJECT_RESULT)
                                );

                                detailLists.add(detailList);
                            }

                            // The adapter is attached only after the whole loop has finished
                            // without an exception.
                            adapter = new StudentExamResultRecyclerAdapter(getApplicationContext(), detailLists);
                            recyclerView.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Placed after the try/catch, so the dialog closes whether parsing
                        // succeeded or threw.
                        progressDialog.dismiss();

                        // This check also runs after a parse failure. For example, with the
                        // summary present but no subject array, the header views are filled, yet
                        // the list stays empty, so the layout is hidden and the no-result toast
                        // appears.
                        if (detailLists.isEmpty()){
                            layout.setVisibility(View.GONE);
                            Toast.makeText(StudentExamResultActivity.this, R.string.no_result_prepared, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network or HTTP error, the dialog is closed and the error goes to the
                // singleton's getErrorMessage; the list and views stay unchanged.
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }) {
            // Volley calls this while building the POST body and form-encodes the four values;
            // str_exam_id is read from the field at that moment.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_STUDENT_ID, studentId);
                params.put(KEY_SESSION_ID, sessionId);
                params.put(KEY_EXAM_ID, str_exam_id);
                return params;
            }
        };
        // Volley's DefaultRetryPolicy arguments: a 60000 ms timeout, zero retries and a backoff
        // multiplier of 1.0, so a slow server fails after about a minute with no second attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        // Queued through the same StringRequestSingleton that the error listener uses to report
        // failures.
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
