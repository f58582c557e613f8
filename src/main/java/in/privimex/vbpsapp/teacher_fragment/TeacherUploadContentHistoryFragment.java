/*
 * Fragment that lists a teacher's uploaded content history. onCreateView sets up a vertical
 * RecyclerView and an empty historyLists, then getUploadHistory posts the school id from shared
 * preferences to the history endpoint through Volley. The response arrives asynchronously: its
 * JSON array is parsed into UploadContentHistoryList items, appended to historyLists and shown
 * through a new adapter. Network errors go to StringRequestSingleton.getErrorMessage. The view and
 * list must exist before the request is sent, because the callback writes into both.
 */
package in.privimex.vbpsapp.teacher_fragment;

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
import in.privimex.vbpsapp.adapter.TeacherUploadContentHistoryRecyclerAdapter;
import in.privimex.vbpsapp.model.UploadContentHistoryList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherUploadContentHistoryFragment extends Fragment{

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    List<UploadContentHistoryList> historyLists;
    private static final String URL_UPLOAD_CONTENT_HISTORY = "https://school-api.example/api/erp_upload_content_history.php";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    /**
     * KEY_SCHOOL_ID names the POST parameter; the other keys name the response array and the
     * fields read from each of its elements.
     */
    private static final String KEY_SCHOOL_ID = "school_id", KEY_FILE_TITLE = "file_title", KEY_FILE_TYPE="file_type",KEY_FILE_DATE="file_date",KEY_CLASS="class", KEY_UPLOAD_CONTENT_HISTORY_ARRAY="erp_upload_content_history_array";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_teacher_upload_content_history, container, false);
        // A new list on each view creation means a recreated view does not show entries from an
        // earlier response.
        historyLists = new ArrayList<>();

        recyclerView = v.findViewById(R.id.recyclerUploadContentHistory);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Called only after recyclerView is assigned, since the response callback sets its
        // adapter.
        getUploadHistory();
        return v;
    }

    private void getUploadHistory() {
        // With no attached activity, no request is sent and the list stays empty.
        if(getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences
                    (SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // If no school id was stored, the literal "Not Available" is sent as the parameter.
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_UPLOAD_CONTENT_HISTORY,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getJSONArray throws if the key is absent; the catch below then
                                // leaves the view without an adapter.
                                JSONArray jsonArray = jsonObject.getJSONArray(KEY_UPLOAD_CONTENT_HISTORY_ARRAY);

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);

                                    // getString throws on any missing field, which ends the loop
                                    // early and skips setting the adapter, although items parsed
                                    // before it stay in historyLists.
                                    String str_file_title = object.getString(KEY_FILE_TITLE);
                                    String str_file_type = object.getString(KEY_FILE_TYPE);
                                    String str_file_date = object.getString(KEY_FILE_DATE);
                                    String str_class = object.getString(KEY_CLASS);

                                    UploadContentHistoryList historyList = new UploadContentHistoryList(
                                            str_file_title,
                                            str_file_type,
                                            str_file_date,
                                            str_class
                                    );
                                    historyLists.add(historyList);
                                }

                                // A fresh adapter wraps the same historyLists on every successful
                                // response.
                                adapter = new TeacherUploadContentHistoryRecyclerAdapter(getContext(), historyLists);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Error reporting is delegated to the shared singleton.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            // Timeout of 60000 ms with 0 retries, so a slow request is not resent; the backoff
            // multiplier has no effect with zero retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide request queue rather than a per-fragment one.
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }
}
