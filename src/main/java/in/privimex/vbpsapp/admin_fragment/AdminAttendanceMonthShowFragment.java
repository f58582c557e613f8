/*
 * Shows one student's attendance for a chosen month as a list of dated statuses and a pie chart of
 * present, absent, leave and holiday counts. onCreateView reads the student's ids from the
 * arguments, works out today's month and wires the month spinner. Each spinner selection clears
 * the list and calls getAttendanceData, which posts the school, session, class, section, student
 * and two-digit month to the server. The response handler fills attendanceLists and the four count
 * fields, sets a new recycler adapter, and then calls setPieChart, which reads those counts
 * through AddValuesToPIEENTRY, so the chart must be built after the counts are parsed. Pressing
 * back swaps the container back to the month fragment.
 */
package in.privimex.vbpsapp.admin_fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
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

public class AdminAttendanceMonthShowFragment extends Fragment {

    /**
     * Names of the two arrays in the server's JSON reply: one row per day for the list, and a
     * chart array whose first object holds the totals.
     */
    private static final String KEY_ATTENDANCE_ARRAY = "erp_attendance_result";
    private static final String KEY_CHART_ARRAY = "erp_attendance_chart";
    /**
     * Field names read from each row (status) and from the first chart object (the four totals,
     * sent as strings).
     */
    private static final String KEY_ATTENDANCE_STATUS = "attendance_status";
    private static final String KEY_ATTENDANCE_PRESENT = "present";
    private static final String KEY_ATTENDANCE_ABSENT = "absent";
    private static final String KEY_ATTENDANCE_LEAVE = "leave";
    private static final String KEY_ATTENDANCE_HOLIDAY = "holiday";

    /**
     * The date is read from each row; "month" is the POST parameter that carries the two-digit
     * month code.
     */
    private static final String KEY_ATTENDANCE_DATE = "attendance_date";
    private static final String KEY_ATTENDANCE_MONTH = "month";

    /**
     * POST parameter names; the class, section and student keys double as keys in the fragment's
     * argument bundle.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "student_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SCHOOL_SESSION = "school_session";

    /**
     * SharedPreferences file and keys for the logged-in school; a missing value is read as "Not
     * Available" and is still sent to the server.
     */
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF= "schoolSession";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    TextView tv_date,tv_attendance;
    PieChart pieChart;
    ProgressBar progressBar;
    Spinner month_spinner;

    /**
     * Chart model objects, rebuilt from scratch on every setPieChart call.
     */
    ArrayList<Entry> entries ;
    ArrayList<String> PieEntryLabels ;
    PieDataSet pieDataSet ;
    PieData pieData ;

    /**
     * month holds the "MM" code last requested; monthFullName is today's English month name, used
     * as the chart centre for the "Change Month" row; str_spinner_month is the trimmed text of the
     * last selected item.
     */
    String monthFullName = "", str_spinner_month ="", month = "";
    /**
     * Totals parsed from the reply's chart object and read by AddValuesToPIEENTRY; they keep their
     * last values until a reply parses again.
     */
    float present = 0, absent = 0, leave = 0, holiday = 0;

    /**
     * Index 0 is a prompt row and index i (1 to 12) is month i, so index 3, "March", leads to the
     * code "03".
     */
    String[] str_month = {"Change Month", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * The class, section and student ids are sent with every request; currentMonth is today's
     * month as "MM".
     */
    String str_class_id = "", currentMonth ="", str_section_id = "", str_student_id = "", str_student_name  = "";

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<AttendanceList> attendanceLists;

    /**
     * The system calls this constructor when it recreates the fragment; the ids then come from the
     * arguments in onCreateView.
     */
    public AdminAttendanceMonthShowFragment(){};

    /**
     * The class, section and student ids arrive through this constructor and are also kept in the
     * arguments, so an instance rebuilt by the system through the no-argument constructor gets
     * them back.
     */
    @SuppressLint("ValidFragment")
    public AdminAttendanceMonthShowFragment(String class_id, String section_id, String student_id, String student_name){
        this.str_class_id = class_id;
        this.str_section_id = section_id;
        this.str_student_id = student_id;
        this.str_student_name= student_name;
        Bundle args = new Bundle();
        args.putString(KEY_CLASS_ID, class_id);
        args.putString(KEY_SECTION_ID, section_id);
        args.putString(KEY_STUDENT_ID, student_id);
        args.putString("student_name", student_name);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_attendance_month_show, container, false);
        // A fragment that the system rebuilds gets its student back from the arguments.
        if (getArguments() != null) {
            str_class_id = getArguments().getString(KEY_CLASS_ID, "");
            str_section_id = getArguments().getString(KEY_SECTION_ID, "");
            str_student_id = getArguments().getString(KEY_STUDENT_ID, "");
            str_student_name = getArguments().getString("student_name", "");
        }

        if(getActivity() !=null) getActivity().setTitle(str_student_name);

        // Today's month in two forms, with Locale.US so the name is English and the digits are
        // ASCII; in March this gives "03" and "March".
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat df2 = new SimpleDateFormat("MMMM", Locale.US);

        currentMonth = df.format(date);
        // month starts as today's month, so the "Change Month" row requests the current month
        // until another month is chosen.
        month = currentMonth;
        monthFullName = df2.format(date);

        attendanceLists = new ArrayList<>();

        progressBar = view.findViewById(R.id.progressBar_attendance_admin);
        pieChart = view.findViewById(R.id.chart_admin_attendance);
        month_spinner = view.findViewById(R.id.month_admin_spinner);

        // The adapter is built on getActivity(), so onCreateView expects the fragment to be
        // attached.
        ArrayAdapter<String> monthspinnerAapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                str_month);
        month_spinner.setAdapter(monthspinnerAapter);

        tv_date = view.findViewById(R.id.tv_admin_date);
        tv_attendance = view.findViewById(R.id.tv_admin_attendance);

        recyclerView = view.findViewById(R.id.recyclerAdminAttendanceByMonth);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on how many rows it holds.
        recyclerView.setHasFixedSize(true);

        month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The spinner starts on position 0, so the "Change Month" branch produces the
                // first load for the current month.
                str_spinner_month = adapterView.getItemAtPosition(i).toString().trim();

                // This row sets no centre text itself; setPieChart puts monthFullName there once
                // the reply arrives, and the request uses whatever month currently holds.
                if (str_spinner_month.equalsIgnoreCase("Change Month")) {
                    // Each branch clears the list before requesting, and onResponse clears it again
                    // before adding rows, so rows from the previous month don't stay in the list.
                    attendanceLists.clear();
                    progressBar.setVisibility(View.VISIBLE);
                    getAttendanceData(month, monthFullName);
                }
                // Each month branch maps the name to its two-digit code, shows the name in the
                // chart centre at once, and stores the code in month so that a later "Change
                // Month" reloads it; for example, "October" sends "10". The checks ignore case,
                // and each item text matches exactly one branch.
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
                    getAttendanceData(month,str_spinner_month);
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

            @Override public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        // The root view must be focusable and focused to receive the key events handled by the
        // OnKeyListener below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Acting only on ACTION_UP means one press switches the screen once, even though
                // both the down and up events of back are consumed.
                if( (event.getAction() == KeyEvent.ACTION_UP) && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // Puts the month fragment back in the container, sliding to the right.
                    Utils.switchContent(R.id.admin_attendance_student_month_container, "AdminAttendanceMonthFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                }
                // Only back is consumed; other keys go on as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        } );

        return view;
    }
    /**
     * Does nothing when the fragment has no activity. The caller has already cleared the list and
     * shown the progress bar; this method hides the list until the reply arrives.
     */
    public void getAttendanceData(final String month, final String pieMonth){
        if(getActivity() !=null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Activity.MODE_PRIVATE);

            // Read once per call and captured for getParams, so a preference change applies only
            // to later requests.
            final String school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            final String school_session_id = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");
            final String url_attendance = "https://softdemo.online/vbpsc_api/erp_admin_stu_attendance_by_month.php";

            // The list stays hidden until either the success handler or the error handler shows it
            // again.
            recyclerView.setVisibility(View.GONE);

            // Volley calls getParams when it sends the request; there, month refers to this
            // method's parameter, not to the field.
            StringRequest stringRequest = new StringRequest(StringRequest.Method.POST, url_attendance,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The reply can arrive after the fragment is detached; in that case no
                            // view or toast is touched.
                            if (getContext() == null) {
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                // A missing array makes getJSONArray throw, which jumps to the
                                // catch below, leaving the list empty and the chart unchanged.
                                JSONArray jsonArray = jsonObject.getJSONArray(KEY_ATTENDANCE_ARRAY);

                                JSONArray jsonChartArray = jsonObject.getJSONArray(KEY_CHART_ARRAY);

                                // Only the first chart object is read. Each total is a string
                                // parsed as a float, so "18" gives 18.0f; a non-numeric value
                                // throws and is caught below.
                                JSONObject jsonChartObject = jsonChartArray.getJSONObject(0);

                                present = Float.parseFloat(jsonChartObject.getString(KEY_ATTENDANCE_PRESENT));
                                absent = Float.parseFloat(jsonChartObject.getString(KEY_ATTENDANCE_ABSENT));
                                leave = Float.parseFloat(jsonChartObject.getString(KEY_ATTENDANCE_LEAVE));
                                holiday = Float.parseFloat(jsonChartObject.getString(KEY_ATTENDANCE_HOLIDAY));

                                // Cleared again here, so a second reply arriving for the same list
                                // does not add its rows twice.
                                attendanceLists.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jObject = jsonArray.getJSONObject(i);

                                    AttendanceList attendanceList = new AttendanceList(jObject.getString(KEY_ATTENDANCE_DATE),
                                            jObject.getString(KEY_ATTENDANCE_STATUS));

                                    attendanceLists.add(attendanceList);
                                }

                                // A new adapter over the shared list is created for each reply.
                                adapter = new AttendanceRecyclerAdapter(getContext(), attendanceLists);
                                recyclerView.setAdapter(adapter);
                                // Runs only after all four totals and the rows have parsed without
                                // error.
                                setPieChart(pieMonth);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs whether or not parsing succeeded, so the progress bar is always
                            // hidden and the list shown again.
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // An empty list, including after a parse failure, is reported as no
                            // records.
                            if(attendanceLists.isEmpty()){
                                Toast.makeText(getContext(), R.string.no_record_found, Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // The singleton reports the error; the views are then restored in the
                            // same way as after a reply.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility((View.VISIBLE));
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, school_id);
                    params.put(KEY_CLASS_ID, str_class_id);
                    params.put(KEY_SECTION_ID, str_section_id);
                    params.put(KEY_STUDENT_ID, str_student_id);
                    params.put(KEY_SCHOOL_SESSION,school_session_id);
                    params.put(KEY_ATTENDANCE_MONTH,month);
                    return params;
                }
            };
            // 60-second timeout with zero retries, so a slow server produces a single error after
            // a minute instead of repeated posts.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,0,1.0f));
            // The request joins the app-wide queue held by the singleton.
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }
    /**
     * Builds the chart from the present, absent, leave and holiday fields, so it must run after
     * they are parsed. It replaces the chart's data each time instead of adding to it.
     */
    public void setPieChart(String pieMonth){
        pieChart.setHoleColor(Color.parseColor("#5D6D7E"));
        // Slice text is turned off, so the legend carries the category names and the slices show
        // only their values.
        pieChart.setDescription("");
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setCenterTextSize(14f);
        pieChart.setDrawSliceText(false);

        pieChart.setCenterText(pieMonth);

        entries = new ArrayList<>();

        PieEntryLabels = new ArrayList<String>();

        Legend l = pieChart.getLegend();
        l.setTextColor(Color.WHITE);
        l.setTextSize(12);

        // The entry list and label list are both filled in the order present, absent, leave,
        // holiday, so entry i, label i and colour i describe the same category.
        AddValuesToPIEENTRY();

        AddValuesToPieEntryLabels();

        // The empty label keeps a data-set name out of the legend, which then lists only the four
        // categories.
        pieDataSet = new PieDataSet(entries, "");

        pieData = new PieData(PieEntryLabels, pieDataSet);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTextSize(14f);
        // Four colours, assigned by index to present, absent, leave and holiday in that order.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#0FC825"));
        colors.add(Color.parseColor("#EC0C21"));
        colors.add(Color.parseColor("#13B1BE"));
        colors.add(Color.parseColor("#F4690F"));
        pieDataSet.setColors(colors);

        pieChart.setData(pieData);

        // Animates the slices along the Y axis over 2000 ms.
        pieChart.animateY(2000);
    }
    /**
     * Adds the four totals at x-indices 0 to 3. The entries are BarEntry objects, which the list
     * accepts as Entry; with present 18, absent 2, leave 1 and holiday 4, the slices span 18, 2, 1
     * and 4 parts of 25.
     */
    public void AddValuesToPIEENTRY(){

        entries.add(new BarEntry(present, 0));
        entries.add(new BarEntry(absent, 1));
        entries.add(new BarEntry(leave, 2));
        entries.add(new BarEntry(holiday, 3));
    }
    /**
     * The labels follow the same index order as the entries, which the legend relies on.
     */
    public void AddValuesToPieEntryLabels(){

        PieEntryLabels.add("Present");
        PieEntryLabels.add("Absent");
        PieEntryLabels.add("Leave");
        PieEntryLabels.add("Holidays");

    }
}
