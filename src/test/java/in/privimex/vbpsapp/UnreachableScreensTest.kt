/*
 * Opens, for each role, screens that nothing in the app navigates to, and checks what they show
 * and do against what the server answers to the same scripts. Each test signs in through the
 * splash and login screens first, because [start] needs the stored school and session, and only
 * then builds the screen from an explicit intent with string extras. Lists and spinners fill
 * asynchronously, so each check waits with [rows], [pick] or [waitUntil] before it reads them.
 * Camera and gallery answers, downloads, network state, dialogs and toasts are all driven or read
 * through Robolectric shadows.
 */
package `in`.privimex.vbpsapp

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import `in`.privimex.vbpsapp.ui.ImageZoomActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminStaffDirectoryActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminStudentDirectoryActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentClassWorkActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentClassWorkViewActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentUploadAnswerSheetActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherAnswerSheetContentActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherAnswerSheetStudentActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherClassHomeWorkActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherClassHomeWorkHistoryActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherClassHomeWorkSubjectActivity
import `in`.privimex.vbpsapp.ui.teacher.fragments.TeacherAnswerSheetFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The screens nothing in the app opens, started as Android starts them: a signed-in session of their role and their extras. */
@RunWith(RobolectricTestRunner::class)
class UnreachableScreensTest {
    /**
     * A getter, so the application is looked up on every use rather than kept in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * signIn leaves the server running and the session stored, and the home intent it returns is
     * dropped. The screen T is then opened directly, with each pair put in as a String extra.
     */
    private inline fun <reified T : Activity> start(user: String, password: String, vararg extras: Pair<String, String>): T {
        signIn(user, password)
        return open(Intent(app, T::class.java).apply { extras.forEach { (k, v) -> putExtra(k, v) } })
    }

    /**
     * Spinner adapters fill when server answers arrive, so this first waits up to 20 seconds for
     * an item equal to the name. If none appears, the assertion fails. Only then does it select
     * the first matching index, without animation.
     */
    private fun pick(screen: Activity, spinner: Spinner, name: String) {
        assertTrue(waitUntil { (0 until (spinner.adapter?.count ?: 0)).any { spinner.adapter.getItem(it) == name } })
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == name }, false)
        // The selection is reported only when the screen is laid out, and that report is what
        // starts any dependent loads, such as the sections of a picked class.
        layOut(screen)
    }

    /**
     * Gives an empty list while the spinner has no adapter, so it can be polled inside waitUntil
     * before the data arrives.
     */
    private fun names(spinner: Spinner) = (0 until (spinner.adapter?.count ?: 0)).map { spinner.adapter.getItem(it).toString() }

    /**
     * Gives the value under the key from each object, in array order. Throws JSONException if any
     * object lacks the key.
     */
    private fun JSONArray.texts(key: String) = (0 until length()).map { getJSONObject(it).getString(key) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Serves a photo at that address, as the camera or gallery app that wrote it would (read as a stream: Robolectric's image decoder reads no file descriptors). */
    private fun photoAt(uri: Uri) = shadowOf(app.contentResolver).registerInputStreamSupplier(uri) {
        // Each read of the address gets a fresh stream, encoding a new 40 by 30 RGB JPEG. That way
        // a screen that opens the picture more than once reads a full image each time.
        java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
        }.toByteArray().inputStream()
    }

    /** Answers the camera the screen started: with a photo at the address it was given. */
    private fun takePhoto(screen: Activity) {
        // Takes the pending start-for-result and checks that it is a capture request before
        // answering it.
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The photo is registered at the EXTRA_OUTPUT address before the result is delivered, so
        // it is already readable when the screen reacts to RESULT_OK. The result's data intent
        // stays empty, as for a capture.
        photoAt(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        settle(100)
    }

    /** Answers the gallery the screen started: with the photo picked. */
    private fun pickPhoto(screen: Activity) {
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Unlike the camera, a gallery result carries the picked address as its data, so any
        // content address works here.
        val picked = Uri.parse("content://gallery.example/photos/7")
        photoAt(picked)
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        settle(100)
    }

    @Test
    fun classWorkTabsListTheSubjectsOfEachTypeAndASubjectOpensItsWork() {
        val screen: StudentClassWorkActivity = start(Users.STUDENT, Users.STUDENT_PASSWORD)
        layOut(screen)
        for ((tab, list, type) in listOf(Triple(0, R.id.recyclerClassWorkSubject, "Class Work"), Triple(1, R.id.recyclerHomeWorkSubject, "Home Work"))) {
            screen.findViewById<TabLayout>(R.id.classWorkTabLayout).getTabAt(tab)!!.select()
            layOut(screen)
            val subjects = server("erp_class_work_subject.php", "class_id" to "36", "section_id" to "8", "session_id" to "14", "content_type" to type)
                .getJSONArray("class_work_subject_array")
            val subjectList = screen.findViewById<RecyclerView>(list)
            assertEquals(subjects.length(), rows(subjectList))
            assertEquals(subjects.texts("subject_name"), (0 until subjects.length()).map { text(row(subjectList, it), R.id.listName) })
            val work: StudentClassWorkViewActivity = tapOpens(screen, row(subjectList, 0))
            assertEquals(subjects.getJSONObject(0).getString("subject_id"), work.intent.getStringExtra("subject_id"))
            assertEquals(type, work.intent.getStringExtra("content_type"))
        }
    }

    @Test
    fun classWorkOfASubjectShowsItsPicturesAndDownloadsTheOneShown() {
        val screen: StudentClassWorkViewActivity = start(Users.STUDENT, Users.STUDENT_PASSWORD,
            "subject_id" to "8", "subject_name" to "Mathematics", "content_type" to "Class Work")
        val work = server("erp_class_work.php", "class_id" to "36", "section_id" to "8", "session_id" to "14", "subject_id" to "8",
            "content_type" to "Class Work").getJSONArray("class_work_array")
        val thumbnails = screen.findViewById<RecyclerView>(R.id.recyclerClassWork)
        assertEquals(work.length(), rows(thumbnails))
        layOut(screen)
        val pager = screen.findViewById<ViewPager>(R.id.viewpagerClassWork)
        assertEquals(work.length(), pager.adapter!!.count)
        screen.findViewById<View>(R.id.toolbarDownloadButton).performClick()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals("https://school-api.example/uploads/class_work/" + work.getJSONObject(0).getString("class_work_image_name"),
            shadowOf(downloads.getRequest(0)).uri.toString())
        // Scrolls to the last thumbnail and taps it; that tap must move the pager to the same
        // index, 2 for a list of 3.
        thumbnails.scrollToPosition(work.length() - 1)
        row(thumbnails, work.length() - 1).performClick()
        assertEquals(work.length() - 1, pager.currentItem)
        // Turning the device rebuilds the pages that were shown.
        val controller = Robolectric.buildActivity(StudentClassWorkViewActivity::class.java, screen.intent).setup()
        layOut(controller.get())
        val turned = controller.recreate().get()
        // The rebuilt screen gets its own layout pass before its pager is read.
        layOut(turned)
        assertEquals(work.length(), turned.findViewById<ViewPager>(R.id.viewpagerClassWork).adapter!!.count)
    }

    @Test
    fun answerSheetUploadSendsTheSheetAndItsPhotosAndListsItInTheHistory() {
        val screen: StudentUploadAnswerSheetActivity = start(Users.STUDENT, Users.STUDENT_PASSWORD)
        val exams = server("erp_answer_sheet_exam.php").getJSONArray("exam_array")
        val subjects = server("erp_answer_sheet_subject.php", "class_id" to "36", "section_id" to "8", "session_id" to "14")
            .getJSONArray("subject_array")
        val history = screen.findViewById<RecyclerView>(R.id.recyclerStudentUploadAnswerSheetHistory)
        val before = server("erp_upload_answer_sheet_history.php", "student_Id" to "1001").getJSONArray("upload_answer_sheet_history_array")
        assertEquals(before.length(), rows(history))
        layOut(screen)
        // Index 1 is picked rather than the spinner's default first item, so the stored record
        // shows that the picks, not the defaults, were sent.
        pick(screen, screen.findViewById(R.id.spAnswerSheetExam), exams.getJSONObject(1).getString("exam_name"))
        pick(screen, screen.findViewById(R.id.spAnswerSheetSubject), subjects.getJSONObject(1).getString("subject_name"))
        assertEquals(exams.texts("exam_name"), names(screen.findViewById(R.id.spAnswerSheetExam)))

        // With the camera permission granted, the add-image button shows the chooser dialog; the
        // gallery choice in it starts the picker answered next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.btnAddImage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_choose_gallery).performClick()
        pickPhoto(screen)
        assertEquals(1, rows(screen.findViewById(R.id.recyclerStudentUploadAnswerSheetImage)))
        screen.findViewById<View>(R.id.btnSubmitAnswerSheet).performClick()
        // The first confirm accepts the submit question, the wait sees the success dialog, and the
        // second confirm closes it. After that the history list must grow by one.
        confirm()
        assertTrue(waitUntil { latestDialogMessage()?.startsWith("Data submitted successfully") == true })
        confirm()
        assertTrue(waitUntil { history.adapter?.itemCount == before.length() + 1 })

        val sheet = server("erp_upload_answer_sheet_history.php", "student_Id" to "1001").getJSONArray("upload_answer_sheet_history_array")
            .getJSONObject(before.length())
        // The new record must carry the picked exam and subject and a count of "1" for the single
        // photo added.
        assertEquals(listOf(exams.getJSONObject(1).getString("exam_name"), subjects.getJSONObject(1).getString("subject_name"), "1"),
            listOf(sheet.getString("exam"), sheet.getString("subject"), sheet.getString("images")))
        assertEquals(sheet.getString("subject"), text(row(history, before.length()), R.id.tvAnswerSheetHistorySubject))
    }

    @Test
    fun answerSheetUploadWantsAPhotoAndTheCameraPermission() {
        val screen: StudentUploadAnswerSheetActivity = start(Users.STUDENT, Users.STUDENT_PASSWORD)
        screen.findViewById<View>(R.id.btnSubmitAnswerSheet).performClick()
        assertEquals("Please add image first...", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        screen.findViewById<View>(R.id.btnAddImage).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(shadowOf(screen).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun teacherUploadsAClassWorkPhotoForTheClassSectionAndSubjectPicked() {
        val screen: TeacherClassHomeWorkActivity = start(Users.TEACHER, Users.TEACHER_PASSWORD)
        layOut(screen)
        pick(screen, screen.findViewById(R.id.spClassWorkClass), "Class X")
        pick(screen, screen.findViewById(R.id.spClassWorkSection), "B")
        pick(screen, screen.findViewById(R.id.spClassWorkSubject), "Science")
        pick(screen, screen.findViewById(R.id.spClassWorkType), "Home Work")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.btnTakePhoto).performClick()
        takePhoto(screen)
        screen.findViewById<View>(R.id.btnSubmitAnswerSheet).performClick()
        confirm()
        assertTrue(waitUntil { latestDialogMessage() == "Home Work uploaded successfully" })

        val history = server("erp_class_work_history.php", "session_id" to "14", "teacher_id" to "2001", "subject_id" to "9")
            .getJSONArray("class_work_history_array")
        // The upload just made is read as the last record of that history. Its date must equal
        // today's date as LocalDate.toString writes it, for example 2024-01-31.
        val stored = history.getJSONObject(history.length() - 1)
        assertEquals(listOf("Class X - B", "Home Work", LocalDate.now().toString()),
            listOf(stored.getString("class_section"), stored.getString("content_type"), stored.getString("date")))
        // The history icon in the toolbar opens the subject screen, whose list must now include
        // the subject just uploaded for.
        val subjects: TeacherClassHomeWorkSubjectActivity = tapOpens(screen, screen.findViewById(R.id.toolbarHistoryImage))
        val list = subjects.findViewById<RecyclerView>(R.id.recyclerClassWorkHistorySubject)
        assertTrue((0 until rows(list)).any { text(row(list, it), R.id.listName) == "Science" })
    }

    @Test
    fun classWorkUploadWantsAPhotoAndTheCameraPermission() {
        val screen: TeacherClassHomeWorkActivity = start(Users.TEACHER, Users.TEACHER_PASSWORD)
        screen.findViewById<View>(R.id.btnSubmitAnswerSheet).performClick()
        assertEquals(screen.getString(R.string.please_take_photo_first), ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.btnTakePhoto).performClick()
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).nextStartedActivityForResult?.intent?.action)
        assertTrue(shadowOf(screen).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun classWorkHistoryListsTheTeachersSubjectsAndASubjectOpensItsUploads() {
        val screen: TeacherClassHomeWorkSubjectActivity = start(Users.TEACHER, Users.TEACHER_PASSWORD)
        val subjects = server("erp_class_work_history_subject.php", "session_id" to "14", "teacher_id" to "2001")
            .getJSONArray("class_work_history_subject_array")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerClassWorkHistorySubject)
        // The rows must match the server's subjects for this teacher. Tapping the first one passes
        // its subject_id on to the history screen.
        assertEquals(subjects.length(), rows(list))
        assertEquals(subjects.getJSONObject(0).getString("subject_name"), text(row(list, 0), R.id.listName))
        val history: TeacherClassHomeWorkHistoryActivity = tapOpens(screen, row(list, 0))
        assertEquals(subjects.getJSONObject(0).getString("subject_id"), history.intent.getStringExtra("subject_id"))
    }

    @Test
    fun classWorkHistoryOfASubjectListsEachUpload() {
        val screen: TeacherClassHomeWorkHistoryActivity = start(Users.TEACHER, Users.TEACHER_PASSWORD,
            "subject_id" to "8", "subject_name" to "Mathematics")
        val uploads = server("erp_class_work_history.php", "session_id" to "14", "teacher_id" to "2001", "subject_id" to "8")
            .getJSONArray("class_work_history_array")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerClassWorkHistoryList)
        // The first row shows the first record's content_type, class_section and date, each in its
        // own view.
        assertEquals(uploads.length(), rows(list))
        val first = row(list, 0)
        assertEquals(listOf(uploads.getJSONObject(0).getString("content_type"), uploads.getJSONObject(0).getString("class_section"),
            uploads.getJSONObject(0).getString("date")),
            listOf(text(first, R.id.tvTeacherWorkHistoryType), text(first, R.id.tvTeacherWorkHistoryClass), text(first, R.id.tvTeacherWorkHistoryDate)))
    }

    @Test
    fun answerSheetReviewPicksClassSectionExamAndSubjectAndOpensTheirStudents() {
        val home: TeacherActivity = home(Users.TEACHER, Users.TEACHER_PASSWORD)
        // This fragment is put into the teacher home's content panel directly. commitNow adds it
        // synchronously, so its spinners exist before the layout and picks that follow.
        val fragment = TeacherAnswerSheetFragment()
        home.supportFragmentManager.beginTransaction().replace(R.id.contentPanelTeacher, fragment).commitNow()
        layOut(home)
        pick(home, home.findViewById(R.id.spTeacherAnswerSheetClass), "Class X")
        pick(home, home.findViewById(R.id.spTeacherAnswerSheetSection), "A")
        pick(home, home.findViewById(R.id.spTeacherAnswerSheetExam), "Half Yearly Examination")
        pick(home, home.findViewById(R.id.spTeacherAnswerSheetSubject), "Mathematics")
        // Clearing any pending start here means the intent waited for below can only be the one
        // the button's tap produced.
        nextStarted(home) // what the home screen started, if anything
        home.findViewById<View>(R.id.btnTeacherAnswerSheet).performClick()
        val students = waitForStart(home)!!
        assertEquals(TeacherAnswerSheetStudentActivity::class.java.name, students.component!!.className)
        // The picked names must arrive as their ids, in the order class, section, exam, subject.
        assertEquals(listOf("36", "8", "1", "8"), listOf("class_id", "section_id", "exam_id", "subject_id").map { students.getStringExtra(it) })

        // With no active network the screen must refuse: it shows the no-connection toast and
        // starts nothing, which the null from nextStarted shows.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        home.findViewById<View>(R.id.btnTeacherAnswerSheet).performClick()
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(home))
    }

    @Test
    fun answerSheetStudentsListsWhoUploadedAndOpensTheirSheet() {
        val screen: TeacherAnswerSheetStudentActivity = start(Users.TEACHER, Users.TEACHER_PASSWORD,
            "class_id" to "36", "section_id" to "8", "subject_id" to "8", "exam_id" to "1")
        val students = server("erp_answer_sheet_student_list.php", "session_id" to "14", "class_id" to "36", "section_id" to "8",
            "subject_id" to "8", "exam_id" to "1").getJSONArray("answer_sheet_student_array")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerAnswerSheetStudent)
        // Each row shows the student's name and "C/O - " followed by the father's name. Tapping
        // the first row passes that student's image_id to the content screen.
        assertEquals(students.length(), rows(list))
        val first = students.getJSONObject(0)
        assertEquals(listOf(first.getString("name"), "C/O - " + first.getString("father")),
            listOf(text(row(list, 0), R.id.tvAnswerSheetStudentName), text(row(list, 0), R.id.tvAnswerSheetStudentFather)))
        val sheet: TeacherAnswerSheetContentActivity = tapOpens(screen, row(list, 0))
        assertEquals(first.getString("image_id"), sheet.intent.getStringExtra("image_id"))
    }

    @Test
    fun answerSheetShowsItsPhotosAndOpensOneLarge() {
        val screen: TeacherAnswerSheetContentActivity = start(Users.TEACHER, Users.TEACHER_PASSWORD, "image_id" to "1", "name" to "Aarav Sharma")
        val images = server("erp_answer_sheet_image_list.php", "image_id" to "1").getJSONArray("answer_sheet_image_array")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerAnswerSheetContent)
        assertEquals(images.length(), rows(list))
        // The second photo is tapped, so the check also covers a position other than 0. The zoom
        // screen receives the address built from the portal's answer_sheet folder and that image's
        // name.
        val photo: ImageZoomActivity = tapOpens(screen, row(list, 1))
        assertEquals("https://school-portal.example/vbpscnew/answer_sheet/" + images.getJSONObject(1).getString("image"),
            photo.intent.getStringExtra("imageUrl"))
    }

    @Test
    fun staffDirectoryOffersTheStaffTypes() {
        val screen: AdminStaffDirectoryActivity = start(Users.ADMIN, Users.ADMIN_PASSWORD)
        val types = server("erp_staff_type.php").getJSONArray("erp_staff_type_array")
        val spinner = screen.findViewById<Spinner>(R.id.spStaffDirectoryType)
        // The wait ends only when the count equals the server's, so a list still partly filled is
        // never compared.
        assertTrue(waitUntil { spinner.adapter?.count == types.length() })
        assertEquals(types.texts("staff_type_name"), names(spinner))
    }

    @Test
    fun studentDirectoryOffersTheClassesAndTheSectionsOfThePickedClass() {
        val screen: AdminStudentDirectoryActivity = start(Users.ADMIN, Users.ADMIN_PASSWORD)
        layOut(screen)
        val classes = server("erp_class.php").getJSONArray("class_array")
        val classSpinner = screen.findViewById<Spinner>(R.id.spStudentDirectoryClass)
        assertTrue(waitUntil { classSpinner.adapter?.count == classes.length() })
        assertEquals(classes.texts("class_name"), names(classSpinner))
        // Picking a class must replace the section spinner's items with the sections the server
        // gives for class_id 36, in the same order.
        pick(screen, classSpinner, "Class X")
        val sections = server("erp_section.php", "class_id" to "36").getJSONArray("section_array")
        val sectionSpinner = screen.findViewById<Spinner>(R.id.spStudentDirectorySection)
        assertTrue(waitUntil { names(sectionSpinner) == sections.texts("section_name") })
    }
}
