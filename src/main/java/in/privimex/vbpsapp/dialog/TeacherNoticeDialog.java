/*
 * Shows one notice as a title and HTML body for a teacher login, and reports the read to the
 * server as the dialog opens. onCreate queues the POST from sendNoticeId, then fills the teacher
 * layout from noticeLists at position. The school id comes from the school preferences and the
 * teacher id from the teacher login file. No close control is wired here, so dismissal relies on
 * standard Dialog behaviour such as the back key.
 */
package in.privimex.vbpsapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.NoticeList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherNoticeDialog extends Dialog {
    private Context context;
    private List<NoticeList> noticeLists;
    private int position;
    /**
     * Sent as notice_id unchanged; it must refer to the same notice as the entry at position,
     * because nothing here links them.
     */
    private String notice_id;

    private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    /**
     * Key for the teacher id inside teacherLogin; if it is absent, "Not Available" is posted
     * instead.
     */
    private static final String TEACHER_ID_SHARED_PREF = "teacherId";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_TEACHER_ID = "teacher_id";
    private static final String KEY_NOTICE_ID = "notice_id";

    public TeacherNoticeDialog(Context context, List<NoticeList> noticeLists, int position, String notice_id) {
        super(context);
        this.context = context;
        this.noticeLists = noticeLists;
        this.position = position;
        this.notice_id = notice_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_teacher_notice_detail);

        // Placed before the view setup, so a read is recorded on every creation of the dialog,
        // whether or not the notice then renders.
        sendNoticeId();

        TextView tv_notice_title = (TextView) findViewById(R.id.tv_dialog_teacher_notice_title);

        NoticeList noticeList = noticeLists.get(position);
        tv_notice_title.setText(noticeList.getTitle());
        WebView webView = (WebView) findViewById(R.id.wv_teacher_notice);
        // Scripts in the notice HTML do not run; the markup from getNotice is shown as static
        // content in UTF-8.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadDataWithBaseURL("", noticeList.getNotice(), "text/html", "UTF-8", "");
    }

    /**
     * Sends one POST with zero retries and a 60-second timeout. The reply is ignored, and failures
     * only reach the singleton's error handler, which leaves the dialog open.
     */
    private void sendNoticeId() {
        SharedPreferences school_login_sp = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String school_id = school_login_sp.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        // This instance reads the teacher login file, not a student one.
        SharedPreferences student_login_sp = context.getSharedPreferences(TEACHER_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String teacher_id = student_login_sp.getString(TEACHER_ID_SHARED_PREF, "Not Available");

        //This is string request
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_teacher_notice_read.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //here we have used a singleton method
                        StringRequestSingleton.getInstance(context).getErrorMessage(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                //here we are mapping the keys with their values
                Map<String, String> parameters = new HashMap<>();
                // Posts school_id, teacher_id and notice_id; no student or parent id is sent for
                // teachers.
                parameters.put(KEY_SCHOOL_ID, school_id);
                parameters.put(KEY_TEACHER_ID, teacher_id);
                parameters.put(KEY_NOTICE_ID, notice_id);
                return parameters;
            }
        };
        //60 second timeout, no retries
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //here we are using singleton to add our request to queue
        StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
    }


}
