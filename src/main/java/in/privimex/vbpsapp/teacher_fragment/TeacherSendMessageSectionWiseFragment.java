/*
 * Lets the user send a titled message to one chosen class and section. When the view is created,
 * two independent POST requests fill the class and section spinners from JSON arrays. Those arrays
 * are kept so that a spinner position can be mapped back to an id, which is stored in str_class_id
 * or str_section_id. The send button checks that both text fields are filled, asks for
 * confirmation, then posts the message with is_class set to "1" and the two selected ids. A true
 * upload_status, or the back key, switches the container back to the message menu fragment.
 */
package in.privimex.vbpsapp.teacher_fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.android.volley.RetryPolicy;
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

import static android.content.Context.MODE_PRIVATE;

/**
 * Holds the latest spinner selections and the trimmed text in fields, because the request's
 * getParams reads them later, when Volley builds the body, and not when the request is created.
 */
public class TeacherSendMessageSectionWiseFragment extends Fragment {

    EditText et_title, et_message;
    Spinner sp_section, sp_class;
    Button btn_send;
    ProgressDialog progressDialog;
    /**
     * Empty until the class spinner reports a selection; if the class list never loads, it is sent
     * as "".
     */
    String str_class_id = "";
    String str_section_id = "";
    String str_title = "";
    String str_message = "";

    /**
     * Kept from the last response so that a spinner position can be looked up again; index i of
     * each array matches index i of the name list built from it.
     */
    private JSONArray jsonArray_class, jsonArray_section;
    /**
     * Display names in the same order as the JSON arrays; they back the spinner adapters.
     */
    private ArrayList<String> array_class, array_section;

    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String JSON_SECTION_ARRAY = "section_array";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_SECTION_NAME = "section_name";
    private static final String KEY_CLASS_ID="class_id";
    private static final String KEY_SECTION_ID="section_id";
    private static final String KEY_SCHOOL_ID = "school_id";


    private static final String KEY_MESSAGE_TITLE = "message_title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_IS_GROUP = "is_group";
    private static final String KEY_IS_INDIVIDUAL = "is_individual";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_GROUP_LIST = "group_list";
    private static final String KEY_IS_CLASS = "is_class";
    private static final String KEY_SESSION_SENT_ID = "session_id";
    /**
     * Same value as KEY_CLASS_ID; one name is used for reading the class list and the other for
     * the outgoing message.
     */
    private static final String KEY_CLASS_SENT_ID = "class_id";
    private static final String KEY_SECTION_SENT_ID = "section_id";
    private static final String KEY_SEND_TYPE = "send_type";
    private static final String KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array";
    private static final String KEY_UPLOAD_STATUS = "upload_status";


    /**
     * Preference file and keys read for the school id and session id sent with every request.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";



    public TeacherSendMessageSectionWiseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_send_message_section_wise, container, false);


        // The title is set only while attached to an activity, since getActivity() is null
        // otherwise.
        if (getActivity() != null)
            getActivity().setTitle("Section Wise");

        // The lists are created before the requests start, so the response callbacks can append to
        // them.
        array_class = new ArrayList<String>();

        //array list instance for storing section name
        array_section = new ArrayList<String>();

        et_title = view.findViewById(R.id.et_teacher_message_section_wise_title);

        et_message = view.findViewById(R.id.et_teacher_message_section_wise_content);

        sp_class = (Spinner) view.findViewById(R.id.sp_teacher_message_section_wise_class);

        sp_section = (Spinner) view.findViewById(R.id.sp_teacher_message_section_wise_section);

        btn_send = view.findViewById(R.id.btn_teacher_message_section_wise_send);

        // Both loads are asynchronous and may finish in either order; each spinner stays empty
        // until its own response arrives.
        getClassData();//load the class data from api

        getSectionData();//load the section data from api


        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner also reports its first item once an adapter is set, so the first class
                // id is stored without any user tap; with an empty list no selection happens and
                // the id stays "".
                str_class_id = getClassId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup as for classes, against the section array; a failed lookup stores
                // "".
                str_section_id = getSectionId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both title and content must be non-empty before the confirmation dialog appears;
                // otherwise only a toast is shown and nothing is sent.
                if (!et_title.getText().toString().equals("") && !et_message.getText().toString().equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.do_you_want_to_send);
                    builder.setCancelable(false);

                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // sendMessage reads the text fields at this moment, so edits made
                            // while the dialog was open are included.
                            sendMessage();

                        }
                    });

                    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(getContext(), R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The root view must be focusable in touch mode and hold focus, otherwise its key listener
        // would not receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Switching only on ACTION_UP replaces the fragment once per press rather than on
                // both the down and up events.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Utils.switchContent(R.id.teacher_message_container, "TeacherSendMessageFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);
                    }
                }
                // Returns true for both the down and up events of back, so the activity's own back
                // handling does not also run.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }
    /**
     * Shows a blocking progress dialog, reads the school and session ids from preferences,
     * captures the trimmed title and message into fields, and queues one POST whose callbacks
     * dismiss the dialog.
     */
    public void sendMessage() {

        progressDialog = new ProgressDialog(getContext());

        progressDialog.setMessage(getActivity().getString(R.string.loading));

        progressDialog.setIndeterminate(true);

        progressDialog.setCancelable(false);

        progressDialog.show();
        if (getActivity() != null) {

            SharedPreferences schoolOtherDetailSharedPreference = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
            // If the preference was never saved, the literal "Not Available" is sent as the id.
            final String schoolId = schoolOtherDetailSharedPreference.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            final String sessionId = schoolOtherDetailSharedPreference.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

            // Trimming happens here, after the emptiness check, so text made only of spaces is
            // sent as "".
            str_title = et_title.getText().toString().trim();

            str_message = et_message.getText().toString().trim();

            String url = "https://school-portal.example/api/erp_teacher_message_sent.php";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The reply can arrive after the fragment is detached; it then returns early
                    // and leaves the dialog to onDestroyView.
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        JSONObject jsonResponse = new JSONObject(response);

                        JSONArray jsonArray = jsonResponse.getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY);

                        // Only the first element of the reply array is examined, and its
                        // upload_status is compared to "true" without regard to case.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        if (jsonObject.getString(KEY_UPLOAD_STATUS).equalsIgnoreCase("true")) {

                            Toast.makeText(getContext(), R.string.message_sent_successfully, Toast.LENGTH_SHORT).show();
                            // On success the container is switched back to the message menu, which
                            // also ends this fragment's view.
                            Utils.switchContent(R.id.teacher_message_container, "TeacherSendMessageFragment", getActivity(), Utils.AnimationType.SLIDE_RIGHT);

                        } else {
                            Toast.makeText(getContext(), R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                        }

                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {

                    // These fixed values mark the message as class-targeted: group and individual
                    // are "0", and the user, group-list and send-type fields are sent empty.
                    final String str_is_group = "0";
                    final String str_is_individual = "0";
                    final String str_is_class = "1";
                    final String str_user_id = "";
                    final String str_group_list = "";
                    final String str_send_type = "";

                    Map<String, String> params = new HashMap<String, String>();
                    params.put(KEY_SCHOOL_ID, schoolId);
                    params.put(KEY_MESSAGE_TITLE, str_title);
                    params.put(KEY_MESSAGE, str_message);
                    params.put(KEY_IS_GROUP, str_is_group);
                    params.put(KEY_IS_INDIVIDUAL, str_is_individual);
                    params.put(KEY_IS_CLASS, str_is_class);
                    params.put(KEY_USER_ID, str_user_id);
                    params.put(KEY_GROUP_LIST, str_group_list);
                    params.put(KEY_CLASS_SENT_ID,str_class_id);
                    params.put(KEY_SECTION_SENT_ID,str_section_id);
                    params.put(KEY_SESSION_SENT_ID, sessionId);
                    params.put(KEY_SEND_TYPE, str_send_type);
                    return params;
                }
            };

            // 500000 ms is 500 seconds.
            int socketTimeOut = 500000;

            // Arguments are timeout, max retries and backoff multiplier; with 0 retries the
            // request is tried only once.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeOut, 0, 1);

            stringRequest.setRetryPolicy(policy);

            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }


    /**
     * Posts the school id and fills array_class from the class_array of the reply, then attaches
     * the spinner adapter, which triggers the first class selection.
     */
    public void getClassData() {
        if (getActivity() != null) {

            SharedPreferences schoolOtherDetailSharedPreference = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
            final String str_school_id = schoolOtherDetailSharedPreference.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            String url = "https://school-portal.example/api/erp_class.php";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                        // Names are appended in array order, which keeps spinner position i equal
                        // to JSON index i for getClassId.
                        for (int i = 0; i < jsonArray_class.length(); i++) {
                            JSONObject cls_obj = jsonArray_class.getJSONObject(i);
                            //putting the class in the list
                            array_class.add(cls_obj.getString(KEY_CLASS_NAME));
                        }
                        // The adapter is attached once, after the loop, so the spinner shows the
                        // full list at once.
                        sp_class.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Also reached when parsing failed partway, in which case the list may be
                    // empty and the spinner stops taking taps.
                    if (array_class.isEmpty()) {
                        sp_class.setClickable(false);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getContext() == null) {
                        return;
                    }
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    // On a network error the spinner still gets an adapter over whatever the list
                    // holds, which is empty on a first load.
                    sp_class.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            // 60 seconds, with no retry.
            int socketTime = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTime, 0, 1);
            stringRequest.setRetryPolicy(policy);
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    /**
     * Returns the class_id of the object at that position in the stored class array; for example,
     * position 2 gives the third object's class_id.
     */
    public String getClassId(int position) {
        // This local shadows the field of the same name; the caller assigns the result to the
        // field.
        String str_class_id = "";
        try {
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);
            str_class_id = jsonObject.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            // Any failure, including an out-of-range position or an array that never loaded, is
            // caught and yields "".
            e.printStackTrace();
        }
        return str_class_id;
    }
    /**
     * Same flow as getClassData, against the section endpoint, filling array_section and the
     * section spinner.
     */
    public void getSectionData() {
        if (getActivity() != null) {

            SharedPreferences schoolOtherDetailSharedPreference = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
            final String str_school_id = schoolOtherDetailSharedPreference.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            String url = "https://school-portal.example/api/erp_section.php";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonArray_section = jsonObject.getJSONArray(JSON_SECTION_ARRAY);

                        // Keeps section names in JSON order so that getSectionId can index
                        // jsonArray_section by spinner position.
                        for (int i = 0; i < jsonArray_section.length(); i++) {
                            JSONObject sec_obj = jsonArray_section.getJSONObject(i);

                            //putting the section name in the list
                            array_section.add(sec_obj.getString(KEY_SECTION_NAME));
                        }
                        sp_section.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_section));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An empty section list, whether from an empty reply or a parse failure, makes
                    // the spinner unclickable.
                    if (array_section.isEmpty()) {
                        sp_section.setClickable(false);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getContext() == null) {
                        return;
                    }
                    StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                    // The adapter is still attached on error, showing whatever sections were
                    // loaded, which is none on a first load.
                    sp_section.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_section));
                }
            }) {

                //  params to the api
                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            // One attempt with a 60-second timeout, matching the class request.
            int socketTime = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTime, 0, 1);
            stringRequest.setRetryPolicy(policy);
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    //parsing JSON and returning section id
    public String getSectionId(int position) {
        // Stays "" when the array is missing or the position has no object with section_id.
        String str_section_id = "";

        try {
            JSONObject jsonObject = jsonArray_section.getJSONObject(position);

            str_section_id = jsonObject.getString(KEY_SECTION_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return str_section_id;
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the activity window, so it is closed here before the view goes
        // away; this also covers a reply that arrived after detach and returned without dismissing
        // it.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
