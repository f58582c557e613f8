/*
 * Shows one student's attendance for a chosen month as a list of dated statuses and a four-slice
 * pie chart. The toolbar month spinner drives everything: each selection clears the list, shows
 * the progress bar and calls getAttendanceData with a two-digit month code. getAttendanceData
 * posts the school and student-session ids from shared preferences and, on reply, fills
 * attendanceLists and the four count fields. It then calls setPieChart, which rebuilds the chart
 * from those counts. The month field is shared state, so a reply for a month no longer selected is
 * ignored.
 */
package in.privimex.vbpsapp.parent_activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.AttendanceRecyclerAdapter;
import in.privimex.vbpsapp.adapter.CustomSpinnerAdapter;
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

public class AttendanceActivity extends AppCompatActivity {

    Spinner month_spinner;
    ArrayList<String> monthList;
    /**
     * currentMonth is the device clock's month as a zero-padded code from "01" to "12", and month
     * starts equal to it.
     */
    String monthFullName = "", currentMonth = "";
    /**
     * month holds the code of the latest month requested, and onResponse compares its own month
     * against it to drop late replies; str_spinner_month holds the trimmed label last chosen.
     */
    String month, str_spinner_month = "";

    ProgressBar progressBar;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<AttendanceList> attendanceLists;
    RecyclerView.LayoutManager layoutManager;

    TextView tv_date, tv_attendance;

    PieChart pieChart;
    ArrayList<Entry> entries;
    ArrayList<String> PieEntryLabels;

    PieDataSet pieDataSet;
    PieData pieData;

    /**
     * Day counts taken from the reply's chart object; onResponse writes them and
     * AddValuesToPIEENTRY reads them, so they must be set before setPieChart runs.
     */
    float present = 0, absent = 0, leave = 0, holiday = 0;
    /**
     * Zero-based spinner position of the current month, matching the order of monthList.
     */
    private int current_selected_spinner = 0;

    //Shared Pref
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    /**
     * The student session id and the school id are read from two different preference files, under
     * these keys.
     */
    private static final String STUDENT_SESSION_ID_SHARED_PREF = "StudentSessionId";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    //Attendance
    private static final String KEY_SCHOOL_ID = "school_id";
    /**
     * Form field names of the POST body built in getParams.
     */
    private static final String KEY_STUDENT_SESSION_ID = "student_session_id";
    private static final String KEY_ATTENDANCE_MONTH = "month";

    //Attendance Status
    private static final String KEY_ATTENDANCE_DATE = "attendance_date";
    /**
     * Field names read from each row of the attendance array.
     */
    private static final String KEY_ATTENDANCE_STATUS = "attendance_status";

    /**
     * Top-level arrays of the reply; both must be present or parsing stops.
     */
    private static final String KEY_ATTENDANCE_ARRAY = "erp_attendance_result";
    private static final String KEY_CHART_ARRAY = "erp_attendance_chart";
    /**
     * Keys of the first chart object; their values are read as strings and parsed to float.
     */
    private static final String KEY_ATTENDANCE_PRESENT = "present";
    private static final String KEY_ATTENDANCE_ABSENT = "absent";
    private static final String KEY_ATTENDANCE_LEAVE = "leave";
    private static final String KEY_ATTENDANCE_HOLIDAY = "holiday";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        Toolbar toolbar = findViewById(R.id.fees_tool_bar);
        month_spinner = toolbar.findViewById(R.id.sp_fees_month);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tv_date = findViewById(R.id.tv_date);
        tv_attendance = findViewById(R.id.tv_attendance);

        Date date = new Date();
        // Locale.US keeps the digits ASCII, so "MM" always yields the strings "01" to "12" that
        // the checks below and the server expect.
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat fullMonthNameFormat = new SimpleDateFormat("MMMM", Locale.US);
        currentMonth = format.format(date);
        month = currentMonth;
        monthFullName = fullMonthNameFormat.format(date);

        // Maps the month code to a zero-based spinner position, e.g. "03" gives 2, which is
        // "March" in monthList below; exactly one of the twelve checks can match.
        if (currentMonth.equals("01")) {
            current_selected_spinner = 0;
        }
        if (currentMonth.equals("02")) {
            current_selected_spinner = 1;
        }
        if (currentMonth.equals("03")) {
            current_selected_spinner = 2;
        }
        if (currentMonth.equals("04")) {
            current_selected_spinner = 3;
        }
        if (currentMonth.equals("05")) {
            current_selected_spinner = 4;
        }
        if (currentMonth.equals("06")) {
            current_selected_spinner = 5;
        }
        if (currentMonth.equals("07")) {
            current_selected_spinner = 6;
        }
        if (currentMonth.equals("08")) {
            current_selected_spinner = 7;
        }
        if (currentMonth.equals("09")) {
            current_selected_spinner = 8;
        }
        if (currentMonth.equals("10")) {
            current_selected_spinner = 9;
        }
        if (currentMonth.equals("11")) {
            current_selected_spinner = 10;
        }
        if (currentMonth.equals("12")) {
            current_selected_spinner = 11;
        }

        // Order must stay January to December, because the spinner position computed above and the
        // labels compared in onItemSelected both rely on it.
        monthList = new ArrayList<>();
        monthList.add("January");
        monthList.add("February");
        monthList.add("March");
        monthList.add("April");
        monthList.add("May");
        monthList.add("June");
        monthList.add("July");
        monthList.add("August");
        monthList.add("September");
        monthList.add("October");
        monthList.add("November");
        monthList.add("December");

        attendanceLists = new ArrayList<>();
        progressBar = findViewById(R.id.progressBar_attendance);
        pieChart = findViewById(R.id.chart_attendance);

        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, monthList);
        month_spinner.setAdapter(customSpinnerAdapter);
        // The listener is set after this call, but the spinner still reports its selection to the
        // listener once it is laid out, and that report triggers the first load.
        month_spinner.setSelection(current_selected_spinner);

        month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // The label is trimmed and compared ignoring case against the twelve names, so a
                // label matching none of them requests nothing.
                str_spinner_month = parentView.getItemAtPosition(position).toString().trim();

                // Each branch runs the same steps and differs only in the code, e.g. "August" sets
                // month to "08" before the request is sent.
                if (str_spinner_month.equalsIgnoreCase("January")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "01";
                    // The list is cleared before each request and again in onResponse, so one
                    // month's rows are never piled onto another's.
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("February")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "02";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("March")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "03";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("April")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "04";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("May")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "05";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("June")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "06";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("July")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "07";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("August")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "08";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("September")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "09";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("October")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "10";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("November")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "11";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("December")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "12";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month,str_spinner_month);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Initializing a RecyclerView
        recyclerView = findViewById(R.id.recyclerAttendance);
        // A LinearLayoutManager is responsible for measuring and positioning item views within a RecyclerView into a linear list.
        layoutManager = new LinearLayoutManager(AttendanceActivity.this);
        // The manager must be set before an adapter is attached in onResponse, or the list has
        // nothing to lay out its rows.
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);

    }

    /**
     * Posts the ids and str_month to the attendance endpoint. Volley runs the callbacks later, and
     * they fill the list and chart. pie_full_month is only passed through to the chart centre
     * text.
     */
    public void getAttendanceData(final String str_month,final String pie_full_month) {

        //Parent login shared preferences
        SharedPreferences parent_shared_pref = getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences school_shared_pref = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // If no login values are stored, the literal "Not Available" is sent as the id.
        final String school_id = school_shared_pref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        final String student_session_id = parent_shared_pref.getString(STUDENT_SESSION_ID_SHARED_PREF, "Not Available");

        //hide the list while the new month is loading
        recyclerView.setVisibility(View.GONE);

            // The request runs asynchronously, so this method returns before any data arrives; the
            // list stays hidden until a callback shows it again.
            StringRequest attendanceRequest = new StringRequest(Request.Method.POST, "https://erp.example/school_api/erp_attendance.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Drops stale replies: if March ("03") is requested and April is picked
                        // before it answers, month is "04", so the March reply returns here and
                        // the progress bar waits for April's reply.
                        if (!str_month.equals(month)) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // getJSONArray throws if either array is missing, jumping to the
                            // catch, so no rows or chart are drawn for that reply.
                            JSONArray attendanceArray = jsonObject.getJSONArray(KEY_ATTENDANCE_ARRAY);
                            JSONArray chartArray = jsonObject.getJSONArray(KEY_CHART_ARRAY);

                            // Only the first chart object is read; further elements are ignored.
                            JSONObject chartObject = chartArray.getJSONObject(0);
                            // A non-numeric count throws NumberFormatException into the catch,
                            // leaving the earlier fields updated and the later ones holding the
                            // previous month's values.
                            present = Float.parseFloat(chartObject.getString(KEY_ATTENDANCE_PRESENT));
                            absent = Float.parseFloat(chartObject.getString(KEY_ATTENDANCE_ABSENT));
                            leave = Float.parseFloat(chartObject.getString(KEY_ATTENDANCE_LEAVE));
                            holiday = Float.parseFloat(chartObject.getString(KEY_ATTENDANCE_HOLIDAY));

                            attendanceLists.clear();
                            for (int i = 0; i < attendanceArray.length(); i++) {

                                JSONObject attendanceObject = attendanceArray.getJSONObject(i);

                                AttendanceList attendanceList = new AttendanceList(

                                        attendanceObject.getString(KEY_ATTENDANCE_DATE),
                                        attendanceObject.getString(KEY_ATTENDANCE_STATUS)

                                );
                                // Rows are added in the server's order; getString throws on a row
                                // missing either field, stopping the loop and leaving the rows
                                // added so far.
                                attendanceLists.add(attendanceList);
                            }

                            // A new adapter is built over the same list object on each reply
                            // rather than notifying the old one.
                            adapter = new AttendanceRecyclerAdapter(getApplicationContext(), attendanceLists);
                            recyclerView.setAdapter(adapter);
                            // Runs only after all four counts and every row have parsed, so the
                            // chart is never redrawn from a reply that failed partway.
                            setPieChart(pie_full_month);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Sits outside the try, so the progress bar is hidden and the list shown
                        // whether parsing succeeded or not.
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // An empty list covers both a reply with no rows and a parse failure
                        // before any row was added; both show the same toast.
                        if (attendanceLists.isEmpty()) {
                            Toast.makeText(AttendanceActivity.this, R.string.no_record_found, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error reporting is left to the shared request singleton; this screen only
                // restores its views.
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);

                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                // Volley calls getParams when it builds the body, and str_month is the value
                // captured when the request was created, not the current month field.
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, school_id);
                params.put(KEY_STUDENT_SESSION_ID, student_session_id);
                params.put(KEY_ATTENDANCE_MONTH, str_month);
                return params;
            }
        };
            // A 60000 ms timeout with zero retries means the POST is sent only once; with no
            // retries the backoff multiplier never applies.
            attendanceRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Volley delivers both callbacks on the main thread, which is why they can touch views
            // directly.
            StringRequestSingleton.getInstance(this).addToRequestQue(attendanceRequest);
    }

    /**
     * Rebuilds the chart data from the current count fields and restyles the chart on every call.
     */
    public void setPieChart(String pie_full_month) {

        pieChart.setHoleColor(Color.parseColor("#5D6D7E"));
        pieChart.setDescription("");
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setCenterTextSize(14);
        pieChart.setDrawSliceText(false);
        pieChart.setCenterText(pie_full_month);

        // Fresh lists on each call keep entries from earlier months from piling up in the chart.
        entries = new ArrayList<>();
        PieEntryLabels = new ArrayList<String>();

        Legend legend = pieChart.getLegend();
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(12);

        // Values and labels must be added in the same order, since they are matched by position.
        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();

        // The empty label leaves the data set unnamed.
        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(PieEntryLabels, pieDataSet);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTextSize(14);

        // Colours pair with entries by position: index 0 present, 1 absent, 2 leave and 3 holiday,
        // as marked.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#0FC825"));//p
        colors.add(Color.parseColor("#EC0C21"));//a
        colors.add(Color.parseColor("#13B1BE"));//l
        colors.add(Color.parseColor("#F4690F"));//h
        pieDataSet.setColors(colors);

        pieChart.setData(pieData);
        // The slices animate in over 2000 ms each time a month loads.
        pieChart.animateY(2000);

    }

    /**
     * The second argument is the x-index that pairs each value with the label at the same
     * position. For example, counts of 20, 2, 1 and 5 total 28, so the present slice takes 20/28,
     * about 71% of the circle.
     */
    public void AddValuesToPIEENTRY() {
        entries.add(new BarEntry(present, 0));
        entries.add(new BarEntry(absent, 1));
        entries.add(new BarEntry(leave, 2));
        entries.add(new BarEntry(holiday, 3));
    }

    /**
     * Positions 0 to 3 must match the entry indices and colour order above.
     */
    public void AddValuesToPieEntryLabels() {
        PieEntryLabels.add("Present");
        PieEntryLabels.add("Absent");
        PieEntryLabels.add("Leave");
        PieEntryLabels.add("Holidays");

    }
}
