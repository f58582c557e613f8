/*
 * Lets an admin choose a class and section, load today's attendance rows for those students from a
 * school API, and post the marks back. onCreate starts two requests that fill the class and
 * section spinners. It keeps the raw JSON arrays so that a selected position can be turned back
 * into an id. Each spinner selection then requests the student rows for the current pair of ids
 * and rebuilds the RecyclerView. Submitting, after a Yes/No dialog, turns the map held by
 * AttendanceSingleton into a string and posts it with the school id and the date taken in
 * onCreate. Both back paths empty that map, and every request goes through
 * StringRequestSingleton's queue.
 */
package in.privimex.vbpsapp.admin_activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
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

/**
 * The selected ids, the fetched arrays and the student list live in fields so the spinner
 * listeners and the request callbacks can share them; nothing goes through onSaveInstanceState, so
 * a recreated activity starts over with fresh requests.
 */
public class AdminStudentSubmitAttendanceActivity extends AppCompatActivity {

    /**
     * Keys of the class list response: the array name, then per item the id sent back to the
     * server and the name shown in the spinner.
     */
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CLASS_NAME = "class_name";

    /**
     * Keys of the section list response, used the same way as the class keys above.
     */
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SECTION_NAME = "section_name";

    /**
     * Keys of the student detail response; each item needs all four, because getString throws on a
     * missing key and the rest of that parse is abandoned in the catch.
     */
    private static final String KEY_TEACHER_ATTENDANCE_DETAIL = "erp_teacher_attendance_detail_array";
    private static final String KEY_STUDENT_ROLL = "student_roll";
    private static final String KEY_STUDENT_NAME = "student_name";
    private static final String KEY_STUDENT_ID = "student_id";
    private static final String KEY_STUDENT_ATTENDANCE_STATUS = "attendance_status";

    //shared preferences data
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    /**
     * Preference keys in the schoolLogin file; when a key is absent, requests send the literal
     * "Not Available" in its place.
     */
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    /**
     * Form parameter names; KEY_TEACHER_ATTENDANCE_DATE carries currentDate in both the detail
     * request and the submit request.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_SCHOOL_SESSION = "school_session";
    private static final String KEY_TEACHER_ATTENDANCE_DATE = "teacher_attendance_date";

    /**
     * Both ids start empty, so whichever spinner reports a selection first fetches students with
     * the other id still "" until that spinner reports its own.
     */
    String str_class_id = "", str_section_id = "";
    /**
     * Formatted once in onCreate as yyyy-MM-dd with Locale.US, which keeps the digits ASCII; a
     * screen left open past midnight still sends the day it was opened.
     */
    String currentDate = "";

    Spinner sp_class, sp_section;
    /**
     * The string lists hold the names shown in the spinners, and the JSON arrays hold the same
     * items in the same order; that matching order lets getClassId and getSectionId map a position
     * back to an id.
     */
    private ArrayList<String> array_class, array_section;
    private JSONArray jsonArray_class, jsonArray_section;

    /*RecyclerView*/
    private RecyclerView recyclerView;
    /**
     * Replaced by a new TeacherAttendanceRecyclerAdapter on every student response instead of
     * being updated in place.
     */
    private RecyclerView.Adapter adapter;
    List<StudentList> studentLists;
    ProgressBar progressBar;
    /**
     * Created once in onCreate and reused for every submit; onDestroy dismisses it if it is still
     * showing.
     */
    ProgressDialog pDialog;

    //sending attendance data string
    private static final String KEY_ATTENDANCE_RESPONSE = "attendance_response";
    /**
     * Parameter that carries the serialized attendance map; the other two keys name the submit
     * response array and its result field.
     */
    private static final String KEY_STUDENT_ID_AND_ATTENDANCE = "student_id_and_attendance";
    private static final String KEY_TEACHER_ATTENDANCE_SENT = "erp_teacher_attendance_sent_array";
    /**
     * Only ever assigned from AttendanceSingleton.getArray(), so it refers to the singleton's map
     * and not to a copy owned by this screen.
     */
    private ConcurrentHashMap<Integer, String> attendance_array;

    LinearLayout submit_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_student_submit_attendance);

        //Toolbar
        Toolbar myToolbar= (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(myToolbar);
        if(getSupportActionBar() != null)
        {
            // The Up arrow this enables arrives in onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Submit Attendance");
        }

        // Created before the requests start, because their callbacks append to these lists and
        // wrap them in spinner adapters.
        array_class = new ArrayList<>();
        array_section = new ArrayList<>();
        pDialog = new ProgressDialog(AdminStudentSubmitAttendanceActivity.this);

        //getting current date
        currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        sp_class = (Spinner) findViewById(R.id.sp_admin_student_attendance_class);
        sp_section = (Spinner) findViewById(R.id.sp_admin_student_attendance_section);
        progressBar = (ProgressBar) findViewById(R.id.progressBar_admin_student_attendance);
        submit_layout = (LinearLayout) findViewById(R.id.admin_student_attendance_submit_layout);

        // The two fetches run independently and may finish in either order; each one sets its
        // spinner's adapter, after which the spinner reports its first item as selected and starts
        // a student fetch.
        getClassData();
        getSectionData();

        // This listener uses studentLists, which is assigned further down in onCreate; a spinner
        // reports a selection only once it has an adapter, and adapters are set only in request
        // callbacks.
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // getClassId returns "" when the lookup fails, so the student request still goes
                // out, with an empty class_id.
                str_class_id = getClassId(position);
                // Only the detail onResponse hides this bar again.
                progressBar.setVisibility(View.VISIBLE);
                // The list is cleared before each fetch and again in onResponse, so rows from the
                // previous class or section don't pile up under the new ones.
                studentLists.clear();
                getStudentData(str_class_id, str_section_id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the class listener, with the section id taken from the section array and the
        // class id from the last class selection.
        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                str_section_id = getSectionId(position);
                progressBar.setVisibility(View.VISIBLE);
                studentLists.clear();
                getStudentData(str_class_id, str_section_id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //recycler view
        studentLists = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerAdminStudentAttendance);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        // Tapping the submit area only opens a confirmation dialog; the request is sent from its
        // Yes button.
        submit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //asking for confirmation before submitting the attendance
                AlertDialog.Builder builder = new AlertDialog.Builder(AdminStudentSubmitAttendanceActivity.this);

                builder.setMessage(R.string.do_you_want_to_submit_attendance);
                // The dialog is not cancelable, so it closes only through Yes or No.
                builder.setCancelable(false);
                builder.setPositiveButton(
                        R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Sends whatever the shared map holds at this moment.
                                sendAttendanceData();
                            }
                        });

                builder.setNegativeButton(
                        R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();

            }
        });

    }

    /**
     * Posts school, session, class, section and today's date, then rebuilds the student list and a
     * fresh adapter from the returned array; the ids are captured when the call is made, not when
     * Volley asks for the params.
     */
    public void getStudentData(final String class_id, final String section_id){

        // Preferences are read on every call, so a changed school or session is picked up by the
        // next fetch.
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String sessionId = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

        String ATTENDANCE_URL = "https://school-api.example/vbpsc_api/erp_teacher_attendance_detail.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ATTENDANCE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //Creating a json object of the response based on response string
                            JSONObject jsonObject = new JSONObject(response);

                            //Extracting json array from response string
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_TEACHER_ATTENDANCE_DETAIL);
                            studentLists.clear();

                            for(int i = 0; i<jsonArray.length(); i++){
                                JSONObject abs_details = jsonArray.getJSONObject(i);

                                // The constructor takes roll, name, id and status in that order,
                                // matching the four keys above.
                                StudentList studentList = new StudentList(
                                        abs_details.getString(KEY_STUDENT_ROLL),
                                        abs_details.getString(KEY_STUDENT_NAME),
                                        abs_details.getString(KEY_STUDENT_ID),
                                        abs_details.getString(KEY_STUDENT_ATTENDANCE_STATUS)
                                );
                                studentLists.add(studentList);

                            }

                            // The adapter receives the application context, the activity and the
                            // same list object that later fetches clear and refill.
                            adapter = new TeacherAttendanceRecyclerAdapter(getApplicationContext(), AdminStudentSubmitAttendanceActivity.this, studentLists);
                            adapter.notifyDataSetChanged();
                            recyclerView.setAdapter(adapter);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // If response is empty or no students were found
                        if(response.equals("") || studentLists.isEmpty()){
                            Toast.makeText(AdminStudentSubmitAttendanceActivity.this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
                            recyclerView.setVisibility(View.GONE);
                        }else{
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        progressBar.setVisibility(View.GONE);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Error reporting is left to the request singleton; the list and the
                        // progress bar are not touched here.
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                //Adding parameters to request
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_CLASS_ID, class_id);
                params.put(KEY_SECTION_ID, section_id);
                params.put(KEY_SCHOOL_SESSION, sessionId);
                params.put(KEY_TEACHER_ATTENDANCE_DATE, currentDate);

                //returning parameter
                return params;

            }
        };

        //adding request to the Singleton request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0 ,1f));
        // With the policy set above, the timeout is 60 s, there are no retries and the backoff
        // multiplier is 1, so each request is tried once.
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Serializes the shared attendance map once, shows a spinner dialog, and posts the string with
     * the school id and currentDate; the server's answer only picks which toast to show.
     */
    public void sendAttendanceData(){

        attendance_array = AttendanceSingleton.getInstance().getArray();
        // ConcurrentHashMap.toString gives entries as key=value, comma-separated inside braces, in
        // the map's iteration order; for example, keys 5 and 7 mapped to "x" and "y" become "{5=x,
        // 7=y}". An empty map gives "{}".
        final String student_id_and_attendance = attendance_array.toString();

        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.psrogress_indeterminate));
        pDialog.setMessage("Submitting attendance data...");
        // Cancelable, so the user can close the dialog with back; the request itself is still
        // sent.
        pDialog.setCancelable(true);
        pDialog.show();

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String ATTENDANCE_SENT_URL = "https://school-api.example/vbpsc_api/erp_teacher_attendance_sent.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ATTENDANCE_SENT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //Creating a json object of the response based on response string
                            JSONObject jsonObject = new JSONObject(response);

                            //Extracting json array from response string
                            JSONArray jsonArray = jsonObject.getJSONArray(KEY_TEACHER_ATTENDANCE_SENT);

                            // Only the first element of the returned array is read.
                            String result = jsonArray.getJSONObject(0).getString(KEY_ATTENDANCE_RESPONSE);

                            // The check ignores case, so "TRUE" also counts as success; anything
                            // else, including "false", shows the retry toast.
                            if(result.equalsIgnoreCase("true")){
                                Toast.makeText(AdminStudentSubmitAttendanceActivity.this, R.string.attendance_submitted_successfully, Toast.LENGTH_SHORT).show();
                                pDialog.dismiss();
                            }else{
                                Toast.makeText(AdminStudentSubmitAttendanceActivity.this, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                                pDialog.dismiss();
                            }


                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is closed on network errors as well as on a parsed response.
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                        pDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                //Adding parameters to request
                params.put(KEY_SCHOOL_ID, schoolId);
                // The map string is sent as one form field and not as separate fields per student.
                params.put(KEY_STUDENT_ID_AND_ATTENDANCE, student_id_and_attendance);
                params.put(KEY_TEACHER_ATTENDANCE_DATE, currentDate);

                //returning parameter
                return params;

            }
        };

        //adding request to the Singleton request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0 ,1f));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /*Class data*/
    public void getClassData(){
        // Loads the class list for the stored school id into array_class and jsonArray_class, then
        // gives sp_class an adapter over the names.
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String ATTENDANCE_URL = "https://school-api.example/vbpsc_api/erp_class.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ATTENDANCE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //Creating a json object of the response based on response string
                            JSONObject jsonObject = new JSONObject(response);

                            //Extracting json array from response string
                            jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                            // Appends without clearing; getClassData is called once per onCreate,
                            // so the list starts empty each time.
                            for(int i = 0; i<jsonArray_class.length(); i++){
                                JSONObject class_details = jsonArray_class.getJSONObject(i);

                                array_class.add(class_details.getString(KEY_CLASS_NAME));
                            }

                            ArrayAdapter class_adapter = new ArrayAdapter(AdminStudentSubmitAttendanceActivity.this,
                                    android.R.layout.simple_spinner_dropdown_item, array_class);
                            sp_class.setAdapter(class_adapter);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // If no classes were received
                        if(array_class.isEmpty()){
                            // The spinner stays visible, but taps no longer open it.
                            sp_class.setClickable(false);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                        // On failure the spinner still gets an adapter over the current list,
                        // which is empty on the first load.
                        ArrayAdapter class_adapter = new ArrayAdapter(AdminStudentSubmitAttendanceActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, array_class);
                        sp_class.setAdapter(class_adapter);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                //Adding parameters to request
                params.put(KEY_SCHOOL_ID, str_school_id);

                //returning parameter
                return params;

            }
        };

        //adding request to the Singleton request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0 ,1f));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Maps a spinner position to its class id through jsonArray_class; it returns "" if the array
     * has not arrived yet (the null access is caught) or if the position is out of range.
     */
    public String getClassId(int position){
        String str_class_id = "";

        try {
            //Getting object on particular position
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);

            //getting class_id
            str_class_id = jsonObject.getString(KEY_CLASS_ID);

        }catch (Exception e){
            e.printStackTrace();
        }

        return str_class_id;
    }

    /*Section data*/
    public void getSectionData(){
        // Same flow as getClassData, for sections, filling array_section and jsonArray_section and
        // the section spinner.
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String ATTENDANCE_URL = "https://school-api.example/vbpsc_api/erp_section.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ATTENDANCE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //Creating a json object of the response based on response string
                            JSONObject jsonObject = new JSONObject(response);

                            //Extracting json array from response string
                            jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);

                            for(int i = 0; i<jsonArray_section.length(); i++){
                                JSONObject section_details = jsonArray_section.getJSONObject(i);

                                array_section.add(section_details.getString(KEY_SECTION_NAME));
                            }

                            ArrayAdapter section_adapter = new ArrayAdapter(AdminStudentSubmitAttendanceActivity.this,
                                    android.R.layout.simple_spinner_dropdown_item, array_section);
                            sp_section.setAdapter(section_adapter);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // If no sections were received
                        if(array_section.isEmpty()){
                            sp_section.setClickable(false);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                        ArrayAdapter section_adapter = new ArrayAdapter(AdminStudentSubmitAttendanceActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, array_section);
                        sp_section.setAdapter(section_adapter);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                //Adding parameters to request
                params.put(KEY_SCHOOL_ID, str_school_id);

                //returning parameter
                return params;

            }
        };

        //adding request to the Singleton request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0 ,1f));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }

    /**
     * Section counterpart of getClassId, returning "" on a missing array or a bad position.
     */
    public String getSectionId(int position){
        String str_section_id = "";

        try {
            //Getting object on particular position
            JSONObject jsonObject = jsonArray_section.getJSONObject(position);

            //getting section_id
            str_section_id = jsonObject.getString(KEY_SECTION_ID);

        }catch (Exception e){
            e.printStackTrace();
        }

        return str_section_id;
    }

    @Override
    public void onBackPressed() {
        // The map is cleared after super.onBackPressed has started finishing the screen.
        super.onBackPressed();
        //clearing the attendance singleton map
        attendance_array = AttendanceSingleton.getInstance().getArray();
        // The shared map outlives this activity, so it is emptied here to keep one class's marks
        // from being sent with the next. The toolbar Up path below clears it as well before
        // calling finish.
        attendance_array.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // android.R.id.home is the toolbar Up arrow enabled in onCreate.
            case android.R.id.home:
                // This clears the attendance singleton map and closes the screen.
                AttendanceSingleton.getInstance().getArray().clear();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would keep its window attached to
        // a dead activity, so it is dismissed first.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
}
