/*
 * Loads the children linked to the logged-in parent and shows them in a list. onCreate sets up the
 * toolbar and RecyclerView, then calls getChildList once. getChildList reads the school and parent
 * ids from two preference files and shows a blocking progress dialog. It then posts the ids, turns
 * each object of the returned array into a ChildList row and binds the rows to a
 * ChildListRecyclerAdapter. Both callbacks dismiss the dialog, and onDestroy dismisses it too if
 * the activity goes away first.
 */
package in.privimex.vbpsapp.parent_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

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
import in.privimex.vbpsapp.adapter.ChildListRecyclerAdapter;
import in.privimex.vbpsapp.model.ChildList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeChildActivity extends AppCompatActivity {

    /**
     * Kept as a field so both request callbacks and onDestroy can dismiss the same dialog.
     */
    ProgressDialog progressDialog;

    //Shared Preferences
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    /**
     * Keys under which the login screens stored the parent and school ids in two separate
     * preference files.
     */
    private static final String PARENT_ID_SHARED_PREF = "parentId";

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    //get student list
    private static final String KEY_SCHOOL_ID = "school_id";
    /**
     * Form field names of the POST body.
     */
    private static final String KEY_PARENT_ID = "parent_id";

    //get student details
    private static final String KEY_STUDENT_ID = "student_id";
    /**
     * All seven fields must be present in every student object, or getString throws and the loop
     * stops.
     */
    private static final String KEY_STUDENT_NAME = "student_name";
    private static final String KEY_STUDENT_IMAGE = "student_image";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";

    private static final String KEY_STUDENT_SESSION_ID = "student_session_id";

    //get student array
    private static final String KEY_STUDENT_LIST_ARRAY = "erp_get_students_array";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Never cleared, so each getChildList call appends to it; only onCreate calls it, once per
     * activity instance.
     */
    private List<ChildList> childLists;
    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_child);

        Toolbar toolbar = findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Children");
        }

        childLists = new ArrayList<>();

        // Initializing a RecyclerView
        recyclerView = findViewById(R.id.recyclerChildList);
        // A LinearLayoutManager is responsible for measuring and positioning item views within a RecyclerView into a linear list.
        layoutManager = new LinearLayoutManager(ChangeChildActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        // Fixed size tells RecyclerView that content changes do not alter the list's own
        // dimensions.
        recyclerView.setHasFixedSize(true);

        // The load starts at creation, after the layout manager is set, so the adapter can be
        // attached as soon as data arrives.
        getChildList();
    }

    /**
     * Posts the school and parent ids to the student list endpoint, and the reply is handled
     * asynchronously on the main thread.
     */
    public void getChildList() {

        SharedPreferences school_shared_pref = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String school_id = school_shared_pref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        //Parent login shared preferences
        SharedPreferences parent_shared_pref = getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // With no stored login, the literal "Not Available" is sent as the id.
        final String parent_id = parent_shared_pref.getString(PARENT_ID_SHARED_PREF, "Not Available");

        //show a blocking progress dialog while the list loads
        progressDialog = new ProgressDialog(ChangeChildActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so the screen stays blocked until the response or error
        // callback (or onDestroy) dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp.example/school_api/erp_get_students.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // A missing array throws straight to the catch, so no adapter is
                            // attached and the list stays blank.
                            JSONArray studentListArray = jsonObject.getJSONArray(KEY_STUDENT_LIST_ARRAY);

                            // Rows keep the server's order; an exception partway leaves earlier
                            // rows in childLists but skips attaching the adapter.
                            for (int i = 0; i < studentListArray.length(); i++) {

                                JSONObject studentListObject = studentListArray.getJSONObject(i);

                                ChildList childList = new ChildList(

                                        studentListObject.getString(KEY_STUDENT_ID),
                                        studentListObject.getString(KEY_STUDENT_NAME),
                                        studentListObject.getString(KEY_STUDENT_IMAGE),
                                        studentListObject.getString(KEY_CLASS_ID),
                                        studentListObject.getString(KEY_SECTION_ID),
                                        studentListObject.getString(KEY_SESSION_ID),
                                        studentListObject.getString(KEY_STUDENT_SESSION_ID)

                                );
                                childLists.add(childList);
                            }
                            // Attached only after the whole array has parsed.
                            adapter = new ChildListRecyclerAdapter(getApplicationContext(), childLists);
                            recyclerView.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Outside the try, so the dialog is closed whether parsing succeeded or
                        // failed.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error reporting is delegated to the shared singleton; the dialog is still
                // dismissed so the screen unblocks.
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                progressDialog.dismiss();
            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                // Volley reads these values when it builds the request body.
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, school_id);
                params.put(KEY_PARENT_ID, parent_id);
                return params;
            }
        };
        // A 60000 ms timeout with zero retries gives one attempt, and the backoff multiplier is
        // never applied.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // closed here if the request has not finished.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
