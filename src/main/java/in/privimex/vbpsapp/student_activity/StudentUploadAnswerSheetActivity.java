/*
 * Lets a student choose an exam and a subject, attach answer-sheet images from the camera or the
 * gallery, upload them, and see past uploads. On create, three Volley POST requests load the exam
 * list, the subject list and the upload history; spinner positions are mapped back to ids through
 * the stored JSON arrays. Submitting first posts the ids and gets back an upload id from the
 * server. Then each image is compressed to JPEG, Base64-encoded and posted as its own request
 * under that id. The count field tallies image responses, and when all have answered the image
 * list is cleared and history is reloaded. The fields imageLists, progressDialog, count and
 * fileImage are shared by these callbacks, which run on the main thread.
 */
package in.privimex.vbpsapp.student_activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.AnswerSheetData;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.ImageListRecyclerAdapter;
import in.privimex.vbpsapp.adapter.StudentAnswerSheetHistoryRecyclerAdapter;
import in.privimex.vbpsapp.model.AddImageList;
import in.privimex.vbpsapp.model.AnswerSheetHistoryList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley delivers responses on the main thread, so every callback below reads and writes these
 * fields without locking.
 */
public class StudentUploadAnswerSheetActivity extends AppCompatActivity {
    /**
     * Both adapters are rebuilt and set again each time their lists change, rather than notified
     * of the change.
     */
    private RecyclerView.Adapter adapter,adapterHistory;
    Button btn_submit;
    /**
     * str_exam_id and str_subject_id hold the ids of the current spinner selections and are read
     * when the submit request builds its body. str_status and str_id hold the last submit
     * response. str_photo holds the most recently encoded image.
     */
    String str_exam_id = "",str_subject_id = "", str_image,str_photo = "", str_status = "", str_id = "";
    /**
     * Kept after parsing so that a spinner position can be turned back into an id; index i here
     * matches index i in the matching name list.
     */
    private JSONArray jsonArray_exam, jsonArray_subject;
    /**
     * Names shown in the two spinners. The submit button refuses to send while either list is
     * empty.
     */
    private ArrayList<String> array_exam, array_subject;
    AlertDialog.Builder builder;
    /**
     * Created in submitData and kept open through every image upload. It is dismissed by the error
     * handlers, by the result dialogs and in onDestroy.
     */
    ProgressDialog progressDialog;
    /**
     * Target of the last camera capture. It is written before the camera starts and read in
     * onActivityResult, so it is saved in the instance state in case the activity is recreated
     * meanwhile.
     */
    Uri fileImage;
    /**
     * Images waiting to be uploaded, in the order they were added. They are shown in the
     * horizontal list and cleared only after a complete upload.
     */
    List<AddImageList> imageLists;
    RecyclerView recyclerView,recyclerViewHistory;
    RecyclerView.LayoutManager layoutManager,layoutManagerHistory;
    Spinner sp_exam, sp_subject;
    CardView cv_add_photo;
    String photoName;

    /**
     * SharedPreferences file names and keys for the school and student ids; every read falls back
     * to "Not Available" when a key is absent.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin", STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId", SCHOOL_SESSION_SHARED_PREF = "schoolSession", CLASS_ID_SHARED_PREF = "classId", SECTION_ID_SHARED_PREF = "sectionId", STUDENT_ID_SHARED_PREF = "studentId";

    /**
     * Bundle key under which fileImage survives activity recreation.
     */
    private static final String IMAGE_URI_BUNDLE = "fileUri";

    //JSON Tag from server response
    private static final String KEY_IMAGE = "image", KEY_IMAGE_NAME="image_name", KEY_IMAGE_ID = "image_id", KEY_IMAGES = "images", KEY_DATE = "date", KEY_EXAM = "exam", KEY_SUBJECT = "subject", KEY_EXAM_ID = "exam_id", KEY_SUBJECT_ID = "subject_id", KEY_SESSION_ID = "session_id", KEY_STUDENT_ID = "student_Id", KEY_SCHOOL_ID = "school_id", KEY_CLASS_ID = "class_id", KEY_SECTION_ID = "section_id", KEY_STATUS = "status", KEY_ID = "id", KEY_UPLOAD_ID = "upload_id", KEY_SUBJECT_NAME = "subject_name", KEY_EXAM_NAME = "exam_name";
    /**
     * Number of image upload responses received for the current batch. It is reset to 0 before a
     * batch starts and again when the success dialog is confirmed.
     */
    int count = 0;

    /**
     * Names of the top-level arrays expected in the server's JSON responses.
     */
    private static final String JSON_EXAM_ARRAY = "exam_array",JSON_SUBJECT_ARRAY = "subject_array", UPLOAD_ANSWER_SHEET_ARRAY = "upload_answer_sheet_array", UPLOAD_ANSWER_SHEET_IMAGE_ARRAY = "upload_answer_sheet_image_array", UPLOAD_ANSWER_SHEET_HISTORY_ARRAY = "upload_answer_sheet_history_array";
    /**
     * History rows shown in the vertical list, replaced on each history response.
     */
    List<AnswerSheetHistoryList> historyLists;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_upload_answer_sheet);

        // Restores the camera Uri so that a capture result can still be added after the activity
        // was recreated while the camera app was in front.
        if (savedInstanceState != null) {
            fileImage = savedInstanceState.getParcelable(IMAGE_URI_BUNDLE);
        }

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Upload Answer Sheet");
        }

        // The permission request does not block; the rest of the setup runs whether or not it is
        // granted.
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (!hasPermissions(StudentUploadAnswerSheetActivity.this, permission)) {
            ActivityCompat.requestPermissions(StudentUploadAnswerSheetActivity.this, permission, 1);
        }
        sp_exam = findViewById(R.id.sp_upload_answer_sheet_exam);
        sp_subject = findViewById(R.id.sp_upload_answer_sheet_subject);
        cv_add_photo = findViewById(R.id.cv_upload_answer_sheet_take_photo);
        btn_submit = findViewById(R.id.btn_student_upload_answer_sheet_submit);

        array_exam = new ArrayList<>();
        array_subject = new ArrayList<>();
        imageLists = new ArrayList<>();
        historyLists = new ArrayList<>();

        // Both calls are asynchronous, so the spinners stay empty until their responses arrive.
        getExamData();
        getSubjectData();

        //For Exam Spinner
        sp_exam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both array_exam and jsonArray_exam, because the names were
                // added in array order.
                str_exam_id = getExamId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //For Subject Spinner
        sp_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_subject_id = getSubjectId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        recyclerView = findViewById(R.id.recyclerStudentUploadAnswerSheet);

        //For Horizontal Alignment
        layoutManager = new LinearLayoutManager(StudentUploadAnswerSheetActivity.this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Fixed size is allowed because the view's bounds do not depend on how many images it
        // holds.
        recyclerView.setHasFixedSize(true);


        cv_add_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap.
                chooseImageDialog().show();

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image check comes first, so an empty list is reported even while exams or
                // subjects are still loading.
                if (imageLists.isEmpty()){
                    Toast.makeText(StudentUploadAnswerSheetActivity.this, "Please add image first...", Toast.LENGTH_SHORT).show();
                }else if(array_exam.isEmpty() || array_subject.isEmpty()){
                    Toast.makeText(StudentUploadAnswerSheetActivity.this, "Exam and Subject can not be empty ! Please wait to load exam and subject..", Toast.LENGTH_SHORT).show();
                }else {

                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(StudentUploadAnswerSheetActivity.this);
                    builder.setMessage(R.string.do_you_want_to_submit);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts the two-stage upload: metadata first, then images once the
                            // server returns an id.
                            submitData();
                        }
                    });
                    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        //For history
        recyclerViewHistory = findViewById(R.id.recyclerStudentUploadAnswerSheetHistory);

        // Vertical list (the default orientation) for the history rows.
        layoutManagerHistory = new LinearLayoutManager(StudentUploadAnswerSheetActivity.this);
        recyclerViewHistory.setLayoutManager(layoutManagerHistory);

        recyclerViewHistory.setHasFixedSize(true);


        // Loads history on open; it is requested again only after a successful upload.
        getUploadHistory();

    }

    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {
        super.onSaveInstanceState(saveInstanceState);
        // Stores the pending camera Uri; null is stored when no capture has been started.
        saveInstanceState.putParcelable(IMAGE_URI_BUNDLE, fileImage);
    }

    private void submitData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        // A missing preference is sent as the literal text "Not Available" instead of failing
        // locally.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences studentPreferences = getSharedPreferences(STUDENT_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_class_id = studentPreferences.getString(CLASS_ID_SHARED_PREF, "Not Available");
        final String str_section_id = studentPreferences.getString(SECTION_ID_SHARED_PREF, "Not Available");
        final String str_student_id = studentPreferences.getString(STUDENT_ID_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(StudentUploadAnswerSheetActivity.this);
        progressDialog.setMessage("Uploading data...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // Non-cancelable, so the user cannot start a second submit while this one and its image
        // uploads are in flight.
        progressDialog.show();

        // The base URL comes from AnswerSheetData for this context; the path names the
        // upload-metadata endpoint.
        StringRequest request = new StringRequest(Request.Method.POST, AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext()) + "vbpsc_api/erp_upload_answer_sheet.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObjectMain = new JSONObject(response);

                    JSONArray jsonArray = jsonObjectMain.getJSONArray(UPLOAD_ANSWER_SHEET_ARRAY);
                    // Only the first element of the response array is read. An empty array throws
                    // JSONException, which is logged, and the progress dialog is dismissed.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    str_status = jsonObject.getString(KEY_STATUS);
                    str_id = jsonObject.getString(KEY_ID);

                    // Images are uploaded only when the server reports status "true", compared
                    // case-insensitively. Any other value shows an error, and the progress dialog
                    // stays up until the user presses Ok (or the activity is destroyed).
                    if (str_status.equalsIgnoreCase("true")){
                       // The returned id ties every image request to this submission.
                       InitializeUploadImage(str_id);
                    }else {
                        // Showing a dialog on a destroyed activity would fail, so the error dialog
                        // is skipped.
                        if (isDestroyed()) {
                            return;
                        }
                        builder = new AlertDialog.Builder(StudentUploadAnswerSheetActivity.this);
                        builder.setTitle("Server Response");
                        builder.setMessage("Some error occurred ! Please try again...");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                // The progress dialog is dismissed only when the user confirms, so
                                // it stays behind the error dialog until then.
                                progressDialog.dismiss();

                                dialog.dismiss();

                            }
                        });

                        //Create the Alert dialog
                        AlertDialog alertDialog = builder.create();

                        //Show the alert dialog
                        alertDialog.show();
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                    // Malformed JSON ends the attempt silently apart from closing the progress
                    // dialog.
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error or timeout only closes the progress dialog, with no message to
                // the user.
                progressDialog.dismiss();
            }
        }) {

            // Volley calls this when it builds the body, so the exam and subject ids are the field
            // values at send time, not at the moment of the click.
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);
                map.put(KEY_CLASS_ID, str_class_id);
                map.put(KEY_SECTION_ID, str_section_id);
                map.put(KEY_SUBJECT_ID, str_subject_id);
                map.put(KEY_STUDENT_ID, str_student_id);
                map.put(KEY_EXAM_ID, str_exam_id);

                return map;
            }
        };
        // Two-minute timeout with zero retries, so a slow server is not sent the same metadata
        // twice.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.MINUTES.toMillis(2), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(request);
    }

    /**
     * Encodes and queues one request per image, in list order, all under the same upload id.
     * Requests are queued as the loop runs, so encoding of the next image overlaps with sending of
     * the earlier ones.
     */
    private void InitializeUploadImage(String id){
        // The counter must be zero before any request is queued, because uploadImage compares it
        // with the list size.
        count = 0;
        for (int i=0; i<imageLists.size();i++){
            final AddImageList clickedItem = imageLists.get(i);
            try {
                // If decoding fails, the progress dialog is dismissed and no further images
                // are sent.
                str_photo = getStringImage(clickedItem.getStr_image());
            }catch (Exception e){
                e.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(this, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT).show();
                return;
            }
            // When encoding fails at, for example, the third of three images, the first two
            // requests are already queued and are still sent.
            uploadImage(str_photo, id);
        }
    }

    /**
     * Posts one Base64 image under the given upload id and counts its response toward the batch
     * total.
     */
    private void uploadImage(final String str_photo,final String str_id){
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        //time-based image name for the upload
        String str_image_name = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date());
        // The batch size is captured when the request is made, so the completion check uses the
        // number of images queued in this batch.
        final int size = imageLists.size();
        StringRequest request = new StringRequest(Request.Method.POST, AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext()) + "vbpsc_api/erp_upload_answer_sheet_image.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // After the activity is destroyed, the response is dropped without being counted.
                if (isDestroyed()) {
                    return;
                }
                try {
                    // The body is only checked for being JSON. A non-JSON body is logged and still
                    // counted below.
                    JSONObject jsonObjectMain = new JSONObject(response);

                } catch (JSONException e) {

                    e.printStackTrace();
                }

                // Each response counts once, whatever its content. Error responses go to the error
                // listener and are not counted here.
                count ++;

                // With three images, the first two responses raise count to 1 and 2. The third
                // makes it 3, which equals size, and the dialog appears.
                if (size == count){
                    builder = new AlertDialog.Builder(StudentUploadAnswerSheetActivity.this);
                    builder.setTitle("Server Response");
                    builder.setMessage("Data submitted successfully. History will be shown after 2:00 pm ");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            progressDialog.dismiss();

                            dialog.dismiss();

                            // Resetting the counter, clearing the images and setting a fresh empty
                            // adapter prepares the screen for a new submission.
                            count = 0;
                            imageLists.clear();
                            adapter = new ImageListRecyclerAdapter(getApplicationContext(), imageLists);
                            recyclerView.setAdapter(adapter);

                            // Clearing history before the fetch empties the list immediately; the
                            // rows come back when the request answers.
                            historyLists.clear();
                            getUploadHistory();
                        }
                    });

                    //Create the Alert dialog
                    AlertDialog alertDialog = builder.create();

                    //Show the alert dialog
                    alertDialog.show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed image request closes the progress dialog and is not counted, so the
                // success dialog does not appear for that batch.
                progressDialog.dismiss();
            }
        }) {

            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);
                // The Base64 text is sent as an ordinary form field.
                map.put(KEY_IMAGE, str_photo);
                map.put(KEY_IMAGE_NAME, str_image_name + ".jpg");
                map.put(KEY_UPLOAD_ID, str_id);

                return map;
            }
        };
        // Eight-minute timeout with no retries, because each body carries a whole encoded image.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.MINUTES.toMillis(8), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(request);
    }

    /**
     * Builds a small picker dialog that starts either the camera or the gallery and then closes
     * itself.
     */
    public Dialog chooseImageDialog(){
        final Dialog dialog;
        dialog = new Dialog(this);

        dialog.getWindow();
        // The dialog can be closed by tapping outside it or by pressing back.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.chooseimagedialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // These views come from the dialog's own layout, so they are looked up on the dialog, not
        // on the activity.
        ImageView iv_choose_camera = dialog.findViewById(R.id.iv_choose_camera),
                iv_choose_gallery = dialog.findViewById(R.id.iv_choose_gallery);

        //on clicking take from camera
        iv_choose_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera intent is started before the dialog is dismissed; the result arrives
                // later in onActivityResult.
                choseFromCamera();
                dialog.dismiss();
            }
        });

        //on clicking take from gallery
        iv_choose_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooseFromGallery();
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Creates a time-named JPEG file on external storage and asks a camera app to write the photo
     * there, keeping its Uri in fileImage.
     */
    private void choseFromCamera(){

        //time-based image name for the photo
        photoName = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", java.util.Locale.US).format(new java.util.Date());

        //Folder on external storage for captured photos
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/vbps";
        File dir = new File(path);
        if (!dir.exists()){
            // Creates the folder and any missing parents on first use; the boolean result is not
            // checked.
            dir.mkdirs();
        }
        File file = new File(path, photoName + ".jpg");
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // On API 24 and above a FileProvider content Uri is used, because file Uris passed to
        // other apps are refused there; the authority must match the provider declared in the
        // manifest.
        if (Build.VERSION.SDK_INT > 23) {
            fileImage = FileProvider.getUriForFile(StudentUploadAnswerSheetActivity.this, "in.privimex.vbpsapp.provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileImage);
        } else {
            fileImage = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileImage);
        }
        // Lets the receiving camera app use the Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 100 marks a camera result in onActivityResult.
        startActivityForResult(intent, 100);
    }

    /**
     * Opens the system picker for any image type, allowing several to be chosen, under request
     * code 101.
     */
    private void chooseFromGallery(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // Camera results carry no data; the image is the file whose Uri was stored in fileImage
        // before the capture.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            AddImageList obj = new AddImageList(fileImage);
            imageLists.add(obj);
            adapter = new ImageListRecyclerAdapter(getApplicationContext(), imageLists);
            recyclerView.setAdapter(adapter);

        }else if(requestCode == 101 && resultCode == RESULT_OK){

            // if no multiple selection
            if (data.getClipData() == null) {
                // A single pick comes back as the intent's data Uri.
                Uri uri = data.getData();

                AddImageList obj = new AddImageList(uri);
                imageLists.add(obj);


            } else {
                // Multiple image selection
                int count = data.getClipData().getItemCount();
                // A multiple pick comes back as clip data, and each item's Uri is added in order.
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();

                    AddImageList obj = new AddImageList(imageUri);
                    imageLists.add(obj);
                }
            }
            // The adapter is rebuilt once after all picked Uris have been added.
            adapter = new ImageListRecyclerAdapter(getApplicationContext(), imageLists);
            recyclerView.setAdapter(adapter);

        } else{
            // Any other case, including a cancelled camera or picker (resultCode not RESULT_OK),
            // shows this toast.
            Toast.makeText(this, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads the full bitmap from the Uri, compresses it to JPEG and returns it as Base64 text. Any
     * read or decode failure is thrown to the caller.
     */
    public String getStringImage(Uri fileImage) throws Exception {

        //to convert image into string

        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileImage);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Quality 25 out of 100 trades image detail for a much smaller upload body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream);

        byte[] imageByteArray = byteArrayOutputStream.toByteArray();

        // Base64.DEFAULT breaks the output into lines, so the text contains newlines.
        String encodedImage = Base64.encodeToString(imageByteArray, Base64.DEFAULT);

        return encodedImage;
    }

    /**
     * Fetches the school's exams and fills the exam spinner with their names.
     */
    public void getExamData() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext()) + "vbpsc_api/erp_answer_sheet_exam.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    //Parsing the fetched Json String to JSON Object
                    JSONObject jsonObjectMain = new JSONObject(response);

                    //Storing the Array of JSON String to our JSON Array
                    jsonArray_exam = jsonObjectMain.getJSONArray(JSON_EXAM_ARRAY);

                    //Collecting the exam names from the JSON Array
                    for (int i = 0; i < jsonArray_exam.length(); i++) {
                        JSONObject jsonObject = jsonArray_exam.getJSONObject(i);

                        String str_name = jsonObject.getString(KEY_EXAM_NAME);

                        // Names are appended without clearing, so the list grows if this method is
                        // called more than once.
                        array_exam.add(str_name);
                    }

                    // The adapter is set only after the whole array parsed; a parse error skips it
                    // and leaves the spinner without entries.
                    sp_exam.setAdapter(new ArrayAdapter(StudentUploadAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_exam));

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // With no exams, taps on the spinner are switched off.
                if (array_exam.isEmpty()) {
                    sp_exam.setClickable(false);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network error the spinner gets an adapter over the (normally empty)
                        // name list.
                        sp_exam.setAdapter(new ArrayAdapter(StudentUploadAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_exam));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);

                return map;
            }
        };

        // Sixty-second timeout with no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }
    /**
     * Returns the exam_id at this position in the stored array, or "" when the array is not loaded
     * yet or the entry lacks an id. Position 2 reads jsonArray_exam[2].exam_id.
     */
    public String getExamId(int position) {
        String examId = "";
        try {
            JSONObject jsonObject = jsonArray_exam.getJSONObject(position);
            examId = jsonObject.getString(KEY_EXAM_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return examId;
    }

    /**
     * Fetches subjects for the student's school, class, section and session, and fills the subject
     * spinner with their names.
     */
    public void getSubjectData() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String str_session_id = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        SharedPreferences studentPreferences = getSharedPreferences(STUDENT_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_class_id = studentPreferences.getString(CLASS_ID_SHARED_PREF, "Not Available");
        final String str_section_id = studentPreferences.getString(SECTION_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext()) + "vbpsc_api/erp_answer_sheet_subject.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    //Parsing the fetched Json String to JSON Object
                    JSONObject jsonObjectMain = new JSONObject(response);

                    //Storing the Array of JSON String to our JSON Array
                    jsonArray_subject = jsonObjectMain.getJSONArray(JSON_SUBJECT_ARRAY);

                    //Collecting the subject names from the JSON Array
                    for (int i = 0; i < jsonArray_subject.length(); i++) {
                        JSONObject jsonObject = jsonArray_subject.getJSONObject(i);

                        String str_name = jsonObject.getString(KEY_SUBJECT_NAME);
                        // Appended in array order so that getSubjectId can use the same position.
                        array_subject.add(str_name);
                    }

                    sp_subject.setAdapter(new ArrayAdapter(StudentUploadAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_subject));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With no subjects, taps on the spinner are switched off.
                if (array_subject.isEmpty()) {
                    sp_subject.setClickable(false);
                }

            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network error the spinner gets an adapter over the current name
                        // list.
                        sp_subject.setAdapter(new ArrayAdapter(StudentUploadAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_subject));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);
                map.put(KEY_CLASS_ID, str_class_id);
                map.put(KEY_SECTION_ID, str_section_id);
                map.put(KEY_SESSION_ID, str_session_id);

                return map;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Same mapping as getExamId: the subject_id at this position, or "" on any failure, such as an
     * array that is not loaded yet.
     */
    public String getSubjectId(int position) {
        String subjectId = "";

        try {
            JSONObject j = jsonArray_subject.getJSONObject(position);
            subjectId = j.getString(KEY_SUBJECT_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return subjectId;
    }

    /**
     * Clears historyLists in onResponse before filling it, so entries don't repeat.
     */
    private void getUploadHistory(){
        // Fetches this student's past uploads for the current session, class and section, and
        // shows them in the vertical list.
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String str_session_id = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        SharedPreferences studentPreferences = getSharedPreferences(STUDENT_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_class_id = studentPreferences.getString(CLASS_ID_SHARED_PREF, "Not Available");
        final String str_section_id = studentPreferences.getString(SECTION_ID_SHARED_PREF, "Not Available");
        final String str_student_id = studentPreferences.getString(STUDENT_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext()) + "vbpsc_api/erp_upload_answer_sheet_history.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    //Parsing the fetched Json String to JSON Object
                    JSONObject jsonObjectMain = new JSONObject(response);

                    //Storing the Array of JSON String to our JSON Array
                    JSONArray jsonArray = jsonObjectMain.getJSONArray(UPLOAD_ANSWER_SHEET_HISTORY_ARRAY);
                    historyLists.clear();

                    //Building the history items from the JSON Array
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Each row needs all five keys; a missing key throws, and the rows built
                        // before it are not shown because the adapter is not set.
                        AnswerSheetHistoryList obj = new AnswerSheetHistoryList(jsonObject.getString(KEY_IMAGE_ID), jsonObject.getString(KEY_EXAM), jsonObject.getString(KEY_SUBJECT), jsonObject.getString(KEY_IMAGES), jsonObject.getString(KEY_DATE));
                        historyLists.add(obj);
                    }

                    // A new adapter is set on every response, so the list shows exactly the latest
                    // rows.
                    adapterHistory = new StudentAnswerSheetHistoryRecyclerAdapter(StudentUploadAnswerSheetActivity.this, historyLists);
                    recyclerViewHistory.setAdapter(adapterHistory);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            // History failures are ignored, and the list keeps whatever it showed before.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);
                map.put(KEY_STUDENT_ID, str_student_id);
                map.put(KEY_SESSION_ID, str_session_id);
                map.put(KEY_CLASS_ID, str_class_id);
                map.put(KEY_SECTION_ID, str_section_id);

                return map;
            }
        };
        // Sixty-second timeout with no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Returns true only when every listed permission is granted. For example, with CAMERA denied
     * it returns false at that entry.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23 (M) permissions are granted at install, and a null context or a null
        // permissions array also yields true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes a still-open progress dialog so that the destroyed activity does not leak its
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
