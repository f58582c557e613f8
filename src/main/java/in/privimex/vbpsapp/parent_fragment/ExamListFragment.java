/*
 * Shows a parent's exam schedule list. When the view is created it reads the school id from the
 * "schoolLogin" preferences and the class, section and session ids from "parentLogin", then posts
 * them to the exam schedule endpoint with Volley. Each entry of the returned array becomes an
 * ExamList shown in a RecyclerView. A blocking progress dialog covers the load; whichever listener
 * runs closes it, or onDestroyView does, which also cancels the pending request. The back key
 * finishes the host activity rather than popping the fragment.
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
import in.privimex.vbpsapp.adapter.ExamListRecyclerAdapter;
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamListFragment extends Fragment {

    /**
     * JSON keys read from the response: the array name and, in each element, the exam name and id,
     * passed to ExamList in that order.
     */
    private static final String KEY_EXAM_LIST_ARRAY = "erp_exam_schedule";
    private static final String KEY_EXAM_NAME = "exam_name";
    private static final String KEY_EXAM_ID = "exam_id";

    /**
     * Created anew for each load in getExamList; onDestroyView checks it for null because the load
     * is skipped when there is no activity.
     */
    ProgressDialog progressDialog;
    /**
     * Kept only so onDestroyView can cancel the request still in flight.
     */
    private StringRequest examListRequest;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced with a fresh list in each onCreateView, so a rebuilt view does not carry entries
     * over from an earlier load; the response listener appends to whatever list is current.
     */
    private List<ExamList> examLists;

    TextView tv_exam_empty;

    /**
     * Preference file names and the keys inside them; the school id comes from the school file,
     * the other three from the parent file.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";

    /**
     * Form field names of the POST body built in getParams.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam_list, container, false);

        if(getActivity() != null)
            getActivity().setTitle("Exam Schedules");

        // Must exist before getExamList, whose listener adds to it and checks it for emptiness.
        examLists = new ArrayList<>();
        tv_exam_empty = (TextView) v.findViewById(R.id.tv_exam_empty);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerExamList);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The list's own size does not depend on its content, so RecyclerView can skip relaying
        // out itself when items change.
        recyclerView.setHasFixedSize(true);
        // Started here, after the views it writes to are bound; the result comes back later
        // through the listeners.
        getExamList();

        // The root view has to be focusable and hold focus for the key listener below to receive
        // the back key.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Finishing only on ACTION_UP means one press finishes once; the return value
                // still consumes the ACTION_DOWN half, so the activity's own back handling does
                // not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                }
                // Only back is consumed; other keys go on as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return v;
    }

    public void getExamList(){
        // Without an activity no preferences can be read and nothing is requested; the dialog is
        // then never created.
        if(getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // A missing preference is sent as the literal "Not Available"; for example, a parent
            // with no saved section posts section_id=Not Available.
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_class_id = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
            final String str_section_id = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
            final String str_session_id = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            // Touching outside or pressing back cannot close it; only the listeners or
            // onDestroyView do.
            progressDialog.setCancelable(false);
            progressDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_exam_schedule.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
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
                                    ExamList examList = new ExamList(examListObj.getString(KEY_EXAM_NAME), examListObj.getString(KEY_EXAM_ID));

                                    //adding the exam to the list
                                    examLists.add(examList);
                                }

                                //creating custom adapter object
                                adapter = new ExamListRecyclerAdapter(getContext(), examLists);
                                //adding the adapter to recyclerview
                                recyclerView.setAdapter(adapter);
                            } catch (Exception e) {
                                // Any failure while parsing, such as a missing key or a non-JSON
                                // body, ends up here and is only logged.
                                e.printStackTrace();
                            }
                            // Sits outside the try so the dialog closes whether parsing worked or
                            // not.
                            progressDialog.dismiss();
                            // An empty array in the response, or a failure before the first
                            // element, leaves the list empty and shows the no-schedule text
                            // instead.
                            if(examLists.isEmpty())
                                tv_exam_empty.setText(R.string.no_exam_schedule);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // The error path dismisses the dialog and hands the error to the
                            // singleton's getErrorMessage; it does not set the empty text.
                            progressDialog.dismiss();
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(volleyError);
                        }
                    })
            {
                @Override
                /*here I am passing parameters to the server*/
                protected Map<String, String> getParams() {

                    // Read when Volley builds the body; the four values are final locals read when
                    // getExamList ran, so later preference changes do not affect this request.
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    params.put(KEY_CLASS_ID, str_class_id);
                    params.put(KEY_SECTION_ID, str_section_id);
                    params.put(KEY_SESSION_ID, str_session_id);
                    return params;
                }
            };
            // 60000 ms timeout with zero retries, so a slow server gets one attempt of up to a
            // minute before the error listener runs.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            examListRequest = stringRequest;
            // Queued through StringRequestSingleton, which the error listener also uses.
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps Volley from delivering a late response to listeners that write to this
        // view's widgets.
        if (examListRequest != null)
            examListRequest.cancel();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Super is called last, after the request and dialog are released.
        super.onDestroyView();
    }
}
