/*
 * Lets an admin pick a class, section and student from three spinners, then opens the monthly
 * attendance screen for that student. The class and section lists are each loaded by one POST
 * request when the view is created. Every class or section selection clears the student list and
 * requests it again using the current pair of ids. Ids are looked up by spinner position in the
 * JSON arrays kept from the last responses, so the label lists and those arrays must stay in the
 * same order. The continue button passes the four selected strings on, and the back key finishes
 * the host activity.
 */
package in.privimex.vbpsapp.admin_fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAttendanceMonthFragment extends Fragment {
    Spinner sp_class, sp_section, sp_student;
    /**
     * Display labels for each spinner. Each index matches the same index in the JSON array of the
     * same name, which is what lets the getXId methods map a spinner position back to an id.
     */
    private ArrayList<String> array_class, array_section, array_student;
    /**
     * Set only when a response parses. Until then they are null, and the getXId methods catch the
     * resulting exception and return "".
     */
    private JSONArray jsonArray_class, jsonArray_section, jsonArray_student;
    Button btn_continue;
    /**
     * The current selections. They start as "" and the continue button sends whatever they hold,
     * including "" when a spinner never fired a selection.
     */
    String str_class_id = "", str_section_id = "", str_student_id = "", str_student_name = "";

    //getClassData
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    /**
     * Preference key for the school id. When it is absent, the literal "Not Available" is sent as
     * school_id.
     */
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CLASS_NAME = "class_name";
    //getSectionData
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SECTION_NAME = "section_name";
    //getStudentData
    private static final String JSON_STUDENT_ARRAY = "student_array";
    /**
     * Name of the POST parameter. SCHOOL_SESSION_SHARED_PREF below is the preference key its value
     * is read from.
     */
    private static final String KEY_SCHOOL_SESSION = "school_session";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";
    private static final String KEY_STUDENT_ID = "student_id";
    private static final String KEY_STUDENT_NAME = "student_name";
    /**
     * Read with get() rather than getString(), so a numeric or string roll value both work when
     * the label is built.
     */
    private static final String KEY_STUDENT_ROLL = "student_roll";

    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public AdminAttendanceMonthFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_admin_attendance_month, container, false);


        //Set title in Action Bar
        if (getActivity() != null) {
            getActivity().setTitle("Attendance by Month");
        }
        //UI Initialize
        array_class = new ArrayList<>();
        array_section = new ArrayList<>();
        array_student = new ArrayList<>();
        sp_class = view.findViewById(R.id.sp_admin_attendance_by_month_class);
        sp_section = view.findViewById(R.id.sp_admin_attendance_by_month_section);
        sp_student = view.findViewById(R.id.sp_admin_attendance_by_month_student);
        btn_continue = view.findViewById(R.id.btn_admin_attendance_by_month);

        //Get class and section lists from API
        getClassData();
        getSectionData();
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 fires as soon as the adapter is set, so the class id is filled
                // without user action once classes load.
                str_class_id = getClassId(position);
                // Emptied at once so the old students are not listed while the new request is
                // pending. The response callback clears the list again before filling it.
                array_student.clear();
                // Each selection sends its own request. If several are pending, whichever response
                // arrives last decides the student list and jsonArray_student.
                getStudentData(str_class_id, str_section_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same flow as the class spinner, using the current class id.
                str_section_id = getSectionId(position);
                array_student.clear();
                getStudentData(str_class_id, str_section_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_student.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The label is the "roll-name" text built in getStudentData, so a roll of 12 and a
                // name of "A" give "12-A", not the bare name.
                str_student_name = adapterView.getItemAtPosition(position).toString().trim();
                // Valid only while jsonArray_student is the array that built the current adapter.
                str_student_id = getStudentId(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No selection is checked here. Empty ids or name are passed straight to the next
                // fragment.
                Utils.switchFragmentWithAnimation(R.id.admin_attendance_student_month_container, new AdminAttendanceMonthShowFragment(str_class_id, str_section_id, str_student_id, str_student_name), getActivity(), "AdminAttendanceMonthShowFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });


        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The activity is finished only on key release.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                }
                // Returning true for both down and up of the back key consumes it, so the default
                // back handling never runs while this view has focus.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }


    /**
     * Loads class names into sp_class with one POST carrying school_id. It appends to array_class
     * and sets jsonArray_class for getClassId. Nothing is sent when the fragment is detached.
     */
    public void getClassData() {
        if (getActivity() != null) {
            final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");


            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-erp.example/api/erp_class.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Throws when the key is missing, which skips the adapter setup. The
                        // empty-list check below still runs.
                        jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);
                        //Populate spinner from array
                        for (int i = 0; i < jsonArray_class.length(); i++) {
                            JSONObject class_object = jsonArray_class.getJSONObject(i);
                            // Appends to the existing list and never clears it, so the labels stay
                            // aligned with jsonArray_class only when the list starts empty.
                            array_class.add(class_object.getString(KEY_CLASS_NAME));

                        }
                        //Set list in spinner
                        sp_class.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //Special case: When array list is empty
                    if (array_class.isEmpty()) {
                        sp_class.setClickable(false);
                    } else {
                        sp_class.setClickable(true);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error text comes from the shared request singleton.
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    //Special case: When array list is empty
                    if (getActivity() != null) {
                        // Binds the list, likely empty, so the spinner still has an adapter after
                        // a failed request.
                        sp_class.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class));
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };
            //Set request in queue
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }

    }

    /**
     * Maps a spinner position to class_id. It returns "" when no class response has parsed yet or
     * the position is out of range.
     */
    public String getClassId(int position) {
        String str_class_id = "";
        try {
            JSONObject class_object = jsonArray_class.getJSONObject(position);
            str_class_id = class_object.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_class_id;

    }

    /**
     * Same pattern as getClassData, for sections: one POST with school_id fills array_section and
     * jsonArray_section.
     */
    public void getSectionData() {
        if (getActivity() != null) {
            final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");


            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-erp.example/api/erp_section.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);
                        //Populate spinner from array
                        for (int i = 0; i < jsonArray_section.length(); i++) {
                            JSONObject section_object = jsonArray_section.getJSONObject(i);
                            array_section.add(section_object.getString(KEY_SECTION_NAME));

                        }
                        //Set list in spinner
                        sp_section.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_section));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //Special case: When array list is empty
                    if (array_section.isEmpty()) {
                        sp_section.setClickable(false);
                    } else {
                        sp_section.setClickable(true);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Returns early when detached. Otherwise the singleton lookup and adapter
                    // creation would get a null context.
                    if (getContext() == null) {
                        return;
                    }
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    //Special case: When array list is empty
                    sp_section.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_section));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };
            //Set request in queue
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }

    }

    /**
     * Returns "" on a null array or a bad position, the same as getClassId.
     */
    public String getSectionId(int position) {
        String str_section_id = "";
        try {
            JSONObject section_object = jsonArray_section.getJSONObject(position);
            str_section_id = section_object.getString(KEY_SECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_section_id;
    }

    /**
     * The parameters shadow the fields of the same names. Their values are captured when the
     * request is built, not when it is sent.
     */
    public void getStudentData(final String str_class_id, final String str_section_id) {
        if (getActivity() != null) {
            final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            // The session value comes from the same preference file as the school id.
            final String str_school_session = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");


            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-erp.example/api/erp_student.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonArray_student = jsonObject.getJSONArray(JSON_STUDENT_ARRAY);
                        // Clearing here as well keeps the list to this response's students, so no
                        // duplicates appear if the selection listener's clear ran earlier.
                        array_student.clear();
                        //Populate spinner from array
                        for (int i = 0; i < jsonArray_student.length(); i++) {
                            // Labels are added in array order, which keeps the spinner positions
                            // aligned with jsonArray_student for getStudentId.
                            JSONObject student_object = jsonArray_student.getJSONObject(i);
                            //Show both roll no. and name in single item
                            array_student.add(student_object.get(KEY_STUDENT_ROLL) + "-" + student_object.getString(KEY_STUDENT_NAME));

                        }
                        //Set list in spinner
                        sp_student.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_student));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //Special case: When array list is empty
                    if (array_student.isEmpty()) {
                        sp_student.setClickable(false);
                    } else {
                        sp_student.setClickable(true);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getContext() == null) {
                        return;
                    }
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    //Special case: When array list is empty
                    sp_student.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_student));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // class_id and section_id may be "" when the other spinner has not loaded yet.
                    Map<String, String> params = new HashMap<>();

                    params.put(KEY_SCHOOL_ID, str_school_id);
                    params.put(KEY_CLASS_ID, str_class_id);
                    params.put(KEY_SECTION_ID, str_section_id);
                    params.put(KEY_SCHOOL_SESSION, str_school_session);
                    return params;
                }
            };
            //Set request in queue
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }

    }

    /**
     * Maps a student spinner position to student_id. It returns "" when no student response has
     * parsed or the position is out of range.
     */
    public String getStudentId(int position) {
        String str_student_id = "";
        try {
            JSONObject student_object = jsonArray_student.getJSONObject(position);
            str_student_id = student_object.getString(KEY_STUDENT_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_student_id;
    }


}
