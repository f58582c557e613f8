/*
 * Lets an admin pick a class and a section from two spinners, then opens the class schedule screen
 * for that pair. Each spinner is filled by its own POST request to the school API, which sends the
 * school id stored in shared preferences. The parsed JSON array from each response is kept in a
 * field, so the position a selection listener receives can be looked up again to find the matching
 * id. The selection listeners store the chosen names and ids in string fields, and the continue
 * button sends those four values as intent extras. The two requests run independently and can
 * finish in either order.
 */
package in.privimex.vbpsapp.admin_fragment;

import android.content.Context;
import android.content.Intent;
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
import in.privimex.vbpsapp.admin_activity.AdminClassScheduleByClassActivity;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminClassScheduleByClassFragment extends Fragment {
    Spinner sp_class, sp_section;
    Button btn_continue;
    private ArrayList<String> array_class, array_section;
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    /**
     * Both arrays stay null until a response parses. Until then the id lookups hit a
     * NullPointerException inside their try block and return an empty string.
     */
    private JSONArray jsonArray_class, jsonArray_section;
    /**
     * These start empty, so pressing continue before any spinner has a selection sends empty
     * extras.
     */
    String str_class_id = "", str_class_name = "", str_section_id = "", str_section_name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_class_schedule_by_class,container,false);
        if (getActivity() != null){
            getActivity().setTitle("Class Schedule");
        }

        // The lists are created again each time the view is created, and the response handlers
        // only append to them. A re-created view therefore starts without names from an earlier
        // load.
        array_class = new ArrayList<>();
        array_section = new ArrayList<>();

        sp_class = (Spinner) view.findViewById(R.id.sp_admin_class_schedule_by_class);
        sp_section = (Spinner) view.findViewById(R.id.sp_admin_class_schedule_by_class_section);
        btn_continue = (Button) view.findViewById(R.id.btn_admin_class_schedule_by_class);

        // Both requests are only queued here, without waiting for either. Each spinner gets its
        // adapter in its own response callback.
        getClassData(); // get class name
        getSectionData(); // get section

        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A spinner reports position 0 as selected once an adapter is set, so the first
                // entry becomes the default without the user touching it.
                str_class_name = adapterView.getItemAtPosition(i).toString().trim();
                // The position lines up with jsonArray_class because array_class was built from
                // that array in the same order. For example, position 2 reads the class_id of the
                // third object.
                str_class_id = getClassId(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                str_section_name = adapterView.getItemAtPosition(i).toString().trim();
                str_section_id = getSectionId(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys are written as literals that match the KEY_ constants' values.
                Intent intent = new Intent(getContext(), AdminClassScheduleByClassActivity.class);
                intent.putExtra("class_id",str_class_id);
                intent.putExtra("class_name",str_class_name);
                intent.putExtra("section_id",str_section_id);
                intent.putExtra("section_name",str_section_name);
                getActivity().startActivity(intent);
            }
        });
        // The root view must be focusable and hold focus, or the key listener below never receives
        // the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Navigation happens only on ACTION_UP, so one press switches the container once.
                // Returning true for both the down and up events of back consumes them, so the
                // activity's default back handling does not also run.
                if(keyEvent.getAction() == KeyEvent.ACTION_UP){
                    if (i == KeyEvent.KEYCODE_BACK){
                        Utils.switchContent(R.id.admin_class_container, "AdminClassScheduleFragment", getActivity(),
                                Utils.AnimationType.SLIDE_RIGHT);
                    }
                }
                return i == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }

    public void getClassData(){
        if (getActivity() != null){
            SharedPreferences schoolPref = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // If no school id was saved, the literal default is sent as school_id.
            final String str_school_id = schoolPref.getString(SCHOOL_ID_SHARED_PREF,"Not Available");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/api/erp_class.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // If the response has no class_array, or any object lacks
                                // class_name, the exception skips setAdapter. Names read before
                                // the failure stay in array_class, but the spinner is left without
                                // an adapter.
                                jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);
                                for (int i = 0; i < jsonArray_class.length() ; i++) {
                                    JSONObject classObject = jsonArray_class.getJSONObject(i);
                                    array_class.add(classObject.getString(KEY_CLASS_NAME));
                                }
                                sp_class.setAdapter(new ArrayAdapter<String>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,array_class));
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // This runs whether or not parsing succeeded. A spinner with no names
                            // cannot be clicked.
                            if (array_class.isEmpty()){
                                sp_class.setClickable(false);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The fragment may be detached by the time the error arrives, and the
                            // code below needs the activity.
                            if (getActivity() == null) return;
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                            // An adapter is still set, usually over an empty list, so the spinner
                            // shows nothing instead of staying unbound.
                            sp_class.setAdapter(new ArrayAdapter<String>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item,array_class));
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            // Each request waits up to 60000 ms and is not retried, because the retry count is 0.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy
                    (60000,0, DefaultRetryPolicy
                            .DEFAULT_BACKOFF_MULT));

            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    /**
     * Returns the class_id of the object at the spinner position. It returns an empty string if
     * the array has not loaded, the index is out of range, or the key is missing.
     */
    public String getClassId(int i){
        String id = "";
        try {
            JSONObject jsonObject = jsonArray_class.getJSONObject(i);
            id = jsonObject.getString(KEY_CLASS_ID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Mirrors getClassData for sections, using its own endpoint, array key, list and spinner.
     */
    public void getSectionData(){
        if (getActivity() != null){
            SharedPreferences schoolPref = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_school_id = schoolPref.getString(SCHOOL_ID_SHARED_PREF,"Not Available");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/api/erp_section.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing section_array or a missing section_name skips
                                // setAdapter. Any names already read stay in array_section.
                                jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);
                                for (int i = 0; i < jsonArray_section.length() ; i++) {
                                    JSONObject sectionObject = jsonArray_section.getJSONObject(i);
                                    array_section.add(sectionObject.getString(KEY_SECTION_NAME));
                                }
                                sp_section.setAdapter(new ArrayAdapter<String>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,array_section));
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // As with classes, an empty section list leaves the spinner
                            // unclickable.
                            if (array_section.isEmpty()){
                                sp_section.setClickable(false);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // This checks for a missing context rather than a missing activity
                            // before touching the singleton and the adapter.
                            if (getContext() == null) {
                                return;
                            }
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                            sp_section.setAdapter(new ArrayAdapter<String>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item,array_section));
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            // Uses the same 60000 ms timeout with no retry as the class request.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy
                    (60000,0, DefaultRetryPolicy
                            .DEFAULT_BACKOFF_MULT));

            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    /**
     * Returns the section_id at the spinner position. It falls back to an empty string on a null
     * array, an index out of range, or a missing key.
     */
    public String getSectionId(int i){
        String id = "";
        try {
            JSONObject jsonObject = jsonArray_section.getJSONObject(i);
            id = jsonObject.getString(KEY_SECTION_ID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }
}
