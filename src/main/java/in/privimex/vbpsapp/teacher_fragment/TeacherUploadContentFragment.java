/*
 * Lets a teacher pick a file, choose a content type and either a class or public visibility, then
 * upload it as a multipart POST. On creation it wires the views, fills the type spinner from a
 * fixed array and starts an asynchronous fetch of the school's classes. That fetch fills
 * array_class and jsonArray_class in step, so a class spinner position maps straight to a class_id
 * through getClassId. The picker result arrives in onActivityResult, which stores the Uri and
 * resolves a filesystem path. Upload then sends that path together with the shared fields
 * str_class_id, str_content_type, is_public and the title, and clears the inputs after a
 * successful reply.
 */
package in.privimex.vbpsapp.teacher_fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;

import in.privimex.vbpsapp.FilePath;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherUploadContentFragment extends Fragment {

    CardView choose_file;
    /**
     * Set only in onActivityResult; the upload button refuses to proceed while it is null.
     */
    Uri selectedUri;
    Spinner sp_class, sp_type;
    EditText selected_file_name, upload_title;
    CheckBox cb_class;
    Button btn_upload;
    /**
     * Filled in the same loop as jsonArray_class, so index i in the class spinner and index i in
     * jsonArray_class describe the same class.
     */
    private ArrayList<String> array_class;
    LinearLayout class_layout;
    private JSONArray jsonArray_class;
    /**
     * Path resolved from selectedUri by FilePath; Upload builds the File to send from it.
     */
    private String upload_path;
    private static final String URL_UPLOAD_CONTENT = "https://school-api.example/api/erp_upload_content.php";
    private static final String URL_CLASS = "https://school-api.example/api/erp_class.php";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String KEY_CLASS_ID = "class_id",
            KEY_SCHOOL_ID = "school_id", KEY_CONTENT_TITLE = "content_title",
            KEY_CONTENT_TYPE = "content_type", KEY_IS_PUBLIC = "is_public", JSON_CLASS_ARRAY = "class_array", KEY_CLASS_NAME = "class_name";
    /**
     * str_class_id stays "" while the public checkbox is ticked or when a lookup fails, and it is
     * still sent as class_id.
     */
    String str_class_id = "", str_title = "", str_content_type = "";
    private int PICK_PDF_REQUEST = 1;
    String[] content_type_array = {"Assignments", "Study Material", "Syllabus", "Other Downloads"};
    /**
     * Toggled between "Yes" and "No" by the checkbox and sent verbatim as is_public.
     */
    String is_public = "No";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_upload_content, container, false);

        // Runtime permission checks only exist from Marshmallow on; the result for request code
        // 100 comes back in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            }
        }

        array_class = new ArrayList<>();
        choose_file = view.findViewById(R.id.cv_content_upload_select_file);
        sp_class = view.findViewById(R.id.sp_content_upload_class);
        sp_type = view.findViewById(R.id.sp_content_upload_type);
        selected_file_name = view.findViewById(R.id.et_content_upload_file_name);
        upload_title = view.findViewById(R.id.et_content_upload_file_title);
        cb_class = view.findViewById(R.id.cb_content_upload_class);
        btn_upload = view.findViewById(R.id.btn_upload_file);
        class_layout = view.findViewById(R.id.ll_content_upload_class);
        // Created once here so that Upload and resetUpload show and dismiss the same dialog.
        pDialog = new ProgressDialog(getContext());

        // keep the key listener in the tag and make the file name field read-only
        selected_file_name.setTag(selected_file_name.getKeyListener());
        selected_file_name.setKeyListener(null);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, content_type_array);
        sp_type.setAdapter(dataAdapter);

        // Asynchronous: the class spinner stays without an adapter until the response or error
        // callback runs.
        getClassData();

        // A Spinner reports its initial selection through this listener once laid out, so
        // str_content_type becomes "Assignments" even if the user never taps it.
        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_content_type = parent.getItemAtPosition(position).toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // After getClassData sets the adapter, the initial position 0 selection makes str_class_id
        // the first class's id.
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_class_id = getClassId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cb_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking clears the class id and marks the content public; unticking recomputes
                // the id from the current spinner position, because it was blanked.
                if (cb_class.isChecked()) {
                    str_class_id = "";
                    sp_class.setClickable(false);
                    is_public = "Yes";
                    class_layout.setBackgroundColor(getResources().getColor(R.color.aluminum));
                } else {
                    sp_class.setClickable(true);
                    str_class_id = getClassId(sp_class.getSelectedItemPosition());
                    is_public = "No";
                    class_layout.setBackgroundResource(R.drawable.row_background);
                }
            }
        });

        choose_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("*/*");

                // API 19 and above (KitKat) use the document picker; older releases fall back to
                // ACTION_GET_CONTENT.
                if (Build.VERSION.SDK_INT > 18) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                startActivityForResult(Intent.createChooser(intent, "Select File"), PICK_PDF_REQUEST);
            }
        });

        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both a picked Uri and a non-empty name are required. resetUpload clears the name
                // but not selectedUri, so after a successful upload the user must pick a file
                // again.
                if (selectedUri != null && !selected_file_name.getText().toString().equals("")) {
                    if (upload_title.getText().toString().equals("")) {
                        Toast.makeText(getContext(), R.string.please_enter_file_title, Toast.LENGTH_SHORT).show();
                    } else {
                        // The dialog is not cancelable, so the user must answer; only "yes" calls
                        // Upload.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setMessage(R.string.do_you_want_to_upload);
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Upload();
                                    }
                                });

                        alertDialogBuilder.setNegativeButton(R.string.no,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.please_select_file_first, Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK & requestCode == PICK_PDF_REQUEST) {
            selectedUri = data.getData();

            upload_path = FilePath.getPath(getContext(), selectedUri);
            String fileName;

            // Keeps the last path segment for display, e.g.
            // "/storage/emulated/0/Download/notes.pdf" gives "notes.pdf".
            String path2 = upload_path.substring(upload_path.lastIndexOf("/") + 1);
            fileName = path2;

            selected_file_name.setText(fileName);
        }
    }

    ProgressDialog pDialog;

    private void Upload() {
        str_title = upload_title.getText().toString();
        // The school id comes from shared preferences and falls back to "Not Available" if it was
        // never stored.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.psrogress_indeterminate));
        pDialog.setMessage("Uploading...");
        pDialog.setCancelable(false);
        pDialog.show();

        File file = new File(upload_path);
        // Sends a multipart POST whose text parts carry the school, title, type, visibility and
        // class values. The file is always sent in a part named "image" whatever its type. Ion
        // drives pDialog's progress through uploadProgressDialog.
        Ion.with(getContext())
                .load("POST", URL_UPLOAD_CONTENT)
                .uploadProgressDialog(pDialog)
                .uploadProgressHandler(new ProgressCallback() {
                    @Override
                    public void onProgress(long uploaded, long total) {
                    }
                })
                .setMultipartParameter(KEY_SCHOOL_ID, str_school_id)
                .setMultipartParameter(KEY_CONTENT_TITLE, str_title)
                .setMultipartParameter(KEY_CONTENT_TYPE, str_content_type)
                .setMultipartParameter(KEY_IS_PUBLIC, is_public)
                .setMultipartParameter(KEY_CLASS_ID, str_class_id)
                .setMultipartFile("image", "*/*", file)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("Error " + e);
                        // On failure the dialog is dismissed and a generic message shown. The
                        // inputs are kept so the user can retry.
                        if (e != null) {
                            pDialog.dismiss();
                            Toast.makeText(getContext(), R.string.some_error_occurred_please_try_again, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Shows the server's response body as a toast, then resetUpload dismisses
                        // the dialog and clears the text fields.
                        Toast.makeText(getContext(), result, Toast.LENGTH_LONG).show();
                        resetUpload();
                    }
                });
    }

    /**
     * Clears only the two text fields; selectedUri, upload_path, the spinners and the checkbox
     * keep their values.
     */
    void resetUpload() {
        pDialog.dismiss();
        selected_file_name.setText("");
        upload_title.setText("");
    }

    /**
     * POSTs school_id to URL_CLASS and expects a JSON object whose class_array holds objects with
     * class_name and class_id.
     */
    public void getClassData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_CLASS,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The fragment may be detached by the time the reply arrives; with no
                        // context, the views are left untouched.
                        if (getContext() == null) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                            for (int i = 0; i < jsonArray_class.length(); i++) {
                                JSONObject object = jsonArray_class.getJSONObject(i);
                                String class_name = object.getString(KEY_CLASS_NAME);
                                array_class.add(class_name);
                            }

                            ArrayAdapter dataAdapter01 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, array_class);
                            sp_class.setAdapter(dataAdapter01);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // No classes, or a failure before the first name was added, leaves the
                        // list empty, so the class spinner is made non-clickable.
                        if (array_class.isEmpty()) {
                            sp_class.setClickable(false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override

                    public void onErrorResponse(VolleyError error) {
                        if (getContext() == null) {
                            return;
                        }
                        // The error is handed to the singleton. An adapter over array_class is
                        // still installed, so the spinner shows whatever names it holds, usually
                        // none.
                        StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        ArrayAdapter dataAdapter01 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, array_class);
                        sp_class.setAdapter(dataAdapter01);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                return params;
            }
        };

        // A 60-second timeout with zero retries means a slow POST is never sent a second time.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
    }

    /**
     * Looks up position in jsonArray_class and returns "" on any exception. For example, if the
     * list has not loaded yet or the position is -1 (nothing selected), the lookup throws and the
     * caller gets "".
     */
    public String getClassId(int position) {
        String class_id = "";
        try {
            JSONObject json = jsonArray_class.getJSONObject(position);
            class_id = json.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return class_id;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant needs nothing more. After a denial the permission is asked for again only when
        // the system says a rationale should be shown. If the user chose not to be asked again,
        // this returns false and no further request is made.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // permission granted, nothing else to do
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            }
        }
    }

}
