/*
 * Shows a teacher's attendance for one month. A spinner in the toolbar picks the month, and a POST
 * request fetches that month's daily rows and four summary counts. The results fill a RecyclerView
 * and a four-slice pie chart. onCreate sets the spinner to the current month. Each selection
 * clears the shared row list, stores the two-digit month in the month field and calls
 * getAttendanceData. The response handler drops any reply whose month no longer matches that field
 * and stores the counts in the present, absent, half_day and holiday fields, which setPieChart
 * then reads, so parsing must finish before the chart is built.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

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

public class TeacherAttendanceViewActivity extends AppCompatActivity {
    /**
     * The first four constants name the preference files and keys that hold the stored school and
     * teacher ids read by getAttendanceData.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";
    private static final String TEACHER_ID_SHARED_PREF = "teacherId";
    /**
     * Form parameter names sent in the request body by getParams.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_TEACHER_ID = "teacher_id";
    private static final String KEY_ATTENDANCE_MONTH = "month";
    /**
     * JSON keys read from the response: a row array of date and status objects, and a chart array
     * whose first object holds the four counts as strings.
     */
    private static final String KEY_ATTENDANCE_ARRAY = "erp_attendance_result";
    private static final String KEY_ATTENDANCE_DATE = "attendance_date";
    private static final String KEY_ATTENDANCE_STATUS = "attendance_status";
    private static final String KEY_CHART_ARRAY = "erp_attendance_chart";
    private static final String KEY_ATTENDANCE_PRESENT = "present";
    private static final String KEY_ATTENDANCE_ABSENT = "absent";
    private static final String KEY_ATTENDANCE_HOLIDAY = "holiday";
    private static final String KEY_ATTENDANCE_HALF_DAY = "half_day";
    TextView tv_date, tv_attendance;
    PieChart pieChart;
    PieData pieData;
    PieDataSet pieDataSet;
    ArrayList<String> PieEntryLabels;
    ArrayList<Entry> entries ;
    ArrayList<String> monthList;
    Spinner month_spinner;
    ProgressBar progressBar;
    String monthFullName = "", currentMonth = "", str_spinner_month = "";
    /**
     * Two-digit month of the latest selection, "01" to "12"; onResponse compares it with the month
     * a reply was requested for, to drop replies for an earlier selection.
     */
    String month = "";
    /**
     * Counts from the latest accepted response; they are assigned before setPieChart runs and read
     * by AddValuesToPIEENTRY.
     */
    float present = 0.0f, absent = 0.0f, half_day = 0.0f, holiday = 0.0f;
    /**
     * Zero-based spinner position, equal to the month number minus one.
     */
    private int current_selected_spinner = 0;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Rows shown in the list; cleared on each selection and again just before a response refills
     * it.
     */
    private List<AttendanceList> attendanceLists;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance_view);
        Toolbar toolbar = findViewById(R.id.fees_tool_bar);
        month_spinner = toolbar.findViewById(R.id.sp_fees_month);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        tv_date = findViewById(R.id.tv_date_teacher);
        tv_attendance = findViewById(R.id.tv_attendance_teacher);


        // Locale.US keeps the digits ASCII and the month names English, so they match the "01" to
        // "12" strings and the monthList entries compared later.
        Date c = new Date();
        SimpleDateFormat month_num = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat month_full = new SimpleDateFormat("MMMM", Locale.US);
        currentMonth = month_num.format(c);
        month = currentMonth;
        monthFullName = month_full.format(c);

        // Maps the month number to its spinner position, e.g. "03" gives 2, which is "March" in
        // monthList below; "MM" output is one of these twelve strings, so exactly one branch
        // matches.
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

        // The order must match the positions chosen above: position n holds month n + 1.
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
        progressBar = findViewById(R.id.progressBar_attendance_teacher_view);
        pieChart = (PieChart) findViewById(R.id.chart_attendance_teacher);

        CustomSpinnerAdapter monthSpinnerAdapter = new CustomSpinnerAdapter(this,monthList);
        month_spinner.setAdapter(monthSpinnerAdapter);
        // The selection is set before the listener is attached, and onCreate starts no fetch
        // itself; loading begins when the listener reports a selection.
        month_spinner.setSelection(current_selected_spinner);

        month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch maps the name back to its number, e.g. "July" gives "07", sets the
                // chart's centre text at once, clears the rows and shows the progress bar before
                // requesting. The month field is set before the call so that a reply still in
                // flight for an earlier month fails the check in onResponse.
                str_spinner_month = parent.getItemAtPosition(position).toString().trim();
                if (str_spinner_month.equalsIgnoreCase("January")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "01";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("February")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "02";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("March")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "03";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("April")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "04";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("May")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "05";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("June")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "06";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("July")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "07";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("August")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "08";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("September")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "09";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("October")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "10";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("November")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "11";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
                if (str_spinner_month.equalsIgnoreCase("December")) {
                    pieChart.setCenterText(str_spinner_month);
                    month = "12";
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, str_spinner_month);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // No adapter is attached here; one is created from each accepted response in
        // getAttendanceData.
        recyclerView = findViewById(R.id.recyclerAttendanceTeacherView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Reads the stored school and teacher ids; a missing id falls back to "Not Available", and
     * that text is sent as the parameter value. str_month is the month this request is for and is
     * compared with the month field when the reply arrives.
     */
    public void getAttendanceData(final String str_month, final String pie_full_month) {
        SharedPreferences schoolPref = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        final String school_id = schoolPref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
        SharedPreferences teacherPref = getSharedPreferences(TEACHER_SHARED_PREF_NAME, MODE_PRIVATE);
        final String teacher_id = teacherPref.getString(TEACHER_ID_SHARED_PREF, "Not Available");
        // Refreshes the list the caller just cleared, so the old month's rows vanish while
        // loading; before the first response there is no adapter and this is skipped.
        if (adapter != null) adapter.notifyDataSetChanged();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp-portal.example/api/erp_teacher_attendance.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A stale reply returns here without touching the list, chart or progress
                        // bar; the reply for the current month hides the bar.
                        if (!str_month.equals(month)) return;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray attendanceArray = jsonObject.getJSONArray(KEY_ATTENDANCE_ARRAY);
                            JSONArray chartArray = jsonObject.getJSONArray(KEY_CHART_ARRAY);

                            // Only the first chart object is read; a missing key or a count that
                            // is not a number throws and lands in the catch below.
                            JSONObject attendance_object = chartArray.getJSONObject(0);
                            present = Float.parseFloat(attendance_object.getString(KEY_ATTENDANCE_PRESENT));
                            absent = Float.parseFloat(attendance_object.getString(KEY_ATTENDANCE_ABSENT));
                            half_day = Float.parseFloat(attendance_object.getString(KEY_ATTENDANCE_HALF_DAY));
                            holiday = Float.parseFloat(attendance_object.getString(KEY_ATTENDANCE_HOLIDAY));

                            // Rows are appended to the shared attendanceLists. A response for a
                            // month other than the one now selected is ignored, and the list is
                            // cleared here first, so only one response's rows are shown.
                            attendanceLists.clear();
                            for (int i = 0; i < attendanceArray.length(); i++) {
                                JSONObject datum = attendanceArray.getJSONObject(i);
                                AttendanceList attendanceList = new AttendanceList(datum.getString(KEY_ATTENDANCE_DATE), datum.getString(KEY_ATTENDANCE_STATUS));
                                attendanceLists.add(attendanceList);
                            }
                            // A new adapter is built for every accepted response over the same
                            // attendanceLists object.
                            adapter = new AttendanceRecyclerAdapter(getApplicationContext(), attendanceLists);
                            recyclerView.setAdapter(adapter);
                            // Runs after the four count fields were assigned above, since the
                            // chart reads them.
                            setPieChart(pie_full_month);

                        } catch (Exception e) {
                            // Any JSON or number error skips the rest of the try: rows added
                            // before the failure stay in attendanceLists, and the chart is not
                            // redrawn.
                            e.printStackTrace();
                        }
                        // Runs whether parsing succeeded or failed, so the spinner never stays
                        // visible after an accepted reply.
                        progressBar.setVisibility(View.GONE);
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is handed to the request singleton; the list and chart are left as
                // they were.
                StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The three fields sent as the POST form body.
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, school_id);
                params.put(KEY_TEACHER_ID, teacher_id);
                params.put(KEY_ATTENDANCE_MONTH, str_month);
                return params;
            }
        };
        // Sixty-second timeout, zero retries, so a POST that times out is never resent. On failure
        // the error listener only reports the error and hides the progress bar; the list stays
        // empty and the chart keeps whatever the previous month showed.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1));
        // The request is queued through the shared singleton, passing this activity as the
        // context.
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }

    /**
     * Styles the chart and rebuilds its data from the count fields, with centerText as the label
     * in the middle.
     */
    public void setPieChart(String centerText) {
        pieChart.setHoleColor(Color.parseColor("#5D6D7E"));
        pieChart.setDescription("");
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setCenterTextSize(14);
        pieChart.setDrawSliceText(false);
        pieChart.setCenterText(centerText);

        // Fresh lists on every call, so slices and labels from the previous month are not appended
        // to.
        entries = new ArrayList<>();
        PieEntryLabels = new ArrayList<>();

        Legend legend = pieChart.getLegend();
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(12f);

        // The lists must be created before these two calls, which add to them.
        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();

        pieDataSet = new PieDataSet(entries, "");
        // PieData pairs each entry with the label at the same index in PieEntryLabels.
        pieData = new PieData(PieEntryLabels, pieDataSet);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTextSize(14f);

        // Colours apply to the slices by position: present, absent, half days, holidays.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#0FC825"));
        colors.add(Color.parseColor("#EC0C21"));
        colors.add(Color.parseColor("#13B1BE"));
        colors.add(Color.parseColor("#F4690F"));


        pieDataSet.setColors(colors);
        pieChart.setData(pieData);
        // The two-second animation replays each time a month's data is shown.
        pieChart.animateY(2000);

    }

    /**
     * Adds the four counts with x indexes 0 to 3, matching the label and colour order. For
     * example, present 20, absent 2, half_day 1 and holiday 5 give four slices, with 20 labelled
     * "Present".
     */
    public void AddValuesToPIEENTRY() {
        entries.add(new BarEntry(present, 0));
        entries.add(new BarEntry(absent, 1));
        entries.add(new BarEntry(half_day, 2));
        entries.add(new BarEntry(holiday, 3));
    }

    /**
     * Label order must stay in step with the entry indexes in AddValuesToPIEENTRY.
     */
    public void AddValuesToPieEntryLabels() {
        PieEntryLabels.add("Present");
        PieEntryLabels.add("Absent");
        PieEntryLabels.add("Half Days");
        PieEntryLabels.add("Holidays");
    }
}
