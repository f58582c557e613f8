/*
 * Robolectric tests that drive the admin side of the app the way a user would: they tap views,
 * switch bottom-navigation tabs, choose spinner items and date-picker days, and confirm dialogs.
 * They then compare what lists, labels and dialogs show with the JSON that server returns for the
 * same query. The private helpers bundle the steps that recur: signing in, changing tabs, waiting
 * for a spinner to fill before choosing from it, choosing a class and section in a safe order,
 * setting a date, and switching to the teacher account. Steps share state only through
 * SessionManagement, the server's stored records and the activities each tap starts. So the order
 * of steps inside a test matters, because a later query checks what an earlier submit wrote.
 */
package `in`.privimex.vbpsapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.privimex.vbpsapp.ui.MediaActivity
import `in`.privimex.vbpsapp.ui.SplashActivity
import `in`.privimex.vbpsapp.ui.admin.activities.*
import `in`.privimex.vbpsapp.ui.student.activities.StudentClassScheduleActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.*
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.TeacherMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import `in`.privimex.vbpsapp.viewmodels.StaffAttendanceByMonthViewModel
import `in`.privimex.vbpsapp.viewmodels.StudentAttendanceByMonthViewModel
import `in`.privimex.vbpsapp.viewmodels.StudentClassScheduleViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherClassScheduleViewModel

/**
 * The Robolectric runner gives each test a fresh application, shadowed system services and a main
 * looper that the test drives, so no device is needed.
 */
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a new SessionManagement over the application on every access instead of holding one
     * instance.
     */
    private val session get() = SessionManagement(app)
    /**
     * LocalDate.toString gives the ISO year-month-day form, which is the form the attendance query
     * below sends as teacher_attendance_date. It is computed once, when JUnit creates the instance
     * for a test.
     */
    private val today = LocalDate.now().toString()

    /**
     * Starts the app signed in with the admin credentials from Users and returns the admin home
     * activity.
     */
    private fun admin(): AdminActivity = home(Users.ADMIN, Users.ADMIN_PASSWORD)

    private fun AdminActivity.tab(item: Int) {
        // Setting selectedItemId fires the same item-selected listener a tap does, so the tab's
        // screen is swapped in. The settle that follows gives that swap and its loads time to
        // finish before the test looks up views of the new tab.
        findViewById<BottomNavigationView>(R.id.bottomNavViewAdmin).selectedItemId = item
        settle(300)
    }

    /** Chooses the item of a spinner once its list has it, as a user's tap does. */
    private fun pick(screen: Activity, spinner: Spinner, position: Int) {
        // Both conditions are needed: setSelection on a position past the adapter's count would
        // not reach an item. For example, position 3 waits until the list holds at least 4 items.
        assertTrue(waitUntil { spinner.visibility == View.VISIBLE && (spinner.adapter?.count ?: 0) > position })
        // Passing false for animate changes only the selection. Spinner tells its listener about a
        // new selection after a layout pass, which is why layOut follows.
        spinner.setSelection(position, false)
        layOut(screen)
    }

    /**
     * Overload that looks the spinner up by id on the screen, so callers pass only the resource
     * id.
     */
    private fun pick(screen: Activity, id: Int, position: Int) = pick(screen, screen.findViewById<Spinner>(id), position)

    /**
     * Chooses a class and a section as a user does: after what the first class and section load
     * (its sections, then [loaded]) came, so that answers of two choices do not mix.
     */
    private fun pickClass(screen: Activity, classes: Int, sections: Int, classAt: Int, sectionAt: Int, loaded: () -> Boolean = { true }) {
        // Choosing the first class and section first, then waiting, makes the loads for that first
        // choice arrive before the wanted choice starts its own loads. Otherwise a late answer for
        // the first class could fill the lists after the wanted class was chosen.
        pick(screen, classes, 0)
        pick(screen, sections, 0)
        assertTrue(waitUntil(loaded))
        // When classAt is 0 the class chosen on the line above is already the wanted one, so
        // picking it again is skipped and only the section is chosen.
        if (classAt > 0) pick(screen, classes, classAt)
        pick(screen, sections, sectionAt)
    }

    /** Signs the admin out as the session does, and the teacher in. */
    private fun teacher(): TeacherActivity {
        // Logging out is expected to start SplashActivity; reading nextStartedActivity both checks
        // that and takes the intent off the queue, so later waits see only activities started
        // after it.
        session.logoutSession()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        return home(Users.TEACHER, Users.TEACHER_PASSWORD)
    }

    /** Sets the date picker the field opens to that day and taps its OK. */
    private fun pickDate(screen: FragmentActivity, field: EditText, date: LocalDate) {
        field.performClick()
        settle(200)
        // Fails the test with a cast error if no fragment was shown under the tag "datePicker", or
        // if its dialog is not a DatePickerDialog.
        val picker = (screen.supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment).dialog as DatePickerDialog
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so November, with a
        // monthValue of 11, is passed as 10.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // Tapping OK makes the dialog report the chosen date to its listener, which is what writes
        // the date into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(200)
    }

    /**
     * Reads a TextView inside a list row or screen as a plain String, so it can be compared with
     * assertEquals.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardShowsBirthdaysAndTodaysAbsenteesFromTheStoredAttendance() {
        val home = admin()
        // The count is kept as the string the server gives and compared with the label verbatim,
        // so the label must show only the number.
        val absent = server("erp_admin_absentee_count.php").getJSONArray("erp_absentees_count_array").getJSONObject(0).getString("count")
        assertTrue(waitUntil { home.findViewById<TextView>(R.id.tvTotalAbsentees).text.toString() == absent })
        val birthdays = server("erp_birthday_list.php", "session_id" to "14").getJSONArray("erp_birthday_list")
        val list = home.findViewById<RecyclerView>(R.id.recyclerBirthdayListAdmin)
        // Only the row count and the first row's name are checked, so the list must keep the
        // server's order.
        assertEquals(birthdays.length(), rows(list))
        assertEquals(birthdays.getJSONObject(0).getString("student_name"), text(row(list, 0), R.id.birthdayName))
    }

    @Test
    fun appAndSmsPermissionsAreFetchedAtStartAndStored() {
        // as an earlier session may have left them, so that only the server's answer can store what it says
        session.setResultPermission("1")
        // The SMS permission is set ahead as well, so the later comparison can only pass once the
        // fetched value has replaced it.
        session.setSmsPermission("1")
        val home = admin()
        val permissions = server("erp_admin_app_permissions.php").getJSONArray("app_permissions_array").getJSONObject(0)
        // Fees and result visibility come in the same permissions object. Waiting until fees
        // matches shows that the answer was stored, after which result visibility is compared
        // without waiting.
        assertTrue(waitUntil { session.feesPermission == permissions.getString("fees_visivility") })
        assertEquals(permissions.getString("result_visivility"), session.resultPermission)
        // ViewModelProvider keyed on the home activity returns the view model instance that
        // activity already holds, so this reads the same live data the screen observes.
        val sms = ViewModelProvider(home)[TeacherMainViewModel::class.java].getPermissionsLiveData()
        // The stored SMS permission is read only after the live data reports Success, since before
        // that it may still hold the "1" set above.
        assertTrue(waitUntil { sms.value is Response.Success })
        assertEquals(server("erp_sms_status.php", "teacher_id" to "").getJSONArray("sms_status_array").getJSONObject(0)
            .getString("sms_status"), session.smsPermission)
    }

    @Test
    fun studentAttendanceSubmittedFromHomeIsStoredAndReported() {
        val home = admin()
        val screen: TeacherSubmitStudentAttendanceActivity = tapOpens(home, home.findViewById(R.id.submitStudentAttendanceAdmin))
        // The class and section stay at their first items, and the student query below uses the
        // ids that choice sends.
        pickClass(screen, R.id.spAttendanceStudentClass, R.id.spAttendanceStudentSection, 0, 0)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerAttendanceStudent)
        val students = server("erp_student.php", "class_id" to "35", "section_id" to "7", "school_session" to "14").getJSONArray("student_array")
        assertEquals(students.length(), rows(list))
        // Sets the attendance spinner of the first student row to item 3. The number stored for
        // that item is checked below rather than its label.
        pick(screen, row(list, 0).findViewById(R.id.spAttendanceStudent), 3)
        screen.findViewById<View>(R.id.btnAttendanceStudent).performClick()
        // Submitting first asks for confirmation; the success dialog appears only after it is
        // accepted.
        confirm()
        assertTrue(showsDialog(R.string.attendance_submitted_successfully))
        val stored = server("erp_teacher_attendance_detail.php", "class_id" to "35", "section_id" to "7", "teacher_attendance_date" to today)
            .getJSONArray("erp_teacher_attendance_detail_array").getJSONObject(0)
        // The stored detail is compared by position 0, so the detail answer is expected in the
        // same order as the student list.
        assertEquals(students.getJSONObject(0).getString("student_id"), stored.getString("student_id"))
        assertEquals(4, stored.getInt("attendance_status"))
        // Leaving the home tab and returning makes the home screen load the absentee count again,
        // now that the new record exists.
        home.tab(R.id.bn_more)
        home.tab(R.id.bn_home)
        val absent = server("erp_admin_absentee_count.php").getJSONArray("erp_absentees_count_array").getJSONObject(0).getString("count")
        // Requiring a count above 0 keeps the label check from passing on a zero that could
        // already have been shown before the submit.
        assertTrue(absent.toInt() > 0)
        assertTrue(waitUntil { home.findViewById<TextView>(R.id.tvTotalAbsentees).text.toString() == absent })

        val reports: AdminAttendanceActivity = tapOpens(home, home.findViewById(R.id.attendanceAdmin))
        val byDate: AdminStudentAttendanceDateActivity = tapOpens(reports, reports.findViewById(R.id.studentAttendanceDate))
        pickClass(byDate, R.id.spStudentAttendanceByDateClass, R.id.spStudentAttendanceByDateSection, 0, 0)
        val shown: AdminStudentAttendanceDateShowActivity = tapOpens(byDate, byDate.findViewById(R.id.btnStudentAttendanceByDate))
        val day = shown.findViewById<RecyclerView>(R.id.recyclerStudentAttendanceDate)
        assertEquals(students.length(), rows(day))
        // The report's first row is the student marked above, so its status label must reflect the
        // value stored for that student.
        assertEquals("Absent", text(row(day, 0), R.id.tvStudentAttendanceDateStatus))
    }

    @Test
    fun staffAttendanceIsMarkedConfirmedStoredAndReported() {
        val home = admin()
        val screen: AdminSubmitStaffAttendanceActivity = tapOpens(home, home.findViewById(R.id.submitStaffAttendanceAdmin))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerAttendanceStaff)
        // Choosing the first staff type first and seeing rows proves the list loads before the
        // type that is tested is chosen.
        pick(screen, R.id.spAttendanceStaffType, 0)
        assertTrue(rows(list) > 0)
        pick(screen, R.id.spAttendanceStaffType, 1)
        val teachers = server("erp_staff.php", "staff_type_id" to "2").getJSONArray("erp_staff_array")
        // Waits for the exact teacher count rather than any rows, because the list first holds the
        // rows of the previously chosen type.
        assertTrue(waitUntil { list.adapter?.itemCount == teachers.length() })
        // Changes the second staff row, so the check below also shows that the submit keeps each
        // row matched to its own staff member.
        pick(screen, row(list, 1).findViewById(R.id.spAttendanceStaff), 3)
        screen.findViewById<View>(R.id.btnAttendanceStaff).performClick()
        confirm()
        assertTrue(showsDialog(R.string.attendance_submitted_successfully))
        val stored = server("erp_admin_staff_detail.php", "staff_type_id" to "2", "school_session" to "14")
            .getJSONArray("erp_staff_attendance_detail_array").getJSONObject(1)
        assertEquals(teachers.getJSONObject(1).getString("staff_id"), stored.getString("staff_id"))
        assertEquals(4, stored.getInt("attendance_status"))

        val reports: AdminAttendanceActivity = tapOpens(home, home.findViewById(R.id.attendanceAdmin))
        // The staff tab of the reports screen is chosen before its staff-by-date entry is tapped.
        reports.findViewById<View>(R.id.tvStaff).performClick()
        val byDate: AdminStaffAttendanceDateActivity = tapOpens(reports, reports.findViewById(R.id.staffAttendanceDate))
        // Type item 1 matches the staff type submitted above, so the report must show that day's
        // records for those staff members.
        pick(byDate, R.id.spStaffAttendanceByDateType, 1)
        val shown: AdminStaffAttendanceDateShowActivity = tapOpens(byDate, byDate.findViewById(R.id.btnStaffAttendanceByDate))
        val day = shown.findViewById<RecyclerView>(R.id.recyclerStaffAttendanceDate)
        assertEquals(teachers.length(), rows(day))
        assertEquals("Half Day", text(row(day, 1), R.id.tvStudentAttendanceDateStatus))
    }

    @Test
    fun classSchedulesOfAClassAndOfATeacher() {
        val home = admin()
        val screen: AdminClassScheduleActivity = tapOpens(home, home.findViewById(R.id.classScheduleAdmin))
        // The screen is laid out before choosing, so its spinners are measured and attached when
        // pick looks at them.
        layOut(screen)
        // Class item 1 and section item 1; the intent extras checked below show the ids this
        // choice sends.
        pickClass(screen, R.id.spAdminClassScheduleClass, R.id.spAdminClassScheduleSection, 1, 1)
        val byClass: StudentClassScheduleActivity = tapOpens(screen, screen.findViewById(R.id.btnAdminClassSchedule))
        assertEquals("36", byClass.intent.getStringExtra("class_id"))
        assertEquals("9", byClass.intent.getStringExtra("section_id"))
        val monday = server("erp_class_schedule.php", "class_id" to "36", "section_id" to "9", "session_id" to "14", "day_name" to "Monday")
            .getJSONArray("erp_class_schedule_result")
        // The schedule must be answered before Monday is tapped, so the day filter works on loaded
        // periods rather than on an empty list.
        assertTrue(answered(ViewModelProvider(byClass)[StudentClassScheduleViewModel::class.java].classScheduleLiveData))
        byClass.findViewById<View>(R.id.tvMon).performClick()
        val periods = byClass.findViewById<RecyclerView>(R.id.recyclerClassSchedule)
        assertTrue(waitUntil { periods.adapter?.itemCount == monday.length() })

        // Page 1 of the pager holds the teacher list. Setting currentItem in code and laying out
        // again lets that page's RecyclerView create its rows.
        screen.findViewById<ViewPager>(R.id.adminClassScheduleViewPager).currentItem = 1
        layOut(screen)
        val teachers = screen.findViewById<RecyclerView>(R.id.recyclerAdminClassScheduleTeacher)
        val answer = server("erp_admin_teachers.php").getJSONArray("teacher_array")
        assertEquals(answer.length(), rows(teachers))
        // Tapping the second teacher row must send the teacher_id at index 1 of the server's list,
        // so the list keeps the server's order.
        val byTeacher: TeacherClassScheduleActivity = tapOpens(screen, row(teachers, 1))
        val id = answer.getJSONObject(1).getString("teacher_id")
        assertEquals(id, byTeacher.intent.getStringExtra("teacher_id"))
        val taught = server("erp_teacher_class_schedule.php", "teacher_id" to id, "day_name" to "Monday")
            .getJSONArray("erp_teacher_class_schedule_result")
        // As above, the teacher schedule must be answered before Monday is tapped, so the count
        // compared is Monday's.
        assertTrue(answered(ViewModelProvider(byTeacher)[TeacherClassScheduleViewModel::class.java].classScheduleLiveData))
        byTeacher.findViewById<View>(R.id.tvMon).performClick()
        val lessons = byTeacher.findViewById<RecyclerView>(R.id.recyclerTeacherClassSchedule)
        assertTrue(waitUntil { lessons.adapter?.itemCount == taught.length() })
    }

    @Test
    fun examScheduleListsTheExamsOfAClassThenTheSubjectsOfOne() {
        val home = admin()
        val exams: TeacherExamScheduleActivity = tapOpens(home, home.findViewById(R.id.examScheduleAdmin))
        val list = exams.findViewById<RecyclerView>(R.id.recyclerTeacherExamList)
        // The class and section stay at their first items, matching the exam schedule query below.
        pickClass(exams, R.id.spTeacherClassScheduleClass, R.id.spTeacherClassScheduleSection, 0, 0)
        val answer = server("erp_exam_schedule.php", "class_id" to "35", "section_id" to "7", "session_id" to "14").getJSONArray("erp_exam_schedule")
        assertEquals(answer.length(), rows(list))
        // Opening the first exam must pass its exam_id and the chosen class on in the intent.
        val detail: TeacherExamScheduleDetailActivity = tapOpens(exams, row(list, 0))
        assertEquals(answer.getJSONObject(0).getString("exam_id"), detail.intent.getStringExtra("exam_id"))
        assertEquals("35", detail.intent.getStringExtra("class_id"))
        val subjects = server("erp_exam_schedule_detail.php", "class_id" to "35", "section_id" to "7", "session_id" to "14",
            "exam_id" to answer.getJSONObject(0).getString("exam_id")).getJSONArray("erp_exam_schedule_detail")
        assertEquals(subjects.length(), rows(detail.findViewById(R.id.recyclerTeacherExamScheduleDetail)))
    }

    @Test
    fun attendanceReportsOfAStudentByDateAndMonthAndOfStaffByMonth() {
        val home = admin()
        val reports: AdminAttendanceActivity = tapOpens(home, home.findViewById(R.id.attendanceAdmin))
        val byDate: AdminStudentAttendanceDateActivity = tapOpens(reports, reports.findViewById(R.id.studentAttendanceDate))
        // Class item 1 with section item 0; the by-date query below uses the ids of that choice.
        pickClass(byDate, R.id.spStudentAttendanceByDateClass, R.id.spStudentAttendanceByDateSection, 1, 0)
        pickDate(byDate, byDate.findViewById(R.id.etStudentAttendanceByDate), LocalDate.of(2026, 11, 2))
        val shown: AdminStudentAttendanceDateShowActivity = tapOpens(byDate, byDate.findViewById(R.id.btnStudentAttendanceByDate))
        val answer = server("erp_admin_stu_attendance_by_date.php", "class_id" to "36", "section_id" to "8", "att_date" to "2026-11-02")
            .getJSONArray("erp_admin_attendance_by_date")
        val day = shown.findViewById<RecyclerView>(R.id.recyclerStudentAttendanceDate)
        assertEquals(answer.length(), rows(day))
        // The status column shows the attendance_status string exactly as the server gives it,
        // with no mapping.
        assertEquals(answer.getJSONObject(0).getString("attendance_status"), text(row(day, 0), R.id.tvStudentAttendanceDateStatus))

        // The reports activity is still alive under the by-date screens, so its month entry can be
        // tapped directly.
        val byMonth: AdminStudentAttendanceMonthActivity = tapOpens(reports, reports.findViewById(R.id.studentAttendanceMonth))
        // Before the wanted class is chosen, this waits until the student spinner holds the first
        // class's students. This keeps that first student list from arriving after the wanted
        // class's list.
        pickClass(byMonth, R.id.spStudentAttendanceByMonthClass, R.id.spStudentAttendanceByMonthSection, 1, 0) {
            (byMonth.findViewById<Spinner>(R.id.spStudentAttendanceByMonthStudent).adapter?.count ?: 0) > 0
        }
        // Student item 1 must resolve to student_id 1002, which the intent check asserts.
        pick(byMonth, R.id.spStudentAttendanceByMonthStudent, 1)
        val student: AdminStudentAttendanceMonthShowActivity = tapOpens(byMonth, byMonth.findViewById(R.id.btnStudentAttendanceByMonth))
        assertEquals("1002", student.intent.getStringExtra("student_id"))
        assertTrue(answered(ViewModelProvider(student)[StudentAttendanceByMonthViewModel::class.java].attendanceByMonthLiveData))
        // November is chosen only after the month data has been answered, so the list count
        // compared is November's.
        student.findViewById<View>(R.id.tvNov).performClick()
        val november = server("erp_admin_stu_attendance_by_month.php", "class_id" to "36", "section_id" to "8", "student_id" to "1002",
            "month" to "11").getJSONArray("erp_attendance_result")
        val days = student.findViewById<RecyclerView>(R.id.recyclerStudentAttendanceMonth)
        assertTrue(waitUntil { days.adapter?.itemCount == november.length() })

        // Switches the reports screen to its staff entries before staff-by-month is tapped.
        reports.findViewById<View>(R.id.tvStaff).performClick()
        val staffMonth: AdminStaffAttendanceMonthActivity = tapOpens(reports, reports.findViewById(R.id.staffAttendanceMonth))
        // The same first-then-wanted order as pickClass, without a wait in between: type 0 and its
        // first staff member, then type 2 and its first staff member.
        pick(staffMonth, R.id.spStaffAttendanceByMonthType, 0)
        pick(staffMonth, R.id.spStaffAttendanceByMonthStaff, 0)
        pick(staffMonth, R.id.spStaffAttendanceByMonthType, 2)
        pick(staffMonth, R.id.spStaffAttendanceByMonthStaff, 0)
        val staff: AdminStaffAttendanceMonthShowActivity = tapOpens(staffMonth, staffMonth.findViewById(R.id.btnStaffAttendanceByMonth))
        assertTrue(answered(ViewModelProvider(staff)[StaffAttendanceByMonthViewModel::class.java].attendanceByMonthLiveData))
        staff.findViewById<View>(R.id.tvNov).performClick()
        // The ids queried here are the ones type item 2 and staff item 0 are expected to send.
        val staffNovember = server("erp_admin_staff_attendance_by_month.php", "staff_type_id" to "3", "staff_id" to "3001", "month" to "11")
            .getJSONArray("erp_attendance_result")
        val staffDays = staff.findViewById<RecyclerView>(R.id.recyclerStaffAttendanceMonth)
        assertTrue(waitUntil { staffDays.adapter?.itemCount == staffNovember.length() })
        // The first day's status label must equal the raw attendance_status string from the
        // server.
        assertEquals(staffNovember.getJSONObject(0).getString("attendance_status"), text(row(staffDays, 0), R.id.tvAttendance))
    }

    @Test
    fun sendMessageToAllTeachersIsStoredForThem() {
        val home = admin()
        val screen: TeacherSendMessageActivity = tapOpens(home, home.findViewById(R.id.sendMessageAdmin))
        // Recipient item 2 is the choice this test expects to reach the teacher whose messages are
        // queried below.
        pick(screen, R.id.spSendMessageTo, 2)
        screen.findViewById<EditText>(R.id.etTeacherSendMessageTitle).setText("Sports day duty")
        screen.findViewById<EditText>(R.id.etTeacherSendMessageContent).setText("Report at the ground at 8 am.")
        screen.findViewById<View>(R.id.btnTeacherSendMessage).performClick()
        // The send asks for confirmation before it posts, and the success dialog follows only
        // after it is accepted.
        confirm()
        assertTrue(showsDialog(R.string.message_sent_successfully))
        // Object 0 of that teacher's messages must be the one just sent.
        val received = server("erp_teacher_message.php", "teacher_id" to "2001").getJSONArray("erp_message_array").getJSONObject(0)
        assertEquals("Sports day duty", received.getString("message_title"))
    }

    @Test
    fun sendMessageIsRefusedWhenTheSmsPermissionIsOne() {
        val home = admin()
        val sms = ViewModelProvider(home)[TeacherMainViewModel::class.java].getPermissionsLiveData()
        // The permissions answer must be in, and settle must let its storing run, before the SMS
        // permission is forced to "1". Otherwise the fetched value could overwrite the forced one.
        assertTrue(waitUntil { sms.value is Response.Success })
        settle(100)
        session.setSmsPermission("1")
        home.findViewById<View>(R.id.sendMessageAdmin).performClick()
        // The refusal is shown as a dialog on the home screen, and no activity is started.
        assertEquals(app.getString(R.string.you_do_not_have_permission_to_send_message), latestDialogMessage())
        assertNull(nextStarted(home))
    }

    @Test
    fun resultsTabShowsTheMarksOfAClassAndCachesTheExams() {
        val home = admin()
        home.tab(R.id.bn_result)
        // Class item 1 and section item 0, then the first exam, whose exam_id must come out as
        // "1".
        pickClass(home, R.id.spAdminResultClass, R.id.spAdminResultSection, 1, 0)
        pick(home, R.id.spAdminResultExam, 0)
        val result: AdminExamResultActivity = tapOpens(home, home.findViewById(R.id.btnAdminResult))
        assertEquals("1", result.intent.getStringExtra("exam_id"))
        val marks = server("erp_admin_exam_result.php", "class_id" to "36", "section_id" to "8", "exam_id" to "1", "session_id" to "14")
            .getJSONArray("erp_admin_exam_result_array")
        val list = result.findViewById<RecyclerView>(R.id.recyclerAdminResult)
        assertEquals(marks.length(), rows(list))
        assertEquals(marks.getJSONObject(0).getString("student_name"), text(row(list, 0), R.id.tvAdminExamResultStudent))
        // The first row must show the student's name and grand_total exactly as the server gives
        // them.
        assertEquals(marks.getJSONObject(0).getString("grand_total"), text(row(list, 0), R.id.tvAdminExamResultTotal))

        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { shadowOf(it).setActiveNetworkInfo(null) }
        home.tab(R.id.bn_home)
        home.tab(R.id.bn_result)
        val exams = server("erp_exam.php").getJSONArray("erp_exam_array")
        // The exam spinner must hold as many items as the server's exam list, even though the app
        // has no connection.
        assertTrue(waitUntil { home.findViewById<Spinner>(R.id.spAdminResultExam).adapter?.count == exams.length() })
    }

    @Test
    fun resultsAreRefusedWhenTheResultPermissionIsOne() {
        val home = admin()
        // Waiting for the fetched fees permission shows the permissions answer was stored, so the
        // forced result permission below is not overwritten by it.
        assertTrue(waitUntil { session.feesPermission == "1" })
        session.setResultPermission("1")
        home.tab(R.id.bn_result)
        // With the result permission at "1", tapping the button must show the refusal dialog and
        // start no activity.
        home.findViewById<View>(R.id.btnAdminResult).performClick()
        assertEquals(app.getString(R.string.you_do_not_have_permission_to_see_result), latestDialogMessage())
        assertNull(nextStarted(home))
    }

    @Test
    fun mediaTabListsAlbumsAndOpensTheMediaOfOne() {
        val home = admin()
        home.tab(R.id.bn_media)
        val albums = home.findViewById<RecyclerView>(R.id.recyclerAdminAlbum)
        assertEquals(server("erp_album.php").getJSONArray("erp_album_result").length(), rows(albums))
        // Opening the first album must send album_id "1", and the media screen must show as many
        // items as that album has on the server.
        val media: MediaActivity = tapOpens(home, row(albums, 0))
        assertEquals("1", media.intent.getStringExtra("album_id"))
        assertEquals(server("erp_media.php", "album_id" to "1").getJSONArray("erp_media_result").length(), rows(media.findViewById(R.id.recyclerMedia)))
    }

    @Test
    fun noticeForStaffIsStoredAndListedForTeachersOnly() {
        val home = admin()
        home.tab(R.id.bn_notice)
        home.findViewById<EditText>(R.id.etAdminNoticeTitle).setText("Annual day rehearsal")
        home.findViewById<EditText>(R.id.etAdminNoticeContent).setText("Rehearsal in the hall after school.")
        // Only the staff checkbox is ticked, so the notice must reach teachers and not students.
        home.findViewById<View>(R.id.cbAdminNoticeStaff).performClick()
        pickDate(home, home.findViewById(R.id.etAdminNoticeDate), LocalDate.of(2026, 12, 20))
        home.findViewById<View>(R.id.btnAdminNotice).performClick()
        confirm()
        assertTrue(showsDialog(R.string.notice_sent_successfully))

        val students = server("erp_notice.php", "student_id" to "1001").getJSONArray("erp_notice_array")
        // The student's notices must not contain the new title. The test checks this before
        // switching users.
        assertFalse((0 until students.length()).any { students.getJSONObject(it).getString("notice_title") == "Annual day rehearsal" })
        val teacher = teacher()
        // Choosing the notice tab on the teacher home starts TeacherNoticeActivity, whose intent
        // is taken from the start queue and built with open.
        teacher.findViewById<BottomNavigationView>(R.id.bottomNavViewTeacher).selectedItemId = R.id.bn_teacher_notice
        val notices: TeacherNoticeActivity = open(waitForStart(teacher)!!)
        val list = notices.findViewById<RecyclerView>(R.id.recyclerTeacherNotice)
        val shown = server("erp_teacher_notice.php", "teacher_id" to "2001").getJSONArray("erp_teacher_notice_array")
        assertEquals(shown.length(), rows(list))
        // The new notice is found by its title, not by position; first throws if it is absent,
        // which fails the test.
        val index = (0 until shown.length()).first { shown.getJSONObject(it).getString("notice_title") == "Annual day rehearsal" }
        assertEquals("Annual day rehearsal", text(row(list, index), R.id.tvNoticeTitle))
        // The stored date must be the one picked in the dialog, in year-month-day form.
        assertEquals("2026-12-20", shown.getJSONObject(index).getString("notice_date"))
    }

    @Test
    fun noticeWithoutTitleOrVisibilityIsRefused() {
        val home = admin()
        home.tab(R.id.bn_notice)
        home.findViewById<EditText>(R.id.etAdminNoticeContent).setText("No title")
        // Content without a title is refused with the fill-all-fields message. This shows the
        // field check runs before the checkbox check.
        home.findViewById<View>(R.id.btnAdminNotice).performClick()
        assertTrue(showsDialog(R.string.please_fill_all_the_fields))
        home.findViewById<EditText>(R.id.etAdminNoticeTitle).setText("Title")
        home.findViewById<View>(R.id.btnAdminNotice).performClick()
        // Once a title is given, the missing visibility checkbox is what is refused.
        assertTrue(showsDialog(R.string.please_tick_check_box))
    }

    @Test
    fun leaveRequestIsDisapprovedMovesToThatTabAndTheTeacherSeesIt() {
        val home = admin()
        home.tab(R.id.bn_more)
        home.findViewById<View>(R.id.moreLeaveApp).performClick()
        // The more entry's started intent is built with a controller kept here, so the activity
        // can be recreated below.
        val controller = Robolectric.buildActivity(AdminLeaveRequestActivity::class.java, waitForStart(home)).setup()
        var screen = controller.get()
        layOut(screen)
        val pending = screen.findViewById<RecyclerView>(R.id.recyclerAdminLeavePending)
        val answer = server("erp_admin_leave_app.php", "leave_status" to "pending").getJSONArray("admin_leave_app_array")
        assertEquals(answer.length(), rows(pending))
        // Finds the pending request of the fixture's staff member by name rather than by position,
        // since other pending requests may come first.
        val index = (0 until answer.length()).first { answer.getJSONObject(it).getString("leave_staff_name") == "Meena Gupta" }
        val leaveId = answer.getJSONObject(index).getString("leave_id")
        // The row's button opens the decision dialog; which decision is taken is chosen inside
        // that dialog.
        row(pending, index).findViewById<View>(R.id.btnLeaveApprove).performClick()
        settle(200)
        // Turning the device rebuilds the open dialog, which keeps the leave it was opened for.
        screen = controller.recreate().get()
        settle(200)
        // After recreation the dialog is found again by its tag "MyFragment" on the new activity's
        // fragment manager.
        val dialog = screen.supportFragmentManager.findFragmentByTag("MyFragment") as DialogFragment
        val view = dialog.requireView()
        // Submitting with no decision made is refused with a toast rather than a dialog.
        view.findViewById<View>(R.id.btnLeaveSubmit).performClick()
        assertEquals(app.getString(R.string.please_fill_all_the_fields), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.rbLeaveDisapprove).performClick()
        view.findViewById<EditText>(R.id.etLeaveRemarks).setText("Exams that week")
        view.findViewById<View>(R.id.btnLeaveSubmit).performClick()
        confirm()
        // After the confirmed submit the screen starts a new instance of itself and finishes, so
        // the lists load the changed state again.
        val again: AdminLeaveRequestActivity = open(waitForStart(screen) ?: throw AssertionError("not reopened"))
        assertTrue(screen.isFinishing)
        // Page 2 of the pager holds the disapproved requests.
        again.findViewById<ViewPager>(R.id.adminLeaveViewPager).currentItem = 2
        layOut(again)
        val disapproved = again.findViewById<RecyclerView>(R.id.recyclerAdminLeaveDisapproved)
        val answer2 = server("erp_admin_leave_app.php", "leave_status" to "disapprove").getJSONArray("admin_leave_app_array")
        assertEquals(answer2.length(), rows(disapproved))
        // The request handled above, found by its leave_id, must now be among the disapproved
        // ones.
        assertTrue((0 until answer2.length()).any { answer2.getJSONObject(it).getString("leave_id") == leaveId })

        val teacher = teacher()
        // Selecting the more tab shows the teacher's more menu, which holds the leave entry tapped
        // next.
        teacher.findViewById<BottomNavigationView>(R.id.bottomNavViewTeacher).selectedItemId = R.id.bn_more
        settle(300)
        val leaves: TeacherLeaveActivity = tapOpens(teacher, teacher.findViewById(R.id.moreLeaveApp))
        val list = leaves.findViewById<RecyclerView>(R.id.recyclerTeacherLeave)
        val own = server("erp_teacher_leave_app.php", "teacher_id" to "2001").getJSONArray("teacher_leave_app_array")
        assertEquals(own.length(), rows(list))
        // The teacher's own request is found by the remarks typed above, and its status label must
        // read Disapproved.
        val mine = (0 until own.length()).first { own.getJSONObject(it).getString("admin_remarks") == "Exams that week" }
        assertEquals("Disapproved", text(row(list, mine), R.id.tvTeacherLeaveStatus))
    }

    @Test
    fun staffExcusesAndSmsLogListWhatWasSubmittedAndSent() {
        val home = admin()
        home.tab(R.id.bn_more)
        val excuses: AdminStaffExcusesActivity = tapOpens(home, home.findViewById(R.id.moreStaffExcuses))
        val answer = server("erp_admin_staff_excuses.php").getJSONArray("admin_staff_excuses_array")
        val list = excuses.findViewById<RecyclerView>(R.id.recyclerAdminStaffExcuses)
        assertEquals(answer.length(), rows(list))
        // The first excuse row must show the server's reason text.
        assertEquals(answer.getJSONObject(0).getString("reason"), text(row(list, 0), R.id.tvAdminStaffExcusesReason))

        // The SMS log entry is on the same more tab, which is still shown.
        val log: AdminSmsLogActivity = tapOpens(home, home.findViewById(R.id.smsLog))
        val sent = server("erp_admin_sms_log.php").getJSONArray("erp_admin_sms_log_array")
        val messages = log.findViewById<RecyclerView>(R.id.recyclerAdminSmsLog)
        assertEquals(sent.length(), rows(messages))
        // The log rows reuse the notice-title view id for the message title.
        assertEquals(sent.getJSONObject(0).getString("sms_log_title"), text(row(messages, 0), R.id.tvNoticeTitle))
    }

    @Test
    fun moreTabSwitchesThemeOpensAboutAndSchoolProfileSharesAndLogsOut() =
        moreTabJobs(admin(), R.id.bottomNavViewAdmin, R.id.shareAppAdmin)
}
