/*
 * Shows one student's profile. onCreateView inflates the layout, binds every ImageView and
 * TextView field, then calls getProfileData. getProfileData reads the school id, school base
 * address and student id from two SharedPreferences files and posts the two ids as form
 * parameters. When the reply arrives, the success listener walks the erp_student_profile array and
 * copies each record's strings into the bound views, sets the host activity's title to the student
 * name and loads the photo with Glide. The views are bound before the request is queued, so they
 * are non-null when Volley delivers the reply on the main thread.
 */
package in.privimex.vbpsapp.student_fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentProfileFragment extends Fragment {

    /**
     * View reference written by the response listener; onCreateView assigns it before
     * getProfileData queues the request that needs it.
     */
    ImageView iv_student_photo;
    /**
     * One TextView per profile field, each paired with one KEY_ constant below and set from that
     * key's string in the reply.
     */
    TextView tv_student_name,tv_admission_no,tv_admission_date,tv_roll,tv_class,tv_section,tv_rte,tv_dob,
            tv_category,tv_mobile,tv_cast,tv_religion,tv_email,tv_current_add,tv_permanent_add,tv_father_name,
            tv_father_phone, tv_father_occupation,tv_mother_name,tv_mother_phone,tv_mother_occupation,
            tv_guardian_name,tv_guardian_phone,tv_guardian_email,tv_guardian_relation,tv_guardian_occupation,
            tv_guardian_address,tv_previous_school,tv_national_id,tv_local_id,tv_bank_ac,tv_bank_name,tv_ifsc;


    /**
     * Names of the two SharedPreferences files and the keys read from them; the code that stores
     * the login data must use exactly these names or every lookup falls back to its default.
     */
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    /**
     * KEY_STUDENT_ID and KEY_SCHOOL_ID name the POST form parameters, KEY_PROFILE_ARRAY names the
     * array in the JSON reply, and the remaining keys name the string fields of each object in
     * that array. A key missing from an object makes getString throw, which stops the fill-in at
     * that field.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_STUDENT_ID = "student_id";
    private static final String KEY_PROFILE_ARRAY = "erp_student_profile";
    private static final String KEY_STUDENT_NAME = "student_name";
    private static final String KEY_ADMISSION_DATE = "admission_date";
    private static final String KEY_ADMISSION_NO = "admission_no";
    private static final String KEY_MOBILE_NO = "student_phone";
    private static final String KEY_EMAIL = "student_email";
    private static final String KEY_STUDENT_PHOTO = "student_photo";
    private static final String KEY_ROLL_NO = "roll_no";
    private static final String KEY_CLASS = "student_class";
    private static final String KEY_SECTION = "student_section";
    private static final String KEY_DOB = "student_dob";
    private static final String KEY_CATEGORY = "student_category";
    private static final String KEY_RELIGION = "student_religion";
    private static final String KEY_CAST = "student_cast";
    private static final String KEY_RTE = "student_rte";
    private static final String KEY_CURRENT_ADD = "current_address";
    private static final String KEY_PERMANENT_ADD = "permanent_address";
    private static final String KEY_FATHER_NAME = "father_name";
    private static final String KEY_FATHER_PHONE = "father_phone";
    private static final String KEY_FATHER_OCCUPATION = "father_occupation";
    private static final String KEY_MOTHER_NAME = "mother_name";
    private static final String KEY_MOTHER_PHONE = "mother_phone";
    private static final String KEY_MOTHER_OCCUPATION = "mother_occupation";
    private static final String KEY_GUARDIAN_NAME = "guardian_name";
    private static final String KEY_GUARDIAN_PHONE = "guardian_phone";
    private static final String KEY_GUARDIAN_EMAIL = "guardian_email";
    private static final String KEY_GUARDIAN_RELATION = "guardian_relation";
    private static final String KEY_GUARDIAN_OCCUPATION = "guardian_occupation";
    private static final String KEY_GUARDIAN_ADD = "guardian_address";
    private static final String KEY_PREVIOUS_SCHOOL = "previous_school";
    private static final String KEY_NATIONAL_ID = "national_id";
    private static final String KEY_LOCAL_ID = "local_id";
    private static final String KEY_BANK_AC = "bank_ac";
    private static final String KEY_BANK_NAME = "bank_name";
    private static final String KEY_BANK_IFSC = "bank_ifsc";

    /**
     * Inflates without attaching to the container, binds all views, then starts the fetch. The
     * fetch is asynchronous, so the returned view shows the layout's own text until the reply is
     * applied.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View profileView;
        profileView = inflater.inflate(R.layout.fragment_student_profile, container, false);

        iv_student_photo = (ImageView) profileView.findViewById(R.id.iv_student_profile_image);
        tv_student_name = (TextView)profileView.findViewById(R.id.tv_student_profile_name);
        tv_admission_no = (TextView) profileView.findViewById(R.id.tv_student_profile_ad_no_data);
        tv_admission_date = (TextView) profileView.findViewById(R.id.tv_student_profile_ad_date_data);
        tv_roll = (TextView) profileView.findViewById(R.id.tv_student_profile_roll_data);
        tv_class = (TextView) profileView.findViewById(R.id.tv_student_profile_class_data);
        tv_section = (TextView) profileView.findViewById(R.id.tv_student_profile_section_data);
        tv_rte = (TextView) profileView.findViewById(R.id.tv_student_profile_rte_data);
        tv_dob = (TextView) profileView.findViewById(R.id.tv_student_profile_dob_data);
        tv_category = (TextView) profileView.findViewById(R.id.tv_student_profile_category_data);
        tv_mobile = (TextView) profileView.findViewById(R.id.tv_student_profile_mobile_no_data);
        tv_cast = (TextView) profileView.findViewById(R.id.tv_student_profile_cast_data);
        tv_religion = (TextView) profileView.findViewById(R.id.tv_student_profile_religion_data);
        tv_email = (TextView) profileView.findViewById(R.id.tv_student_profile_email_data);
        tv_current_add = (TextView) profileView.findViewById(R.id.tv_student_profile_current_add_data);
        tv_permanent_add = (TextView) profileView.findViewById(R.id.tv_student_profile_permanent_add_data);
        tv_father_name = (TextView) profileView.findViewById(R.id.tv_student_profile_father_name_data);
        tv_father_phone = (TextView) profileView.findViewById(R.id.tv_student_profile_father_phone_data);
        tv_father_occupation = (TextView) profileView.findViewById(R.id.tv_student_profile_father_occupation_data);
        tv_mother_name = (TextView) profileView.findViewById(R.id.tv_student_profile_mother_name_data);
        tv_mother_phone = (TextView) profileView.findViewById(R.id.tv_student_profile_mother_phone_data);
        tv_mother_occupation = (TextView) profileView.findViewById(R.id.tv_student_profile_mother_occupation_data);
        tv_guardian_name = (TextView) profileView.findViewById(R.id.tv_student_profile_guardian_name_data);
        tv_guardian_phone = (TextView) profileView.findViewById(R.id.tv_student_profile_guardian_phone_data);
        tv_guardian_email = (TextView) profileView.findViewById(R.id.tv_student_profile_guardian_email_data);
        tv_guardian_relation = (TextView) profileView.findViewById(R.id.tv_student_profile_guardian_relation_data);
        tv_guardian_occupation = (TextView) profileView.findViewById(R.id.tv_student_profile_guardian_occupation_data);
        tv_guardian_address = (TextView) profileView.findViewById(R.id.tv_student_profile_guardian_add_data);
        tv_previous_school = (TextView) profileView.findViewById(R.id.tv_student_profile_previous_school_data);
        tv_national_id = (TextView) profileView.findViewById(R.id.tv_student_profile_national_id_data);
        tv_local_id = (TextView) profileView.findViewById(R.id.tv_student_profile_local_id_data);
        tv_bank_ac = (TextView) profileView.findViewById(R.id.tv_student_profile_bank_ac_data);
        tv_bank_name = (TextView) profileView.findViewById(R.id.tv_student_profile_bank_name_data);
        tv_ifsc = (TextView) profileView.findViewById(R.id.tv_student_profile_ifsc_data);

        // Called last so that every field the listener writes to is already bound.
        getProfileData();

        return profileView;
    }

    /**
     * Builds and queues one POST request per call; a second call queues a second request, and
     * whichever reply arrives later overwrites the views. Does nothing when the fragment has no
     * activity, because both SharedPreferences lookups go through it.
     */
    public void getProfileData() {
        if(getActivity() != null) {
            SharedPreferences schoolSharedPreferences = getActivity().getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // A missing preference yields the literal string "Not Available", which is then sent
            // as the parameter value; the parameter is never left out.
            final String str_school_id = schoolSharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");
            // Used only as a prefix for the photo path, joined by plain string concatenation with
            // no separator added. For example, a base ending in "/" plus "img/7.jpg" gives base +
            // "img/7.jpg"; a base without the trailing slash runs the two parts together.
            final String str_school_url = schoolSharedPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
            // Read once here and captured as final locals, so getParams sends the values as they
            // were when the request was built, even if the preferences change before Volley builds
            // the body.
            final String str_student_id = sharedPreferences.getString(STUDENT_ID_SHARED_PREF, "Not Available");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/vbpsc_api/erp_student_profile.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The reply can arrive after the fragment is detached; returning here
                            // skips every view update and the Glide call, which needs a non-null
                            // context.
                            if (getContext() == null) {
                                return;
                            }
                            try {
                                // Any JSON error, such as a missing array or key, jumps to the
                                // catch below. Views set before the failing field keep their new
                                // text, and the rest keep what they showed before.
                                JSONObject obj = new JSONObject(response);
                                JSONArray profileArray = obj.getJSONArray(KEY_PROFILE_ARRAY);
                                // Every element writes to the same views, so with several records
                                // the last one wins; with an empty array nothing on screen
                                // changes.
                                for (int i = 0; i < profileArray.length(); i++) {
                                    JSONObject profileData = profileArray.getJSONObject(i);
                                    tv_student_name.setText(profileData.getString(KEY_STUDENT_NAME));
                                    // The title shows the same name as tv_student_name and is set
                                    // only while the fragment still has an activity.
                                    if(getActivity() != null){
                                        getActivity().setTitle(profileData.getString(KEY_STUDENT_NAME));
                                    }
                                    // getContext was checked at the start of this callback.
                                    Glide.with(getContext()).load(str_school_url+profileData.getString(KEY_STUDENT_PHOTO)).into(iv_student_photo);
                                    // Each remaining line copies one reply key into its view; the
                                    // order matters only because a missing key stops every
                                    // assignment after it.
                                    tv_admission_no.setText(profileData.getString(KEY_ADMISSION_NO));
                                    tv_admission_date.setText(profileData.getString(KEY_ADMISSION_DATE));
                                    tv_roll.setText(profileData.getString(KEY_ROLL_NO));
                                    tv_class.setText(profileData.getString(KEY_CLASS));
                                    tv_section.setText(profileData.getString(KEY_SECTION));
                                    tv_rte.setText(profileData.getString(KEY_RTE));
                                    tv_dob.setText(profileData.getString(KEY_DOB));
                                    tv_category.setText(profileData.getString(KEY_CATEGORY));
                                    tv_mobile.setText(profileData.getString(KEY_MOBILE_NO));
                                    tv_cast.setText(profileData.getString(KEY_CAST));
                                    tv_religion.setText(profileData.getString(KEY_RELIGION));
                                    tv_email.setText(profileData.getString(KEY_EMAIL));
                                    tv_current_add.setText(profileData.getString(KEY_CURRENT_ADD));
                                    tv_permanent_add.setText(profileData.getString(KEY_PERMANENT_ADD));
                                    tv_father_name.setText(profileData.getString(KEY_FATHER_NAME));
                                    tv_father_phone.setText(profileData.getString(KEY_FATHER_PHONE));
                                    tv_father_occupation.setText(profileData.getString(KEY_FATHER_OCCUPATION));
                                    tv_mother_name.setText(profileData.getString(KEY_MOTHER_NAME));
                                    tv_mother_phone.setText(profileData.getString(KEY_MOTHER_PHONE));
                                    tv_mother_occupation.setText(profileData.getString(KEY_MOTHER_OCCUPATION));
                                    tv_guardian_name.setText(profileData.getString(KEY_GUARDIAN_NAME));
                                    tv_guardian_phone.setText(profileData.getString(KEY_GUARDIAN_PHONE));
                                    tv_guardian_email.setText(profileData.getString(KEY_GUARDIAN_EMAIL));
                                    tv_guardian_relation.setText(profileData.getString(KEY_GUARDIAN_RELATION));
                                    tv_guardian_occupation.setText(profileData.getString(KEY_GUARDIAN_OCCUPATION));
                                    tv_guardian_address.setText(profileData.getString(KEY_GUARDIAN_ADD));
                                    tv_previous_school.setText(profileData.getString(KEY_PREVIOUS_SCHOOL));
                                    tv_national_id.setText(profileData.getString(KEY_NATIONAL_ID));
                                    tv_local_id.setText(profileData.getString(KEY_LOCAL_ID));
                                    tv_bank_ac.setText(profileData.getString(KEY_BANK_AC));
                                    tv_bank_name.setText(profileData.getString(KEY_BANK_NAME));
                                    tv_ifsc.setText(profileData.getString(KEY_BANK_IFSC));

                                }

                            } catch (Exception e) {
                                // The failure is only logged: nothing is shown to the user, and
                                // the views keep whatever was set before the exception.
                                e.printStackTrace();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network and server errors are passed to the singleton's
                            // getErrorMessage; the profile views are left unchanged.
                            StringRequestSingleton.getInstance(getContext()).getErrorMessage(error);
                        }
                    }
            ) {
                // Volley calls this while building the POST body and form-encodes the map, so each
                // entry becomes one form field.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_STUDENT_ID, str_student_id);
                    params.put(KEY_SCHOOL_ID, str_school_id);
                    return params;
                }
            };

            // Sets a 60 second timeout and zero retries, so a slow or failed request reaches the
            // error listener once. The backoff multiplier has no effect when there are no retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    1.0F
            ));

            // Hands the request to StringRequestSingleton's queue; no reference is kept, so this
            // class never cancels it.
            StringRequestSingleton.getInstance(getContext()).addToRequestQue(stringRequest);
        }
    }

}
