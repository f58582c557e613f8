/*
 * Robolectric tests that sign in as the student and walk through each screen the student home
 * opens. For each screen they compare rows, labels, intent extras or requests with what server
 * answers for the same query, or with fixed counts. Steps share state through SessionManagement,
 * shared preferences, the shadowed connectivity and download services, and the SchoolServer the
 * tests run against. Some tests change that shared state, by going offline or stopping
 * SchoolServer, and then check what the app shows from stored data or on failure. The test that
 * stops SchoolServer starts it again in a finally block so later tests still reach it.
 */
package `in`.privimex.vbpsapp

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.privimex.vbpsapp.ui.AboutUsActivity
import `in`.privimex.vbpsapp.ui.ImageZoomActivity
import `in`.privimex.vbpsapp.ui.MediaActivity
import `in`.privimex.vbpsapp.ui.NewsActivity
import `in`.privimex.vbpsapp.ui.OnlineCourseChapterActivity
import `in`.privimex.vbpsapp.ui.OnlineCourseTopicActivity
import `in`.privimex.vbpsapp.ui.SchoolProfileActivity
import `in`.privimex.vbpsapp.ui.SplashActivity
import `in`.privimex.vbpsapp.ui.VideoPlayerActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentAnnualResultActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentAttendanceActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentClassScheduleActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentDownloadActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentExamResultActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentExamScheduleActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentExamScheduleDetailActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentNoticeActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentOnlineCourseActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentProfileActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import schoolserver.SchoolServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import `in`.privimex.vbpsapp.viewmodels.StudentAttendanceViewModel
import `in`.privimex.vbpsapp.viewmodels.StudentClassScheduleViewModel
import androidx.lifecycle.ViewModelProvider

@RunWith(RobolectricTestRunner::class)
class StudentJobsTest {
    /**
     * A getter, so each access reads the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new SessionManagement over the application on every access.
     */
    private val session get() = SessionManagement(app)
    /**
     * The current month as two digits, for example "03" for March. The US locale keeps the digits
     * ASCII for the month query.
     */
    private val month = SimpleDateFormat("MM", Locale.US).format(Date())

    /**
     * Starts the app signed in with the student credentials and returns the student home activity.
     */
    private fun student(): StudentActivity = home(Users.STUDENT, Users.STUDENT_PASSWORD)

    private fun StudentActivity.tab(item: Int) {
        // Setting selectedItemId runs the bottom navigation's listener as a tap does. The settle
        // that follows lets the new tab's screen load before it is read.
        findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = item
        settle(300)
    }

    @Test
    fun dashboardShowsBirthdaysAttendanceNewsAndCoursesAndMarksTheStudentPresent() {
        val home = student()
        val birthdays = server("erp_birthday_list.php", "session_id" to "14").getJSONArray("erp_birthday_list").length()
        val news = server("erp_news.php").getJSONArray("erp_album_result").length()
        val topics = server("erp_student_online_course_topic.php", "class_id" to "36", "subject_id" to "8", "chapter_id" to "46")
            .getJSONArray("online_course_topic_array").length()
        assertEquals(birthdays, rows(home.findViewById(R.id.recyclerBirthdayList)))
        assertEquals(news, rows(home.findViewById(R.id.recyclerNewsList)))
        assertEquals(topics, rows(home.findViewById(R.id.recyclerOnlineCourseList)))

        // The dashboard's attendance chart is checked against this month's answer for the
        // student's session.
        val attendance = server("erp_attendance.php", "student_session_id" to "5001", "month" to month)
        val present = attendance.getJSONArray("erp_attendance_chart").getJSONObject(0).getInt("present")
        // Only the start of the label is fixed, for example "- 12 (" when present is 12; the text
        // after the bracket is not checked.
        assertTrue(waitUntil { home.findViewById<TextView>(R.id.tvPresent).text.startsWith("- $present (") })
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val days = attendance.getJSONArray("erp_attendance_result")
        // Opening the dashboard must have stored a Present record for today, which the server's
        // own answer is searched for.
        assertTrue((0 until days.length()).any {
            days.getJSONObject(it).getString("attendance_date") == today && days.getJSONObject(it).getString("attendance_status") == "Present"
        })
    }

    @Test
    fun monthlyAttendanceShowsTheMonthOfEachTab() {
        val home = student()
        val screen: StudentAttendanceActivity = tapOpens(home, home.findViewById(R.id.attendanceViewLayout))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerAttendance)
        val november = server("erp_attendance.php", "student_session_id" to "5001", "month" to "11").getJSONArray("erp_attendance_result")
        // The attendance must be answered before November is tapped, so the month filter works on
        // loaded days.
        assertTrue(answered(ViewModelProvider(screen)[StudentAttendanceViewModel::class.java].attendanceLiveData))
        screen.findViewById<View>(R.id.tvNov).performClick()
        assertTrue(waitUntil { list.adapter?.itemCount == november.length() })
        assertEquals(november.getJSONObject(0).getString("attendance_status"),
            row(list, 0).findViewById<TextView>(R.id.tvAttendance).text.toString())
        screen.findViewById<View>(R.id.tvJun).performClick()
        // A month with no records must show the no-data layout rather than an empty list.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.noDataLayout).visibility == View.VISIBLE })
    }

    @Test
    fun timetableShowsThePeriodsOfEachDay() {
        val home = student()
        val screen: StudentClassScheduleActivity = tapOpens(home, home.findViewById(R.id.classSchedule))
        assertEquals("36", screen.intent.getStringExtra("class_id"))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerClassSchedule)
        val monday = server("erp_class_schedule.php", "class_id" to "36", "section_id" to "8", "session_id" to "14", "day_name" to "Monday")
            .getJSONArray("erp_class_schedule_result")
        // Monday is tapped only after the schedule is answered, so the count compared is Monday's.
        assertTrue(answered(ViewModelProvider(screen)[StudentClassScheduleViewModel::class.java].classScheduleLiveData))
        screen.findViewById<View>(R.id.tvMon).performClick()
        assertTrue(waitUntil { list.adapter?.itemCount == monday.length() })
        assertEquals(monday.getJSONObject(0).getString("subject_name"),
            row(list, 0).findViewById<TextView>(R.id.tvSubject).text.toString())
        screen.findViewById<View>(R.id.tvSun).performClick()
        // A day without periods shows the no-data layout.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.noDataLayout).visibility == View.VISIBLE })
    }

    @Test
    fun examScheduleListsTheExamsThenTheSubjectsOfOne() {
        val home = student()
        val exams: StudentExamScheduleActivity = tapOpens(home, home.findViewById(R.id.examSchedule))
        val list = exams.findViewById<RecyclerView>(R.id.recyclerStudentExamScheduleList)
        // The counts 2 and 4 are fixed expectations here, not read from the server.
        assertEquals(2, rows(list))
        val detail: StudentExamScheduleDetailActivity = tapOpens(exams, row(list, 0))
        assertEquals("1", detail.intent.getStringExtra("exam_id"))
        assertEquals(4, rows(detail.findViewById(R.id.recyclerStudentExamScheduleDetail)))
    }

    @Test
    fun noticesAreStoredAndShownFromTheStoreWhenOffline() {
        val home = student()
        val notices = server("erp_notice.php", "student_id" to "1001").getJSONArray("erp_notice_array").length()
        val online: StudentNoticeActivity = tapOpens(home, home.findViewById(R.id.studentNotice))
        // The first, online, opening is what stores the notices for later use.
        assertEquals(notices, rows(online.findViewById(R.id.recyclerStudentNotice)))
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // With no active network the notices must come from what the first opening stored, giving
        // the same row count.
        val offline: StudentNoticeActivity = tapOpens(home, home.findViewById(R.id.studentNotice))
        assertEquals(notices, rows(offline.findViewById(R.id.recyclerStudentNotice)))
    }

    @Test
    fun noticesShowNoInternetWhenOfflineWithNothingStoredAndAToastWhenTheServerIsDown() {
        val home = student()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is kept so it can be restored after the offline step.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline: StudentNoticeActivity = tapOpens(home, home.findViewById(R.id.studentNotice))
        assertTrue(waitUntil { offline.findViewById<View>(R.id.noInternetLayout).visibility == View.VISIBLE })

        // With the network back but SchoolServer stopped, the app reaches for the server and
        // fails, which must show a toast naming the service host.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        SchoolServer.stop()
        try {
            tapOpens<StudentNoticeActivity>(home, home.findViewById(R.id.studentNotice))
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast()?.contains("school-api.example") == true })
        } finally {
            // Starting the server in finally keeps it up for the tests that run next, even when
            // the assertion above fails.
            SchoolServer.start()
        }
    }

    @Test
    fun downloadCentreListsTypesThenFilesAndHandsAFileToTheDownloadManager() {
        val home = student()
        val screen: StudentDownloadActivity = tapOpens(home, home.findViewById(R.id.studentDownloadCenter))
        val types = server("erp_download_center_type.php", "class_id" to "36").getJSONArray("erp_download_center_type_array")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerDownloadType)
        assertEquals(types.length(), rows(list))
        val type = types.getJSONObject(0).getString("file_type")
        val files = server("erp_download_center.php", "class_id" to "36", "download_type" to type).getJSONArray("erp_download_center_array")
        val typeRow = row(list, 0)
        // Tapping a type row expands it, and its own nested list loads that type's files.
        typeRow.performClick()
        val fileList = typeRow.findViewById<RecyclerView>(R.id.recyclerDownloadList)
        assertEquals(files.length(), rows(fileList))
        row(fileList, 0).performClick()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request must reach the shadowed DownloadManager. Its URI is the service's
        // base address followed by the file's file_path.
        assertEquals(1, downloads.requestCount)
        assertEquals("https://school-api.example/" + files.getJSONObject(0).getString("file_path"),
            shadowOf(downloads.getRequest(0)).uri.toString())
        // the next type's files, opened after this one closes, fill only their own row
        typeRow.performClick()
        // The tapped row's list is loaded by rows before the first row is checked again.
        val nextFileList = row(list, 1).apply { performClick() }.findViewById<RecyclerView>(R.id.recyclerDownloadList)
        rows(nextFileList)
        // The first type's list must still show its own type name after the second type loaded.
        assertEquals(type, row(fileList, 0).findViewById<TextView>(R.id.downloadListName).text.toString())
    }

    @Test
    fun onlineCourseGoesFromSubjectToChapterToTopicToItsVideo() {
        val home = student()
        val subjects: StudentOnlineCourseActivity = tapOpens(home, home.findViewById(R.id.onlineCourseLayout))
        val subjectList = subjects.findViewById<RecyclerView>(R.id.recyclerOnlineCourseSubject)
        assertEquals(2, rows(subjectList))
        val chapters: OnlineCourseChapterActivity = tapOpens(subjects, row(subjectList, 0))
        val chapterList = chapters.findViewById<RecyclerView>(R.id.recyclerOnlineCourseChapter)
        assertEquals(2, rows(chapterList))
        val topics: OnlineCourseTopicActivity = tapOpens(chapters, row(chapterList, 0))
        // Tapping the first chapter must pass its chapter_id on to the topic screen.
        assertEquals("46", topics.intent.getStringExtra("chapter_id"))
        val topicList = topics.findViewById<RecyclerView>(R.id.recyclerOnlineCourseTopic)
        assertEquals(2, rows(topicList))
        val video: VideoPlayerActivity = tapOpens(topics, row(topicList, 1))
        assertEquals("The quadratic formula", video.intent.getStringExtra("topic"))
        // The intent carries the tapped topic's title and its index in the list, which is 1 for
        // the second row.
        assertEquals(1, video.intent.getIntExtra("position", -1))
    }

    @Test
    fun onlineCourseChaptersOfASubjectWithoutAnyStopTheProgressBar() {
        student()
        // Opened directly with a subject that has no chapters, so only the empty-answer path is
        // exercised.
        val chapters: OnlineCourseChapterActivity = open(Intent(app, OnlineCourseChapterActivity::class.java)
            .putExtra("class_id", "36").putExtra("subject_id", "10").putExtra("subject_name", "English"))
        // The progress bar must be hidden even when the answer holds no chapters.
        assertTrue(waitUntil { chapters.findViewById<View>(R.id.progressBarLayout).visibility == View.GONE })
    }

    @Test
    fun newsListsTheSchoolNewsAndOpensAPicture() {
        val home = student()
        val news: NewsActivity = tapOpens(home, home.findViewById(R.id.newsViewLayout))
        val list = news.findViewById<RecyclerView>(R.id.recyclerNews)
        assertEquals(server("erp_news.php").getJSONArray("erp_album_result").length(), rows(list))
        val picture: ImageZoomActivity = tapOpens(news, row(list, 0))
        // Opening the first news item must pass its picture's name on in the intent.
        assertEquals("Board results", picture.intent.getStringExtra("imageName"))
    }

    @Test
    fun resultsTabListsExamsAndShowsTheMarksOfOne() {
        val home = student()
        home.tab(R.id.bn_result)
        val list = home.findViewById<RecyclerView>(R.id.recyclerStudentExamList)
        assertEquals(2, rows(list))
        val result: StudentExamResultActivity = tapOpens(home, row(list, 0))
        val answer = server("erp_exam_result_detail.php", "student_id" to "1001", "session_id" to "14", "exam_id" to "1")
        assertEquals(answer.getJSONArray("erp_exam_result_detail_array").length(), rows(result.findViewById(R.id.recyclerExamResult)))
        val total = answer.getJSONArray("erp_result_final_array").getJSONObject(0).getString("final_obtain_marks")
        assertTrue(waitUntil { result.findViewById<TextView>(R.id.tvExamGrandTotal).text.contains(total) })

        // The second exam has no result, so tapping it must show the not-available dialog instead
        // of opening a screen.
        row(list, 1).performClick()
        assertEquals(home.getString(R.string.result_is_not_available), latestDialogMessage())
    }

    @Test
    fun annualResultFetchesItsPdfForThePdfView() {
        val home = student()
        home.tab(R.id.bn_result)
        val result: StudentAnnualResultActivity = tapOpens(home, home.findViewById(R.id.annualResult))
        val pdf = result.findViewById<PDFView>(R.id.idPDFView)
        // The PDFView library keeps its decoding task in a private field. Reading it through
        // reflection shows that the fetched file was handed to the view for decoding.
        val decoding = PDFView::class.java.getDeclaredField("decodingAsyncTask").apply { isAccessible = true }
        assertTrue(waitUntil { decoding.get(pdf) != null })
    }

    @Test
    fun messagesTabListsTheMessagesAndStoresTheCountItShowed() {
        val home = student()
        val count = server("erp_message.php", "student_id" to "1001").getJSONArray("erp_message_array").length()
        // The message tab's badge must show the count from the server before the tab is opened.
        assertTrue(waitUntil { home.findViewById<BottomNavigationView>(R.id.bottomNavView).getBadge(R.id.bn_massage)?.number == count })
        home.tab(R.id.bn_massage)
        assertEquals(count, rows(home.findViewById(R.id.recyclerMessageList)))
        // Opening the tab stores the count it showed under messageCount in the MessageCount
        // preferences, whose default 0 would show it was never stored.
        assertEquals(count, app.getSharedPreferences("MessageCount", Context.MODE_PRIVATE).getInt("messageCount", 0))
    }

    @Test
    fun mediaTabListsAlbumsAndOpensAnAlbumsPhotosAndVideos() {
        val home = student()
        home.tab(R.id.bn_media)
        val albums = home.findViewById<RecyclerView>(R.id.recyclerAlbumList)
        assertEquals(2, rows(albums))
        val media: MediaActivity = tapOpens(home, row(albums, 0))
        assertEquals("1", media.intent.getStringExtra("album_id"))
        assertEquals(2, rows(media.findViewById(R.id.recyclerMedia)))
        // Turning the device rebuilds the photo pages that were shown.
        val controller = Robolectric.buildActivity(MediaActivity::class.java, media.intent).setup()
        // The pager's adapter is set only once the album's media has loaded, so recreating earlier
        // would test nothing.
        assertTrue(waitUntil { controller.get().findViewById<ViewPager>(R.id.viewpagerMedia).adapter != null })
        layOut(controller.get())
        val turned = controller.recreate().get()
        assertTrue(waitUntil { turned.findViewById<ViewPager>(R.id.viewpagerMedia).adapter?.count == 2 })
    }

    @Test
    fun profileOpensFromTheToolbarPictureAndFromMore() {
        val home = student()
        val profile: StudentProfileActivity = tapOpens(home, home.findViewById(R.id.toolbarMainProfile))
        // The profile opened from the toolbar picture must show the fixture's admission number.
        assertTrue(waitUntil { profile.findViewById<TextView>(R.id.tvStudentProfileAdmissionNo).text.contains("A-2016-014") })
        home.tab(R.id.bn_more)
        val again: StudentProfileActivity = tapOpens(home, home.findViewById(R.id.moreProfile))
        assertTrue(waitUntil { again.findViewById<TextView>(R.id.tvStudentProfileClass).text.contains("Class X") })
    }

    @Test
    fun moreTabSwitchesThemeOpensAboutAndSchoolProfileSharesAndLogsOut() {
        val home = student()
        home.tab(R.id.bn_more)
        home.findViewById<SwitchCompat>(R.id.moreThemeSwitch).performClick()
        // Turning the switch on must store theme 1 and restart the home screen, marked with FROM
        // set to SETTINGS.
        assertEquals(1, AppTheme(app).theme)
        val restarted: StudentActivity = open(waitForStart(home)!!)
        assertEquals("SETTINGS", restarted.intent.getStringExtra("FROM"))
        assertTrue(home.isFinishing)
        settle(300)
        // The restarted screen must show the switch on, read from the stored theme.
        assertTrue(restarted.findViewById<SwitchCompat>(R.id.moreThemeSwitch).isChecked)
        restarted.findViewById<SwitchCompat>(R.id.moreThemeSwitch).performClick()
        assertEquals(0, AppTheme(app).theme)
        // Turning the switch off stores 0 and restarts again; that restart is taken off the queue
        // so the next home start is fresh.
        waitForStart(restarted)

        val more: StudentActivity = home(Users.STUDENT, Users.STUDENT_PASSWORD)
        more.tab(R.id.bn_more)
        tapOpens<AboutUsActivity>(more, more.findViewById(R.id.moreAbout))
        val school: SchoolProfileActivity = tapOpens(more, more.findViewById(R.id.moreSchoolProfile))
        assertTrue(waitUntil { school.findViewById<TextView>(R.id.tvSchoolProfileRegNo).text.contains("UP-2451") })
        more.findViewById<View>(R.id.shareAppStudent).performClick()
        val share = waitForStart(more)!!
        // Sharing starts an ACTION_SEND intent whose text contains the app's package name.
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))

        more.findViewById<View>(R.id.moreLogout).performClick()
        // Logout asks for confirmation in an AlertDialog, and the test accepts it with the
        // positive button.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().let {
            (it as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(waitUntil { !session.isLoggedIn })
        // Once the session is logged out, the app must return to SplashActivity.
        assertEquals(SplashActivity::class.java.name, waitForStart(more)!!.component!!.className)
    }

    @Test
    fun appPermissionsAreFetchedAtStartAndStored() {
        session.setResultPermission("1") // as an earlier session may have left it; the server answers 0
        student()
        val permissions = server("erp_app_permissions.php").getJSONArray("app_permissions_array").getJSONObject(0)
        assertTrue(waitUntil { session.feesPermission == permissions.getString("fees_visivility") })
        assertEquals(permissions.getString("result_visivility"), session.resultPermission)
        // The fees permission must be a fetched value, not left empty.
        assertNotEquals("", session.feesPermission)
    }
}
