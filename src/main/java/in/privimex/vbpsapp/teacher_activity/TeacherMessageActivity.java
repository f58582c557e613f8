/*
 * Shows the signed-in teacher's messages in a vertical list, and opens the send-message screen
 * when its layout is tapped. onCreate sets up the toolbar and list, then calls getMessage.
 * getMessage reads the school and teacher ids from two SharedPreferences files, posts them with
 * Volley through the shared request queue, and shows a blocking progress dialog until a reply or
 * error arrives. Each element of the reply's message array becomes a MessageList appended to
 * messageLists, which is then handed to a new adapter. onDestroy closes the dialog if the activity
 * goes away before the request finishes.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.MessageRecyclerAdapter;
import in.privimex.vbpsapp.model.MessageList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherMessageActivity extends AppCompatActivity {

    /**
     * These preference file names and keys must match what stores the ids at login, or each lookup
     * falls back to the default string.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";
    private static final String TEACHER_ID_SHARED_PREF = "teacherId";

    /**
     * Form field names for the POST body. The KEY_MESSAGE_* constants are JSON keys read from the
     * reply and from each element of its array.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_TEACHER_ID = "teacher_id";

    private static final String KEY_MESSAGE_ARRAY = "erp_message_array";
    private static final String KEY_MESSAGE_TITLE = "message_title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_MESSAGE_DATE = "message_date";

    LinearLayout send_message_layout;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;

    ProgressDialog progressDialog;

    /**
     * Backing list handed to the adapter. It is created once in onCreate and only appended to by
     * the response handler.
     */
    List<MessageList> messageLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_message);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Messages");
        }

        // The list must exist before getMessage queues its request, because the response callback
        // appends to it.
        messageLists = new ArrayList<>();

        send_message_layout = findViewById(R.id.ll_teacher_send_message);
        recyclerView = findViewById(R.id.recyclerTeacherMessage);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        getMessage();

        send_message_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherMessageActivity.this, TeacherSendMessageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    public void getMessage() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // A missing id is not treated as an error here: the literal "Not Available" is posted in
        // its place.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences sharedPreference = getSharedPreferences(TEACHER_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_teacher_id = sharedPreference.getString(TEACHER_ID_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // Because the dialog is not cancelable, the back key cannot close it. Only onResponse,
        // onErrorResponse or onDestroy dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://school-api.example/vbpsc_api/erp_teacher_message.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getJSONArray throws if the key is absent. Control then jumps to the
                            // catch, so no adapter is set and the list stays blank.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_MESSAGE_ARRAY);

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject object = jsonArray.getJSONObject(i);
                                // getString throws on any missing field, which ends the loop
                                // early. Elements parsed before that one stay in messageLists, but
                                // the adapter below is never set.
                                MessageList list = new MessageList(object.getString(KEY_MESSAGE_TITLE),
                                        object.getString(KEY_MESSAGE),object.getString(KEY_MESSAGE_DATE));
                                messageLists.add(list);
                            }

                            // The adapter is built only after all elements are added, so it sees
                            // the complete list at once.
                            adapter = new MessageRecyclerAdapter(getApplicationContext(), TeacherMessageActivity.this, messageLists);
                            recyclerView.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The dismiss sits outside the try so the dialog closes whether parsing
                        // succeeded or threw.
                        progressDialog.dismiss();
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // Error reporting is delegated to the singleton's getErrorMessage. The
                        // list is left untouched.
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> paramsV = new HashMap<>();
                paramsV.put(KEY_SCHOOL_ID, str_school_id);
                paramsV.put(KEY_TEACHER_ID, str_teacher_id);

                return paramsV;
            }
        };

        // Timeout is 60000 ms with zero retries, so there is exactly one attempt lasting up to a
        // minute before onErrorResponse. With no retries the backoff multiplier has no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed so its window is not left attached to a destroyed
        // activity, for example when the user leaves before the reply arrives.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
