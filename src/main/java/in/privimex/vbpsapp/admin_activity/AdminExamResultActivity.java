/*
 * Shows one exam's results for a class and section as a list. onCreate reads the class, section
 * and exam ids and the exam name from the launching Intent, sets up the toolbar and an empty
 * RecyclerView, then calls getExamResult once. getExamResult posts those ids, plus the school id
 * and session from the "schoolLogin" preferences, to the results endpoint while a non-cancellable
 * progress dialog is shown. The response listener turns each array entry into an
 * AdminExamResultList, binds the list to an AdminExamResultRecyclerAdapter and shows a toast when
 * no rows were added. The error listener and onDestroy close the dialog, and the error listener
 * also passes the error to StringRequestSingleton.
 */
package in.privimex.vbpsapp.admin_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import in.privimex.vbpsapp.adapter.AdminExamResultRecyclerAdapter;
import in.privimex.vbpsapp.model.AdminExamResultList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminExamResultActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Rows are filled by the response listener and only appended to. getExamResult runs once per
     * onCreate, so the list holds the entries of a single response.
     */
    private List<AdminExamResultList> resultLists;

    /**
     * Request ids and the toolbar title, all taken from the Intent in onCreate. getParams reads
     * the three ids when Volley builds the request body.
     */
    String str_class_id = "";
    String str_section_id = "";
    String str_exam_id ="";
    String str_exam_name ="";

    /**
     * The first six keys describe the response, KEY_SCHOOL_ID through KEY_EXAM_ID name the POST
     * fields, and the three SCHOOL_ keys address the stored login preferences.
     */
    private static final String KEY_EXAM_RESULT_ARRAY = "erp_admin_exam_result_array";
    private static final String KEY_STUDENT_NAME = "student_name";
    private static final String KEY_GRAND_TOTAL = "grand_total";
    private static final String KEY_EXAM_PERCENT = "exam_percent";
    private static final String KEY_EXAM_RESULT = "exam_result";
    private static final String KEY_EXAM_GRADE = "exam_grade";
    private static final String SCHOOL_SHARED_PREF_NAME ="schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF ="schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF ="schoolSession";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_EXAM_ID = "exam_id";

    /**
     * Kept as a field so both listeners and onDestroy can dismiss the dialog that getExamResult
     * creates.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_exam_result);

        // getStringExtra returns null for an extra the caller did not put, so these fields can
        // become null here instead of keeping their empty initial value.
        str_class_id = getIntent().getStringExtra("class_id");
        str_section_id = getIntent().getStringExtra("section_id");
        str_exam_id = getIntent().getStringExtra("exam_id");
        str_exam_name = getIntent().getStringExtra("exam_name");

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(str_exam_name);
        }

        resultLists = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerAdminExamResult);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Runs only after resultLists and the RecyclerView exist, because the response listener
        // writes to both.
        getExamResult();

    }

    public void getExamResult(){

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // If no login values were stored, the literal "Not Available" is sent to the server as the
        // school id or session.
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String schoolSession = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(AdminExamResultActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so it stays up until one of the two listeners (or
        // onDestroy) dismisses it. Both paths must keep their dismiss call.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp.example/api/erp_admin_exam_result.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try{
                            // Volley delivers this callback on the main thread, so the views can
                            // be touched directly. A JSON error (a bad body, the missing array or
                            // any missing field) jumps to the catch. Rows added before the error
                            // stay in resultLists, but the adapter below is then never set.
                            JSONObject jsonObject = new JSONObject(response);

                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_EXAM_RESULT_ARRAY);

                            for(int i = 0; i<jsonArray.length();i++)
                            {
                                JSONObject jsonObjectData = jsonArray.getJSONObject(i);
                                AdminExamResultList adminExamResultList = new AdminExamResultList(

                                        jsonObjectData.getString(KEY_STUDENT_NAME),
                                        jsonObjectData.getString(KEY_GRAND_TOTAL),
                                        jsonObjectData.getString(KEY_EXAM_PERCENT),
                                        jsonObjectData.getString(KEY_EXAM_RESULT),
                                        jsonObjectData.getString(KEY_EXAM_GRADE)

                                );
                                resultLists.add(adminExamResultList);
                            }

                            // The adapter is built only after the loop, so it sees the complete
                            // list at once. With an empty array it is still attached and simply
                            // shows no rows.
                            adapter = new AdminExamResultRecyclerAdapter(getApplicationContext(), resultLists);
                            recyclerView.setAdapter(adapter);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }

                        // This runs after the try/catch, so the dialog closes whether parsing
                        // succeeded or failed.
                        progressDialog.dismiss();
                        // Example: a response with an empty array, or one that fails before its
                        // first row, leaves the list empty and shows the toast.
                        if (resultLists.isEmpty()){
                            Toast.makeText(AdminExamResultActivity.this,R.string.no_record_found, Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Display a message acc to error
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                progressDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_SESSION_ID, schoolSession);
                params.put(KEY_EXAM_ID, str_exam_id);
                params.put(KEY_CLASS_ID, str_class_id);
                params.put(KEY_SECTION_ID, str_section_id);
                return params;
            }
        };

        // A 60000 ms timeout with 0 retries means a slow server yields a single onErrorResponse
        // after about a minute, and the POST is not repeated.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the RequestQue
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Covers the activity being destroyed while the request is still pending. The null check
        // covers a destroy that happens before the dialog was created.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
