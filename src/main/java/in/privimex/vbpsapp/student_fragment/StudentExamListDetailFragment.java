/*
 * Shows the schedule rows (subject, date, times, room and marks) of one exam for the logged-in
 * student. The exam id and name arrive through the three-argument constructor, which also stores
 * them in the arguments bundle, and onCreateView reads them back from that bundle before setting
 * the title. getExamScheduleList posts the school, class, section and session ids from preferences
 * plus the exam id, then parses each reply entry into an ExamScheduleList and attaches the
 * adapter. The back key hands the exam list container to Utils.switchContent to show
 * StudentExamListFragment instead of finishing the activity. onDestroyView cancels the pending
 * request and closes the dialog.
 */
package in.privimex.vbpsapp.student_fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import in.privimex.vbpsapp.adapter.StudentExamListDetailRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamScheduleList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentExamListDetailFragment extends Fragment {

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_EXAM_ID = "exam_id";
    /**
     * Reply array key, then the seven per-row keys; each is read with getString, so an entry
     * missing any one of them fails the whole parse.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule_detail";
    private static final String KEY_EXAM_SUBJECT = "exam_subject";
    private static final String KEY_EXAM_DATE = "exam_date";
    private static final String KEY_EXAM_START_TIME = "exam_start_time";
    private static final String KEY_EXAM_END_TIME = "exam_end_time";
    private static final String KEY_EXAM_ROOM = "exam_room";
    private static final String KEY_EXAM_FULL_MARKS = "exam_full_marks";
    private static final String KEY_EXAM_PASS_MARKS = "exam_pass_marks";

    /*Constructor Section Start*/
    String str_exam_id = "";
    /**
     * Both stay "" when the fragment is built with the no-argument constructor and no arguments,
     * giving an empty title and an empty exam_id field.
     */
    String str_exam_name = "";
    Context context;

    /**
     * Android recreates fragments through a public no-argument constructor, so after recreation
     * the exam comes only from the arguments bundle.
     */
    public StudentExamListDetailFragment() {

    }

    /**
     * The fields serve the current instance; the bundle is what survives recreation, which is why
     * both are set.
     */
    public StudentExamListDetailFragment(String str_exam_id, String str_exam_name, Context context) {
        this.str_exam_id = str_exam_id;
        this.str_exam_name = str_exam_name;
        this.context = context;
        Bundle args = new Bundle();
        args.putString(KEY_EXAM_ID, str_exam_id);
        // This literal key must match the one read back in onCreateView.
        args.putString("exam_name", str_exam_name);
        setArguments(args);
    }
    /*Constructor Section End*/

    /*RecyclerView Section Start*/
    private RecyclerView recyclerView;
    private List<ExamScheduleList> scheduleLists;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;
    private StringRequest examScheduleDetailRequest;
    /*RecyclerView Section End*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_student_exam_list_detail, container, false);
        // A fragment that the system rebuilds gets its exam back from the arguments.
        if (getArguments() != null) {
            // Each value falls back to "" if its key is absent from the bundle.
            str_exam_id = getArguments().getString(KEY_EXAM_ID, "");
            str_exam_name = getArguments().getString("exam_name", "");
        }

        if (getActivity() != null) {
            getActivity().setTitle(str_exam_name);
        }

        /*RecyclerView Section Start*/
        scheduleLists = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerStudentExamListDetail);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // There is no empty-state text on this screen, so an empty array simply leaves the list
        // blank.
        getExamScheduleList();
        /*RecyclerView Section End*/

        view.setFocusableInTouchMode(true);
        // Focus is needed so the key listener below receives the back key.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Acts on key-up only and swaps in the exam list screen with a right
                        // slide, rather than finishing the activity as the list screen does.
                        Utils.switchContent(R.id.student_exam_list_container, "StudentExamListFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                    }
                }
                // Consumes both halves of a back press so the default back handling never runs;
                // other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    /*Display ExamScheduleList Detail Section Start*/
    public void getExamScheduleList() {

        // When detached, nothing is shown or requested.
        if (getActivity() != null) {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // These are final so the getParams override below can capture them; a missing key
            // yields "Not Available", which is posted as is.
            final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String classId = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
            final String sectionId = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
            final String sessionId = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

            // Not cancelable, so input is blocked until a listener or onDestroyView dismisses it.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            StringRequest stringRequestExamScheduleDetail = new StringRequest(Request.Method.POST, "https://school-erp.example/vbpsc_api/erp_exam_schedule_detail.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                // Any parse exception is caught below, and the adapter is attached
                                // only if every entry parsed.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray(KEY_EXAM_LIST_ARRAY);

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    // The seven values are passed in this order and kept as
                                    // strings, so marks such as "100" and "33" are not turned into
                                    // numbers here.
                                    ExamScheduleList examScheduleList = new ExamScheduleList(
                                            jsonObject1.getString(KEY_EXAM_SUBJECT),
                                            jsonObject1.getString(KEY_EXAM_DATE),
                                            jsonObject1.getString(KEY_EXAM_START_TIME),
                                            jsonObject1.getString(KEY_EXAM_END_TIME),
                                            jsonObject1.getString(KEY_EXAM_ROOM),
                                            jsonObject1.getString(KEY_EXAM_FULL_MARKS),
                                            jsonObject1.getString(KEY_EXAM_PASS_MARKS)
                                    );

                                    scheduleLists.add(examScheduleList);
                                }
                                adapter = new StudentExamListDetailRecyclerAdapter(getContext(), scheduleLists);
                                recyclerView.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Reached on both success and parse failure, so the dialog always
                            // closes once a reply arrives.
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                            // The error is reported before the dialog is dismissed; no rows or
                            // empty text are shown on this path.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(volleyError);

                            progressDialog.dismiss();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put(KEY_SCHOOL_ID, schoolId);
                    params.put(KEY_CLASS_ID, classId);
                    params.put(KEY_SECTION_ID, sectionId);
                    params.put(KEY_SESSION_ID, sessionId);
                    params.put(KEY_EXAM_ID, str_exam_id);
                    return params;
                }
            };
            // One attempt with a 60-second timeout and no retries.
            stringRequestExamScheduleDetail.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            examScheduleDetailRequest = stringRequestExamScheduleDetail;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequestExamScheduleDetail);
        }
    }
    /*Display ExamScheduleList Detail Section End*/

    @Override
    public void onDestroyView() {
        // Cancelling stops Volley from delivering either callback after the views are destroyed.
        if (examScheduleDetailRequest != null)
            examScheduleDetailRequest.cancel();
        // Closes a dialog that is still open if the user leaves mid-load.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
