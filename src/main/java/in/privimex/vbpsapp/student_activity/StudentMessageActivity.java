/*
 * Shows the messages for the logged-in student. onCreate sets up the toolbar and a linear
 * RecyclerView, then calls getMessage. getMessage reads the school and student ids from
 * preferences, shows a non-cancelable progress dialog and POSTs the ids through
 * StringRequestSingleton. The reply's message array becomes MessageList items in a
 * MessageRecyclerAdapter, and runLayoutAnimation then plays the fall-down animation on the list.
 * Either listener closes the dialog, and onDestroy closes one still open.
 */
package in.privimex.vbpsapp.student_activity;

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

public class StudentMessageActivity extends AppCompatActivity {

    /**
     * Preference files and keys for the two ids getMessage posts; a missing key gives "Not
     * Available".
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";

    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    /**
     * Appended to by onResponse; created once in onCreate and never cleared.
     */
    private List<MessageList> messageLists;

    /**
     * JSON key of the message array and of each element's title, body and date, all read with
     * getString.
     */
    private static final String KEY_MESSAGE_ARRAY = "erp_message_array";
    private static final String KEY_MESSAGE_TITLE = "message_title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_MESSAGE_DATE = "message_date";

    /**
     * POST parameter names sent by getParams.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "student_id";

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_message);

        Toolbar toolbar = findViewById(R.id.student_message_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Message");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created before the request so the listener always has a list to append to.
        messageLists = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerStudentMessage);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Called after the RecyclerView is configured, since the response listener attaches the
        // adapter to it.
        getMessage();
    }

    /**
     * Reads both ids, shows the dialog and queues the POST; the listeners run later, when the
     * reply or error is delivered.
     */
    public void getMessage() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreferences1 = getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String studentId = sharedPreferences1.getString(STUDENT_ID_SHARED_PREF, "Not Available");

        // Each call creates a new dialog in the field, the one that the listeners and onDestroy
        // dismiss.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_message.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            // A missing array throws here, so no adapter is set and no animation
                            // runs. There is no empty-state notice on this screen, so an empty
                            // array just shows an empty list.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_MESSAGE_ARRAY);

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                // Each message keeps title, body and date in that order, in server
                                // order.
                                MessageList messageList = new MessageList(
                                        jsonObject1.getString(KEY_MESSAGE_TITLE),
                                        jsonObject1.getString(KEY_MESSAGE),
                                        jsonObject1.getString(KEY_MESSAGE_DATE)
                                );

                                messageLists.add(messageList);

                            }

                            // This adapter takes both the application context and the activity.
                            adapter = new MessageRecyclerAdapter(getApplicationContext(), StudentMessageActivity.this, messageLists);
                            recyclerView.setAdapter(adapter);

                            // Must follow setAdapter, because runLayoutAnimation calls
                            // getAdapter() and dereferences it.
                            runLayoutAnimation(recyclerView);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Dismissed after the try/catch, so the dialog closes whether parsing
                        // succeeded or threw.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network or HTTP error, the dialog is closed and the error is handed to the
                // singleton's getErrorMessage.
                progressDialog.dismiss();
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }) {
            // Sends only the school and student ids, form-encoded by Volley when it builds the
            // body.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_STUDENT_ID, studentId);
                return params;
            }
        };
        // A 60000 ms timeout with zero retries and a backoff multiplier of 1.0.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Loads the fall-down layout animation from resources and attaches it to the RecyclerView. It
     * then forces a full rebind and schedules the animation, so the children animate on the next
     * layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        // The rebind triggers the layout pass that scheduleLayoutAnimation needs in order to run.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        // Closes a still-showing dialog before the window goes away, so leaving mid-request does
        // not leak it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
