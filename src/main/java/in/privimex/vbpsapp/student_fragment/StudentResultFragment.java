/*
 * Lists the exams for the logged-in student's class, section and session. onCreateView sets up a
 * vertical RecyclerView, calls getExamList and wires the download card to open
 * StudentAnnualResultActivity. getExamList shows a non-cancelable progress dialog and posts the
 * school, class, section and session ids read from SharedPreferences. On success it turns each
 * element of the erp_exam_schedule array into an ExamResultList, appends it to examLists and
 * attaches a new adapter. Both callbacks dismiss the dialog, and onDestroyView cancels the stored
 * request and dismisses the dialog so neither outlives the view.
 */
package in.privimex.vbpsapp.student_fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentResultFragment extends Fragment {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Filled by the response listener and handed to the adapter. It is recreated in each
     * onCreateView, so a rebuilt view starts from an empty list instead of adding to old entries.
     */
    private List<ExamResultList> examLists;
    TextView tv_exam_empty;
    CardView cv_download;

    /**
     * Both are kept in fields so onDestroyView can close the dialog and cancel the request if the
     * view goes away before a reply arrives.
     */
    ProgressDialog progressDialog;
    private StringRequest examRequest;

    private File my_file;

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_result, container, false);

        examLists = new ArrayList<>();

        tv_exam_empty = view.findViewById(R.id.tv_student_profile_exam_result_list_empty);
        cv_download = view.findViewById(R.id.cv_student_result_download_1);

        recyclerView = view.findViewById(R.id.recyclerStudentProfileExamResult);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on adapter content, so item changes
        // need not trigger a re-measure of the list itself.
        recyclerView.setHasFixedSize(true);

        getExamList();

        cv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens StudentAnnualResultActivity with FLAG_ACTIVITY_NEW_TASK and no extras, so
                // that activity must find its input on its own.
                Intent intent = new Intent(getContext(), StudentAnnualResultActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Does nothing without an activity: no dialog, no request, and examRequest stays null, which
     * onDestroyView allows for. Each reply appends to examLists, so two calls on the same view
     * would list every exam twice.
     */
    public void getExamList(){
        if(getActivity() != null) {
            SharedPreferences schoolSharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_school_id = schoolSharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // A missing preference sends the literal "Not Available" as the parameter value.
            final String str_class_id = sharedPreferences.getString(CLASS_ID_SHARED_PREF, "Not Available");
            final String str_section_id = sharedPreferences.getString(SECTION_ID_SHARED_PREF, "Not Available");
            final String str_session_id = sharedPreferences.getString(SESSION_ID_SHARED_PREF, "Not Available");

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            // Not cancelable, so the dialog stays until one of the two callbacks dismisses it or
            // the screen is left.
            progressDialog.setCancelable(false);
            progressDialog.show();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/vbpsc_api/erp_exam_schedule.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // If parsing fails partway, the exams parsed so far stay in
                                // examLists, but setAdapter is skipped, so none of them are
                                // displayed.
                                JSONObject obj = new JSONObject(response);
                                JSONArray examListArray = obj.getJSONArray(KEY_EXAM_LIST_ARRAY);

                                for (int i = 0; i < examListArray.length(); i++) {

                                    JSONObject examData = examListArray.getJSONObject(i);
                                    ExamResultList examList = new ExamResultList(
                                            examData.getString(KEY_EXAM_NAME),
                                            examData.getString(KEY_EXAM_ID)
                                    );
                                    examLists.add(examList);
                                }
                                // A new adapter is built for each reply, over the same list
                                // object.
                                adapter = new StudentExamResultListRecyclerAdapter(getContext(),examLists);
                                recyclerView.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Placed outside the try so the dialog also closes when parsing fails.
                            progressDialog.dismiss();

                            // Covers both an empty array and a failure before the first exam was
                            // added; otherwise the empty-state view keeps its layout text.
                            if(examLists.isEmpty()){
                                tv_exam_empty.setText(R.string.no_exam_available);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Dismissed before the error is reported, so the non-cancelable dialog
                            // does not keep blocking the screen.
                            progressDialog.dismiss();
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    params.put(KEY_CLASS_ID, str_class_id);
                    params.put(KEY_SECTION_ID, str_section_id);
                    params.put(KEY_SESSION_ID, str_session_id);
                    return params;
                }
            };

            // Sets a 60 second timeout and no retries, so a failure reaches the error listener
            // once.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    1.0F
            ));

            // Stored before queuing so onDestroyView can cancel it.
            examRequest = stringRequest;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    @Override
    public void onDestroyView() {
        // Volley delivers no reply for a cancelled request, so neither listener touches this
        // view's widgets after it is destroyed.
        if (examRequest != null)
            examRequest.cancel();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
