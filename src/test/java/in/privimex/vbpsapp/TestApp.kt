package `in`.privimex.vbpsapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import `in`.privimex.vbpsapp.ui.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import schoolserver.SchoolServer
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import `in`.privimex.vbpsapp.utils.Response
import android.content.DialogInterface
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.privimex.vbpsapp.ui.AboutUsActivity
import `in`.privimex.vbpsapp.ui.SchoolProfileActivity
import `in`.privimex.vbpsapp.ui.SplashActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** The users of the stand-in server's seed data (stubs/school.json). */
object Users {
    const val STUDENT = "S1001"
    const val STUDENT_PASSWORD = "student@123"
    const val TEACHER = "T2001"
    const val TEACHER_PASSWORD = "teacher@123"
    const val ADMIN = "admin"
    const val ADMIN_PASSWORD = "admin@123"
}

/**
 * Runs the main looper (where Volley and LiveData answer) until the condition holds, for at most
 * 20 seconds of real time.
 */
fun waitUntil(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return condition()
}

/** Runs the main looper for that much real time, so that answers on their way arrive. */
fun settle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Lays the screen out, as a frame does, so that spinners report their selection and pagers fill, and lets what that starts answer. */
fun layOut(screen: Activity) {
    val root = screen.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
    settle(300)
}

/** Lets the app's delayed posts (the splash's 3 seconds) run. */
fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** The next activity the activity, or the application (logout), started. */
fun nextStarted(activity: Activity): Intent? =
    shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun waitForStart(activity: Activity): Intent? {
    var started: Intent? = null
    waitUntil { started = nextStarted(activity); started != null }
    return started
}

/** The text of the dialog shown last, or null. */
fun latestDialogMessage(): String? =
    ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Types the user id and password into the login screen and taps its button, as a user does. */
fun typeLogin(activity: LoginActivity, user: String, password: String) {
    activity.findViewById<EditText>(R.id.etUserId).setText(user)
    activity.findViewById<EditText>(R.id.etUserPass).setText(password)
    activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
}

/**
 * Starts the stand-in server, runs the splash (which stores the school) and signs in on the login
 * screen; returns the intent of the home screen the login opened.
 */
fun signIn(user: String, password: String): Intent {
    SchoolServer.start()
    val splash = Robolectric.buildActivity(`in`.privimex.vbpsapp.ui.SplashActivity::class.java).setup().get()
    waitUntil { RuntimeEnvironment.getApplication().getSharedPreferences("schoolShared", 0).contains("schoolUrl") }
    idleFor(4)
    val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(splash)).setup().get()
    typeLogin(login, user, password)
    return waitForStart(login) ?: throw AssertionError("login did not open a home screen")
}

/** Builds, creates, starts and resumes the activity an intent names, as Android does when it is started. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Signs in and opens the role's home screen. */
fun <T : Activity> home(user: String, password: String): T = open(signIn(user, password))

/** Taps a view and returns the screen that the tap opened, which must be a [T]. */
inline fun <reified T : Activity> tapOpens(from: Activity, view: View): T {
    view.performClick()
    val opened: Activity = open(waitForStart(from) ?: throw AssertionError("the tap opened nothing"))
    assertEquals(T::class.java, opened.javaClass)
    return opened as T
}

/** Lays a list out, so that its rows exist, and returns the row at that position. */
fun row(list: RecyclerView, position: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Waits until the list shows rows, and returns how many. */
fun rows(list: RecyclerView): Int {
    waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    return list.adapter?.itemCount ?: 0
}

/** What the stand-in server answers to a script of the app's API, as the app would ask for it. */
fun server(script: String, vararg params: Pair<String, String>): JSONObject {
    val query = params.joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }
    return JSONObject(URL("https://school-api.example/erp_api/$script?school_id=vbpsc&$query").readText())
}

/** Waits for the answer to a screen's request, so that it can't arrive after the answer to a later one. */
fun answered(data: LiveData<out Response<*>>): Boolean = waitUntil { data.value.let { it != null && it !is Response.Loading } }

/** Taps the positive button of the dialog on top. */
fun confirm() {
    when (val dialog = ShadowDialog.getLatestDialog()) {
        is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    settle(200)
}

/** Waits until the dialog on top shows that string. */
fun showsDialog(text: Int) = waitUntil { latestDialogMessage() == RuntimeEnvironment.getApplication().getString(text) }

/**
 * The More tab of a teacher's or admin's home (bottom navigation [nav]): the theme switch restarts the home on
 * More in the dark theme, about us and school profile open, [share] sends the app's link, logout goes back to the splash.
 */
fun moreTabJobs(home: Activity, nav: Int, share: Int) {
    val app = RuntimeEnvironment.getApplication()
    home.findViewById<BottomNavigationView>(nav).selectedItemId = R.id.bn_more
    settle(300)
    home.findViewById<SwitchCompat>(R.id.moreThemeSwitch).performClick()
    assertEquals(1, AppTheme(app).theme)
    val restarted: Activity = open(waitForStart(home)!!)
    assertEquals(home.javaClass, restarted.javaClass)
    assertEquals("SETTINGS", restarted.intent.getStringExtra("FROM"))
    assertTrue(home.isFinishing)
    settle(300)
    assertTrue(restarted.findViewById<SwitchCompat>(R.id.moreThemeSwitch).isChecked)

    tapOpens<AboutUsActivity>(restarted, restarted.findViewById(R.id.moreAbout))
    val school: SchoolProfileActivity = tapOpens(restarted, restarted.findViewById(R.id.moreSchoolProfile))
    assertTrue(waitUntil { school.findViewById<TextView>(R.id.tvSchoolProfileRegNo).text.contains("UP-2451") })
    restarted.findViewById<View>(share).performClick()
    val sent = waitForStart(restarted)!!
    assertEquals(Intent.ACTION_SEND, sent.action)
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))

    restarted.findViewById<View>(R.id.moreLogout).performClick()
    confirm()
    assertTrue(waitUntil { !SessionManagement(app).isLoggedIn })
    assertEquals(SplashActivity::class.java.name, waitForStart(restarted)!!.component!!.className)
}
