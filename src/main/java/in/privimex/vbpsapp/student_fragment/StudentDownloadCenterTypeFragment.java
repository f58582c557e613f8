/*
 * Shows the download-center file types for the logged-in student's class in a list. onCreateView
 * sets up an empty list and RecyclerView, then calls getDownloadCenterType. That method reads the
 * school and class ids from two preference files, shows a blocking progress dialog and queues a
 * form POST on the shared request queue. The response callback turns each array entry into a
 * DownloadCenterType, attaches the adapter and shows the no-data text if nothing was added.
 * onDestroyView cancels the stored request and closes the dialog, and the back key finishes the
 * host activity.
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
import in.privimex.vbpsapp.adapter.StudentDownloadCenterTypeRecyclerAdapter;
import in.privimex.vbpsapp.model.DownloadCenterType;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentDownloadCenterTypeFragment extends Fragment {

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    /**
     * Form field names sent to the server, followed by the JSON keys read from its reply.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_DOWNLOAD_CENTER_TYPE_ARRAY = "erp_download_center_type_array";
    private static final String KEY_FILE_TYPE = "file_type";

    /**
     * Filled only by the response callback; it is recreated in onCreateView, so each new view
     * starts with no rows.
     */
    List<DownloadCenterType> downloadCenterTypes;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    TextView tv_empty;

    ProgressDialog progressDialog;
    /**
     * Kept so onDestroyView can cancel the request if the view goes away before a reply.
     */
    private StringRequest downloadTypeRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_download_center_type, container, false);
        if (getActivity() != null) {
            getActivity().setTitle("Download Center");
        }

        downloadCenterTypes = new ArrayList<>();
        tv_empty = (TextView) view.findViewById(R.id.tv_student_download_center_type_empty);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerStudentDownloadCenterType);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Loading starts as soon as the view is built; rows appear only once the reply arrives and
        // the adapter is attached.
        getDownloadCenterType();

        // The root view must be focusable and hold focus, or the key listener below never receives
        // the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of the press acts, so the activity is finished once per
                // press.
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                    }
                }
                // Both halves of a back press are consumed, so the default back handling never
                // runs; any other key is passed on.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }



    private void getDownloadCenterType() {

        // If the fragment is not attached, there is no dialog and no request, and the empty-state
        // text is not set either.
        if (getActivity() != null) {

            SharedPreferences sharedPreferencesSchool = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // A missing id falls back to the literal "Not Available", which is then posted as the
            // field value.
            String schoolId = sharedPreferencesSchool.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            String classId = sharedPreferences.getString(CLASS_ID_SHARED_PREF, "Not Available");

            // Not cancelable, so the screen stays blocked until a listener or onDestroyView
            // dismisses it.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            StringRequest stringRequestDownloadCenterType = new StringRequest(Request.Method.POST, "https://school-erp.example/vbpsc_api/erp_download_center_type.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // A reply that is not JSON, lacks the array or has an entry
                                // without file_type throws here; the catch skips attaching the
                                // adapter, but the dialog is still dismissed below.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray(KEY_DOWNLOAD_CENTER_TYPE_ARRAY);

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    // Each entry yields one row from its file_type text, so an
                                    // array of three entries gives three rows in server order.
                                    DownloadCenterType downloadCenterType = new DownloadCenterType(jsonObject1.getString(KEY_FILE_TYPE));

                                    downloadCenterTypes.add(downloadCenterType);
                                }
                                adapter = new StudentDownloadCenterTypeRecyclerAdapter(getContext(), downloadCenterTypes);
                                recyclerView.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Placed after the try so the dialog closes whether parsing succeeded
                            // or failed.
                            progressDialog.dismiss();

                            // True for an empty array and for a failure on the first entry; this
                            // text is not set on the network error path.
                            if (downloadCenterTypes.isEmpty()) {
                                tv_empty.setText(R.string.no_data_found);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                            // On a network or server error the dialog closes first, then the error
                            // is handed to the singleton's getErrorMessage.
                            progressDialog.dismiss();

                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(volleyError);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put(KEY_SCHOOL_ID, schoolId);
                    params.put(KEY_CLASS_ID, classId);
                    return params;
                }
            };
            // A 60000 ms timeout with 0 retries means one attempt; after 60 seconds without a
            // reply the error listener runs, and the backoff multiplier has no effect without
            // retries.
            stringRequestDownloadCenterType.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            downloadTypeRequest = stringRequestDownloadCenterType;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequestDownloadCenterType);
        }
    }

    @Override
    public void onDestroyView() {
        // A cancelled Volley request does not deliver to its listeners, so neither callback
        // touches the views after they are gone.
        if (downloadTypeRequest != null)
            downloadTypeRequest.cancel();
        // Closes a dialog that is still showing when the view is torn down mid-load.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }

}
