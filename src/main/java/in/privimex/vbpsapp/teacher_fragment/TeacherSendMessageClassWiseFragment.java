/*
 * Lets a teacher send a titled message to one class. onCreateView builds the form and calls
 * getClassData, which fetches the school's classes and fills the spinner. The spinner listener
 * keeps str_class_id in step with the chosen row through getClassId. The send button checks both
 * text fields, asks for confirmation, and then calls sendMessage, which posts the message with the
 * school id and session read from shared preferences. jsonArray_class is filled by the class-list
 * response and read by position in getClassId, so spinner order and array order must stay the
 * same.
 */
package in.privimex.vbpsapp.teacher_fragment;

import static android.content.Context.MODE_PRIVATE;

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

public class TeacherSendMessageClassWiseFragment extends Fragment {
    Spinner sp_class;
    Button btn_send;
    EditText et_title, et_message;
    /**
     * str_class_id stays empty until the spinner reports a selection, and sendMessage posts
     * whatever it holds at that moment, including an empty string.
     */
    String str_class_id = "", str_title = "", str_message = "";
    /**
     * A new dialog is created on each send and kept in a field so the response callbacks and
     * onDestroyView can dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Holds class names in server order and is the backing list handed to the spinner adapter.
     */
    private ArrayList<String> array_class;
    /**
     * Stays null until a class-list response parses, so getClassId must cope with it being absent.
     */
    private JSONArray jsonArray_class;

    /**
     * These preference file and key names must match where the school login data is written,
     * because reads fall back to "Not Available" when a key is missing.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";

    /**
     * These are the name of the response array and the status field read back from the send
     * request.
     */
    private static final String KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array";
    private static final String KEY_UPLOAD_STATUS = "upload_status";
    /**
     * These are the POST parameter names for the send request; some are sent empty, so the fields
     * are stated explicitly.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_MESSAGE_TITLE = "message_title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_IS_GROUP = "is_group";
    private static final String KEY_IS_INDIVIDUAL = "is_individual";
    private static final String KEY_IS_CLASS = "is_class";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_GROUP_LIST = "group_list";
    /**
     * This has the same "class_id" text as KEY_CLASS_ID, but one names the outgoing parameter and
     * the other the field read from the class list.
     */
    private static final String KEY_CLASS_SENT_ID = "class_id";
    private static final String KEY_SECTION_SENT_ID = "section_id";
    private static final String KEY_SESSION_SENT_ID = "session_id";
    private static final String KEY_SEND_TYPE = "send_type";

    /**
     * These are the keys read from the class-list response: the array name, and each entry's id
     * and display name.
     */
    private static final String JSON_CLASS_ARRAY = "class_array";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CLASS_NAME = "class_name";

    public TeacherSendMessageClassWiseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_teacher_send_message_class_wise, container, false);
        if(getActivity() != null) {
            getActivity().setTitle("Class Wise");
        }

        // A fresh list per view creation means a re-created view does not append classes onto
        // names from an earlier load.
        array_class = new ArrayList<>();

        et_title = view.findViewById(R.id.et_teacher_message_class_wise_title);
        et_message = view.findViewById(R.id.et_teacher_message_class_wise_content);
        sp_class = view.findViewById(R.id.sp_teacher_message_class_wise);
        btn_send = view.findViewById(R.id.btn_teacher_message_class_wise_send);

        // The request is asynchronous, so the listener below is attached long before any data
        // arrives.
        getClassData();

        // Setting an adapter makes the spinner select row 0 and fire onItemSelected, so the first
        // class id is recorded without a tap.
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_class_id = getClassId(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are compared untrimmed here, and sendMessage trims them before
                // sending.
                if(!et_title.getText().toString().equals("") && !(et_message.getText().toString().equals(""))){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.do_you_want_to_send);
                    // Not cancelable, so the user must tap yes or no to leave the dialog.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            R.string.yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    sendMessage();
                                }
                            });

                    builder.setNegativeButton(
                            R.string.no,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder.create();
                    alert11.show();
                }else{
                    Toast.makeText(getContext(), R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The root view must be focusable and focused, otherwise it never receives the back key
        // event handled below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP switches the screen once per press instead of on both
                // down and up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Utils.switchContent(
                                R.id.teacher_message_container,
                                "TeacherSendMessageFragment",
                                getActivity(),
                                Utils.AnimationType.SLIDE_RIGHT);
                    }
                }
                // Consuming both down and up of the back key stops the activity's default back
                // handling from also running, while other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }

    public void sendMessage(){
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getActivity().getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // The dialog is non-cancelable, so it stays up until a response or error callback
        // dismisses it.
        progressDialog.show();

        if(getActivity() != null){
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            final String str_session = sharedPreferences.getString(SCHOOL_SESSION_SHARED_PREF, "Not Available");

            // Trimmed values go into fields because getParams reads them later, when Volley builds
            // the request body.
            str_title = et_title.getText().toString().trim();
            str_message = et_message.getText().toString().trim();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/vbpsc_api/erp_teacher_message_sent.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // If the fragment has been detached by the time the reply arrives, no
                            // toast or screen switch is attempted.
                            if (getContext() == null) {
                                return;
                            }

                            try{
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY);

                                // Only the first element's upload_status decides the outcome, and
                                // "true" matches in any letter case.
                                JSONObject jb = jsonArray.getJSONObject(0);

                                String upload_status = jb.getString(KEY_UPLOAD_STATUS);

                                // On success the screen returns to TeacherSendMessageFragment, the
                                // same target the back key uses.
                                if (upload_status.equalsIgnoreCase("true")) {
                                    Toast.makeText(getContext(), R.string.message_sent_successfully, Toast.LENGTH_SHORT).show();
                                    Utils.switchContent(
                                            R.id.teacher_message_container,
                                            "TeacherSendMessageFragment",
                                            getActivity(),
                                            Utils.AnimationType.SLIDE_RIGHT);
                                } else {
                                    Toast.makeText(getContext(), R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                                }
                                progressDialog.dismiss();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The singleton turns the Volley error into user feedback after the
                            // dialog is closed.
                            progressDialog.dismiss();
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    params.put(KEY_MESSAGE_TITLE, str_title);
                    params.put(KEY_MESSAGE, str_message);
                    // The flags mark a class-wise send: is_class is "1", the other two are "0",
                    // and parameters for other targets are sent empty.
                    params.put(KEY_IS_GROUP, "0");
                    params.put(KEY_IS_INDIVIDUAL, "0");
                    params.put(KEY_IS_CLASS, "1");
                    params.put(KEY_USER_ID, "");
                    params.put(KEY_GROUP_LIST, "");
                    params.put(KEY_CLASS_SENT_ID, str_class_id);
                    params.put(KEY_SECTION_SENT_ID, "");
                    params.put(KEY_SESSION_SENT_ID, str_session);
                    params.put(KEY_SEND_TYPE, "");
                    return params;
                }
            };

            // This gives a 500000 ms timeout with zero retries, so the message is posted in a
            // single attempt and never resent automatically.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    /**
     * Posts only the school id, then turns the returned class array into spinner entries, keeping
     * the raw array for id lookups.
     */
    public void getClassData() {
        if(getActivity() != null){
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
            final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/vbpsc_api/erp_class.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try{
                                JSONObject jsonObject = new JSONObject(response);
                                jsonArray_class = jsonObject.getJSONArray(JSON_CLASS_ARRAY);

                                // Names are appended in array order, so spinner position i always
                                // matches index i in jsonArray_class, which getClassId depends on.
                                for(int i=0; i<jsonArray_class.length(); i++){
                                    JSONObject jb = jsonArray_class.getJSONObject(i);
                                    String id_class = jb.getString(KEY_CLASS_NAME);
                                    array_class.add(id_class);
                                }

                                // The adapter wraps array_class itself, so the spinner shows
                                // exactly the names just added.
                                ArrayAdapter<String> adapterClass = new ArrayAdapter<String> (getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class);
                                sp_class.setAdapter(adapterClass);
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                            // If nothing was added, because of an empty array or a parse failure,
                            // the spinner is made non-clickable.
                            if(array_class.isEmpty()){
                                sp_class.setClickable(false);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (getContext() == null) {
                                return;
                            }
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);

                            // On error the spinner still gets an adapter over array_class, which
                            // is empty on a first load.
                            ArrayAdapter<String> adapterClass = new ArrayAdapter<String> (getActivity(), android.R.layout.simple_spinner_dropdown_item, array_class);
                            sp_class.setAdapter(adapterClass);
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            // The class list gets a 60000 ms timeout and no retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy( 60000, 0, 1));
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

    /**
     * Returns "" whenever the lookup fails, for example when the list has not loaded (null array)
     * or the position is past its end. Given [{class_id:"7"},{class_id:"9"}], position 1 gives
     * "9".
     */
    public String getClassId(int position) {
        String class_id = "";
        try {
            JSONObject jsonObject = jsonArray_class.getJSONObject(position);
            class_id = jsonObject.getString(KEY_CLASS_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return class_id;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a dialog from outliving its view when the screen closes while a
        // send is still in flight.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }
}
