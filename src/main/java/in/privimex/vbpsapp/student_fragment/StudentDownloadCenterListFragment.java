/*
 * Lists the files of one download-center category for the student's class. The category label
 * arrives through the constructor or, after recreation, through the arguments. It titles the
 * activity and is posted with the school and class ids. getAssignmentData runs once per view
 * creation and shows a blocking dialog. The response callback maps each JSON entry to a
 * DownloadCenterList row with title, type, path and date for the recycler. onDestroyView cancels
 * the pending request and closes the dialog, and back on release switches the container to the
 * type screen.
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
import in.privimex.vbpsapp.adapter.DownloadCenterRecyclerAdapter;
import in.privimex.vbpsapp.model.DownloadCenterList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentDownloadCenterListFragment extends Fragment {

    View rootView;

    private static final String KEY_DOWNLOAD_CENTER_ARRAY = "erp_download_center_array";

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String CLASS_ID_SHARED_PREF = "classId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_DOWNLOAD_TYPE = "download_type";
    private static final String KEY_FILE_TITLE = "file_title";
    private static final String KEY_FILE_TYPE = "file_type";
    private static final String KEY_FILE_PATH = "file_path";
    private static final String KEY_FILE_DATE = "file_date";

    /**
     * Category label, used as the activity title and as the download_type request parameter.
     */
    String download_type = "";

    List<DownloadCenterList> downloadCenterLists;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;

    Context context;

    ProgressDialog progressDialog;
    /**
     * Held so onDestroyView can cancel it; Volley then delivers neither the response nor the error
     * callback.
     */
    private StringRequest downloadListRequest;

    /**
     * Used when the system rebuilds the fragment. download_type then comes back from the
     * arguments.
     */
    public StudentDownloadCenterListFragment() {

    }

    /**
     * Keeps the type in the arguments as well as in the field, since only the arguments survive
     * when the system rebuilds the fragment with the empty constructor.
     */
    public StudentDownloadCenterListFragment(String type, Context context) {

        download_type = type;
        this.context = context;
        Bundle args = new Bundle();
        args.putString(KEY_DOWNLOAD_TYPE, type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_download_center_list, container, false);
        // A fragment that the system rebuilds gets its download type back from the arguments.
        if (getArguments() != null) {
            download_type = getArguments().getString(KEY_DOWNLOAD_TYPE, "");
        }

        if (getActivity() != null) {
            getActivity().setTitle(download_type);
        }

        // Reset on every view creation, so a recreated view starts with no rows before the request
        // fills it.
        downloadCenterLists = new ArrayList<DownloadCenterList>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerStudentDownloadCenterList);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Called after the recycler is set up, because the response callback attaches its adapter
        // to it.
        getAssignmentData();

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Focus plus this listener send back on release to the type screen. Back is swallowed,
        // so the default back handling never runs.
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Utils.switchContent(R.id.student_download_center_container,
                                "StudentDownloadCenterTypeFragment", getActivity(),
                                Utils.AnimationType.SLIDE_RIGHT);
                    }
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }

    /**
     * Skipped when the fragment has no activity. Unlike the subject list, this request sends only
     * the school id and the class id, with no section or session.
     */
    public void getAssignmentData() {

        if (getActivity() != null) {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // Ids that were never saved go out as the text "Not Available".
            String school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            String class_id = sharedPreferences1.getString(CLASS_ID_SHARED_PREF, "Not Available");

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            // Not cancelable, so only the dismiss calls in the callbacks or onDestroyView close it.
            progressDialog.show();

            // getParams is read when Volley sends the request, so download_type is taken at that
            // moment, while the ids are fixed now.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/api/erp_download_center.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject obj = new JSONObject(response);
                                // Expected shape: an object whose erp_download_center_array holds
                                // entries with file_title, file_type, file_path and file_date. An
                                // array of three entries, for example, gives three rows in that
                                // order.
                                JSONArray array = obj.getJSONArray(KEY_DOWNLOAD_CENTER_ARRAY);


                                for (int i = 0; i < array.length(); i++) {

                                    JSONObject erpDownloadCenterList = array.getJSONObject(i);
                                    DownloadCenterList downloadCenterList = new DownloadCenterList(
                                            erpDownloadCenterList.getString(KEY_FILE_TITLE),
                                            erpDownloadCenterList.getString(KEY_FILE_TYPE),
                                            erpDownloadCenterList.getString(KEY_FILE_PATH),
                                            erpDownloadCenterList.getString(KEY_FILE_DATE)
                                    );
                                    downloadCenterLists.add(downloadCenterList);
                                }

                                // Reached only when every entry has parsed; a missing key makes
                                // getString throw, the catch logs it and the recycler gets no
                                // adapter. No empty-state text is set here, so an empty array just
                                // shows an empty list.
                                adapter = new DownloadCenterRecyclerAdapter(getContext(), getActivity(), downloadCenterLists);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Dismissed on both success and parse failure, since this line sits
                            // outside the try.
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The error is handed to the shared request singleton after the dialog
                            // closes.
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
                    params.put(KEY_DOWNLOAD_TYPE, download_type);

                    return params;
                }
            };

            // One 60-second attempt with no retry, so a POST that times out is never sent twice;
            // the backoff multiplier has no effect with zero retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            downloadListRequest = stringRequest;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }

    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps late callbacks away from the destroyed recycler, and a dialog that
        // is still showing is closed so it does not outlive the view's window.
        if (downloadListRequest != null)
            downloadListRequest.cancel();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
