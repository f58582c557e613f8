/*
 * Lists the parent's notices in a vertical list, loaded by a POST request each time the view is
 * created. onCreateView makes a fresh list, sets a linear layout and calls getNotice, which reads
 * the school id from one preferences file and the student and parent ids from another. getNotice
 * then shows a blocking progress dialog and queues a Volley request carrying all three ids. The
 * response listener parses every array entry into a NoticeList before attaching a
 * NoticeRecyclerAdapter, and both listeners dismiss the dialog. onDestroyView cancels the stored
 * request and dismisses any dialog still showing.
 */
package in.privimex.vbpsapp.parent_fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import in.privimex.vbpsapp.adapter.NoticeRecyclerAdapter;
import in.privimex.vbpsapp.model.NoticeList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeFragment extends Fragment {

    private RecyclerView recyclerView;

    RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by a new empty list on each onCreateView, so a recreated view doesn't show notices
     * twice.
     */
    List<NoticeList> noticeLists;

    private RecyclerView.Adapter adapter;

    //Progress dialog
    ProgressDialog progressDialog;
    /**
     * Holds the latest request from getNotice so that onDestroyView can cancel it.
     */
    private StringRequest noticeListRequest;

    // JSON parsing constants
    private static final String KEY_MESSAGE_ARRAY = "erp_notice_array";
    private static final String KEY_NOTICE_TITLE = "notice_title";
    private static final String KEY_NOTICE_CONTENT = "notice_content";
    private static final String KEY_NOTICE_DATE = "notice_date";
    private static final String KEY_NOTICE_ID = "notice_id";
    private static final String KEY_READ_STATUS = "read_status";

    // Sending Key
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "student_id";
    private static final String KEY_PARENT_ID = "parent_id";

    // Fetching key
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    private static final String PARENT_ID_SHARED_PREF = "parentId";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice, container, false);

        // Must exist before getNotice queues the request, since the response listener adds to it.
        noticeLists = new ArrayList<>();

        //getting recyclerview from xml
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerNotice);

        //Liner layout
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Called after the layout manager is set, so the adapter attached in the response can be
        // laid out.
        getNotice();

        return view;
    }

    public void getNotice() {

        // Without an attached activity, neither the preferences nor the request are touched and no
        // dialog appears.
        if (getActivity() != null) {

            //Retrieving Shared Preferences
            final String school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            // Student and parent ids come from a different preferences file than the school id,
            // and each falls back to "Not Available", which is then sent as is.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String student_id = sharedPreferences.getString(STUDENT_ID_SHARED_PREF, "Not Available");
            final String parent_id = sharedPreferences.getString(PARENT_ID_SHARED_PREF, "Not Available");

            // Showing progress dialog while requesting
            progressDialog = new ProgressDialog(getContext());
            // The dialog can't be cancelled, so only a listener or onDestroyView closes it.
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Url to fetch information
            String notice_url = "https://api.school-portal.example/vbpsc_api/erp_notice.php";

            //Request of notice section
            StringRequest noticeRequest = new StringRequest(Request.Method.POST, notice_url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {

                                // A missing key or malformed body jumps to the catch; notices
                                // parsed before that stay in the list, but no adapter is attached.
                                JSONObject jsonObject = new JSONObject(response);

                                JSONArray noticeArray = jsonObject.getJSONArray(KEY_MESSAGE_ARRAY);

                                // Notices keep the order of the server's array, and an empty array
                                // gives an adapter with zero rows.
                                for (int i = 0; i < noticeArray.length(); i++) {

                                    JSONObject noticeObject = noticeArray.getJSONObject(i);
                                    //Adding notice in Array List
                                    NoticeList noticeList = new NoticeList(
                                            noticeObject.getString(KEY_NOTICE_TITLE),
                                            noticeObject.getString(KEY_NOTICE_CONTENT),
                                            noticeObject.getString(KEY_NOTICE_DATE),
                                            noticeObject.getString(KEY_NOTICE_ID),
                                            noticeObject.getString(KEY_READ_STATUS)
                                    );
                                    noticeLists.add(noticeList);
                                }

                                // Initialize adapter
                                adapter = new NoticeRecyclerAdapter(getContext(), getActivity(), noticeLists);
                                // The adapter receives the activity as well as the context, and is
                                // attached only after every entry has parsed.
                                recyclerView.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs after both a successful and a failed parse, so the dialog
                            // closes on every response.
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // The error is handed to the shared singleton's getErrorMessage, and
                            // no retry follows.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {

                    // Volley calls this when it builds the POST body, using the three ids captured
                    // when getNotice ran.
                    Map<String, String> params = new HashMap<>();
                    // Adding parameters
                    params.put(KEY_SCHOOL_ID, school_id);
                    params.put(KEY_STUDENT_ID, student_id);
                    params.put(KEY_PARENT_ID, parent_id);

                    //returning map parameters
                    return params;
                }
            };
            // A 60000 ms timeout with zero retries, so a slow server fails once after a minute and
            // the POST is not resent.
            noticeRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Stored before queuing so the request can be cancelled from the moment it is added.
            noticeListRequest = noticeRequest;
            //Adding request in request queue
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(noticeRequest);

        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops delivery of a late response to the listener, which would otherwise set
        // an adapter on a discarded RecyclerView.
        if (noticeListRequest != null)
            noticeListRequest.cancel();
        // A cancelled request calls neither listener, so the dialog is closed here if it is still
        // showing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
