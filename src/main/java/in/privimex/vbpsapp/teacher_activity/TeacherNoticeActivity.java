/*
 * Lists the notices addressed to the signed-in teacher. onCreate prepares the toolbar and
 * RecyclerView and then calls getNotice. getNotice posts the stored school and teacher ids and
 * holds a non-cancelable progress dialog open until Volley answers. Each element of the notice
 * array is turned into a NoticeList, including its id and read status, and the filled list is
 * given to a TeacherNoticeRecyclerAdapter. onDestroy dismisses a dialog that is still showing.
 */
package in.privimex.vbpsapp.teacher_activity;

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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.TeacherNoticeRecyclerAdapter;
import in.privimex.vbpsapp.model.NoticeList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherNoticeActivity extends AppCompatActivity {

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";
    private static final String TEACHER_ID_SHARED_PREF = "teacherId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_TEACHER_ID = "teacher_id";

    /**
     * Despite its name, this key holds the notice array in the reply, not a message array.
     */
    private static final String KEY_MESSAGE_ARRAY = "erp_teacher_notice_array";

    private static final String KEY_NOTICE_ID = "notice_id";
    private static final String KEY_NOTICE_TITLE = "notice_title";
    private static final String KEY_NOTICE_CONTENT = "notice_content";
    /**
     * read_status is read as a plain string and passed through to NoticeList unchanged. No
     * interpretation happens in this class.
     */
    private static final String KEY_READ_STATUS = "read_status";
    private static final String KEY_NOTICE_DATE = "notice_date";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    ProgressDialog progressDialog;
    /**
     * Filled only by the response handler. It starts empty, and stays empty if the request fails
     * or the reply cannot be parsed.
     */
    List<NoticeList> noticeLists;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_notice);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Notice");
        }

        // Created before getNotice so the callback has a list to append to.
        noticeLists = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerTeacherNotice);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // so adapter updates skip a full relayout.
        recyclerView.setHasFixedSize(true);

        getNotice();

    }

    public void getNotice() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Each id falls back to "Not Available" when its preference is missing, and that text is
        // posted as-is.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        SharedPreferences sharedPreference = getSharedPreferences(TEACHER_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_teacher_id = sharedPreference.getString(TEACHER_ID_SHARED_PREF, "Not Available");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // The dialog stays up until a reply, an error or onDestroy dismisses it; the user cannot
        // cancel it.
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_teacher_notice.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A reply without this key throws into the catch below, so no adapter
                            // is attached.
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_MESSAGE_ARRAY);

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject object = jsonArray.getJSONObject(i);
                                // Arguments are passed in NoticeList's order: title, content,
                                // date, notice id, read status. Any field missing from an element
                                // throws and stops the loop at that element.
                                NoticeList list = new NoticeList(object.getString(KEY_NOTICE_TITLE)
                                        , object.getString(KEY_NOTICE_CONTENT),
                                        object.getString(KEY_NOTICE_DATE),
                                        object.getString(KEY_NOTICE_ID),
                                        object.getString(KEY_READ_STATUS));
                                noticeLists.add(list);
                            }

                            // The adapter receives both the application context and this activity,
                            // together with the completed list.
                            adapter = new TeacherNoticeRecyclerAdapter(getApplicationContext(), TeacherNoticeActivity.this, noticeLists);
                            recyclerView.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The dismiss runs after the try/catch, so it runs on both the parsed and
                        // the failed path.
                        progressDialog.dismiss();
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // On a network or server error, the list is left empty and the error goes
                        // to the singleton's getErrorMessage.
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

        // One attempt only: the request waits up to 60 seconds and is not retried before the error
        // listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before super.onDestroy keeps its window from outliving the activity
        // when the request is still pending.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
