/*
 * Collects a message title and body plus a class and section, then hands them to
 * TeacherSendMessageIndividualStudentActivity. When the view is built it fires two independent
 * POST requests, one for classes and one for sections, each keyed by the stored school id. Each
 * response fills a name list shown in a spinner and keeps the parsed JSON array, so a picked
 * position can be turned back into an id. The send button packs the chosen ids, names, title and
 * message into intent extras, while Back returns to TeacherSendMessageFragment.
 */
package in.privimex.vbpsapp.teacher_fragment;

import android.content.Context;
import android.content.Intent;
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
import com.android.volley.RetryPolicy;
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

public class TeacherSendMessageIndividualStudentFragment extends Fragment {
    Spinner sp_class, sp_section;
    EditText et_title, et_message;
    Button btn_send;
    /**
     * The ids and names start empty and change only in the spinner callbacks, so any of these sent
     * before a selection callback runs is an empty string.
     */
    String str_class_id = "", str_section_id = "", str_title = "", str_message = "";
    String str_class_name = "", str_section_name = "";
    /**
     * Spinner labels; index i holds the name of element i of the matching JSON array, which lets
     * the id lookups use a spinner position directly.
     */
    private ArrayList<String> array_class, array_section;
    /**
     * Null until a response parses; kept so getClassId and getSectionId can read the id field for
     * a position.
     */
    private JSONArray jsonArray_class, jsonArray_section;
    private static final String JSON_CLASS_ARRAY = "class_array", KEY_CLASS_ID = "class_id", KEY_CLASS_NAME = "class_name";
    private static final String JSON_SECTION_ARRAY = "section_array", KEY_SECTION_ID = "section_id", KEY_SECTION_NAME =
            "section_name";
    /**
     * The school id is read from the schoolLogin preferences under schoolId and posted as
     * school_id.
     */
    private static final String KEY_SCHOOL_ID = "school_id", SCHOOL_SESSION_SHARED_PREF = "schoolSession", SCHOOL_SHARED_PREF_NAME =
            "schoolLogin", SCHOOL_ID_SHARED_PREF = "schoolId";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_send_message_individual_student, container, false);
        if (getActivity() != null) {
            getActivity().setTitle("Individual Student");
        }
        // Fresh lists for each new view, so labels from an earlier view never carry over; the
        // requests below append into these.
        array_class = new ArrayList<String>();
        array_section = new ArrayList<String>();

        et_title = (EditText) view.findViewById(R.id.et_teacher_message_individual_student_title);
        et_message = (EditText) view.findViewById(R.id.et_teacher_message_individual_student_content);
        sp_class = (Spinner) view.findViewById(R.id.sp_teacher_message_individual_student_class);
        sp_section = (Spinner) view.findViewById(R.id.sp_teacher_message_individual_student_section);
        btn_send = (Button) view.findViewById(R.id.btn_teacher_message_individual_student_continue);

        // Both fetches go out at once and may finish in either order; each touches only its own
        // spinner and array, so neither waits on the other.
        getClassData();
        getSectionData();

        //Spinner class Item Select
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Getting Class Name
                str_class_name = parent.getItemAtPosition(position).toString();
                //on selecting a spinner item
                str_class_id = getClassId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Spinner section Item Select
        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Getting Section Name
                str_section_name = parent.getItemAtPosition(position).toString();
                //on selecting a spinner item
                str_section_id = getSectionId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check is on the untrimmed text and trimming happens after, so a
                // field holding only spaces passes and is sent as an empty string.
                if (!et_title.getText().toString().equals("") && !et_message.getText().toString().equals("")) {
                    str_title = et_title.getText().toString().trim();
                    str_message = et_message.getText().toString().trim();

                    //Start Activity for students
                    Intent intent = new Intent(getContext(), TeacherSendMessageIndividualStudentActivity.class);
                    // Extra keys read by the student activity; the ids may be empty if a list
                    // fetch failed or no item was ever picked.
                    intent.putExtra("class_id", str_class_id);
                    intent.putExtra("section_id", str_section_id);
                    intent.putExtra("title", str_title);
                    intent.putExtra("message", str_message);
                    intent.putExtra("class_name", str_class_name);
                    intent.putExtra("section_name", str_section_name);
                    startActivity(intent);

                } else {
                    Toast.makeText(getContext(), R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The root view must be focusable and hold focus, or it receives no key events and the
        // Back listener below never runs.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener consumes Back only; other keys go on as usual. Back acts only on
                // ACTION_UP, which keeps it from switching twice for one press.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Swaps the message container back to the fragment tagged
                    // TeacherSendMessageFragment, sliding in from the right.
                    Utils.switchContent(R.id.teacher_message_container, "TeacherSendMessageFragment", getActivity(), Utils
                            .AnimationType.SLIDE_RIGHT);
                }
                // Consuming Back also stops the activity's default Back handling, so Back never
                // pops this screen any other way.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    //method to get class data
    public void getClassData() {
        //only while attached to an activity
        if (getActivity() != null) {
            //reading the stored school id
            final String str_school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF,
                            "Not Available");
            //String Request for getting class list and feeding it into arraylist, which further sets to adapter
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp.school.example/vbpsc_api/erp_class.php",
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // Expects an object whose class_array holds objects with
                                // class_name and class_id. Bad JSON or a missing key jumps to the
                                // catch, so names added before the failure stay in the list but no
                                // adapter is set.
                                JSONObject jsonObject = new JSONObject(response);
                                jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);
                                for (int i = 0; i < jsonArray_class.length(); i++) {
                                    jsonObject = jsonArray_class.getJSONObject(i);
                                    // Names are appended in array order, which keeps spinner
                                    // position i matched to element i of jsonArray_class.
                                    array_class.add(jsonObject.getString(KEY_CLASS_NAME));
                                }
                                sp_class.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout
                                        .simple_spinner_dropdown_item, array_class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs even after a parse failure, so an empty or broken response
                            // leaves the class spinner unclickable.
                            if (array_class.isEmpty()) {
                                sp_class.setClickable(false);
                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A response arriving after the fragment has detached has no activity to build
                    // an adapter from, so it is dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    // Hands the failure to the shared request helper, then still binds the spinner
                    // to whatever the list holds at this point.
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    //Set Adapter to Spinner
                    sp_class.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            array_class));
                }
            }
            ) {
                // Volley sends these as the POST form body; the school id falls back to the text
                // Not Available when none is stored.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put(KEY_SCHOOL_ID, str_school_id);
                    return map;
                }
            };
            //setting Timeout Policy to 60 seconds
            int socketTimeout = 60000;
            // 60000 ms timeout, zero retries and a backoff multiplier of 1, so the request is
            // tried once and given up after a minute without a reply.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
            stringRequest.setRetryPolicy(policy);
            // Queued on the app-wide queue held by StringRequestSingleton; Volley delivers the
            // callbacks later on the main thread.
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    //method to get class id
    public String getClassId(int position) {
        String cl_id;
        try {
            // The position comes from the class spinner, whose items follow jsonArray_class order.
            // Any failure is caught and yields an empty id, including a null array before the
            // response arrives or an out-of-range position.
            JSONObject json = jsonArray_class.getJSONObject(position);
            cl_id = json.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
            cl_id = "";
        }
        return cl_id;
    }

    //method to get section data
    public void getSectionData() {
        //only while attached to an activity
        if (getActivity() != null) {
            // The same stored school id as the class request, read again so this request can be
            // built on its own.
            final String str_school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF,
                            "Not Available");
            //String Request for getting section list and feeding it into arraylist, which further sets to adapter
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://erp.school.example/vbpsc_api/erp_section.php",
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // Same parsing as for classes, using section_array, section_name
                                // and section_id; a failure part way leaves earlier names in the
                                // list and sets no adapter.
                                JSONObject jsonObject = new JSONObject(response);
                                jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);
                                for (int i = 0; i < jsonArray_section.length(); i++) {
                                    jsonObject = jsonArray_section.getJSONObject(i);
                                    array_section.add(jsonObject.getString(KEY_SECTION_NAME));
                                }
                                sp_section.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout
                                        .simple_spinner_dropdown_item, array_section));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // As for classes, an empty section list disables the spinner.
                            if (array_section.isEmpty()) {
                                sp_section.setClickable(false);
                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Drops a late error once the fragment has no activity, as the class request
                    // does.
                    if (getActivity() == null) {
                        return;
                    }
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    //Set Adapter to Spinner
                    sp_section.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            array_section));
                }
            }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put(KEY_SCHOOL_ID, str_school_id);
                    return map;
                }
            };
            //setting Timeout Policy to 60 seconds
            int socketTimeout = 60000;
            // Same single-attempt, one-minute policy as the class request.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
            stringRequest.setRetryPolicy(policy);
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    //method to get section id
    public String getSectionId(int position) {
        String sec_id;
        try {
            // Mirrors getClassId: the position indexes jsonArray_section, and any failure returns
            // an empty id.
            JSONObject json = jsonArray_section.getJSONObject(position);
            sec_id = json.getString(KEY_SECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
            sec_id = "";
        }
        return sec_id;
    }
}
