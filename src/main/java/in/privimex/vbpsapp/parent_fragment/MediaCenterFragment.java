/*
 * Lists the school's photo albums. When the view is created it posts only the school id from the
 * "schoolLogin" preferences to the album endpoint with Volley. Each element of the
 * "erp_album_result" array becomes an AlbumList with id, title, content, date-time and image path,
 * shown through AlbumRecyclerAdapter. A non-cancelable progress dialog spans the load; either
 * listener closes it, or onDestroyView does, which also cancels the pending request. Back finishes
 * the host activity.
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
import in.privimex.vbpsapp.adapter.AlbumRecyclerAdapter;
import in.privimex.vbpsapp.model.AlbumList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaCenterFragment extends Fragment{

    /**
     * Response keys: the album array and the five fields passed to AlbumList in this order.
     */
    private static final String KEY_ALBUM_ARRAY = "erp_album_result";
    private static final String KEY_ALBUM_ID = "album_id";
    private static final String KEY_ALBUM_TITLE = "album_title";
    private static final String KEY_ALBUM_CONTENT = "album_content";
    private static final String KEY_ALBUM_DATE_TIME = "album_date_time";
    private static final String KEY_ALBUM_IMAGE_PATH = "album_image_path";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Recreated in each onCreateView, so a rebuilt view begins with no albums from an earlier
     * load.
     */
    List<AlbumList> albumLists;

    ProgressDialog progressDialog;
    /**
     * Held only for cancellation in onDestroyView.
     */
    private StringRequest albumRequest;

    /**
     * The request carries only the school id, so only the school preference file and its school id
     * key are needed.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String KEY_SCHOOL_ID = "school_id";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_media_center, container, false);

        if(getActivity() != null)
            getActivity().setTitle("Albums");

        albumLists = new ArrayList<>();
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerAlbum);
        // Local here, since nothing else in the class uses the layout manager.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Item changes do not alter the list's own size, so RecyclerView can skip remeasuring
        // itself.
        recyclerView.setHasFixedSize(true);
        // Started after the RecyclerView is bound, since the listener sets its adapter.
        getAlbumData();

        // The root view must be focusable and focused to receive the back key in the listener
        // below.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Finishing only on ACTION_UP ends the activity once per press; the return value
                // still consumes the down event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                }
                // Only back is consumed; other keys go on as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return v;
    }

    public void getAlbumData(){
        // Skips the request when no activity is attached, as the preferences come from it.
        if(getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // A missing id is posted as school_id=Not Available.
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            // Not cancelable; closed only by the listeners or onDestroyView.
            progressDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/school_api/erp_album.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // A missing field in any album throws, ends the loop and leaves the
                            // adapter unattached.
                            try {
                                //getting the whole json object from the response
                                JSONObject obj = new JSONObject(response);
                                //getting the album array inside the object
                                JSONArray albumListArry = obj.getJSONArray(KEY_ALBUM_ARRAY);

                                //now looping through all the elements of the json array
                                for (int i = 0; i < albumListArry.length(); i++) {
                                    //getting the json object of the particular index inside the array
                                    JSONObject albumListObj = albumListArry.getJSONObject(i);

                                    //creating an album object and giving it the values from json object
                                    AlbumList albumList = new AlbumList(albumListObj.getString(KEY_ALBUM_ID), albumListObj.getString(KEY_ALBUM_TITLE),
                                            albumListObj.getString(KEY_ALBUM_CONTENT), albumListObj.getString(KEY_ALBUM_DATE_TIME), albumListObj.getString(KEY_ALBUM_IMAGE_PATH));

                                    //adding the album to the list
                                    albumLists.add(albumList);
                                }

                                //creating custom adapter object
                                adapter = new AlbumRecyclerAdapter(getContext(), getActivity(), albumLists);
                                //adding the adapter to recyclerview
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                // Only logged; the dismissal below still runs.
                                e.printStackTrace();
                            }
                            // Outside the try, so the dialog closes whether or not parsing
                            // succeeded; this screen shows no empty-state text.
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

                    // The body has a single field, school_id.
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };
            // 60000 ms timeout and zero retries: one attempt of up to a minute before the error
            // listener runs.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            albumRequest = stringRequest;
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling prevents a late response from reaching listeners that write to this view's
        // widgets.
        if (albumRequest != null)
            albumRequest.cancel();
        // Needed because the user cannot close the dialog if the view goes away mid-load.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
