package in.privimex.vbpsapp.parent_fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.parent_activity.AttendanceActivity;
import in.privimex.vbpsapp.parent_activity.ClassScheduleActivity;
import in.privimex.vbpsapp.parent_activity.DownloadCenterActivity;
import in.privimex.vbpsapp.parent_activity.ExamResultListActivity;
import in.privimex.vbpsapp.parent_activity.ExamScheduleActivity;
import in.privimex.vbpsapp.parent_activity.MediaCenterActivity;
import in.privimex.vbpsapp.parent_activity.MessageActivity;
import in.privimex.vbpsapp.parent_activity.OnlineCourseSubjectActivity;
import in.privimex.vbpsapp.parent_activity.ParentClassWorkActivity;
import in.privimex.vbpsapp.parent_activity.ProfileActivity;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home grid for the parent: each card opens one activity, a badge shows the unread message count,
 * and BACK must be pressed twice within two seconds to leave.
 */
public class ParentMainFragment extends Fragment {

    CardView attendance, class_work, online_course, class_schedule, download_center, exam_list, media_center, messages, exam_result, view_profile;

    private boolean doubleBackToExitPressedOnce;
    /**
     * Starts as "0" so a messages tap before the count response arrives stores nothing; replaced
     * by the server's total_message_count.
     */
    String message_count = "0";

    TextView tv_message_count;
    RelativeLayout message_count_layout;

    //handler for clicking into exit
    private Handler mHandler = new Handler();
    /**
     * Posted two seconds after the first back press to clear the flag, so a later single press
     * only shows the toast again.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //Resetting the flag so a single back press no longer exits
            doubleBackToExitPressedOnce = false;
        }
    };

    // JSON parsing constants
    private static final String KEY_MESSAGE_COUNT_ARRAY = "erp_message_count_array";
    private static final String KEY_TOTAL_MESSAGE_COUNT = "total_message_count";
    private static final String KEY_MESSAGE_COUNT = "message_count";

    // Sending Key
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "student_id";

    // Fetching key
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    private static final String COUNT_SHARED_PREF_NAME = "myMainCount";
    private static final String MESSAGE_COUNT_SHARED_PREF = "messageCount";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parent_main, container, false);

        if (getActivity() != null)
            getActivity().setTitle("Sunrise Academy");

        attendance = (CardView) view.findViewById(R.id.attendance);
        class_work = (CardView) view.findViewById(R.id.class_work_parent);
        online_course = (CardView) view.findViewById(R.id.online_course);
        class_schedule = (CardView) view.findViewById(R.id.class_schedule);
        download_center = (CardView) view.findViewById(R.id.download_center);
        exam_list = (CardView) view.findViewById(R.id.exam_list);
        media_center = (CardView) view.findViewById(R.id.media_center);
        messages = (CardView) view.findViewById(R.id.messages);
        exam_result = (CardView) view.findViewById(R.id.exam_result);
        view_profile = (CardView) view.findViewById(R.id.view_profile);

        tv_message_count = (TextView) view.findViewById(R.id.tv_message_count);
        message_count_layout = (RelativeLayout) view.findViewById(R.id.message_count_layout);

        getMessageCount();

        //Setting listener to view profile
        view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Jump to profile activity by explicit intent
                Intent jumpProfileIntent = new Intent(getContext(), ProfileActivity.class);
                jumpProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(jumpProfileIntent);
            }
        });

        //Setting listener to messages
        messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getActivity() is not null-checked here, so this relies on the fragment being
                // attached when the card is tapped.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences(COUNT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
                String messageCount = sharedPreferences.getString(MESSAGE_COUNT_SHARED_PREF, "0");
                // Both values must be integer text; a non-numeric stored or server count throws
                // NumberFormatException here and the tap crashes.
                int messageCountValue = Integer.parseInt(messageCount);
                int myMessageCount = Integer.parseInt(message_count);

                // The server total is added to the stored count, and that stored count is sent as
                // message_count on the next count request. Example: stored "3", server "2" stores
                // "5".
                if (!message_count.equals("0")) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    // inserting message count in shared preferences
                    editor.putString(MESSAGE_COUNT_SHARED_PREF, String.valueOf(myMessageCount + messageCountValue));
                    editor.apply();
                }
                //Jump to message activity by explicit intent
                Intent jumpProfileActivity = new Intent(getContext(), MessageActivity.class);
                jumpProfileActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(jumpProfileActivity);
            }
        });

        //Setting listener to attendance
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Jump to attendance activity by explicit intent
                Intent jumpAttendance = new Intent(getContext(), AttendanceActivity.class);
                jumpAttendance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(jumpAttendance);
            }
        });

        //Setting listener to class schedule
        class_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Jump to class schedule activity by explicit intent
                Intent classScheduleIntent = new Intent(getContext(), ClassScheduleActivity.class);
                classScheduleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(classScheduleIntent);
            }
        });

        //Setting listener to class work
        class_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Jump to class work activity by explicit intent
                Intent jumpClassWork = new Intent(getContext(), ParentClassWorkActivity.class);
                jumpClassWork.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(jumpClassWork);
            }
        });

        //Setting listener to online course
        online_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Jump to online course activity by explicit intent
                Intent onlineCourseIntent = new Intent(getContext(), OnlineCourseSubjectActivity.class);
                onlineCourseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(onlineCourseIntent);
            }
        });

        //Setting listener to download center
        download_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Jump to download center activity by explicit intent
                Intent downloadIntent = new Intent(getContext(), DownloadCenterActivity.class);
                downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(downloadIntent);
            }
        });

        //Setting listener to media center
        media_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Jump to media center activity by explicit intent
                Intent mediaCenterIntent = new Intent(getContext(), MediaCenterActivity.class);
                mediaCenterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mediaCenterIntent);

            }
        });

        //Setting listener to exam list
        exam_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Jump to exam schedule activity by explicit intent
                Intent examListIntent = new Intent(getContext(), ExamScheduleActivity.class);
                examListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(examListIntent);

            }
        });

        //Setting listener to exam result
        exam_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Jump to exam result activity by explicit intent
                Intent examResultIntent = new Intent(getContext(), ExamResultListActivity.class);
                examResultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(examResultIntent);

            }
        });

        //Getting focus over the layout that is this fragment
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        //Handling the back key
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {

                    switch (keyCode) {

                        case KeyEvent.KEYCODE_BACK:

                            // Checking if key is clicked twice then program exit
                            if (doubleBackToExitPressedOnce) {

                                if (mHandler != null) {
                                    mHandler.removeCallbacks(mRunnable);
                                }

                                getActivity().finish();
                                return true;
                            }

                            // Setting it true makes the next back press exit
                            doubleBackToExitPressedOnce = true;

                            // The flag is reset after two seconds
                            Toast.makeText(getActivity(), R.string.please_click_back_again_to_exit, Toast.LENGTH_SHORT).show();
                            mHandler.postDelayed(mRunnable, 2000);
                            break;
                    }
                }
                // Only BACK is consumed while this view has focus; other keys go on as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;

    }


    /**
     * Sends the stored message count with school and student ids and shows or hides the badge from
     * the first element of the returned array.
     */
    public void getMessageCount() {

        if (getActivity() != null) {

            //Retrieving Shared Preferences
            final String school_id = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            SharedPreferences countSharedPreferences = getActivity().getSharedPreferences(COUNT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String message_count_send = countSharedPreferences.getString(MESSAGE_COUNT_SHARED_PREF, "0");
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            final String student_id = sharedPreferences.getString(STUDENT_ID_SHARED_PREF, "Not Available");

            // Url to fetch information
            String messageCountUrl = "https://api.school-portal.example/vbpsc_api/erp_message_count.php";

            //Request of message count
            StringRequest messageCountRequest = new StringRequest(Request.Method.POST, messageCountUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {

                                JSONObject jsonObject = new JSONObject(response);

                                JSONArray messageCountArray = jsonObject.getJSONArray(KEY_MESSAGE_COUNT_ARRAY);

                                // Only element 0 is read; an empty array throws, the catch logs
                                // it, and the badge keeps its previous state.
                                JSONObject messageCountObject = messageCountArray.getJSONObject(0);

                                message_count = messageCountObject.getString(KEY_TOTAL_MESSAGE_COUNT);

                                // Compared as text, so a value like "00" still shows the badge.
                                if (message_count.equals("0")) {

                                    message_count_layout.setVisibility(View.GONE);

                                } else {

                                    tv_message_count.setText(message_count);
                                    message_count_layout.setVisibility(View.VISIBLE);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // No badge change on network failure; the previous count stays shown
                            // and message_count keeps its last value.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<>();
                    // Adding parameters
                    params.put(KEY_SCHOOL_ID, school_id);
                    params.put(KEY_STUDENT_ID, student_id);
                    params.put(KEY_MESSAGE_COUNT, message_count_send);

                    //returning map parameters
                    return params;
                }
            };
            // A single attempt with a 60000 ms timeout and no retry.
            messageCountRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Adding request in request queue
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(messageCountRequest);
        }
    }
}
