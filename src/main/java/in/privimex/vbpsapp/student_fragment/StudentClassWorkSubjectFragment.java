/*
 * Lists the subjects that have class work or home work, depending on the type label the fragment
 * is built with. onCreateView restores the type from the arguments, titles the activity with it
 * and starts getClassWorkSubject. That method reads the school, class, section and session ids
 * from two preference files and posts them with the type through Volley. The response callback
 * turns the JSON array into ClassWorkSubjectList rows for the recycler, or fills the empty-state
 * text. onDestroyView cancels the pending request and closes the loading dialog, and back on
 * release returns to the type screen.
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
import android.widget.TextView;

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
import in.privimex.vbpsapp.adapter.StudentClassWorkSubjectRecyclerAdapter;
import in.privimex.vbpsapp.model.ClassWorkSubjectList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentClassWorkSubjectFragment extends Fragment {

    //Views
    TextView tv_empty;
    ProgressDialog progressDialog;
    /**
     * Kept so onDestroyView can cancel the request if the view goes away before Volley delivers a
     * result; a cancelled Volley request delivers neither callback.
     */
    private StringRequest subjectRequest;

    private static final String CLASS_WORK_ARRAY = "class_work_subject_array";

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_TYPE = "content_type";
    private static final String KEY_SUBJECT_ID = "subject_id";
    private static final String KEY_SUBJECT_NAME = "subject_name";

    /**
     * Type label such as "Class Work"; it is the activity title, part of the empty-state text and
     * the content_type parameter, and it is passed to the adapter.
     */
    String str_type = "";

    List<ClassWorkSubjectList> classWorkLists;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;

    Context context;

    /**
     * A fragment rebuilt by the system uses this constructor; str_type then comes back from the
     * arguments.
     */
    public StudentClassWorkSubjectFragment() {

    }

    /**
     * Stores the type in the field and also in the arguments bundle, because the system recreates
     * fragments through the no-argument constructor and only the arguments survive that.
     */
    public StudentClassWorkSubjectFragment(String type, Context context) {

        str_type = type;
        this.context = context;
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_class_work_subject, container, false);
        // A fragment that the system rebuilds gets its type back from the arguments.
        if (getArguments() != null) {
            str_type = getArguments().getString(KEY_TYPE, "");
        }

        if (getActivity() != null) {
            getActivity().setTitle(str_type);
        }

        // A new list is made each time the view is created, so a recreated view starts empty
        // before the request refills it.
        classWorkLists = new ArrayList<ClassWorkSubjectList>();
        tv_empty = (TextView) view.findViewById(R.id.tv_student_class_work_empty);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerStudentClassWorkSubject);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Rows are laid out in a vertical list; fixed size tells the recycler that changes in
        // adapter content do not change its own size.
        recyclerView.setHasFixedSize(true);

        getClassWorkSubject();

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Utils.switchContent(R.id.student_class_work_container,
                                "StudentClassWorkTypeFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                    }
                }
                // The back press is consumed, so the default back handling never runs here; other
                // keys go on as usual. On release, back slides to the type screen.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }


    /**
     * Does nothing when the fragment is not attached, since the preferences and the dialog need
     * the activity. Each call shows a new dialog and queues a new request.
     */
    public void getClassWorkSubject() {

        if (getActivity() != null) {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // Any id that was never saved is sent as the text "Not Available".
            String school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            String class_id = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");
            String section_id = sharedPreferences1.getString(SECTION_ID_SHARED_PREF, "Not Available");
            String session_id = sharedPreferences1.getString(SESSION_ID_SHARED_PREF, "Not Available");


            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            // Not cancelable, so only the dismiss calls in the response and error callbacks, or
            // leaving the screen, close it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // The id values are captured now, but getParams runs when Volley sends the request, so
            // str_type is read at that moment.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/api/erp_class_work_subject.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {

                                // Expected shape: an object whose class_work_subject_array holds
                                // entries with subject_name and subject_id. Two entries, for
                                // example, give two rows in array order.
                                JSONObject obj = new JSONObject(response);
                                JSONArray array = obj.getJSONArray(CLASS_WORK_ARRAY);


                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject classWorkList = array.getJSONObject(i);
                                    ClassWorkSubjectList classWork = new ClassWorkSubjectList(
                                            classWorkList.getString(KEY_SUBJECT_NAME),
                                            classWorkList.getString(KEY_SUBJECT_ID)
                                    );
                                    classWorkLists.add(classWork);
                                }

                                // The adapter is created only after the whole array has parsed; if
                                // any entry lacks a key, getString throws, the catch logs it and
                                // no adapter is attached.
                                adapter = new StudentClassWorkSubjectRecyclerAdapter(getContext(), getActivity(), classWorkLists, str_type);
                                recyclerView.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            progressDialog.dismiss();
                            // Runs whether or not parsing failed. With an empty array and type
                            // "Home Work" the text reads "No Home Work Available...". If parsing
                            // failed after some rows were added, the list is not empty and no text
                            // is set.
                            if (classWorkLists.isEmpty()) {

                                tv_empty.setText("No " + str_type + " Available...");
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            StringRequestSingleton.getInstance(getContext())
                                    .getErrorMessage(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put(KEY_SCHOOL_ID, school_id);
                    params.put(KEY_CLASS_ID, class_id);
                    params.put(KEY_SECTION_ID, section_id);
                    params.put(KEY_SESSION_ID, session_id);
                    params.put(KEY_TYPE, str_type);

                    return params;
                }
            };

            // A 60-second timeout and zero retries, so a POST that times out is not sent a second
            // time; the backoff multiplier has no effect with no retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            subjectRequest = stringRequest;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is gone keeps the callbacks from touching the destroyed
        // recycler and text view; the dialog is dismissed so it does not outlive its window.
        if (subjectRequest != null)
            subjectRequest.cancel();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
