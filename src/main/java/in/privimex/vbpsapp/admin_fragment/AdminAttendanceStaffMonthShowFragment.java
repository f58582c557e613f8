/*
 * Shows one staff member's attendance for a chosen month as a day-by-day list and as a pie chart
 * of totals. The month spinner drives everything: each pick sets a two-digit month code and calls
 * getAttendanceData. That method posts the school id from shared preferences along with the staff
 * type id, staff id and month. On reply it fills attendanceLists for the RecyclerView and stores
 * the present, absent, half-day and holiday totals in fields. setPieChart must run after those
 * fields are set, because AddValuesToPIEENTRY reads them to build the chart, and the hardware back
 * key leaves for the staff month fragment.
 */
package in.privimex.vbpsapp.admin_fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import in.privimex.vbpsapp.Utils;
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

public class AdminAttendanceStaffMonthShowFragment extends Fragment {

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STAFF_TYPE_ID = "staff_type_id";
    private static final String KEY_STAFF_ID = "staff_id";
    private static final String KEY_ATTENDANCE_ARRAY = "erp_attendance_result";
    private static final String KEY_ATTENDANCE_DATE = "attendance_date";
    private static final String KEY_ATTENDANCE_STATUS = "attendance_status";
    private static final String KEY_CHART_ARRAY = "erp_attendance_chart";
    private static final String KEY_ATTENDANCE_PRESENT = "present";
    private static final String KEY_ATTENDANCE_ABSENT = "absent";
    private static final String KEY_ATTENDANCE_HALF_DAY = "half_day";
    /**
     * Full English name of the current month, set in onCreateView and used as the chart's center
     * text for the first load.
     */
    String monthFullName = "";
    /**
     * Last spinner text, trimmed, which is compared case-insensitively against the month names.
     */
    String str_spinner_month = "";
    /**
     * Two-digit month code sent to the server, such as "03" for March; it starts as the current
     * month.
     */
    String month = "";
    /**
     * Totals parsed from the server's chart array and held until AddValuesToPIEENTRY reads them;
     * they stay zero until a response parses.
     */
    float present = 0, absent = 0, half_day = 0, holiday = 0;
    String currentMonth = "";
    private static final String KEY_ATTENDANCE_MONTH = "month";
    private static final String KEY_ATTENDANCE_HOLIDAY = "holiday";
    Spinner month_spinner;
    ProgressBar progressBar;
    PieChart pieChart;
    ArrayList<Entry> entries;
    PieDataSet pieDataSet;
    ArrayList<String> PieEntryLabels;
    PieData pieData;
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    TextView tv_date, tv_attendance;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<AttendanceList> attendanceLists;
    /**
     * Index 0 is a placeholder that reloads instead of picking a month, so indexes 1 to 12 line up
     * with month numbers.
     */
    String[] str_month = {"Change Month", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    String str_staff_id = "", str_staff_name = "", str_staff_type_id = "";

    /**
     * No-argument constructor for the framework. An instance it rebuilds gets the staff id, name
     * and type id back from the arguments.
     */
    public AdminAttendanceStaffMonthShowFragment() {

    }

    /**
     * Keeps the staff member in both the fields and the arguments bundle, so a copy the system
     * rebuilds through the no-argument constructor can read them back in onCreateView. The name
     * goes under a literal key because there is no constant for it.
     */
    public AdminAttendanceStaffMonthShowFragment(String staff_id, String staff_name, String staff_type_id) {
        str_staff_id = staff_id;
        str_staff_name = staff_name;
        str_staff_type_id = staff_type_id;
        Bundle args = new Bundle();
        args.putString(KEY_STAFF_ID, staff_id);
        args.putString("staff_name", staff_name);
        args.putString(KEY_STAFF_TYPE_ID, staff_type_id);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_attendance_staff_month_show, container, false);
        // A fragment that the system rebuilds gets its staff member back from the arguments.
        if (getArguments() != null) {
            str_staff_id = getArguments().getString(KEY_STAFF_ID, "");
            str_staff_name = getArguments().getString("staff_name", "");
            str_staff_type_id = getArguments().getString(KEY_STAFF_TYPE_ID, "");
        }

        // The title is the staff name, which is empty if no argument supplied it.
        if (getActivity() != null) {
            getActivity().setTitle(str_staff_name);
        }
        Date date = new Date();
        // Locale.US keeps the digits and the English month name independent of device language.
        // That way monthFullName matches the spinner's English names and the code matches the "01"
        // to "12" form the month branches send; in March, for example, these give "03" and
        // "March".
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MMMM", Locale.US);
        currentMonth = sdf.format(date);
        month = currentMonth;
        monthFullName = sdfMonth.format(date);
        // One list instance serves the whole view; responses clear and refill it rather than
        // replace it.
        attendanceLists = new ArrayList<>();

        progressBar = view.findViewById(R.id.progressBar_attendance_admin_staff);
        pieChart = view.findViewById(R.id.chart_admin_staff_attendance);
        month_spinner = view.findViewById(R.id.month_admin_spinner_staff);
        ArrayAdapter spinneradapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, str_month);
        month_spinner.setAdapter(spinneradapter);
        tv_date = view.findViewById(R.id.tv_admin_staff_date);
        tv_attendance = view.findViewById(R.id.tv_admin_staff_attendance);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerAdminStaffAttendanceByMonth);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                str_spinner_month = adapterView.getItemAtPosition(i).toString().trim();

                // The spinner reports position 0 once it is first laid out, so this branch also
                // performs the initial load. It requests whatever month holds: the current month
                // on first load, otherwise the last month picked.
                if (str_spinner_month.equalsIgnoreCase("Change Month")) {
                    // Each branch clears the list before requesting, and the response clears it
                    // again before adding rows, so switching months can't stack two months' days.
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, monthFullName);
                }
                // The branches aren't chained with else, but the names are distinct, so exactly
                // one matches any real month. Each sets the center text at once, writes the
                // two-digit code and loads; choosing "September", for example, sends month "09".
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Hardware back key returns to the staff month fragment
        view.setFocusableInTouchMode(true);
        // Key events go to the focused view, so the root must hold focus for the listener below to
        // see the back key.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP means one press switches once rather than twice. The
                // switch passes Utils.switchContent the container id, the target fragment name and
                // a slide-right animation.
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    Utils.switchContent(R.id.admin_attendance_staff_month_container, "AdminAttendanceStaffMonthFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);

                }
                // Both halves of back are consumed; other keys go on as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    /**
     * Loads one month for this staff member. Here str_month is the two-digit code and shadows the
     * field array of spinner names, and pie_full_month becomes the chart's center text. Nothing
     * happens without an activity, since shared preferences are read through it.
     */
    public void getAttendanceData(final String str_month, final String pie_full_month) {
        if (getActivity() != null) {
            // If no school id was saved, the literal "Not Available" is sent in its place.
            final String school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            // The list is hidden while the request runs, and both listeners show it again.
            recyclerView.setVisibility(View.GONE);
            final StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    "https://school.example/api/erp_admin_staff_attendance_by_month.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The fragment may be detached before the reply arrives; the adapter
                            // needs a context, so nothing is updated then.
                            if (getContext() == null) {
                                return;
                            }
                            // Parse the day list and the chart totals
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray array = jsonObject.getJSONArray(KEY_ATTENDANCE_ARRAY);
                                JSONArray array1 = jsonObject.getJSONArray(KEY_CHART_ARRAY);
                                // Only the first chart object is read. An empty chart array throws
                                // here, and the catch then skips the list, the adapter and the
                                // chart, leaving the chart as it was last drawn.
                                JSONObject jsonObject1 = array1.getJSONObject(0);

                                // Totals arrive as strings; a non-numeric one throws
                                // NumberFormatException into the same catch.
                                present = Float.parseFloat(jsonObject1.getString(KEY_ATTENDANCE_PRESENT));
                                absent = Float.parseFloat(jsonObject1.getString(KEY_ATTENDANCE_ABSENT));
                                half_day = Float.parseFloat(jsonObject1.getString(KEY_ATTENDANCE_HALF_DAY));
                                holiday = Float.parseFloat(jsonObject1.getString(KEY_ATTENDANCE_HOLIDAY));

                                // Cleared again here so that only this reply's days remain, even
                                // if rows were added since the request went out.
                                attendanceLists.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject o = array.getJSONObject(i);
                                    AttendanceList attendanceList = new AttendanceList(
                                            o.getString(KEY_ATTENDANCE_DATE),
                                            o.getString(KEY_ATTENDANCE_STATUS)
                                    );
                                    attendanceLists.add(attendanceList);
                                }
                                // A new adapter wraps the same list instance on every load.
                                adapter = new AttendanceRecyclerAdapter(getContext(), attendanceLists);
                                recyclerView.setAdapter(adapter);
                                // Runs only after the four totals above are set, since the chart
                                // is built from those fields.
                                setPieChart(pie_full_month);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Reached after both a successful parse and a parse failure.
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // After a parse failure the list was already emptied by the spinner
                            // handler, so this toast shows in that case too.
                            if (attendanceLists.isEmpty()) {
                                Toast.makeText(getContext(), R.string.no_record_found, Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The error is handed to StringRequestSingleton; the list and chart
                            // keep their earlier contents.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    // Form fields for the POST body; the month is the two-digit code, for example
                    // "01" for January.
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, school_id);
                    params.put(KEY_STAFF_TYPE_ID, str_staff_type_id);
                    params.put(KEY_STAFF_ID, str_staff_id);
                    params.put(KEY_ATTENDANCE_MONTH, str_month);
                    return params;
                }
            };
            // One attempt with a 60000 ms timeout and zero retries, so the backoff multiplier
            // never comes into play.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    /**
     * Rebuilds the chart from scratch on each load with fresh entry and label lists, so repeated
     * loads don't pile up slices.
     */
    public void setPieChart(String chartCenterText) {
        pieChart.setHoleColor(Color.parseColor("#5D6D7E"));
        pieChart.setDescription("");
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setCenterTextSize(14f);
        // Slice labels aren't drawn on the slices; the legend shows them instead.
        pieChart.setDrawSliceText(false);
        pieChart.setCenterText(chartCenterText);

        entries = new ArrayList<>();
        PieEntryLabels = new ArrayList<>();
        Legend legend = pieChart.getLegend();
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(12f);

        // Entries and labels are appended for indexes 0 to 3 in the same order, so the value,
        // label and color at each index belong together.
        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();
        pieDataSet = new PieDataSet(entries, "");

        // PieData takes the labels as x-values, and each entry's x-index picks its label.
        pieData = new PieData(PieEntryLabels, pieDataSet);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTextSize(14f);

        // Colors are applied by position, the first to Present and the last to Holidays.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#0FC825"));
        colors.add(Color.parseColor("#EC0C21"));
        colors.add(Color.parseColor("#13B1BE"));
        colors.add(Color.parseColor("#F4690F"));

        pieDataSet.setColors(colors);
        pieChart.setData(pieData);
        // Setting new data and then running the 2000 ms animation redraws the chart with the new
        // totals.
        pieChart.animateY(2000);
    }

    /**
     * Appends without clearing, so it must be called only on the fresh list made in setPieChart;
     * calling it twice would give eight slices. The second BarEntry argument is the x-index that
     * pairs each value with the label at that position; present 20, for example, gets index 0 and
     * the label Present.
     */
    public void AddValuesToPIEENTRY() {
        entries.add(new BarEntry(present, 0));
        entries.add(new BarEntry(absent, 1));
        entries.add(new BarEntry(half_day, 2));
        entries.add(new BarEntry(holiday, 3));
    }

    /**
     * Labels must stay in the same order as the indexes in AddValuesToPIEENTRY; like that method,
     * this appends without clearing.
     */
    public void AddValuesToPieEntryLabels() {
        PieEntryLabels.add("Present");
        PieEntryLabels.add("Absent");
        PieEntryLabels.add("Half Days");
        PieEntryLabels.add("Holidays");
    }
}
