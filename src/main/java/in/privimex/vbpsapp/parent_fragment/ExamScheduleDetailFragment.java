/*
 * Shows the subject-by-subject timetable of one exam. The exam id and name arrive through the
 * three-argument constructor, which also stores them in the arguments; onCreateView recovers them
 * from there after the framework recreates the fragment with the empty constructor. onCreateView
 * titles the activity with the exam name and posts the school, class, section and session ids from
 * preferences, plus the exam id. Each element of the "erp_exam_schedule_detail" array becomes an
 * ExamScheduleList with subject, date, start and end time, room, full marks and pass marks. A
 * non-cancelable progress dialog covers the load, and back hands the container to ExamListFragment
 * through Utils.switchContent.
 */
package in.privimex.vbpsapp.parent_fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.adapter.ExamScheduleDetailRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamScheduleList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamScheduleDetailFragment extends Fragment {

    /**
     * Created per load in getExamScheduleList; null if no activity was attached, which
     * onDestroyView checks.
     */
    ProgressDialog progressDialog;
    /**
     * Kept so onDestroyView can cancel the request if it is still pending.
     */
    private StringRequest scheduleRequest;

    /**
     * Response keys: the detail array name and the seven per-entry fields, read in the order
     * ExamScheduleList's constructor takes them.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule_detail";
    private static final String KEY_EXAM_SUBJECT = "exam_subject";
    private static final String KEY_EXAM_DATE = "exam_date";
    private static final String KEY_EXAM_START_TIME = "exam_start_time";
    private static final String KEY_EXAM_END_TIME = "exam_end_time";
    private static final String KEY_EXAM_ROOM = "exam_room";
    private static final String KEY_EXAM_FULL_MARKS = "exam_full_marks";
    private static final String KEY_EXAM_PASS_MARKS = "exam_pass_marks";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Reset in each onCreateView, so a recreated view does not repeat rows from an earlier load.
     */
    private List<ExamScheduleList> scheduleLists;

    /**
     * The school id is read from the school preference file; the class, section and session ids
     * come from the parent file.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";

    /**
     * POST field names; KEY_EXAM_ID also serves as the argument-bundle key for the exam id.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_EXAM_ID = "exam_id";

    /**
     * Empty by default, so a fragment made without an exam sends an empty exam_id and the title is
     * empty.
     */
    String str_exam_id = "";
    /**
     * Holds the activity title set in onCreateView.
     */
    String str_exam_name = "";
    /**
     * Set only by the three-argument constructor; a framework-recreated fragment leaves it null.
     */
    Context context;

    /**
     * Used when the framework recreates the fragment; the exam fields then come back from the
     * arguments.
     */
    public ExamScheduleDetailFragment(){

    }

    /**
     * The exam is also kept in the arguments, which the framework restores when it recreates the
     * fragment.
     */
    public ExamScheduleDetailFragment(String exam_id, String exam_name, Context mContext) {
        // Fields are set directly so they hold the values even before onCreateView reads the
        // arguments again.
        str_exam_id = exam_id;
        str_exam_name = exam_name;
        context = mContext;
        // The name is stored under the literal "exam_name", which must match the key read back in
        // onCreateView.
        Bundle args = new Bundle();
        args.putString(KEY_EXAM_ID, exam_id);
        args.putString("exam_name", exam_name);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam_schedule_detail, container, false);
        // A fragment that the system rebuilds gets its exam back from the arguments.
        if (getArguments() != null) {
            // The empty-string defaults mean a missing entry gives an empty exam_id in the request
            // rather than null.
            str_exam_id = getArguments().getString(KEY_EXAM_ID, "");
            str_exam_name = getArguments().getString("exam_name", "");
        }

        // The title is the exam name passed in, or empty if the fragment was made without one.
        if(getActivity() != null)
            getActivity().setTitle(str_exam_name);

        // Must exist before getExamScheduleList, whose listener appends to it.
        scheduleLists = new ArrayList<>();
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerExamScheduleList);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // RecyclerView size is independent of the item count here, so it need not remeasure itself
        // when rows change.
        recyclerView.setHasFixedSize(true);

        // getParams reads the str_exam_id field itself, not a copy, when Volley builds the body,
        // so the field is loaded from the arguments before this call.
        getExamScheduleList();

        // Focus on the root view is needed for the key listener to see the back key.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // On release of back, Utils.switchContent is given the exam schedule
                    // container, the name ExamListFragment and a slide-right animation type,
                    // instead of finishing the activity as the list screen does.
                    Utils.switchContent(R.id.exam_schedule_container, "ExamListFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                }
                // Consumes both halves of back; other keys go on as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return v;
    }

    public void getExamScheduleList(){
        // Nothing is requested without an attached activity, since the preferences come from it.
        if(getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // Missing preferences are posted as "Not Available", e.g. session_id=Not Available for
            // a parent with no saved session.
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_class_id = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
            final String str_section_id = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
            final String str_session_id = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            // The user cannot dismiss it; the listeners or onDestroyView must.
            progressDialog.setCancelable(false);
            progressDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_exam_schedule_detail.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Each element must contain all seven keys; a missing one throws, ends
                            // the loop and skips attaching the adapter.
                            try {
                                //getting the whole json object from the response
                                JSONObject obj = new JSONObject(response);
                                //getting the schedule array inside the object
                                JSONArray scheduleListArry = obj.getJSONArray(KEY_EXAM_LIST_ARRAY);

                                //now looping through all the elements of the json array
                                for (int i = 0; i < scheduleListArry.length(); i++) {
                                    //getting the json object of the particular index inside the array
                                    JSONObject scheduleListObj = scheduleListArry.getJSONObject(i);

                                    //creating a schedule object and giving it the values from json object
                                    ExamScheduleList examScheduleList = new ExamScheduleList(scheduleListObj.getString(KEY_EXAM_SUBJECT),
                                            scheduleListObj.getString(KEY_EXAM_DATE), scheduleListObj.getString(KEY_EXAM_START_TIME),
                                            scheduleListObj.getString(KEY_EXAM_END_TIME), scheduleListObj.getString(KEY_EXAM_ROOM),
                                            scheduleListObj.getString(KEY_EXAM_FULL_MARKS), scheduleListObj.getString(KEY_EXAM_PASS_MARKS));

                                    //adding the schedule to the list
                                    scheduleLists.add(examScheduleList);
                                }

                                //creating custom adapter object
                                adapter = new ExamScheduleDetailRecyclerAdapter(getContext(), scheduleLists);
                                //adding the adapter to recyclerview
                                recyclerView.setAdapter(adapter);
                            } catch (Exception e) {
                                // Parse errors are only logged; this screen has no empty-state
                                // text to fall back on.
                                e.printStackTrace();
                            }
                            // Outside the try, so the dialog closes whether parsing succeeded or
                            // not.
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Closes the dialog and passes the error to the singleton's
                            // getErrorMessage.
                            progressDialog.dismiss();
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(volleyError);
                        }
                    })
            {
                @Override
                /*here I am passing parameters to the server*/
                protected Map<String, String> getParams() {

                    // Example: exam 7 for school 3 posts school_id=3, exam_id=7, and class_id,
                    // section_id and session_id from preferences.
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    params.put(KEY_CLASS_ID, str_class_id);
                    params.put(KEY_SECTION_ID, str_section_id);
                    params.put(KEY_SESSION_ID, str_session_id);
                    params.put(KEY_EXAM_ID, str_exam_id);
                    return params;
                }
            };
            // Single attempt with a 60000 ms timeout and no retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            scheduleRequest = stringRequest;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps Volley from delivering a late response to listeners that touch this
        // view's widgets.
        if (scheduleRequest != null)
            scheduleRequest.cancel();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Parent teardown runs after the request and dialog are released.
        super.onDestroyView();
    }
}
