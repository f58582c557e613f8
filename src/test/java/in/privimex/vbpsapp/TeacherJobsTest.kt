/*
 * Robolectric tests that log in as the teacher and drive the teacher screens by taps, tab switches
 * and spinner picks, then check what they show or store against the answers of
 * schoolserver.SchoolServer, the same back end the app talks to. Each test starts from teacher(),
 * opens screens through the helpers tapOpens, open and waitForStart, and reads the server
 * afterwards, often through the queries an admin, student or other staff member would make, so a
 * test passes only if the data really reached the server. Server data carries over between tests
 * unless it is restarted, which only the dashboard test does. Spinner picks must go through pick,
 * which waits for the items and turns on real selection just for that call. offline cuts the
 * network for the rest of a test, so screens opened after it must work from stored data.
 */
package `in`.privimex.vbpsapp

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.privimex.vbpsapp.ui.MediaActivity
import `in`.privimex.vbpsapp.ui.NewsActivity
import `in`.privimex.vbpsapp.ui.OnlineCourseChapterActivity
import `in`.privimex.vbpsapp.ui.OnlineCourseTopicActivity
import `in`.privimex.vbpsapp.ui.VideoPlayerActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherClassScheduleActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherExamScheduleActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherExamScheduleDetailActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherLeaveActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherLeaveApplyActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherNoticeActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherOnlineCourseActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherProfileActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageIndividualStaffActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageIndividualStudentActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherStaffExcusesActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSubmitStudentAttendanceActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherUploadContentActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherUploadContentHistoryActivity
import `in`.privimex.vbpsapp.ui.teacher.fragments.TeacherHomeFragment
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.TeacherClassScheduleViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherHomeViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherMainViewModel
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.BaseCursor
import schoolserver.SchoolServer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.Locale

/** The device's geocoder: every place is 12 Station Road, Lucknow. */
@Implements(Geocoder::class)
class LucknowGeocoder {
    /**
     * Robolectric calls this in place of Geocoder.getFromLocation while the shadow is active. It
     * ignores the coordinates and maxResults and always returns a one-element list, so the address
     * the app looks up does not depend on the location the test simulates.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale.US).apply {
        // Only these fields are set. The staff excuse test expects the server to store "Lucknow"
        // as the city and "226001" as the pin, and these fields are where those values come from.
        subLocality = "Station Road"; subAdminArea = "Lucknow"; locality = "Lucknow"; adminArea = "Uttar Pradesh"; postalCode = "226001"
    })
}

/**
 * The runner runs each test on the JVM against Robolectric's shadowed Android framework, so
 * activities, dialogs, toasts and system services can be driven and inspected without a device.
 */
@RunWith(RobolectricTestRunner::class)
class TeacherJobsTest {
    /**
     * This is a getter, so it is evaluated on every access and always returns the application of
     * the test that is running now, not one saved in an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new SessionManagement is built on every access, so each read reflects whatever the app has
     * stored up to that moment.
     */
    private val session get() = SessionManagement(app)
    /**
     * LocalDate.toString gives ISO year-month-day with two-digit month and day. This is the form
     * the attendance queries send as the date.
     */
    private val today = LocalDate.now().toString()

    /**
     * Every test opens the app through this login with the teacher's credentials, landing on the
     * teacher's home screen.
     */
    private fun teacher(): TeacherActivity = home(Users.TEACHER, Users.TEACHER_PASSWORD)

    /**
     * Switches the bottom navigation as a tap would, by setting the selected item id.
     */
    private fun TeacherActivity.tab(item: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavViewTeacher).selectedItemId = item
        // Lets the switch and the work it starts settle before the test reads views of the new
        // tab.
        settle(300)
    }

    /** Picks a spinner's item once it shows, as a tap does: the spinner lays out again and tells its listener. */
    private fun Spinner.pick(position: Int) {
        // Adapters fill from server answers after the screen opens, so this waits until the item
        // exists. For example, pick(3) needs at least four items. Choosing a position that does
        // not exist yet would fail.
        assertTrue(waitUntil { (adapter?.count ?: 0) > position })
        // The property is set only around this one call and cleared in finally. That way it cannot
        // leak into later picks or later tests, even when setSelection throws.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try { setSelection(position) } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
        // Gives the selection listener's follow-up loads, such as a section list for a newly
        // picked class, time to finish.
        settle(300)
    }

    /**
     * With no active network info the app's connectivity checks see no network. Nothing restores
     * it within the test, so every screen opened afterwards in the same test must work from stored
     * data.
     */
    private fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    /**
     * True when at least one object in the array has the given string under the key. For example,
     * has("message_title", "To all") checks whether any message in an inbox carries that title.
     */
    private fun JSONArray.has(key: String, value: String) = (0 until length()).any { getJSONObject(it).optString(key) == value }

    @Test
    fun dashboardShowsBirthdaysNewsAndCoursesFetchesTheNoticeAndMarksTheTeacherPresent() {
        // fresh seed data, where no earlier test has stored today's attendance of the teacher
        SchoolServer.stop()
        SchoolServer.start()
        val home = teacher()
        // Each expected count is the server's own answer to a query, so the check holds whatever
        // the seed data contains.
        val birthdays = server("erp_birthday_list.php", "session_id" to "14").getJSONArray("erp_birthday_list").length()
        val news = server("erp_news.php").getJSONArray("erp_album_result").length()
        val topics = server("erp_student_online_course_topic.php", "class_id" to "36", "subject_id" to "8", "chapter_id" to "46")
            .getJSONArray("online_course_topic_array").length()
        // Each dashboard list must show exactly as many rows as its query returns.
        assertEquals(birthdays, rows(home.findViewById(R.id.recyclerBirthdayListTeacher)))
        assertEquals(news, rows(home.findViewById(R.id.recyclerNewsListTeacher)))
        assertEquals(topics, rows(home.findViewById(R.id.recyclerOnlineCourseListTeacher)))

        // The dashboard is the fragment placed in contentPanelTeacher. ViewModelProvider on it
        // returns the instance already in that fragment's store, so the live data read below is
        // the one the fragment fills.
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.contentPanelTeacher) as TeacherHomeFragment
        val model = ViewModelProvider(dashboard)[TeacherHomeViewModel::class.java]
        val notice = server("erp_teacher_main_notice.php").getJSONArray("teacher_main_notice_array").getJSONObject(0).getString("title")
        // Waits until the first notice the view model holds carries the same title as the server's
        // first notice.
        assertTrue(waitUntil { model.getNoticeLiveData().value?.data?.firstOrNull()?.title == notice })
        // The submit-attendance answer must arrive before today's staff attendance is read.
        // Otherwise the teacher's row could still be missing or unmarked.
        assertTrue(waitUntil { model.getSubmitAttendanceLiveData().value?.data != null })
        val staff = server("erp_admin_staff_attendance_by_date.php", "staff_type_id" to "2", "att_date" to today)
            .getJSONArray("erp_admin_staff_attendance_by_date")
        // single fails on zero or on several matches, so exactly one of today's rows may carry the
        // teacher's name as stored in the session.
        val teacher = (0 until staff.length()).map { staff.getJSONObject(it) }.single { it.getString("staff_name") == session.userDetails["teacherName"] }
        // The teacher is marked Present just by opening the dashboard.
        assertEquals("Present", teacher.getString("attendance_status"))
    }

    @Test
    fun studentAttendanceListsTheClassOfThePickersAndStoresTheMarksForTheAdminsReport() {
        val home = teacher()
        // The declared type of screen fixes which activity tapOpens expects the tap to start.
        val screen: TeacherSubmitStudentAttendanceActivity = tapOpens(home, home.findViewById(R.id.submitStudentAttendanceCardTeacher))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerAttendanceStudent)
        // This is the query for the class and section the pickers start on. The screen must list
        // the same students in the same order.
        val students = server("erp_teacher_attendance_detail.php", "school_session" to "14", "class_id" to "35", "section_id" to "7",
            "teacher_attendance_date" to today).getJSONArray("erp_teacher_attendance_detail_array")
        assertEquals(students.length(), rows(list))
        // Sets the second student's status to position 3 of that row's spinner. The report below
        // expects "Absent" for the second student, so position 3 must be Absent.
        row(list, 1).findViewById<Spinner>(R.id.spAttendanceStudent).pick(3)
        screen.findViewById<View>(R.id.btnAttendanceStudent).performClick()
        confirm()
        assertTrue(showsDialog(R.string.attendance_submitted_successfully))
        // The admin's report for the same class, section and date lists students in the same order
        // as the screen. That is why the indexes line up.
        val report = server("erp_admin_stu_attendance_by_date.php", "school_session" to "14", "class_id" to "35", "section_id" to "7",
            "att_date" to today).getJSONArray("erp_admin_attendance_by_date")
        assertEquals("Absent", report.getJSONObject(1).getString("attendance_status"))
        // The first student was left at its default, and whatever that spinner shows must be what
        // the server stored.
        assertEquals(row(list, 0).findViewById<Spinner>(R.id.spAttendanceStudent).selectedItem.toString(),
            report.getJSONObject(0).getString("attendance_status"))
        // submitted again, it answers once, and not again with the first submit's answer
        val answers = { ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == app.getString(R.string.attendance_submitted_successfully) } }
        val before = answers()
        screen.findViewById<View>(R.id.btnAttendanceStudent).performClick()
        confirm()
        // Waits long enough that a second, stale copy of the first submit's answer would have time
        // to appear.
        settle(1000)
        // Exactly one new success dialog per submit. Two would mean the earlier answer was
        // delivered again.
        assertEquals(before + 1, answers())

        offline()
        // Reopened after going offline, so the pickers can only fill from data stored during the
        // online visit.
        val cached: TeacherSubmitStudentAttendanceActivity = tapOpens(home, home.findViewById(R.id.submitStudentAttendanceCardTeacher))
        // Both pickers must fill without the network. The class picker holds exactly two items,
        // and the section picker must hold at least one.
        assertTrue(waitUntil { cached.findViewById<Spinner>(R.id.spAttendanceStudentClass).adapter?.count == 2 })
        assertTrue(waitUntil { (cached.findViewById<Spinner>(R.id.spAttendanceStudentSection).adapter?.count ?: 0) > 0 })
    }

    @Test
    fun timetableShowsTheTeachersPeriodsOfEachDay() {
        val home = teacher()
        val screen: TeacherClassScheduleActivity = tapOpens(home, home.findViewById(R.id.classScheduleTeacher))
        // The screen must receive the teacher id that the schedule query below uses.
        assertEquals("2001", screen.intent.getStringExtra("teacher_id"))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerTeacherClassSchedule)
        val monday = server("erp_teacher_class_schedule.php", "teacher_id" to "2001", "day_name" to "Monday")
            .getJSONArray("erp_teacher_class_schedule_result")
        // Waits for the schedule load the screen starts on opening, so that load cannot replace
        // the Monday list after the tap.
        assertTrue(answered(ViewModelProvider(screen)[TeacherClassScheduleViewModel::class.java].classScheduleLiveData))
        screen.findViewById<View>(R.id.tvMon).performClick()
        // The list must end up with as many periods as the server returns for Monday.
        assertTrue(waitUntil { list.adapter?.itemCount == monday.length() })
        assertEquals(monday.getJSONObject(0).getString("subject_name"),
            row(list, 0).findViewById<TextView>(R.id.tvTeacherClassScheduleSubject).text.toString())
        screen.findViewById<View>(R.id.tvSun).performClick()
        // The server has no Sunday periods for this teacher, so the empty-state layout must show.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.noDataLayout).visibility == View.VISIBLE })
    }

    @Test
    fun examScheduleListsTheExamsOfTheClassAndSectionThenTheSubjectsOfOne() {
        val home = teacher()
        val exams: TeacherExamScheduleActivity = tapOpens(home, home.findViewById(R.id.examScheduleTeacher))
        val list = exams.findViewById<RecyclerView>(R.id.recyclerTeacherExamList)
        // The exam list must match the server's exams for the class, section and session the
        // screen starts on.
        val answer = server("erp_exam_schedule.php", "class_id" to "35", "section_id" to "7", "session_id" to "14").getJSONArray("erp_exam_schedule")
        assertEquals(answer.length(), rows(list))
        val detail: TeacherExamScheduleDetailActivity = tapOpens(exams, row(list, 0))
        // The first exam's row passes its class on to the detail screen.
        assertEquals("35", detail.intent.getStringExtra("class_id"))
        // The detail query uses the exam id of the first exam, the row that was tapped.
        val subjects = server("erp_exam_schedule_detail.php", "class_id" to "35", "section_id" to "7", "session_id" to "14",
            "exam_id" to answer.getJSONObject(0).getString("exam_id")).getJSONArray("erp_exam_schedule_detail")
        assertEquals(subjects.length(), rows(detail.findViewById(R.id.recyclerTeacherExamScheduleDetail)))
    }

    @Test
    fun onlineCourseGoesFromTheClassesSubjectToChapterToTopicToItsVideo() {
        val home = teacher()
        val subjects: TeacherOnlineCourseActivity = tapOpens(home, home.findViewById(R.id.onlineCourseLayoutTeacher))
        val subjectList = subjects.findViewById<RecyclerView>(R.id.recyclerTeacherOnlineCourseSubject)
        // Before a class is picked, the subject list holds one row. Picking class position 1 must
        // grow it to two.
        assertEquals(1, rows(subjectList))
        subjects.findViewById<Spinner>(R.id.spTeacherOnlineCourseClass).pick(1)
        assertTrue(waitUntil { subjectList.adapter?.itemCount == 2 })
        val chapters: OnlineCourseChapterActivity = tapOpens(subjects, row(subjectList, 0))
        // The chapter screen receives the class id of the picked class. This is the same class id
        // the dashboard's course query uses.
        assertEquals("36", chapters.intent.getStringExtra("class_id"))
        val chapterList = chapters.findViewById<RecyclerView>(R.id.recyclerOnlineCourseChapter)
        assertEquals(2, rows(chapterList))
        val topics: OnlineCourseTopicActivity = tapOpens(chapters, row(chapterList, 0))
        val topicList = topics.findViewById<RecyclerView>(R.id.recyclerOnlineCourseTopic)
        assertEquals(2, rows(topicList))
        // Tapping the second topic opens the player, which must receive that topic's title.
        val video: VideoPlayerActivity = tapOpens(topics, row(topicList, 1))
        assertEquals("The quadratic formula", video.intent.getStringExtra("topic"))
    }

    @Test
    fun uploadSendsThePickedFileForTheClassAndTheHistoryShowsIt() {
        val home = teacher()
        val screen: TeacherUploadContentActivity = tapOpens(home, home.findViewById(R.id.uploadContent))
        screen.findViewById<Spinner>(R.id.spUploadContentClass).pick(1)
        // ticked public and unticked again: the upload is for the picked class once more
        screen.findViewById<View>(R.id.cbUploadContentClass).performClick()
        screen.findViewById<View>(R.id.cbUploadContentClass).performClick()
        // Read access is granted before tapping the file field, so the tap starts the file picker
        // and no permission request is raised.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.tvUploadContentFile).performClick()
        // Takes the pick request the screen started for a result. receiveResult further down
        // answers that same request.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("application/*", pick.intent.type)
        val picked = Uri.parse("content://com.android.providers.downloads.documents/document/42")
        // Registers content for the picked uri, so reading the file gives these bytes instead of
        // failing.
        shadowOf(app.contentResolver).registerInputStream(picked, "%PDF-1.4 fractions worksheet".byteInputStream())
        // This cursor answers column 0 for any column name, reports a first row, and returns the
        // same name for every column. Any display-name lookup on the uri therefore gets
        // "fractions.pdf".
        shadowOf(app.contentResolver).setCursor(picked, object : BaseCursor() {
            override fun getColumnIndex(column: String) = 0
            override fun moveToFirst() = true
            override fun getString(index: Int) = "fractions.pdf"
        })
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The title field must show the picked file's name.
        assertEquals("fractions.pdf", screen.findViewById<TextView>(R.id.tvUploadContentTitle).text.toString())
        screen.findViewById<EditText>(R.id.etUploadContentTitle).setText("Fractions worksheet")
        screen.findViewById<View>(R.id.btnUploadContent).performClick()
        confirm()
        // The upload counts as done once the latest dialog's text reads "true".
        assertTrue(waitUntil { latestDialogMessage() == "true" })

        // The history icon on the upload screen's toolbar opens the history screen.
        val history: TeacherUploadContentHistoryActivity = tapOpens(screen, screen.findViewById(R.id.toolbarHistoryImage))
        val list = history.findViewById<RecyclerView>(R.id.recyclerUploadContentHistory)
        // The history must list as many rows as the server's history holds.
        assertEquals(server("erp_upload_content_history.php").getJSONArray("erp_upload_content_history_array").length(), rows(list))
        // The new upload is in row 0, so the history lists the newest entry first. It carries the
        // typed title and the class picked before upload.
        assertEquals("Fractions worksheet", row(list, 0).findViewById<TextView>(R.id.tvUploadContentHistoryTitle).text.toString())
        assertEquals("Class X", row(list, 0).findViewById<TextView>(R.id.tvUploadContentHistoryClass).text.toString())
    }

    @Test
    fun uploadIsRefusedWithoutAFile() {
        val home = teacher()
        val screen: TeacherUploadContentActivity = tapOpens(home, home.findViewById(R.id.uploadContent))
        screen.findViewById<EditText>(R.id.etUploadContentTitle).setText("Fractions worksheet")
        screen.findViewById<View>(R.id.btnUploadContent).performClick()
        // With a title but no file, the screen refuses with a toast and nothing is sent.
        assertEquals("Please select file first...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newsListsTheSchoolNews() {
        val home = teacher()
        val news: NewsActivity = tapOpens(home, home.findViewById(R.id.newsViewLayoutTeacher))
        assertEquals(server("erp_news.php").getJSONArray("erp_album_result").length(), rows(news.findViewById(R.id.recyclerNews)))
    }

    @Test
    fun noticesAreStoredAndShownFromTheStoreWhenOffline() {
        val home = teacher()
        val notices = server("erp_teacher_notice.php", "teacher_id" to "2001").getJSONArray("erp_teacher_notice_array").length()
        home.tab(R.id.bn_teacher_notice)
        // The tab starts a notice screen. waitForStart returns its intent and open builds it, so
        // the test can read its list.
        val online: TeacherNoticeActivity = open(waitForStart(home)!!)
        assertEquals(notices, rows(online.findViewById(R.id.recyclerTeacherNotice)))
        offline()
        home.tab(R.id.bn_teacher_notice)
        // The second visit, made offline, must list the same notices from the store.
        val offline: TeacherNoticeActivity = open(waitForStart(home)!!)
        assertEquals(notices, rows(offline.findViewById(R.id.recyclerTeacherNotice)))
    }

    @Test
    fun messagesTabListsTheMessagesWithTheirBadgeAndStoresTheSmsPermission() {
        session.setSmsPermission("1") // as an earlier session may have left it; the server answers 0
        val home = teacher()
        val count = server("erp_teacher_message.php", "teacher_id" to "2001").getJSONArray("erp_message_array").length()
        // The messages tab badge must count the teacher's messages from the server.
        assertTrue(waitUntil { home.findViewById<BottomNavigationView>(R.id.bottomNavViewTeacher).getBadge(R.id.bn_massage)?.number == count })
        val permission = server("erp_sms_status.php", "teacher_id" to "2001").getJSONArray("sms_status_array").getJSONObject(0).getString("sms_status")
        // Once the permission answer has arrived, the session must hold the server's value, which
        // replaces the "1" set before login.
        assertTrue(waitUntil { ViewModelProvider(home)[TeacherMainViewModel::class.java].getPermissionsLiveData().value is Response.Success })
        assertEquals(permission, session.smsPermission)
        home.tab(R.id.bn_massage)
        assertEquals(count, rows(home.findViewById(R.id.recyclerTeacherMessageList)))
        // The tab also stores the message count in the MessageCount preferences under
        // teacherMessageCount.
        assertEquals(count, app.getSharedPreferences("MessageCount", Context.MODE_PRIVATE).getInt("teacherMessageCount", 0))
    }

    /**
     * Logs in, switches to the messages tab and taps send. Each send test starts from the screen
     * this returns.
     */
    private fun sendScreen(): TeacherSendMessageActivity {
        val home = teacher()
        home.tab(R.id.bn_massage)
        return tapOpens(home, home.findViewById(R.id.teacherSendMessage))
    }

    /** Picks whom to send to, types the message and sends it. */
    private fun TeacherSendMessageActivity.send(to: Int, title: String) {
        findViewById<Spinner>(R.id.spSendMessageTo).pick(to)
        findViewById<EditText>(R.id.etTeacherSendMessageTitle).setText(title)
        findViewById<EditText>(R.id.etTeacherSendMessageContent).setText("Text of $title")
        findViewById<View>(R.id.btnTeacherSendMessage).performClick()
        // The first confirm accepts the send. The second, after the success dialog has shown,
        // closes that dialog so the next send starts on the bare screen.
        confirm()
        assertTrue(showsDialog(R.string.message_sent_successfully))
        confirm()
    }

    /**
     * Checks a student's inbox on the server for a message with this title.
     */
    private fun studentGot(student: String, title: String) =
        server("erp_message.php", "student_id" to student).getJSONArray("erp_message_array").has("message_title", title)

    /**
     * Checks a staff member's inbox, queried as a teacher id, for a message with this title.
     */
    private fun staffGot(staff: String, title: String) =
        server("erp_teacher_message.php", "teacher_id" to staff).getJSONArray("erp_message_array").has("message_title", title)

    @Test
    fun sendMessageReachesEachGroupAClassAndASection() {
        val screen = sendScreen()
        // By the pairs of inbox checks, positions 0 to 3 reach everyone, all students, all
        // teachers and all staff. Each check also tests a recipient who must not get the message.
        screen.send(0, "To all")
        assertTrue(studentGot("1001", "To all") && staffGot("3001", "To all"))
        screen.send(1, "To all students")
        assertTrue(studentGot("1009", "To all students") && !staffGot("2002", "To all students"))
        screen.send(2, "To all teachers")
        assertTrue(staffGot("2002", "To all teachers") && !staffGot("3001", "To all teachers"))
        screen.send(3, "To all staff")
        assertTrue(staffGot("3001", "To all staff") && !studentGot("1001", "To all staff"))
        // Position 4 is picked first so the class picker fills before class position 1 is chosen.
        // send then picks position 4 again before sending.
        screen.findViewById<Spinner>(R.id.spSendMessageTo).pick(4)
        screen.findViewById<Spinner>(R.id.spSendMessageClass).pick(1)
        screen.send(4, "To Class X")
        assertTrue(studentGot("1006", "To Class X") && !studentGot("1009", "To Class X"))
        // Position 5 narrows to a section, picked here before sending.
        screen.findViewById<Spinner>(R.id.spSendMessageTo).pick(5)
        screen.findViewById<Spinner>(R.id.spSendMessageSection).pick(1)
        screen.send(5, "To Class X B")
        assertTrue(studentGot("1006", "To Class X B") && !studentGot("1001", "To Class X B"))
    }

    @Test
    fun sendMessageToChosenStudents() {
        val screen = sendScreen()
        // Position 6 sends to chosen students of a section. Tapping send opens the student list
        // instead of sending.
        screen.findViewById<Spinner>(R.id.spSendMessageTo).pick(6)
        screen.findViewById<Spinner>(R.id.spSendMessageSection).pick(0)
        screen.findViewById<EditText>(R.id.etTeacherSendMessageTitle).setText("Library books")
        screen.findViewById<EditText>(R.id.etTeacherSendMessageContent).setText("Return your library books.")
        val pick: TeacherSendMessageIndividualStudentActivity = tapOpens(screen, screen.findViewById(R.id.btnTeacherSendMessage))
        val list = pick.findViewById<RecyclerView>(R.id.recyclerTeacherSendMessageStudent)
        // Section position 0 holds four students.
        assertEquals(4, rows(list))
        // Only the third student is ticked, so only that student's inbox may get the message.
        row(list, 2).findViewById<View>(R.id.cbMessageStudentListCheck).performClick()
        pick.findViewById<View>(R.id.teacherSendMessageStudent).performClick()
        confirm()
        assertTrue(showsDialog(R.string.message_sent_successfully))
        assertTrue(studentGot("1011", "Library books") && !studentGot("1009", "Library books"))
    }

    @Test
    fun sendMessageToChosenStaff() {
        val screen = sendScreen()
        // Position 7 sends to chosen staff, listed in the same order as the server's staff list.
        screen.findViewById<Spinner>(R.id.spSendMessageTo).pick(7)
        screen.findViewById<EditText>(R.id.etTeacherSendMessageTitle).setText("Accounts")
        screen.findViewById<EditText>(R.id.etTeacherSendMessageContent).setText("Please send the fee report.")
        val pick: TeacherSendMessageIndividualStaffActivity = tapOpens(screen, screen.findViewById(R.id.btnTeacherSendMessage))
        val list = pick.findViewById<RecyclerView>(R.id.recyclerTeacherSendMessageTeacher)
        val staff = server("erp_get_staff.php").getJSONArray("staff_array")
        assertEquals(staff.length(), rows(list))
        row(list, 2).findViewById<View>(R.id.cbMessageStaffListCheck).performClick()
        pick.findViewById<View>(R.id.teacherSendMessageTeacher).performClick()
        confirm()
        assertTrue(showsDialog(R.string.message_sent_successfully))
        // The third row ticked must match the third staff entry in the server's order. The sending
        // teacher must not receive the message.
        assertTrue(staffGot(staff.getJSONObject(2).getString("staff_id"), "Accounts") && !staffGot("2001", "Accounts"))
    }

    @Test
    fun sendingIsRefusedWithoutTheMessageText() {
        val screen = sendScreen()
        screen.findViewById<EditText>(R.id.etTeacherSendMessageTitle).setText("Empty")
        // Only a title is filled, so the screen refuses with the fill-all-fields dialog.
        screen.findViewById<View>(R.id.btnTeacherSendMessage).performClick()
        assertTrue(showsDialog(R.string.please_fill_all_the_fields))
    }

    @Test
    fun sendingIsBlockedWhenTheSmsPermissionIs1() {
        val home = teacher()
        // the stored permission reads "0" until the server's answer is stored; wait for that answer, then set 1
        val model = ViewModelProvider(home)[TeacherMainViewModel::class.java]
        assertTrue(waitUntil { model.getPermissionsLiveData().value is Response.Success })
        // Set only after the server's answer has been stored, so that answer cannot overwrite it.
        session.setSmsPermission("1")
        home.tab(R.id.bn_massage)
        home.findViewById<View>(R.id.teacherSendMessage).performClick()
        assertTrue(showsDialog(R.string.you_do_not_have_permission_to_send_message))
        // Besides the refusal dialog, no send screen is started.
        assertEquals(null, nextStarted(home))
    }

    @Test
    fun mediaTabListsAlbumsAndOpensAnAlbum() {
        val home = teacher()
        home.tab(R.id.bn_media)
        val albums = home.findViewById<RecyclerView>(R.id.recyclerAlbumList)
        // The media tab must list every album the server returns.
        assertEquals(server("erp_album.php").getJSONArray("erp_album_result").length(), rows(albums))
        val media: MediaActivity = tapOpens(home, row(albums, 0))
        // Opening the first album shows its two media items.
        assertEquals(2, rows(media.findViewById(R.id.recyclerMedia)))
    }

    @Test
    fun profileShowsTheTeacherAndTheirSubjects() {
        val home = teacher()
        val profile: TeacherProfileActivity = tapOpens(home, home.findViewById(R.id.toolbarMainProfile))
        // Waits for the profile load to fill in the teacher's email.
        assertTrue(waitUntil { profile.findViewById<TextView>(R.id.tvTeacherProfileEmail).text.toString() == "meena@vbps.example" })
        val subjects = server("erp_teacher_subjects.php", "teacher_id" to "2001").getJSONArray("erp_teacher_subjects_array")
        val list = profile.findViewById<RecyclerView>(R.id.recyclerTeacherProfileSubject)
        // The subject list must match the server's subjects for the teacher, in the same order.
        assertEquals(subjects.length(), rows(list))
        assertEquals(subjects.getJSONObject(0).getString("subject_name"),
            row(list, 0).findViewById<TextView>(R.id.tvTeacherProfileSubject).text.toString())
        home.tab(R.id.bn_more)
        // The more tab's profile entry opens the same profile screen.
        tapOpens<TeacherProfileActivity>(home, home.findViewById(R.id.moreProfile))
    }

    @Test
    fun leaveAppliedIsListedAndReachesTheAdminsPendingList() {
        val home = teacher()
        home.tab(R.id.bn_more)
        val leave: TeacherLeaveActivity = tapOpens(home, home.findViewById(R.id.moreLeaveApp))
        // The leave list must hold exactly the teacher's leave applications on the server before
        // the new one is added.
        val before = server("erp_teacher_leave_app.php", "teacher_id" to "2001").getJSONArray("teacher_leave_app_array").length()
        assertEquals(before, rows(leave.findViewById(R.id.recyclerTeacherLeave)))
        leave.findViewById<View>(R.id.teacherLeaveApply).performClick()
        // The apply screen is built by hand from the intent the tap started. This gives a
        // controller that can recreate the activity, which tapOpens would not.
        val controller = Robolectric.buildActivity(TeacherLeaveApplyActivity::class.java, waitForStart(leave)).setup()
        // Tapping the to-date field opens a date picker.
        controller.get().findViewById<View>(R.id.etLeaveApplyTo).performClick()
        settle(300)
        // Turning the device rebuilds the open date picker, which still fills the field it was opened for.
        val apply = controller.recreate().get()
        settle(300)
        // Leave type position 1 is the type the new list row later shows as "Sick Leave".
        apply.findViewById<Spinner>(R.id.spLeaveApplyType).pick(1)
        val until = LocalDate.now().plusDays(2)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog counts months from 0, hence the minus one.
            updateDate(until.year, until.monthValue - 1, until.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The field shows the date without zero padding, so month 3, day 7 reads as "-3-7" after
        // the year. The server's leave_to is compared further down with the padded ISO form.
        assertTrue(waitUntil { apply.findViewById<EditText>(R.id.etLeaveApplyTo).text.toString() == "${until.year}-${until.monthValue}-${until.dayOfMonth}" })
        apply.findViewById<EditText>(R.id.etLeaveApplyReason).setText("Sister's wedding")
        apply.findViewById<View>(R.id.btnLeaveApply).performClick()
        confirm()
        assertTrue(showsDialog(R.string.sent_successfully))

        val again: TeacherLeaveActivity = tapOpens(home, home.findViewById(R.id.moreLeaveApp))
        val list = again.findViewById<RecyclerView>(R.id.recyclerTeacherLeave)
        // The new application is appended as the last row, at index before, with status Pending.
        assertEquals(before + 1, rows(list))
        assertEquals("Sick Leave", row(list, before).findViewById<TextView>(R.id.tvTeacherLeaveType).text.toString())
        assertEquals("Pending", row(list, before).findViewById<TextView>(R.id.tvTeacherLeaveStatus).text.toString())
        val pending = server("erp_admin_leave_app.php", "leave_status" to "pending").getJSONArray("admin_leave_app_array")
        // The admin's pending list must hold the new reason and the chosen end date.
        assertTrue(pending.has("leave_reason", "Sister's wedding") && pending.has("leave_to", until.toString()))
    }

    @Test
    fun leaveIsRefusedWithoutAReason() {
        val home = teacher()
        home.tab(R.id.bn_more)
        val leave: TeacherLeaveActivity = tapOpens(home, home.findViewById(R.id.moreLeaveApp))
        val apply: TeacherLeaveApplyActivity = tapOpens(leave, leave.findViewById(R.id.teacherLeaveApply))
        // Nothing is filled in, so the screen refuses with the fill-all-fields dialog.
        apply.findViewById<View>(R.id.btnLeaveApply).performClick()
        assertTrue(showsDialog(R.string.please_fill_all_the_fields))
    }

    @Test
    @Config(shadows = [LucknowGeocoder::class])
    fun staffExcuseAsksForLocationThenSendsItWithTheAddressToTheAdminsList() {
        val home = teacher()
        home.tab(R.id.bn_more)
        val screen: TeacherStaffExcusesActivity = tapOpens(home, home.findViewById(R.id.moreStaffExcuses))
        screen.findViewById<EditText>(R.id.etTeacherStaffExcusesContent).setText("Board exam duty at another school")
        screen.findViewById<View>(R.id.btnTeacherStaffExcuses).performClick()
        // Without the permission, the first tap only requests fine location and shows no dialog.
        assertTrue(shadowOf(screen).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals(null, ShadowDialog.getLatestDialog())

        // After both location permissions are granted, the next tap goes on to wait for a
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        screen.findViewById<View>(R.id.btnTeacherStaffExcuses).performClick()
        val location = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 26.84; longitude = 80.94; time = System.currentTimeMillis() }
        // Delivers the location to listeners registered with the LocationManager. The coordinates
        // do not matter because the shadowed geocoder ignores them.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        settle(300)
        confirm()
        assertTrue(showsDialog(R.string.sent_successfully))
        // The newest excuse is first in the admin's list. It must carry the typed reason, the
        // teacher's name and the city and pin from the geocoder.
        val excuse = server("erp_admin_staff_excuses.php").getJSONArray("admin_staff_excuses_array").getJSONObject(0)
        assertEquals("Board exam duty at another school", excuse.getString("reason"))
        assertEquals("Meena Gupta", excuse.getString("staff_name"))
        assertEquals("Lucknow", excuse.getString("city"))
        assertEquals("226001", excuse.getString("pin"))
    }

    @Test
    fun moreTabSwitchesThemeOpensAboutAndSchoolProfileSharesAndLogsOut() =
        moreTabJobs(teacher(), R.id.bottomNavViewTeacher, R.id.shareAppTeacher)
}
