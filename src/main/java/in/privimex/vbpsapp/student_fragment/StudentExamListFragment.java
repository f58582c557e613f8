/*
 * Lists the exams for the logged-in student's class, section and session, and asks for storage
 * permissions when the view is first built. onCreateView requests any missing storage permission,
 * sets up the RecyclerView and calls getExamList. That method posts the four ids from preferences
 * and turns each reply entry into an ExamList of name and id, shown by
 * StudentExamListRecyclerAdapter. An empty result shows the no-schedule text. The back key
 * finishes the host activity, and onDestroyView cancels the pending request and closes the dialog.
 */
package in.privimex.vbpsapp.student_fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.StudentExamListRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentExamListFragment extends Fragment {

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_ID = "class_id";
    /**
     * Reply array key; each entry must carry both exam_name and exam_id.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";

    private List<ExamList> examLists;
    TextView tv_exam_empty;

    /*RecyclerView Section Start*/
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;
    private StringRequest examListRequest;
    /*RecyclerView Section End*/

    int Permission_All = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_student_exam_list, container, false);

        if (getActivity() != null) {
            getActivity().setTitle("Exam List");
        }

        // Both external storage permissions are checked together.
        String[] permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The prompt does not block, so the list loads whether or not the user grants access.
        if (!hasPermissions(getActivity(), permissions)) {
            ActivityCompat.requestPermissions(getActivity(), permissions, Permission_All);
        }

        /*RecyclerView Section Start*/
        examLists = new ArrayList<>();
        tv_exam_empty = (TextView) view.findViewById(R.id.tv_student_exam_list_empty);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerStudentExamList);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Loading starts right away; rows appear once the reply is parsed.
        getExamList();
        /*RecyclerView Section End*/

        view.setFocusableInTouchMode(true);
        // The root view must hold focus for the key listener to receive the back key.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Runs on key-up only, so one press finishes the activity once.
                        getActivity().finish();
                    }
                }
                // Both halves of a back press are consumed so default back handling never runs;
                // other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    /*Display ExamList Section Start*/
    public void getExamList() {

        // When detached, no dialog, request or empty-state text is produced.
        if (getActivity() != null) {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // Missing ids fall back to "Not Available", which is sent as the field value.
            final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String classId = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
            final String sectionId = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
            final String sessionId = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

            // Non-cancelable dialog shown until a listener or onDestroyView dismisses it.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            StringRequest stringRequestExamSchedule = new StringRequest(Request.Method.POST, "https://school-erp.example/vbpsc_api/erp_exam_schedule.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                // A non-JSON reply, a missing array or an entry without either key
                                // throws, and the catch skips attaching the adapter.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray(KEY_EXAM_LIST_ARRAY);

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    // Name first, then id, as the ExamList constructor takes them.
                                    ExamList examList = new ExamList(
                                            jsonObject1.getString(KEY_EXAM_NAME),
                                            jsonObject1.getString(KEY_EXAM_ID)
                                    );

                                    examLists.add(examList);
                                }
                                adapter = new StudentExamListRecyclerAdapter(getContext(), examLists);
                                recyclerView.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // After the try, so parsing success and failure both close the dialog.
                            progressDialog.dismiss();

                            // Shown for an empty array or a failure on the first entry, but not on
                            // the network error path.
                            if (examLists.isEmpty()) {
                                tv_exam_empty.setText(R.string.no_exam_schedule);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                            // The error is handed to the singleton's getErrorMessage, then the
                            // dialog closes.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(volleyError);
                            progressDialog.dismiss();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Four form fields; unlike the detail request, no exam id is sent.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put(KEY_SCHOOL_ID, schoolId);
                    params.put(KEY_CLASS_ID, classId);
                    params.put(KEY_SECTION_ID, sectionId);
                    params.put(KEY_SESSION_ID, sessionId);
                    return params;
                }
            };
            // 60-second timeout and zero retries, so a slow server leads straight to the error
            // listener.
            stringRequestExamSchedule.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            examListRequest = stringRequestExamSchedule;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequestExamSchedule);
        }
    }

    /**
     * Checks whether all of the given runtime permissions are granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /*Display ExamList Section End*/

    @Override
    public void onDestroyView() {
        // A cancelled request delivers to neither listener, so the destroyed views are never
        // touched.
        if (examListRequest != null)
            examListRequest.cancel();
        // Closes a dialog still showing when the view goes away mid-load.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
