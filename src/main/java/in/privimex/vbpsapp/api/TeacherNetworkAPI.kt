/*
 * Lists the Retrofit calls for the teacher side. Each is a suspend GET that turns its arguments
 * into query parameters and returns a Response holding the parsed model. Most calls are scoped by
 * school_id and a teacher id, and getDashTeacherNotice takes none. getSectionList needs a
 * class_id, and class and section ids together scope the attendance roster and student messaging
 * calls. getStudentList and submitStudentAttendance both carry teacher_attendance_date, so marks
 * are recorded against whatever date the submit call passes.
 */
package `in`.privimex.vbpsapp.api

import `in`.privimex.vbpsapp.models.ClassList
import `in`.privimex.vbpsapp.models.SectionList
import `in`.privimex.vbpsapp.models.SubjectList
import `in`.privimex.vbpsapp.models.attendance.AttendanceStudentList
import `in`.privimex.vbpsapp.models.attendance.SubmitStudentAttendance
import `in`.privimex.vbpsapp.models.home.DashboardTeacherNotice
import `in`.privimex.vbpsapp.models.home.TeacherSubmitAttendance
import `in`.privimex.vbpsapp.models.leave.TeacherLeave
import `in`.privimex.vbpsapp.models.leave.TeacherLeaveType
import `in`.privimex.vbpsapp.models.message.MessageCount
import `in`.privimex.vbpsapp.models.message.MessageStaffList
import `in`.privimex.vbpsapp.models.message.MessageStudentList
import `in`.privimex.vbpsapp.models.message.TeacherMassage
import `in`.privimex.vbpsapp.models.notice.TeacherNotice
import `in`.privimex.vbpsapp.models.permissions.SmsPermission
import `in`.privimex.vbpsapp.models.profile.TeacherProfile
import `in`.privimex.vbpsapp.models.profile.TeacherProfileSubject
import `in`.privimex.vbpsapp.models.schedule.TeacherClassSchedule
import `in`.privimex.vbpsapp.models.upload.UploadHistory
import `in`.privimex.vbpsapp.models.work.TeacherWorkHistory
import `in`.privimex.vbpsapp.models.work.TeacherWorkSubject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Because every method returns Response, HTTP error codes come back as values to inspect, and
 * body() can be null on failure.
 */
interface TeacherNetworkAPI {

    //Teacher Profile API

    @GET("erp_teacher_profile.php")
    suspend fun getTeacherProfile(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String
    ): Response<TeacherProfile>

    /**
     * Uses the same two keys as getTeacherProfile but a separate script, so the subject list loads
     * independently of the profile.
     */
    @GET("erp_teacher_subjects.php")
    suspend fun getTeacherProfileSubject(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String
    ): Response<TeacherProfileSubject>

    //Dash Controller
    @GET("erp_teacher_main_notice.php")
    suspend fun getDashTeacherNotice(
    ): Response<DashboardTeacherNotice>

    /**
     * The Kotlin parameter teacherId is sent under the key staff_id, not teacher_id as in the
     * other teacher-scoped calls here.
     */
    @GET("erp_submit_teacher_attendance_test.php")
    suspend fun submitTeacherAttendance(
        @Query("school_id") schoolId: String,
        @Query("staff_id") teacherId: String
    ): Response<TeacherSubmitAttendance>

    /**
     * Keyed by teacher_id, whereas the student notice call uses student_id.
     */
    @GET("erp_teacher_notice.php")
    suspend fun getTeacherNotice(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String
    ): Response<TeacherNotice>

    //CLASS API
    @GET("erp_class.php")
    suspend fun getClassList(
        @Query("school_id") schoolId: String
    ): Response<ClassList>

    /**
     * Takes the class_id whose sections are wanted, and both parameters are required.
     */
    @GET("erp_section.php")
    suspend fun getSectionList(
        @Query("school_id") schoolId: String, @Query("class_id") classId: String
    ): Response<SectionList>

    /**
     * Subjects are requested school-wide, with no class or teacher filter.
     */
    @GET("erp_subject.php")
    suspend fun getSubjectList(
        @Query("school_id") schoolId: String
    ): Response<SubjectList>

    //Teacher Schedule


    @GET("erp_teacher_class_schedule.php")
    suspend fun getTeacherClassSchedule(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String,
        @Query("day_name") dayName: String
    ): Response<TeacherClassSchedule>

    //TEACHER ATTENDANCE STUDENT LIST
    @GET("erp_teacher_attendance_detail.php")
    suspend fun getStudentList(
        @Query("school_id") schoolId: String,
        @Query("school_session") sessionId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("teacher_attendance_date") currentDate: String
    ): Response<AttendanceStudentList>      //SUBMIT TEACHER ATTENDANCE

    /**
     * studentIdAttendance is nullable, so a null value drops student_id_and_attendance from the
     * URL while school_id and the date are still sent. No session, class or section is passed, so
     * only the packed string and the date travel with the school id.
     */
    @GET("erp_teacher_attendance_sent.php")
    suspend fun submitStudentAttendance(
        @Query("school_id") schoolId: String,
        @Query("student_id_and_attendance") studentIdAttendance: String?,
        @Query("teacher_attendance_date") currentDate: String
    ): Response<SubmitStudentAttendance>

    // Message
    @GET("erp_teacher_message_count.php")
    suspend fun getTeacherMessageCount(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String,
        @Query("message_count") messageCount: String
    ): Response<MessageCount>

    /**
     * Scoped to one teacher, unlike the admin permission call, which takes only school_id.
     */
    @GET("erp_sms_status.php")
    suspend fun getSmsPermission(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String
    ): Response<SmsPermission>


    /**
     * The reply model is TeacherMassage. It uses the same school and teacher keys as the notice
     * and count calls.
     */
    @GET("erp_teacher_message.php")
    suspend fun getTeacherMessage(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String
    ): Response<TeacherMassage>

    /**
     * Takes only school_id, with no teacher or type filter.
     */
    @GET("erp_get_staff.php")
    suspend fun getMessageStaffList(
        @Query("school_id") schoolId: String
    ): Response<MessageStaffList>

    /**
     * Session is sent as school_session here, matching getStudentList but not
     * getTeacherWorkHistory, which uses session_id. Class and section are both required.
     */
    @GET("erp_student.php")
    suspend fun getMessageStudentList(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("school_session") sessionId: String
    ): Response<MessageStudentList>


//Teacher Leave Api
@GET("erp_teacher_leave_app.php")
suspend fun getTeacherLeave(
    @Query("school_id") schoolId: String,
    @Query("teacher_id") teacherId: String
): Response<TeacherLeave>

    /**
     * Leave types are requested per teacher, with the same two keys as getTeacherLeave.
     */
    @GET("erp_get_leave_type.php")
    suspend fun getTeacherLeaveType(
        @Query("school_id") schoolId: String,
        @Query("teacher_id") teacherId: String
    ): Response<TeacherLeaveType>


    //Teacher Work Controller

    @GET("erp_class_work_history.php")
    suspend fun getTeacherWorkHistory(
        @Query("school_id") schoolId: String,
        @Query("session_id") sessionId: String,
        @Query("teacher_id") teacherId: String,
        @Query("subject_id") subjectId: String?
    ): Response<TeacherWorkHistory>

    /**
     * Uses the same scope as getTeacherWorkHistory without its nullable subject_id, which that
     * call omits from the query when null.
     */
    @GET("erp_class_work_history_subject.php")
    suspend fun getTeacherWorkSubject(
        @Query("school_id") schoolId: String,
        @Query("session_id") sessionId: String,
        @Query("teacher_id") teacherId: String
    ): Response<TeacherWorkSubject>

    //Upload Work History

    @GET("erp_upload_content_history.php")
    suspend fun getUploadContentHistory(
        @Query("school_id") schoolId: String
    ): Response<UploadHistory>
}
