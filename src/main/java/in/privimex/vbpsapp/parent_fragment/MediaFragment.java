/*
 * Shows one album's media items as a two-column grid, loaded by a POST request each time the view
 * is created. onCreateView restores the album id and title from the arguments, sets the activity
 * title and the grid, then calls getMediaData. getMediaData reads the school id from shared
 * preferences, shows a blocking progress dialog and queues a Volley request carrying the school
 * and album ids. The response listener parses every array entry into a MediaList and then attaches
 * one adapter over the whole list, and both listeners dismiss the dialog. onDestroyView cancels
 * the stored request and closes the dialog, and BACK swaps in the media center fragment.
 */
package in.privimex.vbpsapp.parent_fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.adapter.MediaRecyclerAdapter;
import in.privimex.vbpsapp.model.MediaList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaFragment extends Fragment {

    private RecyclerView recyclerView;

    /**
     * Recreated empty in each onCreateView before the request is queued, so a response appends to
     * a fresh list, and the adapter is given this same list object.
     */
    List<MediaList> mediaLists;

    private RecyclerView.Adapter adapter;

    //Progress dialog
    ProgressDialog progressDialog;
    /**
     * Holds the latest request from getMediaData so that onDestroyView can cancel it.
     */
    private StringRequest mediaListRequest;

    /**
     * Empty until set by the constructor or restored from the arguments; an empty album_id is
     * still sent in the request.
     */
    String album_id = "", album_title = "";
    Context context;

    // JSON parsing constants
    private static final String KEY_MEDIA_ARRAY = "erp_media_result";
    private static final String KEY_PROGRAM_PHOTO_ID = "programe_photo_id";
    private static final String KEY_MEDIA_ID = "media_id";
    private static final String KEY_THUMB_PATH = "thumb_path";
    private static final String KEY_DIR_PATH = "dir_path";
    private static final String KEY_IMAGE_NAME = "img_name";
    private static final String KEY_THUMB_NAME = "thumb_name";
    private static final String KEY_FILE_TYPE = "file_type";
    private static final String KEY_FILE_SIZE = "file_size";
    private static final String KEY_VIDEO_URL = "vid_url";
    private static final String KEY_VIDEO_ID = "vid_id";
    private static final String KEY_VIDEO_TITLE = "vid_title";
    private static final String KEY_ALBUM_ID = "album_id";

    // Sending Key
    private static final String KEY_SCHOOL_ID = "school_id";

    // Fetching key
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    /**
     * Constructor without arguments, which the framework uses when it recreates the fragment; the
     * album then comes only from the saved arguments.
     */
    public MediaFragment() {
    }

    /**
     * Stores the album both in fields and in the arguments Bundle, because fields are lost when
     * the system re-creates the fragment while arguments are kept. The title uses a literal key,
     * and the album id uses KEY_ALBUM_ID.
     */
    public MediaFragment(String album_id, String album_title, Context context) {
        this.album_id = album_id;
        this.album_title = album_title;
        this.context = context;
        Bundle args = new Bundle();
        args.putString(KEY_ALBUM_ID, album_id);
        args.putString("album_title", album_title);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_media, container, false);
        // A fragment that the system rebuilds gets its album back from the arguments.
        if (getArguments() != null) {
            // The empty-string defaults keep both fields non-null when a key is absent.
            album_id = getArguments().getString(KEY_ALBUM_ID, "");
            album_title = getArguments().getString("album_title", "");
        }

        // The title is set only while attached to an activity; otherwise the activity's title is
        // left as it was.
        if (getActivity() != null)
            getActivity().setTitle(album_title);

        mediaLists = new ArrayList<>();

        //getting recyclerview from xml
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerMedia);

        //Grid layout(two items in each row)
        //Can set to 3 if we need to display 3 items in each row of the grid
        GridLayoutManager gridLayoutManager= new GridLayoutManager(getContext(),2);
        //first parameter :- context of activity, second:- Number of items to be displayed in each row of grid

        recyclerView.setLayoutManager(gridLayoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        // Called after the layout manager is set, so the adapter attached later in the response
        // has a manager to lay out its items.
        getMediaData();

        // The root view must be focusable and focused to receive key events; without these two
        // calls the listener below never sees BACK.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {

                // Navigation runs only on key release, so one press switches once even though both
                // the down and the up event reach this listener.
                if(keyEvent.getAction() == KeyEvent.ACTION_UP) {

                    switch (i) {
                        case KeyEvent.KEYCODE_BACK:

                            Utils.switchContent(R.id.parent_media_center_container, "MediaCenterFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                            break;
                    }
                }
                // Only BACK is consumed while this view has focus; other keys go on as usual.
                return i == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    public void getMediaData() {

        // With no activity attached, nothing is requested and no dialog is shown, so the grid
        // stays empty.
        if (getActivity() != null) {

            //Retrieving Shared Preferences
            final String school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            // Showing progress dialog while requesting
            progressDialog = new ProgressDialog(getContext());
            // The user can't cancel the dialog, so it stays up until a listener or onDestroyView
            // dismisses it.
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Url to fetch information
            String media_url = "https://api.school-portal.example/vbpsc_api/erp_media.php";

            //Request of media section
            StringRequest mediaRequest = new StringRequest(Request.Method.POST, media_url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {

                                // A missing key or a body that isn't JSON throws into the catch
                                // below; entries parsed before the failure stay in mediaLists, but
                                // no adapter is set, so the grid shows nothing.
                                JSONObject jsonObject = new JSONObject(response);

                                JSONArray mediaArray = jsonObject.getJSONArray(KEY_MEDIA_ARRAY);

                                // An empty array still leads to an adapter with zero items.
                                for (int i = 0; i < mediaArray.length(); i++) {

                                    JSONObject mediaObject = mediaArray.getJSONObject(i);
                                    //Adding media item in Array List
                                    MediaList mediaList = new MediaList(
                                            mediaObject.getString(KEY_PROGRAM_PHOTO_ID),
                                            mediaObject.getString(KEY_MEDIA_ID),
                                            mediaObject.getString(KEY_THUMB_PATH),
                                            mediaObject.getString(KEY_DIR_PATH),
                                            mediaObject.getString(KEY_IMAGE_NAME),
                                            mediaObject.getString(KEY_THUMB_NAME),
                                            mediaObject.getString(KEY_FILE_TYPE),
                                            mediaObject.getString(KEY_FILE_SIZE),
                                            mediaObject.getString(KEY_VIDEO_URL),
                                            mediaObject.getString(KEY_VIDEO_ID),
                                            mediaObject.getString(KEY_VIDEO_TITLE)
                                    );
                                    mediaLists.add(mediaList);
                                }

                                // Initialize adapter
                                adapter = new MediaRecyclerAdapter(getContext(), mediaLists);
                                // The adapter is attached only after the whole array has been
                                // parsed, so every item appears at once.
                                recyclerView.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs after both a successful parse and a failed one, so a response
                            // never leaves the dialog showing.
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // The error goes to the shared singleton's getErrorMessage; no retry
                            // is made here.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {

                    // Volley calls this when it builds the POST body: school_id was captured when
                    // getMediaData ran, while album_id is read from the field at this moment.
                    Map<String, String> params = new HashMap<>();
                    // Adding parameters
                    params.put(KEY_SCHOOL_ID, school_id);
                    // album_id is "" when the fragment was made without an album.
                    params.put(KEY_ALBUM_ID, album_id);

                    //returning map parameters
                    return params;
                }
            };
            // A 60000 ms timeout with zero retries: a slow server fails once after a minute and
            // the POST is not sent again.
            mediaRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Adding request in request queue
            mediaListRequest = mediaRequest;
            // Queued through the shared singleton rather than a queue owned by this fragment.
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(mediaRequest);

        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps Volley from delivering the response after the views are gone, where
        // setAdapter would reach a discarded RecyclerView.
        if (mediaListRequest != null)
            mediaListRequest.cancel();
        // Dismissed here because a cancelled request calls neither listener, so nothing else would
        // close a dialog that is still showing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
