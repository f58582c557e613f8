/*
 * Shows one student's attendance for a chosen month as a day-by-day list and a pie chart, fetched
 * with Volley from the school ERP endpoint. onCreate builds the views and the month spinner but
 * sends no request itself; every load goes through the spinner listener. That listener stores the
 * requested two-digit month in the shared month field, clears the list, shows the progress bar and
 * calls getAttendanceData. The response handler rebuilds attendanceLists, installs a new adapter
 * and calls setPieChart, which fills entries and PieEntryLabels through the two Add methods. The
 * school id and student session id are read from two SharedPreferences files.
 */
package in.privimex.vbpsapp.student_activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.AttendanceRecyclerAdapter;
import in.privimex.vbpsapp.model.AttendanceList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentAttendanceActivity extends AppCompatActivity {

    /**
     * Names of the two SharedPreferences files and the keys read from them; getAttendanceData
     * sends the session id, not a plain student id, to identify the student.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String STUDENT_SESSION_ID_SHARED_PREF = "StudentSessionId";

    /**
     * JSON field names of the response rows and POST parameter names; the month parameter is sent
     * as a two-digit string such as "03".
     */
    private static final String KEY_ATTENDANCE_ARRAY = "erp_attendance_result";
    private static final String KEY_ATTENDANCE_STATUS = "attendance_status";
    private static final String KEY_ATTENDANCE_DATE = "attendance_date";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_SESSION_ID = "student_session_id";
    private static final String KEY_ATTENDANCE_MONTH = "month";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<AttendanceList> attendanceLists;
    String str_spinner_month;
    String[] str_month;
    /**
     * month holds the two-digit month of the latest request, and the response handler compares
     * against it to drop replies for months no longer selected. monthFullName stays the current
     * month's English name set in onCreate.
     */
    String monthFullName, currentMonth,month;
    ProgressBar progressBar;
    PieChart pieChart;
    /**
     * Chart array name and its four count fields; each count arrives as a string and is parsed
     * into the floats below.
     */
    private static final String KEY_CHART_ARRAY = "erp_attendance_chart";
    private static final String KEY_ATTENDANCE_PRESENT = "present";
    private static final String KEY_ATTENDANCE_ABSENT = "absent";
    private static final String KEY_ATTENDANCE_LEAVE = "leave";
    private static final String KEY_ATTENDANCE_HOLIDAY = "holiday";

    Spinner month_spinner;
    TextView tv_attendance, tv_date;

    /**
     * Counts from the last parsed response, read by AddValuesToPIEENTRY; they stay 0 until a
     * response parses.
     */
    float present, absent, leave, holiday;

    /**
     * Chart data rebuilt on every setPieChart call; entries and PieEntryLabels must be recreated
     * before the Add methods append to them.
     */
    ArrayList<Entry> entries;
    PieData pieData;
    ArrayList<String> PieEntryLabels;
    PieDataSet pieDataSet;

    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Position 0 is a prompt rather than a month, so January sits at position 1. The listener
        // matches entries by their text, so renaming an entry here needs the same change in the
        // listener.
        str_month = new String[]{"Change Month", "January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"};

        present = absent = leave = holiday = 0;

        monthFullName = "";
        currentMonth = "";
        str_spinner_month = "";
        month = "";

        setContentView(R.layout.activity_student_attendance);

        Toolbar toolbar = findViewById(R.id.student_attendance_toolbar);

        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("Attendance");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Locale.US keeps the month name in English, since it is also shown at the chart centre.
        // For example, a date in March gives currentMonth "03" and monthFullName "March". month
        // starts as currentMonth, so a "Change Month" selection loads this month until another is
        // picked.
        Date d = new Date();
        SimpleDateFormat monthNumber = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat monthName = new SimpleDateFormat("MMMM", Locale.US);
        currentMonth = monthNumber.format(d);
        this.month = currentMonth;
        monthFullName = monthName.format(d);

        attendanceLists = new ArrayList<>();
        progressBar = findViewById(R.id.progressBar_student_attendance);
        pieChart = findViewById(R.id.student_chart_attendance);
        month_spinner = findViewById(R.id.student_month_spinner);

        ArrayAdapter<String> month_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, str_month);
        month_spinner.setAdapter(month_adapter);


        tv_date = findViewById(R.id.tv_student_date);
        tv_attendance = findViewById(R.id.tv_student_attendance);

        recyclerView = findViewById(R.id.recyclerAttendanceStudent);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Hint that item changes never change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);

        // "Change Month" reloads the last requested month; any other entry loads that month
        month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // The if blocks are independent, but at most one matches because the entries are
            // distinct. Each month branch sets month before calling getAttendanceData, so the
            // pending request's value equals month and its reply passes the staleness check. For
            // example, picking "March" sends month=03 and centres the chart on "March".
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                str_spinner_month = parent.getItemAtPosition(position).toString().trim();

                // This branch keeps month unchanged and labels the chart with monthFullName, the
                // current month's name.
                if(str_spinner_month.equalsIgnoreCase("Change Month"))
                {
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(StudentAttendanceActivity.this.month, monthFullName);
                }

                if(str_spinner_month.equalsIgnoreCase("January"))
                {
                    month = "01";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("February"))
                {
                    month = "02";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("March"))
                {
                    month = "03";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("April"))
                {
                    month = "04";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("May"))
                {
                    month = "05";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("June"))
                {
                    month = "06";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("July"))
                {
                    month = "07";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("August"))
                {
                    month = "08";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("September"))
                {
                    month = "09";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("October"))
                {
                    month = "10";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("November"))
                {
                    month = "11";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }

                if(str_spinner_month.equalsIgnoreCase("December"))
                {
                    month = "12";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
            }

            // No request is made when the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Posts the school id, session id and month value, then fills the list and chart from the
     * reply. value must be the two-digit month just stored in month; monthFullName only labels the
     * chart centre. The list stays hidden until a reply or an error arrives.
     */
    public void getAttendanceData(final String value, final String monthFullName)
    {
        final String URL = "https://school-erp.example/vbpsc_api/erp_attendance.php";
        StringRequest stringRequest;

        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // A missing preference is sent as the literal text "Not Available" rather than failing
        // locally.
        final String school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        sharedPreferences = getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String student_session_id = sharedPreferences.getString(STUDENT_SESSION_ID_SHARED_PREF, "Not Available");
        recyclerView.setVisibility(View.GONE);

        stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                // Drops replies for a month that is no longer the latest request. Picking "03" and
                // then "04" quickly leaves month at "04", so the "03" reply returns here. The
                // progress bar and the hidden list are then restored by the "04" reply's handler.
                if(!value.equals(StudentAttendanceActivity.this.month))
                {
                    return;
                }

                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray(KEY_ATTENDANCE_ARRAY);

                    // Only the first chart object is read. An empty array, a missing field or a
                    // non-numeric count throws into the catch below, which skips both the list
                    // rebuild and the chart.
                    JSONArray chartArray = jsonObject.getJSONArray(KEY_CHART_ARRAY);
                    jsonObject = chartArray.getJSONObject(0);


                    present = Float.parseFloat(jsonObject.getString(KEY_ATTENDANCE_PRESENT));
                    absent = Float.parseFloat(jsonObject.getString(KEY_ATTENDANCE_ABSENT));
                    leave = Float.parseFloat(jsonObject.getString(KEY_ATTENDANCE_LEAVE));
                    holiday = Float.parseFloat(jsonObject.getString(KEY_ATTENDANCE_HOLIDAY));

                    // Rows are rebuilt from scratch, so the list holds exactly this reply's rows
                    // in server order.
                    attendanceLists.clear();
                    for(int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject object = jsonArray.getJSONObject(i);
                        AttendanceList attendanceList = new AttendanceList(
                                object.getString(KEY_ATTENDANCE_DATE),
                                object.getString(KEY_ATTENDANCE_STATUS)
                        );

                        attendanceLists.add(attendanceList);
                    }

                    // A new adapter over the same list is installed on each reply, so no change
                    // notification is needed.
                    adapter = new AttendanceRecyclerAdapter(getApplicationContext(), attendanceLists);
                    recyclerView.setAdapter(adapter);

                    setPieChart(monthFullName);

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Runs after both success and a parse failure. After a failure the list may be
                // empty, which also raises the no-record toast below.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                if(attendanceLists.isEmpty())
                {
                    Toast.makeText(StudentAttendanceActivity.this, R.string.no_record_found, Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // The error is passed to the request singleton; this handler only restores the
                // progress bar and list visibility.
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, school_id);
                params.put(KEY_STUDENT_SESSION_ID, student_session_id);
                params.put(KEY_ATTENDANCE_MONTH, value);
                return params;
            }
        };

        // 60,000 ms timeout, 0 retries and a backoff multiplier of 1.0: a slow reply gets a
        // minute, and a failed or timed-out request is reported once rather than resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                1.0f
        ));

        StringRequestSingleton.getInstance(StudentAttendanceActivity.this).addToRequestQue(stringRequest);
    }

    /**
     * Redraws the chart from present, absent, leave and holiday with month as the centre text, so
     * it must run after those fields are parsed. Slice text is turned off, so labels appear only
     * in the legend while each slice shows its value.
     */
    public void setPieChart(String month)
    {
        pieChart.setHoleColor(Color.parseColor("#5D6D7E"));
        pieChart.setDescription("");
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setCenterTextSize(14);
        pieChart.setDrawSliceText(false);
        pieChart.setCenterText(month);

        entries = new ArrayList<>();
        PieEntryLabels = new ArrayList<>();

        Legend legend = pieChart.getLegend();
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(12);

        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();

        // The data set has an empty label; slices are matched to PieEntryLabels by position.
        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(PieEntryLabels, pieDataSet);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTextSize(14);

        // Colors apply in order to slices 0 to 3, that is present, absent, leave and holiday;
        // reordering the entries without reordering these breaks the mapping.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#0FC825"));
        colors.add(Color.parseColor("#EC0C21"));
        colors.add(Color.parseColor("#13B1BE"));
        colors.add(Color.parseColor("#F4690F"));

        pieDataSet.setColors(colors);

        pieChart.setData(pieData);
        // Animates the slices over 2000 ms on every redraw.
        pieChart.animateY(2000);
    }

    /**
     * Appends the four counts with x-indices 0 to 3, using BarEntry as a plain Entry holding a
     * value and an index. For present 20, absent 2, leave 1 and holiday 4, the slices take 20/27,
     * 2/27, 1/27 and 4/27 of the circle.
     */
    public void AddValuesToPIEENTRY(){

        entries.add(new BarEntry(present, 0));
        entries.add(new BarEntry(absent, 1));
        entries.add(new BarEntry(leave, 2));
        entries.add(new BarEntry(holiday, 3));

    }

    /**
     * Labels in the same order as the entries' x-indices, so index 1 is "Absent".
     */
    public void AddValuesToPieEntryLabels(){

        PieEntryLabels.add("Present");
        PieEntryLabels.add("Absent");
        PieEntryLabels.add("Leave");
        PieEntryLabels.add("Holidays");

    }
}
