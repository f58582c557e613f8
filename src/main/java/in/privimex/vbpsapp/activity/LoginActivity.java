/*
 * Shows a single school's name and logo, takes a user id and password, and signs the user in as a
 * parent, teacher, admin or student. getSchoolInfo posts the fixed school id, draws the returned
 * name and logo, and caches the school details in the "schoolLogin" preferences. setUserLogin
 * reads that cached id, posts the credentials, and copies the role's fields from the JSON reply
 * into instance fields. It then writes them to a role-specific preference file and opens
 * BirthdayActivity with the role as the "user" extra. onResume skips the form when the "loggedIn"
 * flag in the parent file is already true.
 */
package in.privimex.vbpsapp.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import in.privimex.vbpsapp.AnswerSheetData;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every network callback runs on the main thread and writes the str_* fields below, so the login
 * response handler reads values set by its own parse loop a moment earlier.
 */
public class LoginActivity extends AppCompatActivity
{
	/**
	 * The same input is used for every role: its trimmed text is posted under the parent_id key
	 * and stored as the send id of whichever role the server returns.
	 */
	EditText parent_id;
	EditText password;
	TextView school_name, school_login;
	ImageView school_logo;
	Button btnLogin;

	/**
	 * Reassigned each time a dialog is built, so it only ever refers to the most recent dialog.
	 */
	AlertDialog.Builder builder;
	/**
	 * Created fresh on each login attempt and still null until the first one; onDestroy checks for
	 * null before dismissing it.
	 */
	ProgressDialog progressDialog;

	/**
	 * This fixed id is posted to the school endpoint and cached. setUserLogin later reads the
	 * cached copy back, not this constant.
	 */
	static final String str_school_id = "vbpsc";
	String str_school_name = "";
	String str_school_logo = "";
	String str_school_url = "";
	String str_school_session = "";
	String str_parent_id = "";
	String str_parent_send_id = "";
	String str_parent_name = "";
	String str_parent_photo = "";
	String str_student_id = "";
	String str_student_name = "";
	String str_student_photo = "";
	String str_class_id = "";
	String str_section_id = "";
	String str_session_id = "";
	String str_student_session_id = "";
	/**
	 * msg and role keep their values between attempts, because they are only overwritten when a
	 * parsed array element carries them.
	 */
	String msg = "";
	String role = "";
	String str_teacher_id = "";
	String str_teacher_name = "";
	String str_teacher_photo = "";
	String str_admin_id = "";
	String str_user_pass = "";
	String str_exam_base_url = "";

	/**
	 * Names of the preference files, one per role plus one for the school. The logged-in flag for
	 * every role is written to the parent file.
	 */
	private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
	private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
	private static final String TEACHER_SHARED_PREF_NAME = "teacherLogin";
	private static final String ADMIN_SHARED_PREF_NAME = "adminLogin";
	private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
	private static final String LOGGEDIN_SHARED_PREF = "loggedIn";
	/**
	 * KEY_* names are JSON fields in the server replies and POST parameter names; they must match
	 * the server exactly.
	 */
	private static final String KEY_TEACHER_ID = "teacher_id";
	private static final String KEY_TEACHER_NAME = "teacher_name";
	private static final String KEY_TEACHER_PHOTO = "teacher_photo";
	private static final String KEY_ADMIN_ID = "admin_id";
	private static final String KEY_PASS = "password";
	private static final String KEY_SCHOOL_ID = "school_id";
	private static final String KEY_ROLE = "role";
	private static final String KEY_MSG = "msg";
	private static final String KEY_PARENT_ARRAY = "erp_parent_login_result";
	private static final String KEY_PARENT_ID = "parent_id";
	private static final String KEY_PARENT_NAME = "parent_name";
	private static final String KEY_PARENT_PHOTO = "parent_pic";
	private static final String KEY_STUDENT_ID = "student_id";
	private static final String KEY_STUDENT_NAME = "student_name";
	private static final String KEY_STUDENT_PHOTO = "student_pic";
	private static final String KEY_CLASS_ID = "class_id";
	private static final String KEY_SCHOOL_ARRAY = "erp_school_detail";
	private static final String KEY_SCHOOL_NAME = "school_name";
	private static final String KEY_SCHOOL_LOGO = "school_logo";
	private static final String KEY_SCHOOL_URL = "school_url";
	private static final String KEY_SCHOOL_SESSION = "school_session";
	private static final String KEY_SECTION_ID = "section_id";
	private static final String KEY_SESSION_ID = "session_id";
	private static final String KEY_STUDENT_SESSION_ID = "student_session_id";
	private static final String KEY_EXAM_BASE_URL = "exam_base_url";

	/**
	 * *_SHARED_PREF names are keys inside the preference files. Other screens read the same stored
	 * values, so renaming one changes what they find.
	 */
	private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
	private static final String SCHOOL_NAME_SHARED_PREF = "schoolName";
	private static final String SCHOOL_LOGO_SHARED_PREF = "schoolLogo";
	private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";
	private static final String SCHOOL_SESSION_SHARED_PREF = "schoolSession";
	private static final String PARENT_ID_SHARED_PREF = "parentId";
	private static final String PARENT_SEND_ID_SHARED_PREF = "parentSendId";
	private static final String PARENT_NAME_SHARED_PREF = "parentName";
	private static final String PARENT_PHOTO_SHARED_PREF = "parentPhoto";
	private static final String STUDENT_ID_SHARED_PREF = "studentId";
	private static final String STUDENT_SEND_ID_SHARED_PREF = "studentSendId";
	private static final String STUDENT_NAME_SHARED_PREF = "studentName";
	private static final String STUDENT_PHOTO_SHARED_PREF = "studentPhoto";
	private static final String CLASS_ID_SHARED_PREF = "classId";
	private static final String SECTION_ID_SHARED_PREF = "sectionId";
	private static final String SESSION_ID_SHARED_PREF = "sessionId";
	private static final String PARENT_LOGIN_OPTION_SHARED_PREF = "parentLoginOption";
	private static final String STUDENT_LOGIN_OPTION_SHARED_PREF = "studentLoginOption";
	private static final String TEACHER_LOGIN_OPTION_SHARED_PREF = "teacherLoginOption";
	private static final String ADMIN_LOGIN_OPTION_SHARED_PREF = "adminLoginOption";
	private static final String TEACHER_ID_SHARED_PREF = "teacherId";
	private static final String TEACHER_SEND_ID_SHARED_PREF = "teacherSendId";
	private static final String TEACHER_NAME_SHARED_PREF = "teacherName";
	private static final String TEACHER_PHOTO_SHARED_PREF = "teacherLogo";
	private static final String ADMIN_ID_SHARED_PREF = "adminId";
	private static final String ADMIN_SEND_ID_SHARED_PREF = "adminSendId";
	private static final String STUDENT_SESSION_ID_SHARED_PREF = "StudentSessionId";
	private static final String USER_PASS_SHARED_PREF = "userPass";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// Starts the school request before the views are bound. Its response arrives later on the
		// main thread, so school_logo and school_name are already set by then.
		getSchoolInfo();

		btnLogin = (Button) findViewById(R.id.btn_login);
		parent_id = (EditText) findViewById(R.id.et_parent_id);
		password = (EditText) findViewById(R.id.et_password);
		school_name = (TextView) findViewById(R.id.tv_school_name);
		school_login = (TextView) findViewById(R.id.link_login);
		school_logo = (ImageView) findViewById(R.id.iv_school_logo);

		// Each tap runs a full validation and request, and a new progress dialog appears only when
		// both fields are non-empty.
		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setUserLogin();
			}
		});
	}

	/**
	 * Called from both onCreate and onResume, so the first launch sends two identical requests and
	 * each reply rewrites the cached school details.
	 */
	public void getSchoolInfo()
	{
		StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://softdemo.example/vbpsc_api/erp_school_login.php",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							// A reply without the erp_school_detail array throws here. The catch
							// below only logs it, leaving the screen without a name or logo.
							JSONArray jsonArray = jsonObject.getJSONArray(KEY_SCHOOL_ARRAY);

							// Each element overwrites the same fields and preferences, so with
							// several entries the last one is what stays on screen and in storage.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject object = jsonArray.getJSONObject(i);

								str_school_name = object.getString(KEY_SCHOOL_NAME);
								str_school_logo = object.getString(KEY_SCHOOL_LOGO);
								str_school_url = object.getString(KEY_SCHOOL_URL);
								str_school_session = object.getString(KEY_SCHOOL_SESSION);

								// The logo URL is the school URL joined directly to a fixed path
								// and the file name. For example, base X/ and logo a.png give
								// X/uploads/school_content/logo/a.png, so the base must end with a
								// slash.
								Glide.with(LoginActivity.this).
										load(str_school_url + "uploads/school_content/logo/" + str_school_logo).
										into(school_logo);

								school_name.setText(str_school_name);

								SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
								SharedPreferences.Editor editor = sharedPreferences.edit();

								// The school id cached here is what setUserLogin sends, so a login
								// before this reply arrives posts the default "Not Available"
								// instead.
								editor.putString(SCHOOL_ID_SHARED_PREF, str_school_id);
								editor.putString(SCHOOL_NAME_SHARED_PREF, str_school_name);
								editor.putString(SCHOOL_LOGO_SHARED_PREF, str_school_logo);
								editor.putString(SCHOOL_URL_SHARED_PREF, str_school_url);
								editor.putString(SCHOOL_SESSION_SHARED_PREF, str_school_session);
								editor.apply();
							}

						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// Failures go to the shared singleton, with no retry from this screen.
						StringRequestSingleton.getInstance(LoginActivity.this).getErrorMessage(volleyError);
					}
				})
		{
			@Override
			protected Map<String, String> getParams() {
				// Volley calls getParams when it builds the POST body, sending school_id as form
				// data.
				Map<String, String> params = new HashMap<>();
				params.put(KEY_SCHOOL_ID, str_school_id);
				return params;
			}
		};

		// Sets a 60-second timeout with zero retries, so the backoff multiplier of 1 never takes
		// effect.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
				0, 1f));

		StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
	}

	/**
	 * Validates the two inputs, shows a blocking progress dialog, and posts the credentials. The
	 * response listener then decides between three outcomes: navigating onward, showing a
	 * rejection dialog, or showing the server's own message.
	 */
	private void setUserLogin()
	{
		SharedPreferences sharedPref = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
		// str_schoolId is final because the anonymous request class reads it later in getParams.
		final String str_schoolId = sharedPref.getString(SCHOOL_ID_SHARED_PREF,"Not Available");

		// The test uses the untrimmed text, so input made only of spaces passes and is then sent
		// as an empty string after the trim below.
		if(!parent_id.getText().toString().equals("") && !password.getText().toString().equals(""))
		{
			// These values are stored in instance fields rather than locals because getParams and
			// the success branch read them after this method returns.
			str_parent_send_id = parent_id.getText().toString().trim();
			str_user_pass = password.getText().toString().trim();

			progressDialog = new ProgressDialog(this);
			progressDialog.setTitle(getString(R.string.please_wait));
			progressDialog.setMessage(getString(R.string.logging_in));
			progressDialog.setIndeterminate(true);
			// Not cancelable, so the dialog stays up until a success, an error reply, or the OK
			// button of a result dialog dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();

			StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://softdemo.example/vbpsc_api/erp_user_login.php",
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response)
						{
							try {
								JSONObject jsonObject = new JSONObject(response);
								// If the reply is not JSON or lacks this array, the exception
								// skips the loop and msg keeps its previous value. On a first
								// attempt that value is "", which falls through to the final else
								// and shows an empty message.
								JSONArray jsonArray = jsonObject.getJSONArray(KEY_PARENT_ARRAY);

								// Each element overwrites msg and role, so the last element
								// decides the outcome. A reply with an empty array leaves both
								// unchanged from before.
								for(int i=0; i<jsonArray.length(); i++)
								{
									JSONObject object = jsonArray.getJSONObject(i);
									msg = object.getString(KEY_MSG);
									role = object.getString(KEY_ROLE);

									// Role matching ignores case, so "Parent" and "PARENT" take
									// the same branch. Any role outside these four fills none of
									// the fields.
									if(role.equalsIgnoreCase("parent"))
									{
										str_parent_name = object.getString(KEY_PARENT_NAME);
										str_parent_photo = object.getString(KEY_PARENT_PHOTO);
										str_parent_id = object.getString(KEY_PARENT_ID);
										str_student_id = object.getString(KEY_STUDENT_ID);
										str_class_id = object.getString(KEY_CLASS_ID);
										str_section_id = object.getString(KEY_SECTION_ID);
										str_session_id = object.getString(KEY_SESSION_ID);
										str_student_session_id = object.getString(KEY_STUDENT_SESSION_ID);
										str_exam_base_url = object.getString(KEY_EXAM_BASE_URL);
									}

									if(role.equalsIgnoreCase("teacher"))
									{
										str_teacher_id = object.getString(KEY_TEACHER_ID);
										str_teacher_name = object.getString(KEY_TEACHER_NAME);
										str_teacher_photo = object.getString(KEY_TEACHER_PHOTO);
										str_exam_base_url = object.getString(KEY_EXAM_BASE_URL);
									}

									if(role.equalsIgnoreCase("admin"))
									{
										str_admin_id = object.getString(KEY_ADMIN_ID);
										str_exam_base_url = object.getString(KEY_EXAM_BASE_URL);
									}

									if(role.equalsIgnoreCase("student"))
									{
										str_student_name = object.getString(KEY_STUDENT_NAME);
										str_student_photo = object.getString(KEY_STUDENT_PHOTO);
										str_student_id = object.getString(KEY_STUDENT_ID);
										str_class_id = object.getString(KEY_CLASS_ID);
										str_section_id = object.getString(KEY_SECTION_ID);
										str_session_id = object.getString(KEY_SESSION_ID);
										str_student_session_id = object.getString(KEY_STUDENT_SESSION_ID);
										str_exam_base_url = object.getString(KEY_EXAM_BASE_URL);
									}

								}

							}
							catch(Exception e)
							{
								e.printStackTrace();
							}

							// An exact, case-sensitive comparison with the server's status
							// strings; any other text, including "", is shown verbatim in the last
							// branch.
							if(msg.equals("login_true"))
							{
								if(role.equalsIgnoreCase("parent"))
								{
									// Every successful role hands the exam base URL to
									// AnswerSheetData before anything is stored or any screen is
									// opened.
									AnswerSheetData.setAnswerSheetBaseUrl(getApplicationContext(), str_exam_base_url);

									// The parent file holds both the logged-in flag and the
									// parent's full profile, including the typed id and password.
									SharedPreferences pref = getSharedPreferences(PARENT_SHARED_PREF_NAME, MODE_PRIVATE);
									SharedPreferences.Editor editor = pref.edit();
									editor.putBoolean(LOGGEDIN_SHARED_PREF, true);
									editor.putString(PARENT_ID_SHARED_PREF, str_parent_id);
									editor.putString(PARENT_SEND_ID_SHARED_PREF, str_parent_send_id);
									editor.putString(USER_PASS_SHARED_PREF, str_user_pass);
									editor.putString(PARENT_NAME_SHARED_PREF, str_parent_name);
									editor.putString(PARENT_PHOTO_SHARED_PREF, str_parent_photo);
									editor.putString(STUDENT_ID_SHARED_PREF, str_student_id);
									editor.putString(CLASS_ID_SHARED_PREF, str_class_id);
									editor.putString(SECTION_ID_SHARED_PREF, str_section_id);
									editor.putString(SESSION_ID_SHARED_PREF, str_session_id);
									editor.putString(STUDENT_SESSION_ID_SHARED_PREF, str_student_session_id);
									// onResume compares this marker with the literal "parent" to
									// choose the "user" extra on a later launch.
									editor.putString(PARENT_LOGIN_OPTION_SHARED_PREF,"parent");
									editor.apply();

									// The success branch starts BirthdayActivity, dismisses the
									// progress dialog, and then finishes this activity, so it is
									// not left on the back stack.
									Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
									intent.putExtra("user","parent");
									startActivity(intent);
									progressDialog.dismiss();
									finish();
								}

								if(role.equalsIgnoreCase("teacher"))
								{
									AnswerSheetData.setAnswerSheetBaseUrl(getApplicationContext(), str_exam_base_url);

									// Teachers, admins and students still set the logged-in flag
									// in the parent file, because onResume reads the flag only
									// from there.
									SharedPreferences pref = getSharedPreferences(PARENT_SHARED_PREF_NAME, MODE_PRIVATE);
									SharedPreferences.Editor editor = pref.edit();
									editor.putBoolean(LOGGEDIN_SHARED_PREF, true);
									editor.apply();

									SharedPreferences sharedPreferences = getSharedPreferences(TEACHER_SHARED_PREF_NAME,MODE_PRIVATE);
									SharedPreferences.Editor editor1 = sharedPreferences.edit();
									editor1.putString(TEACHER_ID_SHARED_PREF,str_teacher_id);
									// The typed user id is stored as the teacher's send id,
									// separately from the teacher_id the server returned.
									editor1.putString(TEACHER_SEND_ID_SHARED_PREF,str_parent_send_id);
									editor1.putString(USER_PASS_SHARED_PREF,str_user_pass);
									editor1.putString(TEACHER_NAME_SHARED_PREF,str_teacher_name);
									editor1.putString(TEACHER_PHOTO_SHARED_PREF,str_teacher_photo);
									editor1.putString(TEACHER_LOGIN_OPTION_SHARED_PREF,"teacher");
									editor1.apply();

									Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
									intent.putExtra("user","teacher");
									startActivity(intent);
									progressDialog.dismiss();
									finish();
								}

								if(role.equalsIgnoreCase("admin"))
								{
									AnswerSheetData.setAnswerSheetBaseUrl(getApplicationContext(), str_exam_base_url);

									SharedPreferences pref = getSharedPreferences(PARENT_SHARED_PREF_NAME, MODE_PRIVATE);
									SharedPreferences.Editor editor = pref.edit();
									editor.putBoolean(LOGGEDIN_SHARED_PREF, true);
									editor.apply();

									SharedPreferences sharedPreferences = getSharedPreferences(ADMIN_SHARED_PREF_NAME, MODE_PRIVATE);
									SharedPreferences.Editor editor1 = sharedPreferences.edit();
									editor1.putString(ADMIN_ID_SHARED_PREF,str_admin_id);
									editor1.putString(ADMIN_SEND_ID_SHARED_PREF,str_parent_send_id);
									editor1.putString(USER_PASS_SHARED_PREF,str_user_pass);
									editor1.putString(ADMIN_LOGIN_OPTION_SHARED_PREF,"admin");
									editor1.apply();

									Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
									intent.putExtra("user","admin");
									startActivity(intent);
									progressDialog.dismiss();
									finish();
								}

								if(role.equalsIgnoreCase("student"))
								{
									AnswerSheetData.setAnswerSheetBaseUrl(getApplicationContext(), str_exam_base_url);

									// Students follow the same pattern: the flag goes to the
									// parent file and the profile goes to the student file.
									SharedPreferences pref = getSharedPreferences(PARENT_SHARED_PREF_NAME, MODE_PRIVATE);
									SharedPreferences.Editor editor = pref.edit();
									editor.putBoolean(LOGGEDIN_SHARED_PREF, true);
									editor.apply();

									SharedPreferences sharedPreferences = getSharedPreferences(STUDENT_SHARED_PREF_NAME,MODE_PRIVATE);
									SharedPreferences.Editor editor2 = sharedPreferences.edit();
									// str_parent_send_id holds whatever id was typed, whichever
									// role it belongs to.
									editor2.putString(STUDENT_SEND_ID_SHARED_PREF,str_parent_send_id);
									editor2.putString(USER_PASS_SHARED_PREF,str_user_pass);
									editor2.putString(STUDENT_NAME_SHARED_PREF,str_student_name);
									editor2.putString(STUDENT_PHOTO_SHARED_PREF,str_student_photo);
									editor2.putString(STUDENT_ID_SHARED_PREF,str_student_id);
									editor2.putString(CLASS_ID_SHARED_PREF,str_class_id);
									editor2.putString(SECTION_ID_SHARED_PREF,str_section_id);
									editor2.putString(SESSION_ID_SHARED_PREF,str_session_id);
									editor2.putString(STUDENT_SESSION_ID_SHARED_PREF,str_student_session_id);
									editor2.putString(STUDENT_LOGIN_OPTION_SHARED_PREF,"student");
									editor2.apply();

									Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
									intent.putExtra("user","student");
									startActivity(intent);
									progressDialog.dismiss();
									finish();
								}
							}
							else if(msg.equals("login_false"))
							{
								// The reply can arrive after the activity has finished (onPause
								// calls finish). Showing a dialog then would fail because its
								// window token is gone, so the handler returns early.
								if (isDestroyed())
								{
									return;
								}
								// The progress dialog stays under this alert, and the OK handler
								// below dismisses both and clears the inputs for a new attempt.
								builder = new AlertDialog.Builder(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
								builder.setTitle(R.string.server_response);
								builder.setMessage(R.string.user_id_not_found_try_again);
								builder.setCancelable(false);
								builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										parent_id.setText("");
										password.setText("");
										progressDialog.dismiss();
										dialog.dismiss();
									}
								});
								AlertDialog alertDialog = builder.create();
								alertDialog.show();
							}
							else
							{
								if (isDestroyed())
								{
									return;
								}
								builder = new AlertDialog.Builder(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
								builder.setTitle(R.string.server_response);
								// Any other status text from the server, or an empty msg after a
								// parse failure, is shown here as it stands.
								builder.setMessage(msg);
								builder.setCancelable(false);
								builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										parent_id.setText("");
										password.setText("");
										progressDialog.dismiss();
										dialog.dismiss();
									}
								});
								AlertDialog alertDialog = builder.create();
								alertDialog.show();
							}
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError volleyError) {
							// Transport errors hand off to the singleton and close the progress
							// dialog. The inputs are kept, so the user can retry with one tap.
							StringRequestSingleton.getInstance(LoginActivity.this).getErrorMessage(volleyError);
							progressDialog.dismiss();
						}
					})
			{
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<>();
					// The typed id is always sent under parent_id, whatever the user's role turns
					// out to be.
					params.put(KEY_PARENT_ID, str_parent_send_id);
					params.put(KEY_PASS, str_user_pass);
					// This is the id read from preferences when the button was pressed, not the
					// static constant.
					params.put(KEY_SCHOOL_ID, str_schoolId);
					return params;
				}
			};

			// Same policy as the school request: 60-second timeout and no retries, so a login is
			// posted at most once per tap.
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
					0, 1f));

			StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
		}
		else
		{
			// Shown when either field is empty. No request is made and no progress dialog is
			// created.
			builder = new AlertDialog.Builder(this,R.style.AppTheme_Dark_Dialog);
			builder.setTitle(R.string.error);
			builder.setCancelable(false);
			builder.setMessage(R.string.please_enter_user_id_and_password);
			builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Runs on every resume as well as in onCreate, so on first start the school request is
		// sent twice.
		getSchoolInfo();

		// Each role's option is read with the default "NA", which never equals a role name, so a
		// role that never logged in is skipped.
		SharedPreferences parent =getSharedPreferences(PARENT_SHARED_PREF_NAME, MODE_PRIVATE);
		String str_parent_login_option = parent.getString(PARENT_LOGIN_OPTION_SHARED_PREF,"NA");

		SharedPreferences teacher =getSharedPreferences(TEACHER_SHARED_PREF_NAME, MODE_PRIVATE);
		String str_teacher_login_option = teacher.getString(TEACHER_LOGIN_OPTION_SHARED_PREF,"NA");

		SharedPreferences admin =getSharedPreferences(ADMIN_SHARED_PREF_NAME, MODE_PRIVATE);
		String str_admin_login_option = admin.getString(ADMIN_LOGIN_OPTION_SHARED_PREF,"NA");

		SharedPreferences student =getSharedPreferences(STUDENT_SHARED_PREF_NAME, MODE_PRIVATE);
		String str_student_login_option = student.getString(STUDENT_LOGIN_OPTION_SHARED_PREF,"NA");

		// The same parent file read above. Its loggedIn flag is the single switch for every role.
		SharedPreferences sharedPreferences = getSharedPreferences(PARENT_SHARED_PREF_NAME, MODE_PRIVATE);
		if(sharedPreferences.getBoolean(LOGGEDIN_SHARED_PREF,false))
		{
			// The four checks are independent. If more than one option file holds its marker, each
			// matching role starts its own BirthdayActivity.
			if(str_parent_login_option.equals("parent"))
			{
				//Load BirthdayActivity
				Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
				intent.putExtra("user","parent");
				startActivity(intent);
			}

			if(str_teacher_login_option.equals("teacher"))
			{
				//Load BirthdayActivity
				Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
				intent.putExtra("user","teacher");
				startActivity(intent);
			}

			if(str_admin_login_option.equals("admin"))
			{
				//Load BirthdayActivity
				Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
				intent.putExtra("user","admin");
				startActivity(intent);
			}

			if(str_student_login_option.equals("student"))
			{
				//Load BirthdayActivity
				Intent intent = new Intent(LoginActivity.this, BirthdayActivity.class);
				intent.putExtra("user","student");
				startActivity(intent);
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Finishing on every pause means leaving this screen destroys it. Returning later creates
		// a new instance, which repeats onCreate and the school request.
		finish();
	}

	@Override
	protected void onDestroy()
	{
		// Dismissing a dialog that is still showing before the activity is destroyed keeps its
		// window from outliving the activity.
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
		super.onDestroy();
	}
}
