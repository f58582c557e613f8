/*
 * Fetches and lists a parent's school messages. onCreate sets up the toolbar and an empty vertical
 * list, then calls getMessage. getMessage reads the school and student ids from two preference
 * files and posts them to the message endpoint while a blocking progress dialog shows. On success
 * it turns each array entry into a MessageList, attaches an adapter over the collected list and
 * plays a fall-down layout animation. The dialog is dismissed after success, parse failure or
 * network error, and again in onDestroy if it is still showing.
 */
package in.privimex.vbpsapp.parent_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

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
import in.privimex.vbpsapp.adapter.MessageRecyclerAdapter;
import in.privimex.vbpsapp.model.MessageList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can dismiss it when the activity closes while the request is
     * still pending.
     */
    ProgressDialog progressDialog;

    /**
     * Names of the two preference files that hold the ids used as request parameters.
     */
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    /**
     * Form parameter names sent in the POST body.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "student_id";
    /**
     * Keys read from the JSON response: the array holding all messages, then the three string
     * fields of each entry.
     */
    private static final String KEY_MESSAGE_ARRAY = "erp_message_array";
    private static final String KEY_MESSAGE_TITLE = "message_title";
    private static final String KEY_MESSAGE_DATE = "message_date";
    private static final String KEY_MESSAGE = "message";

    //Defining Variable to store json array data
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Created once in onCreate and never cleared here, so each successful response appends to
     * whatever entries it already holds.
     */
    private List<MessageList> messageLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Messages");
        }

        messageLists = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerMessage);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        //Calling method to get data to fetch data
        getMessage();
    }

    /**
     * If either id is not stored, the literal "Not Available" is sent in its place.
     */
    public void getMessage() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferences1 = getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String studentId = sharedPreferences1.getString(STUDENT_ID_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so back or an outside tap cannot close it; only the response callbacks
        // or onDestroy dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp-api.example/vbpsc_api/erp_message.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any exception, such as a missing key or malformed JSON, is printed and skipped,
                // and the dialog is still dismissed below.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    //Getting the array from json object
                    JSONArray array = jsonObject.getJSONArray(KEY_MESSAGE_ARRAY);

                    //Iterating through the elements of the json array
                    for (int i = 0; i < array.length(); i=i+1) {
                        // Each entry needs title, message and date fields. If getString throws
                        // partway through, the earlier entries stay in the list, but no adapter is
                        // set for this response.
                        JSONObject studentList = array.getJSONObject(i);

                        //Adding those elements to the list
                        MessageList list = new MessageList(
                                studentList.getString(KEY_MESSAGE_TITLE),
                                studentList.getString(KEY_MESSAGE),
                                studentList.getString(KEY_MESSAGE_DATE)
                        );
                        //Adding the message to actual list
                        messageLists.add(list);
                    }
                    //Creating adapter object and setting it to recyclerview
                    adapter = new MessageRecyclerAdapter(getApplicationContext(), MessageActivity.this, messageLists);
                    // A fresh adapter is built on each success, wrapping the same list object.
                    recyclerView.setAdapter(adapter);
                    runLayoutAnimation(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is closed first, then the shared singleton turns the Volley error
                // into a message.
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(getApplicationContext())
                        .getErrorMessage(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the form-encoded body, using the ids captured
                // when getMessage ran.
                Map<String, String> parameters = new HashMap<>();
                parameters.put(KEY_SCHOOL_ID, schoolId);
                parameters.put(KEY_STUDENT_ID, studentId);
                return parameters;
            }
        };
        /*Wait up to 60 seconds for a response
         *and do not retry the request */
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue. Volley delivers both callbacks on the main thread,
        // so they can touch views directly.
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    private void runLayoutAnimation(RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);
        // The adapter is non-null here because this runs only after setAdapter. Notifying rebinds
        // the rows so the scheduled animation plays on the newly laid out children.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super prevents the dialog's window from outliving the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
