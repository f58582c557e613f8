/*
 * Lets an administrator choose a class, section and exam, then opens AdminExamResultActivity for
 * that choice if the stored permissions allow viewing results. onCreate starts three independent
 * POST requests that fill the class, section and exam spinners from the server. Each reply stores
 * its JSON array so that a spinner position can be mapped back to the matching id. The selection
 * listeners keep the chosen ids and exam name in fields, and the continue button reads those
 * fields. It shows a refusal dialog when the result permission is 0, or else passes the fields as
 * intent extras.
 */
package in.privimex.vbpsapp.admin_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminExamActivity extends AppCompatActivity {

    /**
     * School login preferences hold the id sent with every request; app permission preferences
     * hold the flag deciding whether results may be opened.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String APP_PERMISSIONS_SHARED_PREF_NAME = "appPermissions";
    private static final String RESULT_VIS_SHARED_PREF = "resultVis";

    private static final String FEES_VIS_SHARED_PREF = "feesVis";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";

    /**
     * Response array names and the field shown in each spinner; ids are read separately by the
     * get*Id helpers.
     */
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String KEY_CLASS_NAME = "class_name";

    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_SECTION_NAME = "section_name";

    /**
     * Each exam object supplies exam_name for display and exam_id for the next screen.
     */
    private static final String JSON_EXAM_ARRAY = "erp_exam_array";
    private static final String KEY_EXAM_ID = "exam_id";
    private static final String KEY_EXAM_NAME = "exam_name";

    Spinner sp_class;
    Spinner sp_section;
    Spinner sp_exam;
    Button btn_continue;

    /**
     * Stay empty until the matching spinner reports a selection, so pressing continue early passes
     * empty strings as extras.
     */
    String str_class_id = "";
    String str_section_id = "";
    String str_exam_id = "";
    String str_exam_name = "";

    /**
     * Display lists, each parallel to the JSON array below it: spinner position i shows entry i of
     * the list and maps to object i of the array.
     */
    private ArrayList<String> array_class;
    private ArrayList<String> array_section;
    private ArrayList<String> array_exam;

    private JSONArray jsonArray_class;
    private JSONArray jsonArray_section;
    private JSONArray jsonArray_exam;

    private AlertDialog.Builder builder;

    /**
     * Permission flag read once in onCreate; the button treats the value 0 as no access to
     * results.
     */
    String str_result_vis = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_exam);

        Toolbar myToolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Exam Result");
        }

        array_class = new ArrayList<>();
        array_section = new ArrayList<>();
        array_exam = new ArrayList<>();
        sp_class = findViewById(R.id.sp_admin_exam_result_class);
        sp_section = findViewById(R.id.sp_admin_exam_result_section);
        sp_exam = findViewById(R.id.sp_admin_exam_result_exam);
        btn_continue = findViewById(R.id.btn_admin_exam_result);

        SharedPreferences sh_app_permission = getSharedPreferences(APP_PERMISSIONS_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Falls back to "NA" when the permission key was never stored.
        str_result_vis = sh_app_permission.getString(RESULT_VIS_SHARED_PREF, "NA");

        // All three requests are queued at once and may complete in any order; each fills only its
        // own spinner and JSON array.
        getClassData();
        getSectionData();
        getExamData();

        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection turns position into an id, e.g. position 1 reads class_id from
                // jsonArray_class[1].
                str_class_id = getClassId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_section_id = getSectionId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_exam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The name is taken from the spinner's displayed text, which is the exam_name at
                // that position, and trimmed before being passed on.
                str_exam_name = parent.getItemAtPosition(position).toString().trim();
                str_exam_id = getExamId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is checked on each tap, not at startup, but its value only changes when
                // the activity is recreated since it is read in onCreate.
                if (Integer.parseInt(str_result_vis) == 0) {

                    builder = new AlertDialog.Builder(AdminExamActivity.this);
                    builder.setTitle(R.string.message);
                    builder.setMessage(R.string.you_dont_have_permission_to_see_result);
                    // The OK button only closes the dialog; the user stays on this screen to
                    // choose again.
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {

                    // Extras use the same keys as the JSON fields, so the result screen receives
                    // class_id, section_id, exam_id and exam_name.
                    Intent intent = new Intent(AdminExamActivity.this, AdminExamResultActivity.class);
                    intent.putExtra(KEY_CLASS_ID, str_class_id);
                    intent.putExtra(KEY_SECTION_ID, str_section_id);
                    intent.putExtra(KEY_EXAM_ID, str_exam_id);
                    intent.putExtra(KEY_EXAM_NAME, str_exam_name);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads the class list for the stored school id; names are appended, so the spinner is filled
     * once per activity.
     */
    public void getClassData() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Without a stored id the literal "Not Available" is sent as school_id.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String url = "https://school-api.example/vbpsc_api/erp_class.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // Kept in a field because getClassId reads it later by spinner position.
                    jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                    for (int i = 0; i < jsonArray_class.length(); i++) {

                        JSONObject jsonObject1 = jsonArray_class.getJSONObject(i);
                        // Names are added in JSON order, keeping list and array indexes aligned.
                        array_class.add(jsonObject1.getString(KEY_CLASS_NAME));
                    }

                    // Setting the adapter selects the first class, which fires the listener and
                    // fills str_class_id without user input.
                    sp_class.setAdapter(new ArrayAdapter<>(AdminExamActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (array_class.isEmpty()) {
                    // With no classes the spinner cannot be opened and str_class_id stays empty.
                    sp_class.setClickable(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // On a network error the spinner still gets an adapter, usually empty at this
                // point.
                sp_class.setAdapter(new ArrayAdapter<>(AdminExamActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<>();
                parameter.put(KEY_SCHOOL_ID, str_school_id);

                return parameter;
            }
        };

        // 60-second timeout, zero retries and backoff multiplier 1.0, so a failure is reported
        // after one attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));

        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Returns an empty string if the class array is not loaded, the position is outside it, or the
     * object has no class_id.
     */
    public String getClassId(int position) {
        String id = "";
        try {
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);
            id = jsonObject.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Same request and parsing pattern as getClassData, applied to the section endpoint and
     * section_array.
     */
    public void getSectionData() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String url = "https://school-api.example/vbpsc_api/erp_section.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // Stored for getSectionId, which maps section spinner positions back to
                    // section ids.
                    jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);

                    for (int i = 0; i < jsonArray_section.length(); i++) {

                        JSONObject jsonObject1 = jsonArray_section.getJSONObject(i);
                        array_section.add(jsonObject1.getString(KEY_SECTION_NAME));
                    }

                    // Filling the spinner triggers a first selection, setting str_section_id to
                    // the first section's id.
                    sp_section.setAdapter(new ArrayAdapter<>(AdminExamActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (array_section.isEmpty()) {
                    // An empty section list leaves str_section_id empty and the spinner
                    // unclickable.
                    sp_section.setClickable(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // Error path mirrors the class loader: the message comes from the singleton and
                // the spinner gets an adapter anyway.
                sp_section.setAdapter(new ArrayAdapter<>(AdminExamActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<>();
                parameter.put(KEY_SCHOOL_ID, str_school_id);

                return parameter;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));

        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Same lookup rule as getClassId, reading section_id from jsonArray_section and yielding an
     * empty string on any failure.
     */
    public String getSectionId(int position) {
        String id = "";
        try {
            JSONObject jsonObject = jsonArray_section.getJSONObject(position);
            id = jsonObject.getString(KEY_SECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Same pattern again for exams, reading erp_exam_array; both exam fields depend on this reply.
     */
    public void getExamData() {

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String url = "https://school-api.example/vbpsc_api/erp_exam.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // Stored for getExamId; the display names come from exam_name of the same
                    // objects.
                    jsonArray_exam = jsonObject.getJSONArray(JSON_EXAM_ARRAY);

                    for (int i = 0; i < jsonArray_exam.length(); i++) {

                        JSONObject jsonObject1 = jsonArray_exam.getJSONObject(i);
                        array_exam.add(jsonObject1.getString(KEY_EXAM_NAME));
                    }

                    // The automatic first selection sets both str_exam_name and str_exam_id for
                    // the first exam.
                    sp_exam.setAdapter(new ArrayAdapter<>(AdminExamActivity.this, android.R.layout.simple_spinner_dropdown_item, array_exam));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (array_exam.isEmpty()) {
                    // With no exams the spinner is unclickable and both exam fields stay empty.
                    sp_exam.setClickable(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // Keeps the exam spinner usable as an empty list after a failed request.
                sp_exam.setAdapter(new ArrayAdapter<>(AdminExamActivity.this, android.R.layout.simple_spinner_dropdown_item, array_exam));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<>();
                parameter.put(KEY_SCHOOL_ID, str_school_id);

                return parameter;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));

        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Reads exam_id at the given position; any failure, such as an unloaded array, yields an empty
     * string.
     */
    public String getExamId(int position) {
        String id = "";
        try {
            JSONObject jsonObject = jsonArray_exam.getJSONObject(position);
            id = jsonObject.getString(KEY_EXAM_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

}
