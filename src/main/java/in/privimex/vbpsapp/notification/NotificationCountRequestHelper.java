/*
 * Asks the server how many messages are new for the signed-in parent, student or teacher, and
 * shows a notification when that count is not zero. Each method reads the school id, the user id
 * and the last stored message id from SharedPreferences. It then posts them in one Volley request
 * and returns at once. When the response arrives, the listener saves the returned message id back
 * into the "notificationShared" preferences. The next call sends that id, so the stored id acts as
 * a shared cursor between polls. Parent and student calls both use the "StudentMessageId" key.
 */
package in.privimex.vbpsapp.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationCountRequestHelper {

    //JSON Array
    private static String STUDENT_NOTIFICATION_COUNT_ARRAY = "student_notification_count_array";
    /**
     * Teacher responses are read from this array. Parent and student responses both come from the
     * student array above.
     */
    private static String TEACHER_NOTIFICATION_COUNT_ARRAY = "teacher_notification_count_array";

    //Keys
    private static String KEY_STUDENT_MESSAGE_COUNT = "student_message_count";
    /**
     * This name is used twice: as the POST parameter carrying the last stored id, and as the
     * response field carrying the id to store next.
     */
    private static String KEY_STUDENT_MESSAGE_ID = "student_message_id";
    private static String KEY_TEACHER_MESSAGE_COUNT = "teacher_message_count";
    /**
     * Teacher counterpart of the student key: sent as the last stored id and read back from the
     * response.
     */
    private static String KEY_TEACHER_MESSAGE_ID = "teacher_message_id";

    //Post Keys
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_TEACHER_ID = "teacher_id";
    private static final String KEY_STUDENT_ID = "student_id";

    //Shared preference names
    private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";
    /**
     * The parent session stores a student id under the same "studentId" key as the student
     * session, but in this separate preferences file.
     */
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    //Shared preference keys
    private static final String TEACHER_ID_SHARED_PREF = "teacherId";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    /**
     * Read from the schoolLogin file for all three roles.
     */
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";


    /**
     * Polls for new messages on behalf of a parent and raises the parent message notification. It
     * returns before any response arrives, because the work happens in the listener on the request
     * queue.
     */
    public static void getParentNotificationData(final Context context) {

        SharedPreferences schoolPref = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // If the value is missing, the literal "Not Available" is posted as the id; this code
        // sends it as it stands.
        final String schoolId = schoolPref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences parentPref = context.getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String studentId = parentPref.getString(STUDENT_ID_SHARED_PREF, "Not Available");

        SharedPreferences notificationPref = context.getSharedPreferences("notificationShared", Context.MODE_PRIVATE);
        // Defaults to "0" when no id has been stored yet, so the first poll sends 0 as the last
        // seen id.
        final String student_message_id = notificationPref.getString("StudentMessageId", "0");

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://erp.example/api/erp_student_notification_count.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray(STUDENT_NOTIFICATION_COUNT_ARRAY);
                            // Only the first element is read. An empty array or missing field
                            // throws JSONException, which the catch below handles before anything
                            // is stored.
                            JSONObject obj = jsonArray.getJSONObject(0);

                            String studentMessageCount = obj.getString(KEY_STUDENT_MESSAGE_COUNT);
                            String studentMessageId = obj.getString(KEY_STUDENT_MESSAGE_ID);

                            // The new id is saved before the notification is raised, so the next
                            // poll starts after it. For example, stored "0" with a response of id
                            // "57" and count "3" saves "57" and shows "3 new message arrived !".
                            SharedPreferences notificationPref = context.getSharedPreferences("notificationShared", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = notificationPref.edit();
                            editor.putString("StudentMessageId", studentMessageId);
                            editor.apply();

                            //Messages
                            int m = Integer.valueOf(studentMessageCount);
                            // The count must be an integer string. Zero means nothing new, so no
                            // notification is shown, but the id above is still saved.
                            if(m != 0)
                            {
                                NotificationHelper.parentMessageNotification(context,"Message",studentMessageCount + " new message arrived !");
                            }

                        } catch (JSONException e) {
                            // On a parse failure the trace is only printed, and the stored id
                            // keeps its previous value.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // A network or server failure leaves the stored message id unchanged, so the
                    // next call asks again from the same point.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are ignored
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the form body. The values were captured from
                // preferences when the method ran, not when the request is sent.
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_STUDENT_ID, studentId);
                params.put(KEY_STUDENT_MESSAGE_ID, student_message_id);
                return params;
            }
        };
        // Waits up to 60000 ms for a reply and makes 0 retries, so each call is a single attempt.
        // The 1.0 multiplier has no effect without retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                1.0F
        ));

        // Hands the request to the queue held by StringRequestSingleton, which sends it
        // asynchronously.
        StringRequestSingleton.getInstance(context).addToRequestQue(stringRequest);

    }


    /**
     * Same flow as the parent poll, with two differences: the student id comes from the
     * studentLogin file, and the result goes to the student notification. It uses the same
     * endpoint, response array and "StudentMessageId" cursor as the parent poll.
     */
    public static void getStudentNotificationData(final Context context) {

        SharedPreferences schoolPref = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = schoolPref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences studentPref = context.getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String studentId = studentPref.getString(STUDENT_ID_SHARED_PREF, "Not Available");

        SharedPreferences notificationPref = context.getSharedPreferences("notificationShared", Context.MODE_PRIVATE);
        // This cursor is shared with the parent poll, so a poll by either role moves it for both.
        final String student_message_id = notificationPref.getString("StudentMessageId", "0");

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://erp.example/api/erp_student_notification_count.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray(STUDENT_NOTIFICATION_COUNT_ARRAY);
                            JSONObject obj = jsonArray.getJSONObject(0);

                            String studentMessageCount = obj.getString(KEY_STUDENT_MESSAGE_COUNT);
                            String studentMessageId = obj.getString(KEY_STUDENT_MESSAGE_ID);

                            SharedPreferences notificationPref = context.getSharedPreferences("notificationShared", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = notificationPref.edit();
                            // Overwrites the id that the parent poll also reads.
                            editor.putString("StudentMessageId", studentMessageId);
                            editor.apply();

                            //Messages
                            int m = Integer.valueOf(studentMessageCount);
                            if(m != 0)
                            {
                                // Uses the student notification, which opens the student message
                                // screen and has its own notification id.
                                NotificationHelper.studentMessageNotification(context,"Message",studentMessageCount + " new message arrived !");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are ignored
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_STUDENT_ID, studentId);
                params.put(KEY_STUDENT_MESSAGE_ID, student_message_id);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                1.0F
        ));

        StringRequestSingleton.getInstance(context).addToRequestQue(stringRequest);

    }

    /**
     * Teacher variant of the poll. It posts to the teacher endpoint with the teacher id from the
     * teacherLogin file and reads the teacher array. It keeps its own "TeacherMessageId" cursor,
     * separate from the student one.
     */
    public static void getTeacherNotificationData(final Context context) {

        SharedPreferences schoolPref = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String schoolId = schoolPref.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        SharedPreferences teacherPref = context.getSharedPreferences(TEACHER_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String teacherId = teacherPref.getString(TEACHER_ID_SHARED_PREF, "Not Available");

        SharedPreferences notificationPref = context.getSharedPreferences("notificationShared", Context.MODE_PRIVATE);
        // Defaults to "0" when the teacher has no stored cursor yet.
        final String teacher_message_id = notificationPref.getString("TeacherMessageId", "0");

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://erp.example/api/erp_teacher_notification_count.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray(TEACHER_NOTIFICATION_COUNT_ARRAY);
                            JSONObject obj = jsonArray.getJSONObject(0);

                            String teacherMessageCount = obj.getString(KEY_TEACHER_MESSAGE_COUNT);
                            String teacherMessageId = obj.getString(KEY_TEACHER_MESSAGE_ID);

                            SharedPreferences notificationPref = context.getSharedPreferences("notificationShared", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = notificationPref.edit();
                            editor.putString("TeacherMessageId", teacherMessageId);
                            // Stores the teacher cursor before notifying, so a failure in the
                            // notification step does not make the next poll resend the old id.
                            editor.apply();

                            //Messages
                            int m = Integer.valueOf(teacherMessageCount);
                            if(m != 0)
                            {
                                // Shown only for a non-zero count, and it opens the teacher
                                // message screen.
                                NotificationHelper.teacherMessageNotification(context,"Message",teacherMessageCount + " new message arrived !");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are ignored
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                params.put(KEY_TEACHER_ID, teacherId);
                params.put(KEY_TEACHER_MESSAGE_ID, teacher_message_id);
                return params;
            }
        };
        // Same single 60000 ms attempt with no retries as the other two polls.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                0,
                1.0F
        ));

        StringRequestSingleton.getInstance(context).addToRequestQue(stringRequest);

    }
}
