package `in`.privimex.vbpsapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import `in`.privimex.vbpsapp.ui.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import schoolserver.SchoolServer
import java.io.File

/**
 * The start command (see README): runs the app from its launcher activity under Robolectric with
 * the school server stand-in running, follows it from screen to screen, signs in when
 * -Dlogin.user and -Dlogin.password are given, then prints the screen reached and writes a picture
 * of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        SchoolServer.start()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val user = System.getProperty("login.user")
        val password = System.getProperty("login.password")
        var activity: Activity
        while (true) {
            // The next screen is loaded by the class name in the intent the previous screen
            // started, so the walk follows whatever the app chooses.
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            println("Screen: ${screen.simpleName}")
            // Signing in needs both properties; with either missing the walk stops at the login
            // screen.
            if (activity is LoginActivity && user != null && password != null) {
                typeLogin(activity, user, password)
            }
            // Each screen gets up to 8 s of wall-clock time to start another; if none starts, that
            // screen is the one reported and pictured.
            val end = System.currentTimeMillis() + 8_000
            var next = nextStarted(activity)
            while (next == null && System.currentTimeMillis() < end) {
                settle(500)
                idleFor(1)
                next = nextStarted(activity)
            }
            // A null next screen ends the loop, leaving activity as the last screen reached.
            intent = next ?: break
        }
        // Lets late answers fill the views before the picture is drawn.
        settle(3_000)
        val view = activity.window.decorView
        // Sized to the decor view; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        // The quality value 100 is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached: ${activity.javaClass.simpleName} (picture: ${file.absolutePath})")
    }
}
