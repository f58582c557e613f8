/*
 * Lets a teacher pick a class, section, subject and exam from four spinners and then opens
 * TeacherAnswerSheetStudentActivity with the chosen ids. onCreate starts the class, section and
 * exam downloads together. Each response fills a name list that backs a spinner and keeps the raw
 * JSON array, so a spinner position maps back to an id. Selecting a class or a section triggers a
 * fresh subject download built from both current ids, and the subject and exam selections are only
 * stored. The four id fields, all starting as empty strings, are what the continue button sends.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.AnswerSheetData;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherAnswerSheetStudentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherAnswerSheetActivity extends AppCompatActivity {

    /**
     * Preference file and keys holding the school id and session id; every request sends "Not
     * Available" for a key that is missing.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    /**
     * Keys of the arrays in each server response; each array element is read for a name field and
     * an id field.
     */
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String JSON_SUBJECT_ARRAY = "subject_array";
    private static final String JSON_EXAM_ARRAY = "exam_array";

    /**
     * Keys used as POST parameters to the server and also as field names inside the returned JSON
     * objects.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SUBJECT_ID = "subject_id";
    private static final String KEY_EXAM_ID = "exam_id";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_EXAM_NAME = "exam_name";

    /**
     * Raw arrays from the latest responses, null until their request succeeds; element i
     * corresponds to entry i of the matching name list below, which is what lets the get*Id
     * methods turn a spinner position into an id.
     */
    private JSONArray jsonArray_class, jsonArray_section, jsonArray_subject, jsonArray_exam;
    /**
     * Spinner labels built in the same order as the JSON arrays above, so index equality between
     * the two is kept by the parse loops.
     */
    private ArrayList<String> array_class, array_section, array_subject, array_exam;

    /**
     * Current selections; the empty-string start value is what the next screen and the subject
     * request receive for anything not yet chosen.
     */
    String str_class_id = "", str_section_id = "", str_subject_id = "", str_exam_id = "";

    Spinner sp_class, sp_section, sp_subject, sp_exam;
    Button btn_continue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_answer_sheet);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Answer Sheet");
        }

        sp_class = findViewById(R.id.sp_teacher_answer_sheet_class);
        sp_section = findViewById(R.id.sp_teacher_answer_sheet_section);
        sp_subject = findViewById(R.id.sp_teacher_answer_sheet_subject);
        sp_exam = findViewById(R.id.sp_teacher_answer_sheet_exam);
        btn_continue = findViewById(R.id.btn_teacher_answer_sheet_continue);


        array_class = new ArrayList<>();
        array_section = new ArrayList<>();
        array_subject = new ArrayList<>();
        array_exam = new ArrayList<>();


        // The three requests run independently and their responses can arrive in any order;
        // subjects are not requested here because they need class and section ids first.
        getClassData();
        getSectionData();
        getExamData();


        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // With 3 classes loaded, choosing position 2 reads class_id from the third JSON
                // object; a lookup failure yields "".
                str_class_id = getClassId(position);

                // Clears the old subject labels right away. Before the section list has loaded,
                // the new request goes out with an empty section_id.
                array_subject.clear();
                getSubjectData(str_class_id, str_section_id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Mirrors the class listener, so a change to either spinner re-requests subjects
                // with both current ids.
                str_section_id = getSectionId(position);

                array_subject.clear();
                getSubjectData(str_class_id, str_section_id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only stores the id; subjects are not tied to any further request.
                str_subject_id = getSubjectId(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_exam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only stores the exam id, which is read when the continue button is pressed.
                str_exam_id = getExamId(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No check is made that every spinner has a value, so any of the four extras may
                // be an empty string.
                Intent intent = new Intent(TeacherAnswerSheetActivity.this, TeacherAnswerSheetStudentActivity.class);
                intent.putExtra("class_id", str_class_id);
                intent.putExtra("section_id", str_section_id);
                intent.putExtra("subject_id", str_subject_id);
                intent.putExtra("exam_id", str_exam_id);
                startActivity(intent);

            }
        });
    }


    /**
     * Downloads the school's classes once; the list is appended to without clearing, which relies
     * on this being called only from onCreate.
     */
    public void getClassData() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        // Read on each call rather than cached, so a changed preference takes effect on the next
        // request.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String CLASS_URL = "https://school-erp.example/vbpsc_api/erp_class.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, CLASS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                    // If any element lacks class_name, the exception leaves the partial list
                    // filled but skips the setAdapter call below.
                    for (int i = 0; i < jsonArray_class.length(); i++) {

                        JSONObject object = jsonArray_class.getJSONObject(i);
                        String class_name = object.getString(KEY_CLASS_NAME);
                        array_class.add(class_name);
                    }
                    // Attaching a non-empty adapter selects position 0, which normally delivers
                    // onItemSelected and so starts the first subject request.
                    sp_class.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the try block, so it also reflects a parse failure: no parsed names
                // means the spinner cannot be opened.
                if (array_class.isEmpty()) {
                    sp_class.setClickable(false);
                } else {
                    sp_class.setClickable(true);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the spinner gets whatever the list holds, which is empty on
                // the first load.
                sp_class.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Captured as final in the enclosing method, so the body sends the school id read
                // when the request was built.
                params.put(KEY_SCHOOL_ID, str_school_id);
                return params;
            }
        };

        // 60-second timeout with zero retries; the backoff multiplier of 1.0 has no effect because
        // nothing is retried.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000 , 0 , 1.0F));
        StringRequestSingleton.getInstance(TeacherAnswerSheetActivity.this).addToRequestQue(stringRequest);

    }


    /**
     * The local variable shadows the field of the same name. It returns "" when the array is still
     * null or the position is out of range, since both exceptions are caught here.
     */
    public String getClassId(int position) {
        String str_class_id = "";
        try {
            // Position is the spinner index, valid only because array_class was built in the same
            // order as jsonArray_class.
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);
            str_class_id = jsonObject.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_class_id;
    }


    /**
     * Same flow as getClassData, for the section list and the section spinner.
     */
    public void getSectionData() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String SECTION_URL = "https://school-erp.example/vbpsc_api/erp_section.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, SECTION_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);

                    for (int i = 0; i < jsonArray_section.length(); i++) {

                        JSONObject object = jsonArray_section.getJSONObject(i);
                        String section_name = object.getString(KEY_SECTION_NAME);
                        array_section.add(section_name);
                    }
                    sp_section.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Disables the section spinner when no names were parsed, including after a parse
                // failure.
                if (array_section.isEmpty()) {
                    sp_section.setClickable(false);
                } else {
                    sp_section.setClickable(true);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path leaves clickability untouched and shows whatever labels are
                // already held.
                sp_section.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000 , 0 , 1.0F));
        StringRequestSingleton.getInstance(TeacherAnswerSheetActivity.this).addToRequestQue(stringRequest);

    }


    public String getSectionId(int position) {
        String str_section_id = "";
        try {
            JSONObject jsonObject = jsonArray_section.getJSONObject(position);
            str_section_id = jsonObject.getString(KEY_SECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_section_id;
    }


    /**
     * The parameters shadow the id fields and are captured as final, so each request carries the
     * ids current at the moment a selection fired.
     */
    public void getSubjectData(final String str_class_id, final String str_section_id) {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        // Only the subject request also sends the session, read from the same preference file.
        final String str_session_id = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        // Hidden while the request is in flight. Only the success listener shows it again; the
        // error listener leaves it hidden.
        sp_subject.setVisibility(View.GONE);

        // Unlike the class and section requests, the base address comes from AnswerSheetData at
        // call time.
        String SUBJECT_URL = AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext())+"vbpsc_api/erp_answer_sheet_subject.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, SUBJECT_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Each response replaces the array, so when a class and a section change
                    // produce two requests, the one answered last decides both this array and the
                    // labels.
                    jsonArray_subject = jsonObject.getJSONArray(JSON_SUBJECT_ARRAY);
                    // Cleared again here because another request may have filled the list since
                    // the listener cleared it; without this, labels from two responses would pile
                    // up and drift out of step with jsonArray_subject.
                    array_subject.clear();

                    for (int i = 0; i < jsonArray_subject.length(); i++) {

                        JSONObject object = jsonArray_subject.getJSONObject(i);
                        String subject_name = object.getString(KEY_SUBJECT_NAME);
                        array_subject.add(subject_name);
                    }
                    sp_subject.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_subject));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Outside the try block, so the spinner reappears even when the response could not
                // be parsed, showing the old adapter.
                sp_subject.setVisibility(View.VISIBLE);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Rebinds the list, which the selection listener has already cleared, so the
                // hidden spinner ends up empty.
                sp_subject.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_subject));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // All four values are sent, and any of them may be an empty string or "Not
                // Available".
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                params.put(KEY_CLASS_ID, str_class_id);
                params.put(KEY_SECTION_ID, str_section_id);
                params.put(KEY_SESSION_ID, str_session_id);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000 , 0 , 1.0F));
        StringRequestSingleton.getInstance(TeacherAnswerSheetActivity.this).addToRequestQue(stringRequest);

    }


    /**
     * Indexes whichever subject array arrived last. It returns "" before any subject response or
     * for an out-of-range position.
     */
    public String getSubjectId(int position) {
        String str_subject_id = "";
        try {
            JSONObject jsonObject = jsonArray_subject.getJSONObject(position);
            str_subject_id = jsonObject.getString(KEY_SUBJECT_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_subject_id;
    }


    /**
     * Loads exams once from onCreate, using the same base address source as the subject request.
     */
    public void getExamData() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String EXAM_URL = AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext())+"vbpsc_api/erp_answer_sheet_exam.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, EXAM_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    jsonArray_exam = jsonObject.getJSONArray(JSON_EXAM_ARRAY);

                    // Appends without clearing, as with classes; a missing exam_name stops the
                    // loop and skips setAdapter.
                    for (int i = 0; i < jsonArray_exam.length(); i++) {

                        JSONObject object = jsonArray_exam.getJSONObject(i);
                        String exam_name = object.getString(KEY_EXAM_NAME);
                        array_exam.add(exam_name);
                    }
                    sp_exam.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_exam));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Disables the exam spinner when nothing was parsed; no branch here sets it
                // clickable.
                if (array_exam.isEmpty()) {
                    sp_exam.setClickable(false);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the current exam labels, which are empty on the first load, after a
                // network error.
                sp_exam.setAdapter(new ArrayAdapter<>(TeacherAnswerSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, array_exam));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000 , 0 , 1.0F));
        StringRequestSingleton.getInstance(TeacherAnswerSheetActivity.this).addToRequestQue(stringRequest);

    }


    /**
     * Same lookup as the other get*Id methods: "" while jsonArray_exam is null or when the
     * position is outside it.
     */
    public String getExamId(int position) {
        String str_exam_id = "";
        try {
            JSONObject jsonObject = jsonArray_exam.getJSONObject(position);
            str_exam_id = jsonObject.getString(KEY_EXAM_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_exam_id;
    }

}
