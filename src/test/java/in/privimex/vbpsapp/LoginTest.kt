/*
 * Robolectric tests of sign-in. Each test builds the splash, the login screen or a role's home,
 * drives it with the shared helpers, then checks what SessionManagement holds and which activity
 * was started next. Real-time waits run the main looper through waitUntil, and posted delays are
 * advanced through idleFor.
 */
package `in`.privimex.vbpsapp

import android.content.Intent
import `in`.privimex.vbpsapp.ui.LoginActivity
import `in`.privimex.vbpsapp.ui.SplashActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherActivity
import `in`.privimex.vbpsapp.utils.SessionManagement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * This is a getter, not a field: every use builds a new SessionManagement on the application
     * instead of keeping one from before the test acts.
     */
    private val session get() = SessionManagement(RuntimeEnvironment.getApplication())

    /**
     * SchoolServer is started before each test, ahead of the first request any activity makes.
     */
    @Before
    fun server() = SchoolServer.start()

    @Test
    fun splashStoresTheSchoolThenOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash stores the school only after the server answers, so the looper runs until the
        // school name appears. The id, session and URL are checked once that has happened.
        assertTrue(waitUntil { session.userDetails["schoolName"] == "Vidya Bharati Public School" })
        assertEquals("vbpsc", session.schoolId)
        assertEquals("14", session.schoolSession)
        assertEquals("https://school-api.example/", session.userDetails["schoolUrl"])
        // Advancing 4 seconds of looper time lets the splash's delayed start of the login screen
        // run.
        idleFor(4)
        assertEquals(LoginActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun studentLoginStoresTheStudentAndOpensStudentHome() {
        val home = signIn(Users.STUDENT, Users.STUDENT_PASSWORD)
        assertEquals(StudentActivity::class.java.name, home.component!!.className)
        assertTrue(session.isLoggedIn)
        assertEquals("student", session.loginOption)
        assertEquals("1001", session.studentId)
        assertEquals("36", session.classId)
        assertEquals("8", session.sectionId)
        assertEquals("5001", session.studentSessionId)
        assertEquals("Aarav Sharma", session.userDetails["studentName"])
        assertEquals("https://school-portal.example/", session.examUrl)
    }

    @Test
    fun teacherLoginStoresTheTeacherAndOpensTeacherHome() {
        val home = signIn(Users.TEACHER, Users.TEACHER_PASSWORD)
        assertEquals(TeacherActivity::class.java.name, home.component!!.className)
        assertEquals("teacher", session.loginOption)
        assertEquals("2001", session.teacherId)
        assertEquals("Meena Gupta", session.userDetails["teacherName"])
    }

    @Test
    fun adminLoginStoresTheAdminAndOpensAdminHome() {
        val home = signIn(Users.ADMIN, Users.ADMIN_PASSWORD)
        assertEquals(AdminActivity::class.java.name, home.component!!.className)
        assertEquals("admin", session.loginOption)
        assertEquals("1", session.adminId)
    }

    @Test
    fun wrongPasswordShowsUserNotFoundAndStays() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A known user with a wrong password must bring up the not-found dialog, start nothing and
        // leave the session logged out.
        typeLogin(login, Users.STUDENT, "not-the-password")
        val expected = login.getString(R.string.user_id_not_found_try_again)
        assertTrue(waitUntil { latestDialogMessage() == expected })
        assertNull(nextStarted(login))
        assertFalse(session.isLoggedIn)
    }

    @Test
    fun emptyUserIdAsksForUserIdAndPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        typeLogin(login, "", "secret")
        // This is checked without waiting, so the empty-field dialog must appear on the click
        // itself.
        assertEquals(login.getString(R.string.please_enter_user_id_and_password), latestDialogMessage())
        assertNull(nextStarted(login))
    }

    @Test
    fun storedSessionGoesStraightToTheRoleHome() {
        // The six-argument createLoginSession stores a teacher login. The login screen must then
        // open the teacher home by itself, with nothing typed.
        session.createLoginSession(Users.TEACHER, Users.TEACHER_PASSWORD, "2001", "https://school-portal.example/", "Meena Gupta", "2001.jpg")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(TeacherActivity::class.java.name, nextStarted(login)!!.component!!.className)
    }

    @Test
    fun eachHomeLogsOutWhenTheServerNoLongerKnowsTheLogin() {
        for (home in listOf(StudentActivity::class.java, TeacherActivity::class.java, AdminActivity::class.java)) {
            // Each round stores the school first, then a login for that role whose password is
            // "changed", which the server is expected not to match.
            session.createLoginSession("vbpsc", "vbpsc_logo.png", "Vidya Bharati Public School", "14", "https://school-api.example/")
            when (home) {
                StudentActivity::class.java -> session.createLoginSession(Users.STUDENT, "changed", "Aarav Sharma", "p.jpg", "1001", "36", "8", "14", "5001", "https://school-portal.example/")
                TeacherActivity::class.java -> session.createLoginSession(Users.TEACHER, "changed", "2001", "https://school-portal.example/", "Meena Gupta", "2001.jpg")
                else -> session.createLoginSession(Users.ADMIN, "changed", "1", "https://school-portal.example/")
            }
            // The home is built with an empty Intent and must end the login and start
            // SplashActivity. waitForStart also checks the application, where a logout's start can
            // land.
            val activity = Robolectric.buildActivity(home, Intent()).setup().get()
            // The class name labels the assertion, so a failure shows which home did not log out.
            assertTrue(home.simpleName, waitUntil { !session.isLoggedIn })
            assertEquals(SplashActivity::class.java.name, waitForStart(activity)!!.component!!.className)
        }
    }

    @Test
    fun studentHomeLogsOutWhenTheStudentSessionChanged() {
        session.createLoginSession("vbpsc", "vbpsc_logo.png", "Vidya Bharati Public School", "14", "https://school-api.example/")
        // Every value matches the student login except the student session id: 4999 here, where
        // the server's login gives 5001. That difference alone must end the login.
        session.createLoginSession(Users.STUDENT, Users.STUDENT_PASSWORD, "Aarav Sharma", "p.jpg", "1001", "36", "8", "14", "4999", "https://school-portal.example/")
        Robolectric.buildActivity(StudentActivity::class.java, Intent()).setup()
        assertTrue(waitUntil { !session.isLoggedIn })
    }
}
