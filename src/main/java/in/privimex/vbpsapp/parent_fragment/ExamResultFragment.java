/*
 * Lists the exams a parent can look up results for. When the view is created it reads the school
 * id from the "schoolLogin" preferences and the class, section and session ids from "parentLogin",
 * then posts them with Volley. Each element of the "erp_exam_schedule" array in the response
 * becomes an ExamResultList, shown through ExamResultRecyclerAdapter. A non-cancelable progress
 * dialog spans the load; either listener or onDestroyView dismisses it, and onDestroyView also
 * cancels the request. No key listener is set here, so the fragment leaves the back key to the
 * host activity.
 */
package in.privimex.vbpsapp.parent_fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.ExamResultRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamResultList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamResultFragment extends Fragment {

    /**
     * Built per load in getExamList and left null when no activity was available, hence the null
     * check in onDestroyView.
     */
    ProgressDialog progressDialog;
    /**
     * Held so onDestroyView can cancel a request that has not yet returned.
     */
    private StringRequest examRequest;

    /**
     * Response keys: the same array and field names as the schedule list, with the name and id
     * passed to ExamResultList in that order.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * A new list in each onCreateView, so a rebuilt view starts empty instead of appending to an
     * earlier load's items.
     */
    private List<ExamResultList> examLists;

    TextView tv_exam_empty;

    /**
     * The school id lives in the school preference file; the class, section and session ids live
     * in the parent file.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";

    /**
     * Names of the POST form fields sent by getParams.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam_result, container, false);

        if(getActivity() != null)
            getActivity().setTitle("Exam Result");

        examLists = new ArrayList<>();
        // Bound before getExamList so the response listener can write the empty message into it.
        tv_exam_empty = (TextView) v.findViewById(R.id.tv_exam_result_empty);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerExamResult);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The size does not follow the adapter's content, letting RecyclerView skip measuring
        // itself again on item changes.
        recyclerView.setHasFixedSize(true);
        // Runs once per view creation; results arrive later through the listeners below.
        getExamList();
        return v;
    }

    public void getExamList(){
        // With no activity attached there are no preferences to read, so nothing is sent and no
        // dialog is shown.
        if(getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // Absent preferences are sent as the text "Not Available", for example class_id=Not
            // Available when no class was saved.
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_class_id = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
            final String str_section_id = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
            final String str_session_id = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            // Not cancelable, so only the response or error listener, or leaving the screen, can
            // close it.
            progressDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_exam_schedule.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Every parse step sits in one try, so the first missing key or bad
                            // element stops the loop and skips attaching the adapter.
                            try {
                                //getting the whole json object from the response
                                JSONObject obj = new JSONObject(response);
                                //getting the exam list array inside the object
                                JSONArray examListArry = obj.getJSONArray(KEY_EXAM_LIST_ARRAY);

                                //now looping through all the elements of the json array
                                for (int i = 0; i < examListArry.length(); i++) {
                                    //getting the json object of the particular index inside the array
                                    JSONObject examListObj = examListArry.getJSONObject(i);

                                    //creating an exam object and giving it the values from json object
                                    ExamResultList examList = new ExamResultList(examListObj.getString(KEY_EXAM_NAME), examListObj.getString(KEY_EXAM_ID));

                                    //adding the exam to the list
                                    examLists.add(examList);
                                }

                                //creating custom adapter object
                                adapter = new ExamResultRecyclerAdapter(getContext(), examLists);
                                //adding the adapter to recyclerview
                                recyclerView.setAdapter(adapter);
                            } catch (Exception e) {
                                // Parse errors are only logged; the steps after the try still run.
                                e.printStackTrace();
                            }
                            // Placed after the try so the dialog closes on both successful and
                            // failed parsing.
                            progressDialog.dismiss();
                            // Shows the no-exam text when the array was empty or parsing failed
                            // before any element was added.
                            if(examLists.isEmpty())
                                tv_exam_empty.setText(R.string.no_exam_available);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Network or server errors close the dialog and go to the singleton's
                            // getErrorMessage; the empty text is left untouched.
                            progressDialog.dismiss();
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(volleyError);
                        }
                    })
            {
                @Override
                /*here I am passing parameters to the server*/
                protected Map<String, String> getParams() {

                    // Built from the four values read when getExamList ran; for example, school 3,
                    // class 5, section A and session 2 give school_id=3, class_id=5, section_id=A
                    // and session_id=2.
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    params.put(KEY_CLASS_ID, str_class_id);
                    params.put(KEY_SECTION_ID, str_section_id);
                    params.put(KEY_SESSION_ID, str_session_id);
                    return params;
                }
            };
            // One attempt with a 60000 ms timeout and no retries before the error listener fires.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            examRequest = stringRequest;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled so a late response is not delivered to listeners that write to this fragment's
        // views after they are gone.
        if (examRequest != null)
            examRequest.cancel();
        // Also closes the dialog if the view goes away while loading, since the user cannot cancel
        // it.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
