/*
 * Lets a teacher pick a class and section, load that group's students with their current
 * attendance status, and post the attendance to a school server. onCreate starts two POST requests
 * that fill the class and section spinners from JSON arrays, and it keeps the raw arrays so that a
 * spinner position can be mapped back to an id. Choosing an item in either spinner calls
 * getStudentData with the current class and section ids, which rebuilds the recycler list from the
 * reply. After a confirmation dialog, submitting serializes the map returned by
 * AttendanceSingleton and posts it with the school id and the date taken in onCreate. Leaving with
 * the back key clears that map.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.TeacherAttendanceRecyclerAdapter;
import in.privimex.vbpsapp.model.StudentList;
import in.privimex.vbpsapp.singleton.AttendanceSingleton;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherAttendanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Submit Attendance");
        }

        //create reference of array
        array_class = new ArrayList<>();
        array_section = new ArrayList<>();
        studentLists = new ArrayList<>();
        // One dialog object is reused for every submission, and onDestroy dismisses it if it is
        // still showing.
        pDialog = new ProgressDialog(this);

        //get current date of system to send teacher attendance date
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The date is formatted once, as a four-digit year, two-digit month and two-digit day
        // joined by hyphens, with US digits. The student request and the submit request both reuse
        // it, so both carry the same day.
        Date date = new Date();
        currentDate = formatter.format(date);

        //create reference of views
        sp_class = (Spinner) findViewById(R.id.sp_teacher_attendance_class);
        sp_section = (Spinner) findViewById(R.id.sp_teacher_attendance_section);
        progressBar = (ProgressBar) findViewById(R.id.progressBar_teacher_attendance);
        submit_layout = (LinearLayout) findViewById(R.id.teacher_submit_layout);

        //make json request to get JsonArray class, section etc school login data
        getClassData();
        getSectionData();

        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // If the class array has not loaded or the position has no entry, getClassId
                // returns an empty string. The section id sent with it stays empty until the
                // section spinner has reported a selection.
                str_class_id = getClassId(i);
                progressBar.setVisibility(View.VISIBLE);
                // The list is cleared here, before the request, and again in onResponse before the
                // rows are added, so a second response replaces the rows instead of duplicating them.
                studentLists.clear();
                getStudentData(str_class_id, str_section_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each section change reloads students with whatever class id the class spinner
                // last stored, so the list always reflects both current selections.
                str_section_id = getSectionId(i);
                progressBar.setVisibility(View.VISIBLE);
                studentLists.clear();
                getStudentData(str_class_id, str_section_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerTeacherAttendance);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        //set click listener on submit layout
        submit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //prompt an alert message
                AlertDialog.Builder attendanceDialog = new AlertDialog.Builder(TeacherAttendanceActivity.this);
                attendanceDialog.setMessage(R.string.do_you_want_to_submit_attendance);
                attendanceDialog.setCancelable(false);
                attendanceDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //call method to send attendance data
                        sendAttendanceData();
                    }
                });

                attendanceDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alert = attendanceDialog.create();
                alert.show();
            }
        });
    }

    //get student data
    public void getStudentData(final String class_id, final String section_id) {
        // The list is hidden while a request is running, and onResponse makes it visible again.
        recyclerView.setVisibility(View.GONE);
        //get school data from shared preference
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // If the school login preferences were never written, the literal text "Not Available" is
        // posted as the school id and session.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String str_school_session = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        StringRequest request = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_teacher_attendance_detail.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // If the reply lacks this key, the exception skips everything up to the catch.
                    // The student list then stays as the spinner listener left it, which is empty,
                    // and the no-record toast below appears.
                    JSONArray jsonArray = jsonObject.getJSONArray(KEY_TEACHER_ATTENDANCE_DETAIL);
                    studentLists.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        // Each row needs all four keys. A missing key ends the loop at that row,
                        // and no new adapter is set for that reply.
                        StudentList studentList = new StudentList(object.getString(KEY_STUDENT_ROLL), object.getString(KEY_STUDENT_NAME), object.getString(KEY_STUDENT_ID), object.getString(KEY_ATTENDANCE_STATUS));
                        studentLists.add(studentList);
                    }

                    // A new adapter is built over the same list object on every reply instead of
                    // updating the old one.
                    adapter = new TeacherAttendanceRecyclerAdapter(getApplicationContext(), TeacherAttendanceActivity.this, studentLists);
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This check runs after the catch, so it covers both an empty array and a reply
                // that failed to parse.
                if (studentLists.isEmpty()) {
                    Toast.makeText(TeacherAttendanceActivity.this, R.string.no_record_found, Toast.LENGTH_SHORT).show();
                }
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
            }
        }) {
            //send school id, class, section, session and date to get student information and attendance
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);
                map.put(KEY_CLASS_ID, class_id);
                map.put(KEY_SECTION_ID, section_id);
                map.put(KEY_SCHOOL_SESSION, str_school_session);
                map.put(KEY_TEACHER_ATTENDANCE_DATE, currentDate);
                return map;
            }
        };
        //set retry policy to handle troubled connection
        request.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(request);
    }

    public void sendAttendanceData() {
        //get array from singleton class
        attendance_array = AttendanceSingleton.getInstance().getArray();
        final String student_id_and_attendance = attendance_array.toString();

        //get school information from shared preference
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        //show the progress dialog
        //use single object of progress dialog
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.psrogress_indeterminate));
        pDialog.setMessage(getString(R.string.loading));
        // The dialog can be dismissed with back, but the request keeps running, and its reply
        // still shows a toast.
        pDialog.setCancelable(true);
        pDialog.show();

        StringRequest request = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_teacher_attendance_sent.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The server replies with an object holding an array under this key, and the
                    // outcome is a string field in that array's first element.
                    JSONArray jsonArray_response = jsonObject.getJSONArray(KEY_TEACHER_ATTENDANCE_SENT);
                    // Only the first element of the response array is read. An empty array throws,
                    // and the catch below dismisses the dialog and shows the error message.
                    JSONObject jsonObject_object = jsonArray_response.getJSONObject(0);
                    String str_teacher_attendance_response = jsonObject_object.getString(KEY_ATTENDANCE_RESPONSE);

                    // The comparison ignores case, so "TRUE" also counts as success. Any other
                    // value, such as "false" or an empty string, shows the retry message.
                    if (str_teacher_attendance_response.equalsIgnoreCase("true")) {
                        Toast.makeText(TeacherAttendanceActivity.this, R.string.attendance_submitted_successfully, Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    } else {
                        Toast.makeText(TeacherAttendanceActivity.this, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TeacherAttendanceActivity.this, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_schoolId);
                map.put(KEY_STUDENT_ID_AND_ATTENDANCE, student_id_and_attendance);
                map.put(KEY_TEACHER_ATTENDANCE_DATE, currentDate);
                return map;
            }
        };
        //set retry policy to handle troubled connection
        request.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        StringRequestSingleton.getInstance(this).addToRequestQue(request);
    }

    //send string request to VBPS class data
    public void getClassData() {
        //get school information from shared preference
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        // In Volley, 1 is the value of Request.Method.POST, so this is the same method the other
        // requests name explicitly.
        StringRequest request = new StringRequest(1, "https://school-api.example/vbpsc_api/erp_class.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The array is kept in a field so getClassId can read ids later. The names are
                    // added in the same index order, so spinner position n matches array element
                    // n.
                    jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);
                    for (int i = 0; i < jsonArray_class.length(); i++) {

                        JSONObject class_object = jsonArray_class.getJSONObject(i);
                        String class_name = class_object.getString(KEY_CLASS_NAME);
                        // Names are appended without clearing first. This class calls getClassData
                        // only from onCreate, so the list is filled once per activity instance.
                        array_class.add(class_name);
                    }

                    //create a array adapter and set to spinner
                    ArrayAdapter<String> arrayAdapter_class = new ArrayAdapter<>(TeacherAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class);
                    sp_class.setAdapter(arrayAdapter_class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no classes loaded, either because the reply was empty or because parsing
                // failed, the spinner is made unclickable so no selection can start a student
                // request.
                if (array_class.isEmpty()) {
                    sp_class.setClickable(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                // On a network error the spinner still gets an adapter, over the list as it
                // stands, which here is still empty.
                ArrayAdapter<String> arrayAdapter_class = new ArrayAdapter<>(TeacherAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, array_class);
                sp_class.setAdapter(arrayAdapter_class);
            }
        }) {

            //get map object
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);
                return map;
            }
        };
        //set retry policy to handle troubled connection
        request.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //create a object of string request singleton class and call add to request que method
        StringRequestSingleton.getInstance(this).addToRequestQue(request);
    }

    /**
     * Looks up the id by spinner position in the kept JSON array. For example, position 2 returns
     * the class_id of the third object. If the array is still null or the entry lacks the key, the
     * exception is caught and an empty string is returned.
     */
    public String getClassId(int position) {
        //get class id of the selected position, empty on failure
        String class_id = "";
        try {
            class_id = jsonArray_class.getJSONObject(position).getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return class_id;
    }

    //send string request to VBPS section data
    public void getSectionData() {
        //get school information from shared preference
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        StringRequest request = new StringRequest(1, "https://school-api.example/vbpsc_api/erp_section.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The array is kept for getSectionId in the same way the class array is kept
                    // for getClassId.
                    jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);
                    for (int i = 0; i < jsonArray_section.length(); i++) {

                        JSONObject section_object = jsonArray_section.getJSONObject(i);
                        String section_name = section_object.getString(KEY_SECTION_NAME);
                        array_section.add(section_name);
                    }

                    //create a array adapter and put into spinner
                    ArrayAdapter<String> arrayAdapter_section = new ArrayAdapter<>(TeacherAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section);
                    sp_section.setAdapter(arrayAdapter_section);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty section list leaves the spinner unclickable, so the section id stays
                // empty for every student request.
                if (array_section.isEmpty()) {
                    sp_section.setClickable(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                //create a array adapter and put into spinner
                ArrayAdapter<String> arrayAdapter_section = new ArrayAdapter<>(TeacherAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, array_section);
                // On error the spinner is given an adapter over the list as it stands, exactly as
                // the class request does.
                sp_section.setAdapter(arrayAdapter_section);
            }
        }) {

            //get map object
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_SCHOOL_ID, str_school_id);
                return map;
            }
        };
        //set retry policy to handle troubled connection
        request.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //create a object of string request singleton class and call add to request que method
        StringRequestSingleton.getInstance(this).addToRequestQue(request);
    }

    /**
     * Works like getClassId on the section array. For example, position 0 gives the first
     * section_id, and a missing array or key gives an empty string.
     */
    public String getSectionId(int position) {
        String section_id = "";
        try {
            section_id = jsonArray_section.getJSONObject(position).getString(KEY_SECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //return section Id stored in the section json array
        return section_id;
    }

    /**
     * Only a back-key exit clears the shared attendance map, so the next opening of this screen
     * starts with no marks. The map is fetched again here rather than relying on an earlier
     * assignment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        attendance_array = AttendanceSingleton.getInstance().getArray();
        attendance_array.clear();
    }

    /**
     * Both ids start empty, so a student request made before both spinners have reported a
     * selection sends an empty value for the missing one. The date is filled in onCreate before
     * any request is built.
     */
    String str_class_id = "", str_section_id = "", currentDate = "";
    ProgressDialog pDialog;
    LinearLayout submit_layout;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    List<StudentList> studentLists;
    ProgressBar progressBar;
    Spinner sp_class;
    Spinner sp_section;
    /**
     * Each name list grows in step with its kept JSON array, which is what makes position-based id
     * lookup line up.
     */
    private ArrayList<String> array_class, array_section;
    private JSONArray jsonArray_class, jsonArray_section;
    /**
     * Set from AttendanceSingleton each time it is used, in sendAttendanceData and onBackPressed,
     * and never initialised in onCreate.
     */
    private ConcurrentHashMap<Integer, String> attendance_array;
    /**
     * These strings are both JSON keys read from replies and POST parameter names. KEY_CLASS_ID
     * and KEY_SECTION_ID serve as both a response key and a request parameter, so a rename here
     * changes both directions.
     */
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SCHOOL_ID = "school_id";
    /**
     * These preferences are only read in this class. If nothing was stored under this file name
     * and these keys, the fallback text goes to the server.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";
    private static final String KEY_SCHOOL_SESSION = "school_session";
    private static final String KEY_TEACHER_ATTENDANCE_DETAIL = "erp_teacher_attendance_detail_array";
    private static final String KEY_TEACHER_ATTENDANCE_DATE = "teacher_attendance_date";
    private static final String KEY_STUDENT_ROLL = "student_roll";
    private static final String KEY_STUDENT_NAME = "student_name";
    private static final String KEY_ATTENDANCE_STATUS = "attendance_status";
    private static final String KEY_STUDENT_ID = "student_id";
    /**
     * The name of the array that the submit reply wraps its result in, with the outcome read from
     * KEY_ATTENDANCE_RESPONSE inside the first element.
     */
    private static final String KEY_TEACHER_ATTENDANCE_SENT = "erp_teacher_attendance_sent_array";
    private static final String KEY_STUDENT_ID_AND_ATTENDANCE = "student_id_and_attendance";
    private static final String KEY_ATTENDANCE_RESPONSE = "attendance_response";

    @Override
    protected void onDestroy() {
        // A dialog that is still showing is dismissed before the activity goes away, so its window
        // is not left attached to a destroyed activity. This can happen when a submission is still
        // pending as the activity closes.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
}
