/*
 * Lets an admin choose a staff type and then a staff member from two spinners, each filled by a
 * POST request, and then opens a monthly attendance view for that choice. getStaffType runs once
 * when the view is built and fills the type spinner. Choosing a type calls getStaffData for that
 * type, and its response fills the staff spinner. The JSONArray fields keep the last parsed
 * responses, so a spinner position is turned into an id by index through getStaffTypeId and
 * getStaffId. The three str_ fields hold the current selection for the continue button.
 */
package in.privimex.vbpsapp.admin_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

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

public class AdminAttendanceStaffMonthFragment extends Fragment {

    //Shared Preference
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    /**
     * The school id is read from this preference and sent with both requests. If no value is
     * stored, the literal "Not Available" is sent instead.
     */
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    //Konstanta Staff Type
    private static final String JSON_STAFF_TYPE_ARRAY = "erp_staff_type_array";
    private static final String KEY_STAFF_TYPE_ID = "staff_type_id";
    private static final String KEY_STAFF_TYPE_NAME = "staff_type_name";
    private static final String KEY_SCHOOL_ID = "school_id";

    //Variable Staff Type
    private ArrayList<String> array_staff_type;
    /**
     * Holds the last parsed type array. getStaffTypeId reads it by type-spinner position, and that
     * position matches because array_staff_type is filled in the same loop order.
     */
    private JSONArray jsonArray_staff_type;

    //Konstanta Staff
    private static final String JSON_STAFF_ARRAY = "erp_staff_array";
    private static final String KEY_STAFF_NAME = "staff_name";
    private static final String KEY_STAFF_ID = "staff_id";

    //Variable Staff
    private ArrayList<String> array_staff;
    /**
     * Replaced by each accepted staff response. getStaffId reads it by staff-spinner position.
     */
    private JSONArray jsonArray_staff;

    Button btn_continue;
    Spinner sp_type, sp_staff;
    /**
     * These stay empty strings until a spinner reports a selection, and the continue button
     * forwards them as they are.
     */
    String str_staff_id = "", str_staff_name = "", str_staff_type_id = "";

    public AdminAttendanceStaffMonthFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_admin_attendance_staff_month, container, false);

        if (getActivity() != null) {
            getActivity().setTitle("Attendance by Month");
        }

        //Array Staff
        array_staff = new ArrayList<>();
        // Both lists are created fresh on each view creation, before getStaffType appends type
        // names to array_staff_type.
        array_staff_type=new ArrayList<>();

        sp_type = view.findViewById(R.id.sp_admin_staff_attendance_by_month_type);
        sp_staff = view.findViewById(R.id.sp_admin_staff_attendance_by_month_staff);
        btn_continue = view.findViewById(R.id.btn_admin_staff_attendance_by_month);

        // The response arrives asynchronously, after the listeners below are attached. When it
        // sets an adapter with items, the type spinner selects its first entry and that triggers
        // the first staff request.
        getStaffType();

        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // str_staff_type_id is updated before the request is sent. getStaffData's response
                // compares its own type id against this field, so replies for a type no longer
                // selected are dropped.
                str_staff_type_id=getStaffTypeId(position);
                array_staff.clear();
                getStaffData(str_staff_type_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_staff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Method getStaffId
                str_staff_id = getStaffId(position);

                //Selected staff name
                str_staff_name = parent.getItemAtPosition(position).toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the content of this container with the detail fragment and passes the
                // current selection. Before any selection, that selection is three empty strings.
                Utils.switchFragmentWithAnimation(R.id.admin_attendance_staff_month_container,
                        new AdminAttendanceStaffMonthShowFragment(str_staff_id, str_staff_name,str_staff_type_id),
                        getActivity(), "AdminAttendanceStaffMonthShowFragment",
                        Utils.AnimationType.SLIDE_LEFT);
            }
        });

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Key-down events for Back are consumed here, so only the release finishes the
                // activity. Other keys are passed on.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                } else {
                    return false;

                }
            }
        });

        return view;
    }

    /**
     * Posts school_id and staff_type_id, then fills the staff spinner with staff names.
     * staff_type_id is captured so the response can tell whether it is still for the selected
     * type. The request times out after 60 seconds with zero retries, so a failure reaches the
     * error listener once.
     */
    public void getStaffData(final String staff_type_id) {
        if (getActivity() != null) {
            final String str_school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_staff.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // For example, the user picks type A and then type B. A's reply
                            // carries "A" while the field now holds "B", so it is ignored. Replies
                            // are also dropped once the fragment has no context.
                            if (getContext() == null || !staff_type_id.equals(str_staff_type_id)) {
                                return;
                            }
                            // Cleared again so the list holds only this reply's names, even if an
                            // earlier reply for the same type filled it.
                            array_staff.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                jsonArray_staff = jsonObject.getJSONArray(JSON_STAFF_ARRAY);

                                int i;
                                for (i = 0; i < jsonArray_staff.length(); i++) {
                                    JSONObject json = jsonArray_staff.getJSONObject(i);
                                    array_staff.add(json.getString(KEY_STAFF_NAME));
                                }

                                // The adapter wraps array_staff itself, not a copy, so later
                                // clear() calls change the list it holds.
                                sp_staff.setAdapter(new ArrayAdapter<>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        array_staff));

                            } catch (Exception e) {
                                // A malformed body or a missing key skips the setAdapter call.
                                // Names added before the failure stay in array_staff, and the
                                // emptiness check below still runs.
                                e.printStackTrace();
                            }

                            // The list is empty when the type has no staff or when parsing failed
                            // before the first name. In that case the spinner is made unclickable
                            // and a message is shown.
                            if (array_staff.isEmpty()) {
                                sp_staff.setClickable(false);
                                Toast.makeText(getContext(),
                                        R.string.no_staff_registered,
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                sp_staff.setClickable(true);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getActivity() == null) {
                        return;
                    }
                    //Mengambil pesan error
                    StringRequestSingleton.getInstance(getContext())
                            .getErrorMessage(error);

                    // Rebuilds the spinner from array_staff, which the type listener cleared
                    // before sending this request, so it normally shows an empty list.
                    sp_staff.setAdapter(new ArrayAdapter<>(getActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            array_staff));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    params.put(KEY_STAFF_TYPE_ID, staff_type_id);
                    return params;
                }
            };

            //POST Timeout
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            //Add String Request
            StringRequestSingleton.getInstance(getContext())
                    .addToRequestQue(stringRequest);
        }
    }

    /**
     * Turns a staff-spinner position into the staff_id at the same index of jsonArray_staff. Any
     * parse or index failure is printed and gives an empty string.
     */
    public String getStaffId(int position) {
        String staffId = "";

        try {
            JSONObject json = jsonArray_staff.getJSONObject(position);

            staffId = json.getString(KEY_STAFF_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return staffId;
    }

    /**
     * Posts only the school id and fills the type spinner with type names. It uses the same
     * 60-second timeout with zero retries as getStaffData.
     */
    public void getStaffType(){
        if (getActivity() != null) {
            final String str_school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/vbpsc_api/erp_staff_type.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                jsonArray_staff_type = jsonObject.getJSONArray(JSON_STAFF_TYPE_ARRAY);

                                int i;
                                for (i = 0; i < jsonArray_staff_type.length(); i++) {
                                    JSONObject json = jsonArray_staff_type.getJSONObject(i);
                                    // Names are appended without clearing the list first, which
                                    // relies on onCreateView creating a fresh list before its
                                    // single call.
                                    array_staff_type.add(json.getString(KEY_STAFF_TYPE_NAME));
                                }

                                sp_type.setAdapter(new ArrayAdapter<>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        array_staff_type));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The type spinner stays unclickable when no type could be read, so no
                            // staff request is ever triggered.
                            if (array_staff_type.isEmpty()) {
                                sp_type.setClickable(false);
                            } else {
                                sp_type.setClickable(true);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getActivity() == null) {
                        return;
                    }
                    StringRequestSingleton.getInstance(getContext())
                            .getErrorMessage(error);

                    // Shows whatever array_staff_type holds. On the first load that is an empty
                    // list.
                    sp_type.setAdapter(new ArrayAdapter<>(getActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            array_staff_type));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            //POST Timeout
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            //Add String Request
            StringRequestSingleton.getInstance(getContext())
                    .addToRequestQue(stringRequest);
        }
    }

    /**
     * Turns a type-spinner position into the staff_type_id at the same index. If the array is
     * still null or the position is out of range, the result is an empty string, and that empty id
     * is then sent in the staff request.
     */
    public String getStaffTypeId(int position){
        String stafftypeId = "";

        try {
            JSONObject json = jsonArray_staff_type.getJSONObject(position);
            stafftypeId = json.getString(KEY_STAFF_TYPE_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stafftypeId;
    }
}
