/*
 * Checks launching with no server answering. The launcher intent must name SplashActivity, the
 * splash must show its wave image, and it must end with a toast and stay open. The @Before stops
 * SchoolServer, so the splash's request gets no answer.
 */
package `in`.privimex.vbpsapp

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import `in`.privimex.vbpsapp.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun noServer() = SchoolServer.stop()

    @Test
    fun launcherStartsSplashWhichStaysWithAToastWhenNoServerAnswers() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // A non-null drawable shows the layout was inflated and the image resource resolved.
        assertNotNull(activity.findViewById<ImageView>(R.id.splashWaveImage).drawable)

        // Waits up to 20 seconds of real time, running the looper every 20 ms, for the failed
        // request to post its toast.
        val end = System.currentTimeMillis() + 20_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // Advancing 4 seconds of looper time runs any start the splash may have delayed; none may
        // appear, and the splash must not be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
