/*
 * Lets an admin pick a class and section from two spinners, type a title and message, and pass all
 * of it on to TeacherSendMessageIndividualStudentActivity. onCreateView binds the views and fires
 * two independent POST requests, one for classes and one for sections, each keyed by the school id
 * stored in shared preferences. Each response fills a parallel pair: a JSONArray of raw records
 * and an ArrayList of display names that backs the spinner, so a spinner position maps straight
 * back to a record. The selection listeners turn positions into ids through getClassId and
 * getSectionId, and the send button only reads those cached strings. Back on key-up swaps the
 * container back to the message menu fragment.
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
import android.widget.EditText;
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
import in.privimex.vbpsapp.teacher_activity.TeacherSendMessageIndividualStudentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminSendMessageIndividualStudentFragment extends Fragment {
    Spinner sp_class,sp_section;
    EditText et_title,et_message;
    Button btn_send;

    /**
     * Selection state starts empty and is filled only by the spinner listeners; if a list never
     * loads, the send button passes these empty strings on.
     */
    String str_class_id="",str_section_id="",str_title="",str_message="",str_class_name="",str_section_name="";

    /**
     * Raw server records, kept in server order so that a spinner index equals the record index;
     * null until the matching response has been parsed.
     */
    private JSONArray jsonArray_class,jsonArray_section;
    /**
     * Display names shown in the spinners; the response handlers append to them, so they must
     * exist before getClassData and getSectionData are called.
     */
    private ArrayList<String> array_class,array_section;

    private final static String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private final static String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String JSON_SECTION_ARRAY = "section_array";

    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_SECTION_NAME = "section_name";

    private static final String KEY_SCHOOL_ID = "school_id";


    public AdminSendMessageIndividualStudentFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_admin_send_message_individual_student, container, false);

        if (getActivity() != null)
            getActivity().setTitle("Individual Student");

        // Created before the requests are queued, because the responses add to these lists.
        array_class = new ArrayList<>();
        array_section = new ArrayList<>();

        et_title = view.findViewById(R.id.et_admin_message_individual_student_title);
        et_message = view.findViewById(R.id.et_admin_message_individual_student_content);

        sp_class = view.findViewById(R.id.sp_admin_message_individual_student_class);
        sp_section = view.findViewById(R.id.sp_admin_message_individual_student_section);

        btn_send = view.findViewById(R.id.btn_admin_message_individual_student_continue);

        // The two requests have no ordering between them, so either spinner may fill first.
        getClassData();
        getSectionData();

        // Once a spinner has an adapter it normally reports its first item as selected, so the
        // class defaults to index 0 without any user action.
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The name comes from the adapter and the id from the JSON record at the same
                // index, e.g. position 2 reads class_name and class_id of jsonArray_class[2].
                str_class_name = adapterView.getItemAtPosition(i).toString();
                str_class_id=getClassId(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                str_section_name = adapterView.getItemAtPosition(i).toString();
                str_section_id=getSectionId(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptiness is checked on untrimmed text, so a title of only spaces passes the
                // check and is sent as an empty string after trimming.
                if (!et_title.getText().toString().equals("") && !et_message.getText().toString().equals("")) {
                    str_title = et_title.getText().toString().trim();
                    str_message = et_message.getText().toString().trim();

                    // Class and section ids and names may be empty strings here if no spinner item
                    // was ever selected.
                    Intent intent = new Intent(getContext(), TeacherSendMessageIndividualStudentActivity.class);
                    intent.putExtra("class_id",str_class_id);
                    intent.putExtra("section_id",str_section_id);
                    intent.putExtra("title",str_title);
                    intent.putExtra("message",str_message);
                    intent.putExtra("class_name",str_class_name);
                    intent.putExtra("section_name",str_section_name);

                    getActivity().startActivity(intent);
                }else {
                    Toast.makeText(getContext(), R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The root view must be focusable in touch mode and hold focus for its key listener to
        // receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Utils.switchContent(R.id.admin_message_container, "AdminSendMessageFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                }
                // Only back is consumed; other keys go on as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        } );

        return view;
    }


    //    Get class data
    public void getClassData(){
        if (getActivity() != null) {
            SharedPreferences sp_school_id_pref = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // If no school id was stored, the literal default "Not Available" is sent as
            // school_id.
            final String str_school_id = sp_school_id_pref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            String api_class_data = "https://school-api.example/api/erp_class.php";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, api_class_data,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {

                                JSONObject jsonObject = new JSONObject(response);
                                // getJSONArray throws if the key is missing; the catch then skips
                                // the setAdapter call below.
                                jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                                // Names are appended in array order, keeping array_class index i
                                // aligned with jsonArray_class index i.
                                for (int i=0;i<jsonArray_class.length();i++){
                                    JSONObject jsonObject1 = jsonArray_class.getJSONObject(i);
                                    array_class.add(jsonObject1.getString(KEY_CLASS_NAME));
                                }

                                sp_class.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs even after a parse failure; with no names the spinner is made
                            // unclickable.
                            if (array_class.isEmpty())
                                sp_class.setClickable(false);
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getActivity() == null)
                        return;
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    // On a network error the spinner still gets an adapter over the list, which is
                    // usually empty; jsonArray_class stays null, so getClassId returns "".
                    sp_class.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class));
                }
            }
            )
            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);

                    return params;
                }
            };

            // A 60-second timeout with zero retries means a slow server produces one error
            // callback and no resend.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    /**
     * Maps a spinner position to the class_id of the record at that index; every exception is
     * swallowed, so it returns "" when the array is null, the index is out of range or the key is
     * missing.
     */
    public String getClassId(int position){
        String str_id="";

        try {
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);
            str_id = jsonObject.getString(KEY_CLASS_ID);

        }catch (Exception e){
            e.printStackTrace();
        }
        return str_id;
    }

    //    Get Section data
    public void getSectionData(){
        // Same flow as getClassData but for sections; the request carries only school_id, so the
        // section list does not depend on the chosen class.
        if (getActivity() != null) {
            SharedPreferences sp_school_id_pref = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String str_school_id = sp_school_id_pref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            String api_section_data = "https://school-api.example/api/erp_section.php";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, api_section_data,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);

                                for (int i=0;i<jsonArray_section.length();i++){
                                    JSONObject jsonObject1 = jsonArray_section.getJSONObject(i);
                                    // Appended in array order so array_section stays index-aligned
                                    // with jsonArray_section, which getSectionId relies on.
                                    array_section.add(jsonObject1.getString(KEY_SECTION_NAME));
                                }

                                sp_section.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_section));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // As for classes, an empty section list leaves the spinner
                            // unclickable, whether the response was empty or failed to parse.
                            if (array_section.isEmpty())
                                sp_section.setClickable(false);
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getContext() == null) {
                        return;
                    }
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    // Gives the section spinner an adapter even on failure; jsonArray_section
                    // stays null, so getSectionId returns "".
                    sp_section.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_section));
                }
            }
            )
            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);

                    return params;
                }
            };

            // Same single-attempt, 60-second policy as the class request.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }

    }

    /**
     * Section counterpart of getClassId, with the same "" result on any failure.
     */
    public String getSectionId(int position){
        String str_section_id="";

        try {
            JSONObject jsonObject = jsonArray_section.getJSONObject(position);
            str_section_id = jsonObject.getString(KEY_SECTION_ID);

        }catch (Exception e){
            e.printStackTrace();
        }
        return str_section_id;
    }
}
