/*
 * Lets an admin publish media for the school, either one picked image sent as a multipart upload
 * or a video URL sent as form fields, and shows the school's uploaded media in a three-column
 * grid. The spinner sets str_content_type, which decides which input layout is visible, which
 * checks the upload button runs and which branch Upload() takes. Picking an image stores its Uri
 * and path in onActivityResult for Upload() to read later. Both successful upload paths end in
 * resetUpload(), which clears the inputs and the list and calls getMediaData() to reload the grid,
 * with every request carrying the school id from the same shared preferences entry.
 */
package in.privimex.vbpsapp.admin_activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.koushikdutta.ion.Ion;

import in.privimex.vbpsapp.FilePath;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.AdminUploadedMediaRecyclerAdapter;
import in.privimex.vbpsapp.model.AdminUploadedMediaList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminUploadPhotosActivity extends AppCompatActivity {
    Button btn_upload;
    CardView choose_file;
    /**
     * selected_file_name only displays the picked file's name and is made read-only in onCreate;
     * upload_url holds the video address typed by the user.
     */
    EditText selected_file_name, upload_url;
    Spinner sp_type;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Shared list: getMediaData appends to it and resetUpload clears it before each reload.
     */
    List<AdminUploadedMediaList> mediaLists;

    /**
     * These strings are compared case-insensitively with "image" and "video" in several places, so
     * renaming an entry means changing those checks too.
     */
    String[] content_type_array = {"image", "video"};
    /**
     * str_content_type stays empty until the spinner reports a selection, and while it is empty
     * the upload button falls through to the error toast.
     */
    String str_content_type = "", str_video_url = "";

    /**
     * Set only in onActivityResult; the image branch of Upload() builds a File from it.
     */
    private String upload_path;
    String filename = "";
    LinearLayout photo_layout, video_layout;

    /**
     * Request code that onActivityResult matches against the image chooser's result.
     */
    private int PICK_PDF_REQUEST = 1;
    Uri selectedUri;
    ProgressDialog pDialog;

    /**
     * Preferences file and key that hold the logged-in school's id.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin",
            SCHOOL_ID_SHARED_PREF = "schoolId";

    /**
     * Form field names sent with uploads; KEY_MEDIA_ARRAY names the array in the media list
     * response.
     */
    private static final String KEY_SCHOOL_ID = "school_id",
            KEY_VIDEO_URL = "video_url",
            KEY_CONTENT_TYPE = "content_type",
            KEY_MEDIA_ARRAY = "erp_media_result";

    /**
     * Field names read from each element of that array; each is fetched with getString, so a
     * missing field throws a JSONException that getMediaData catches, ending the parse before the
     * adapter is set.
     */
    private static final String
            KEY_MEDIA_ID = "media_id",
            KEY_THUMB_PATH = "thumb_path",
            KEY_DIR_PATH = "dir_path",
            KEY_IMAGE_NAME = "img_name",
            KEY_THUMB_NAME = "thumb_name",
            KEY_FILE_TYPE = "file_type",
            KEY_FILE_SIZE = "file_size",
            KEY_VIDEO_VID_URL = "vid_url",
            KEY_VIDEO_ID = "vid_id",
            KEY_VIDEO_TITLE = "vid_title";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_upload_photos);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Upload Media");
        }

        // From API 23 reading the picked file by path needs runtime permission, so it is requested
        // with code 100 when not yet granted.
        if (Build.VERSION.SDK_INT >= 23)
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // ask for permissions.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }

        choose_file = findViewById(R.id.cv_admin_upload_select_photo);

        sp_type = findViewById(R.id.sp_admin_upload_photo_type);
        selected_file_name = findViewById(R.id.et_admin_upload_photo_name);
        upload_url = findViewById(R.id.et_admin_upload_video_url);

        photo_layout = findViewById(R.id.ll_admin_upload_photos_layout);
        video_layout = findViewById(R.id.ll_admin_upload_videos_layout);

        btn_upload = findViewById(R.id.btn_admin_upload_photo);
        pDialog = new ProgressDialog(this);
        // The original key listener is kept in the view's tag before being removed, so the field
        // can only be filled by the picker yet the listener can be restored from the tag.
        selected_file_name.setTag(selected_file_name.getKeyListener());
        selected_file_name.setKeyListener(null);

        mediaLists = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerAdminUploadedMedia);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        getMediaData(); // load the already uploaded media into the grid

        ArrayAdapter content_type_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, content_type_array);
        sp_type.setAdapter(content_type_adapter);
        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner also reports its initial selection, so this normally runs once with
                // "image" as the screen appears, showing the photo layout.
                str_content_type = parent.getItemAtPosition(position).toString().trim();

                if (str_content_type.equalsIgnoreCase("image")) {
                    video_layout.setVisibility(View.GONE);
                    photo_layout.setVisibility(View.VISIBLE);
                }
                if (str_content_type.equalsIgnoreCase("video")) {
                    video_layout.setVisibility(View.VISIBLE);
                    photo_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The picker is limited to images; from API 19 it uses ACTION_OPEN_DOCUMENT, below that
        // ACTION_GET_CONTENT.
        choose_file.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            if (Build.VERSION.SDK_INT > 18)
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            else
                intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_PDF_REQUEST);
        });

        btn_upload.setOnClickListener(v -> {
            // An image upload needs both a picked Uri and a non-empty name field, while a video
            // needs only non-empty URL text; either way Upload() runs only after the user
            // confirms.
            if (str_content_type.equalsIgnoreCase("image")) {
                if (selectedUri != null && !selected_file_name.getText().toString().equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdminUploadPhotosActivity.this);
                    builder.setMessage(R.string.do_you_want_to_upload);
                    // Not cancelable, so the dialog closes only through yes or no.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            R.string.yes,
                            (dialog, id) -> Upload());
                    builder.setNegativeButton(
                            R.string.no,
                            (dialog, id) -> dialog.cancel());
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    Toast.makeText(AdminUploadPhotosActivity.this, R.string.please_select_image_first, Toast.LENGTH_SHORT).show();
                }
            } else if (str_content_type.equalsIgnoreCase("video")) {
                // Only emptiness is checked; the text is sent exactly as typed.
                if (upload_url.getText().toString().equals(""))
                    Toast.makeText(AdminUploadPhotosActivity.this, R.string.please_enter_youtube_url, Toast.LENGTH_SHORT).show();
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdminUploadPhotosActivity.this);
                    builder.setMessage(R.string.do_you_want_to_upload);
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            R.string.yes,
                            (dialog, id) -> Upload());
                    builder.setNegativeButton(
                            R.string.no,
                            (dialog, id) -> dialog.cancel());
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                }
            } else {
                Toast.makeText(AdminUploadPhotosActivity.this, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the image chooser is handled; a cancelled pick leaves any
        // earlier selection in place.
        if (requestCode == PICK_PDF_REQUEST & resultCode == RESULT_OK) {
            selectedUri = data.getData();
            upload_path = FilePath.getPath(this, selectedUri);
            // The name is the part after the last slash, e.g. "/storage/emulated/0/DCIM/a.jpg"
            // gives "a.jpg"; with no slash lastIndexOf returns -1, so the whole path is used.
            filename = upload_path.substring(upload_path.lastIndexOf("/") + 1);
            selected_file_name.setText(filename);
        }
    }

    private void Upload() {
        // Read for both branches, so the image upload also sends the URL field, usually empty.
        str_video_url = upload_url.getText().toString();

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        // If no school id is saved, the literal "Not Available" is sent in its place.
        String str_school = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        // The same dialog is reused for every upload; it is shown here and dismissed by
        // resetUpload or the video error handler.
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.psrogress_indeterminate));
        pDialog.setMessage("Uploading...");
        pDialog.setCancelable(false);
        pDialog.show();

        if (str_content_type.equalsIgnoreCase("image")) {
            File file = new File(upload_path);

            // Ion sends a multipart POST with three text parts and the file under the part name
            // "image", and uploadProgressDialog ties the dialog to the upload.
            Ion.with(this)
                    .load("POST", "https://school-api.example/vbpsc_api/erp_admin_upload_media.php")
                    .uploadProgressDialog(pDialog)
                    .uploadProgressHandler((uploaded, total) -> {

                    })
                    .setMultipartParameter(KEY_SCHOOL_ID, str_school)
                    .setMultipartParameter(KEY_VIDEO_URL, str_video_url)
                    .setMultipartParameter(KEY_CONTENT_TYPE, str_content_type)
                    .setMultipartFile("image", "image/*", file)
                    .asString()
                    .setCallback((e, result) -> {
                        // One callback covers success and failure: e is null on success and the
                        // server reply is toasted, and in every case resetUpload dismisses the
                        // dialog and reloads the list.
                        System.out.println("Error " + e);
                        Toast.makeText(AdminUploadPhotosActivity.this, result, Toast.LENGTH_LONG).show();
                        resetUpload();
                    });
        }

        // A separate if rather than else, but str_content_type can match only one of the two
        // values.
        if (str_content_type.equalsIgnoreCase("video")) {
            // Volley form POST: success toasts the reply and resets the screen, while an error
            // only dismisses the dialog and passes the error to the singleton, leaving the inputs
            // filled for another try.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_admin_upload_video.php",
                    s -> {
                        Toast.makeText(AdminUploadPhotosActivity.this, s, Toast.LENGTH_SHORT).show();
                        resetUpload();
                    },
                    volleyError -> {
                        pDialog.dismiss();
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(volleyError);
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school);
                    params.put(KEY_VIDEO_URL, str_video_url);
                    params.put(KEY_CONTENT_TYPE, str_content_type);
                    return params;
                }
            };
            // Queued on the shared request queue with the default retry policy, unlike the list
            // request below.
            StringRequestSingleton.getInstance(AdminUploadPhotosActivity.this).addToRequestQue(stringRequest);
        }
    }

    /**
     * The list is cleared before reloading because getMediaData appends to it, so skipping the
     * clear would show every item twice.
     */
    void resetUpload() {
        pDialog.dismiss();
        selected_file_name.setText("");
        upload_url.setText("");
        mediaLists.clear();
        getMediaData();
    }

    /**
     * POSTs the school id, turns each element of the response array into an AdminUploadedMediaList
     * appended to mediaLists, then attaches a new adapter built on that list.
     */
    public void getMediaData() {
        String schoolId;
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_admin_uploaded_media.php",
                s -> {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONArray array = jsonObject.getJSONArray(KEY_MEDIA_ARRAY);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject playerObject = array.getJSONObject(i);
                            // The first constructor argument is always the constant "0" for items
                            // loaded here.
                            AdminUploadedMediaList p = new AdminUploadedMediaList(
                                    "0",
                                    playerObject.getString(KEY_MEDIA_ID),
                                    playerObject.getString(KEY_THUMB_PATH),
                                    playerObject.getString(KEY_DIR_PATH),
                                    playerObject.getString(KEY_IMAGE_NAME),
                                    playerObject.getString(KEY_THUMB_NAME),
                                    playerObject.getString(KEY_FILE_TYPE),
                                    playerObject.getString(KEY_FILE_SIZE),
                                    playerObject.getString(KEY_VIDEO_VID_URL),
                                    playerObject.getString(KEY_VIDEO_ID),
                                    playerObject.getString(KEY_VIDEO_TITLE)
                            );
                            mediaLists.add(p);
                        }
                        // A new adapter is created on every load instead of notifying the old one,
                        // so the grid is rebuilt from mediaLists each time.
                        adapter = new AdminUploadedMediaRecyclerAdapter(getApplicationContext(), mediaLists);
                        recyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, volleyError -> StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(volleyError)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                return params;
            }
        };
        // A 60-second timeout with zero retries, so the list request is sent once and fails after
        // a minute without an answer; the backoff multiplier has no effect with no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(60),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(AdminUploadPhotosActivity.this).addToRequestQue(stringRequest);
    }
}
