/*
 * Keeps the chosen school, the login state, the per-role user details and the permission flags in
 * one shared preferences file, and reads them back. Every writer goes through the single editor
 * made at construction and ends with apply(), so each call's puts land together and are written in
 * the background. The three user-login overloads all set isLogin, userId, userPass, baseUrl and
 * loginOption, plus their own role's keys. Keys of a previous role are left in place.
 * logoutSession wipes the whole file, so the school must be stored again too.
 */
package `in`.privimex.vbpsapp.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.ui.SplashActivity
import javax.inject.Inject

class SessionManagement @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Every key read or written by this class lives in this one file, so any other code opening
     * "schoolShared" sees the same values.
     */
    private var pref: SharedPreferences? = context.getSharedPreferences("schoolShared", 0)


    /**
     * One editor is reused by every setter; pending puts from one method are written by that
     * method's own apply().
     */
    var editor: SharedPreferences.Editor? = pref?.edit()

    /**
     * The school overload takes five strings and the admin overload four, so Kotlin picks the
     * overload by argument count. This overload leaves isLogin alone, so isLoggedIn stays false
     * until a user login follows.
     */
    fun createLoginSession(
        schoolId: String,
        schoolLogo: String,
        schoolName: String,
        schoolSession: String,
        schoolUrl: String
    ) {
        editor?.putString("schoolId", schoolId)
        editor?.putString("schoolLogo", schoolLogo)
        editor?.putString("schoolName", schoolName)
        editor?.putString("schoolSession", schoolSession)
        editor?.putString("schoolUrl", schoolUrl)
        editor?.apply()

    }

    /**
     * Student login; loginOption becomes "student".
     */
    fun createLoginSession(
        userId: String, userPass: String, studentName: String, studentPhoto: String, studentId: String,
        classId: String, sectionId: String, sessionId: String, studentSessionId: String, examBaseUrl: String
    ) {
        // Storing login value as TRUE
        editor?.putBoolean("isLogin", true)

        // Storing user details in pref
        editor?.putString("userId", userId)
        editor?.putString("userPass", userPass)
        editor?.putString("studentName", studentName)
        editor?.putString("studentPhoto", studentPhoto)
        editor?.putString("studentId", studentId)
        editor?.putString("classId", classId)
        editor?.putString("sectionId", sectionId)
        editor?.putString("sessionId", sessionId)
        editor?.putString("studentSessionId", studentSessionId)
        // Stored under "baseUrl", which is the key examUrl and userDetails read, not
        // "examBaseUrl".
        editor?.putString("baseUrl", examBaseUrl)
        editor?.putString("loginOption", "student")
        editor?.apply()
    }

    /**
     * Admin login with four strings. studentId, teacherId and other keys from an earlier login in
     * another role are not removed and still read back.
     */
    fun createLoginSession(
        userId: String,
        userPass: String,
        adminId: String,
        examBaseUrl: String
    ) {
        // Storing login value as TRUE
        editor?.putBoolean("isLogin", true)

        // Storing user details in pref
        editor?.putString("userId", userId)
        editor?.putString("userPass", userPass)
        editor?.putString("adminId", adminId)
        editor?.putString("baseUrl", examBaseUrl)
        editor?.putString("loginOption", "admin")
        editor?.apply()

    }

    /**
     * Teacher login with six strings; loginOption becomes "teacher".
     */
    fun createLoginSession(
        userId: String,
        userPass: String,
        teacherId: String,
        examBaseUrl: String,
        teacherName: String,
        teacherPhoto: String
    ) {
        // Storing login value as TRUE
        editor?.putBoolean("isLogin", true)

        // Storing user details in pref
        editor?.putString("userId", userId)
        editor?.putString("userPass", userPass)
        editor?.putString("teacherId", teacherId)
        editor?.putString("teacherName", teacherName)
        editor?.putString("teacherPhoto", teacherPhoto)
        editor?.putString("baseUrl", examBaseUrl)
        editor?.putString("loginOption", "teacher")
        editor?.apply()

    }


    /**
     * False before any user login and after logoutSession, since clear() removes the flag.
     */
    val isLoggedIn: Boolean
        get() = pref!!.getBoolean("isLogin", false)

    /**
     * Holds "student", "admin" or "teacher" as written by the login overloads, or the default when
     * none has run.
     */
    val loginOption: String?
        get() = pref!!.getString("loginOption", "")

    val schoolId: String?
        get() = pref!!.getString("schoolId", "")

    val schoolSession: String?
        get() = pref!!.getString("schoolSession", "")

    val studentId: String?
        get() = pref!!.getString("studentId", "")

    val userId: String?
        get() = pref!!.getString("userId", "")

    val userPass: String?
        get() = pref!!.getString("userPass", "")

    val classId: String?
        get() = pref!!.getString("classId", "")

    val sectionId: String?
        get() = pref!!.getString("sectionId", "")

    val sessionId: String?
        get() = pref!!.getString("sessionId", "")

    val studentSessionId: String?
        get() = pref!!.getString("studentSessionId", "")

    val teacherId: String?
        get() = pref!!.getString("teacherId", "")

    val adminId: String?
        get() = pref!!.getString("adminId", "")

    /**
     * Falls back to a fixed address whenever no login has stored "baseUrl", including right after
     * logout.
     */
    val examUrl: String?
        get() = pref!!.getString("baseUrl", "https://school-portal.example/")

    /**
     * Permission values are kept as free strings; each setter applies on its own.
     */
    fun setResultPermission(value: String) {
        editor?.putString("resultPermissions", value)
        editor?.apply()
    }

    fun setFeesPermission(value: String) {
        editor?.putString("feesPermissions", value)
        editor?.apply()
    }

    fun setAttendancePermission(value: String) {
        editor?.putString("attendancePermissions", value)
        editor?.apply()
    }

    fun setAnswerSheetPermission(value: String) {
        editor?.putString("answerSheetPermissions", value)
        editor?.apply()
    }

    fun setSmsPermission(value: String) {
        editor?.putString("smsPermissions", value)
        editor?.apply()
    }

    /**
     * Reads "0" for any permission never set or cleared by logout.
     */
    val resultPermission: String?
        get() = pref!!.getString("resultPermissions", "0")

    val feesPermission: String?
        get() = pref!!.getString("feesPermissions", "0")

    val attendancePermission: String?
        get() = pref!!.getString("attendancePermissions", "0")

    val answerSheetPermission: String?
        get() = pref!!.getString("answerSheetPermissions", "0")

    val smsPermission: String?
        get() = pref!!.getString("smsPermissions", "0")


    /**
     * A fresh snapshot each time; LinkedHashMap keeps the insertion order below. Each getString
     * has a non-null default, so a missing key yields that default in the map instead of null.
     */
    val userDetails: Map<String, String>
        get() {
            val user = LinkedHashMap<String, String>()
            user["schoolId"] = pref?.getString("schoolId", "")!!
            user["schoolLogo"] = pref?.getString("schoolLogo", "")!!
            user["schoolName"] = pref?.getString("schoolName", "")!!
            user["schoolSession"] = pref?.getString("schoolSession", "")!!
            user["schoolUrl"] = pref?.getString("schoolUrl", "")!!
            user["userId"] = pref?.getString("userId", "")!!
            user["userPass"] = pref?.getString("userPass", "")!!
            user["studentName"] = pref?.getString("studentName", "")!!
            user["studentPhoto"] = pref?.getString("studentPhoto", "")!!
            user["studentId"] = pref?.getString("studentId", "")!!
            user["classId"] = pref?.getString("classId", "")!!
            user["sectionId"] = pref?.getString("sectionId", "")!!
            user["sessionId"] = pref?.getString("sessionId", "")!!
            user["studentSessionId"] = pref?.getString("studentSessionId", "")!!
            // Same default as examUrl, so both return the same value when no login has stored one.
            user["baseUrl"] = pref?.getString("baseUrl", "https://school-portal.example/")!!
            user["loginOption"] = pref?.getString("loginOption", "")!!
            user["adminId"] = pref?.getString("adminId", "")!!
            user["teacherId"] = pref?.getString("teacherId", "")!!
            user["teacherName"] = pref?.getString("teacherName", "")!!
            user["teacherPhoto"] = pref?.getString("teacherPhoto", "")!!

            user["resultPermissions"] = pref?.getString("resultPermissions", "0")!!
            user["feesPermissions"] = pref?.getString("feesPermissions", "0")!!
            user["attendancePermissions"] = pref?.getString("attendancePermissions", "0")!!
            user["answerSheetPermissions"] = pref?.getString("answerSheetPermissions", "0")!!
            user["smsPermissions"] = pref?.getString("smsPermissions", "0")!!
            return user
        }

    /**
     * clear() removes every key, school data and permissions included, so the next start behaves
     * like a first run.
     */
    fun logoutSession() {
        editor!!.clear().apply()
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The context is the application context, not an Activity, and Android needs NEW_TASK to
        // start an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }
}
