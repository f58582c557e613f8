/*
 * Declares the Retrofit contract for the admin side of the school app. Each suspend function maps
 * to one GET endpoint, sends every argument as a URL query parameter and returns the JSON body as
 * a typed Response. Every call here takes school_id first, so one school identifier scopes each
 * request. The paths are relative, so they resolve against the base URL of the Retrofit instance
 * that builds this interface. Reads and writes alike go through GET, so leave approvals, staff
 * attendance and notices travel in the query string.
 */
package `in`.privimex.vbpsapp.api

import `in`.privimex.vbpsapp.models.TeacherList
import `in`.privimex.vbpsapp.models.attendance.AttendanceAbsentees
import `in`.privimex.vbpsapp.models.attendance.AttendanceStaffList
import `in`.privimex.vbpsapp.models.attendance.StaffAttendanceByDate
import `in`.privimex.vbpsapp.models.attendance.StaffAttendanceByMonth
import `in`.privimex.vbpsapp.models.attendance.StaffList
import `in`.privimex.vbpsapp.models.attendance.StaffType
import `in`.privimex.vbpsapp.models.attendance.StudentAttendanceByDate
import `in`.privimex.vbpsapp.models.attendance.StudentAttendanceByMonth
import `in`.privimex.vbpsapp.models.attendance.SubmitStaffAttendance
import `in`.privimex.vbpsapp.models.exam.AdminExamList
import `in`.privimex.vbpsapp.models.exam.AdminExamResult
import `in`.privimex.vbpsapp.models.leave.AdminLeave
import `in`.privimex.vbpsapp.models.leave.AdminLeaveApprove
import `in`.privimex.vbpsapp.models.message.AdminSmsLog
import `in`.privimex.vbpsapp.models.notice.AdminSubmitNotice
import `in`.privimex.vbpsapp.models.permissions.AppPermissions
import `in`.privimex.vbpsapp.models.staff_excuses.StaffExcuses
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime. Because each method returns Response rather
 * than the bare model, an HTTP error status does not throw, so callers must check isSuccessful and
 * body() themselves. Network failures still surface as exceptions from the suspend call.
 */
interface AdminNetworkAPI {

    //Permissions api
    @GET("erp_admin_app_permissions.php")
    suspend fun getAppPermissions(
        @Query("school_id") schoolId: String
    ): Response<AppPermissions>

    //UPLOAD MEDIA api

    @GET("erp_admin_teachers.php")
    suspend fun getTeacherList(
        @Query("school_id") schoolId: String
    ): Response<TeacherList>

    //Leave Controller api

    @GET("erp_admin_leave_app.php")
    suspend fun getLeaveRequest(
        @Query("school_id") schoolId: String,
        @Query("leave_status") leaveStatus: String
    ): Response<AdminLeave>


    @GET("erp_admin_leave_app_submit.php")
    suspend fun submitLeaveApprove(
        @Query("school_id") schoolId: String,
        @Query("leave_id") leaveId: String?,
        @Query("leave_status") leaveStatus: String?,
        @Query("leave_note") leaveNote: String?
    ): Response<AdminLeaveApprove>

    //Staff API

    @GET("erp_staff_type.php")
    suspend fun getStaffType(
        @Query("school_id") schoolId: String
    ): Response<StaffType>

    /**
     * The staff_type_id filter is non-null here, whereas getStaffList accepts a null type and then
     * omits that parameter.
     */
    @GET("erp_staff.php")
    suspend fun getStaff(
        @Query("school_id") schoolId: String,
        @Query("staff_type_id") staffTypeId: String
    ): Response<StaffList>


    //ATTENDANCE


    @GET("erp_admin_absentee_count.php")
    suspend fun getAttendanceAbsentees(
        @Query("school_id") schoolId: String,
    ): Response<AttendanceAbsentees>

    /**
     * The session goes out under the key school_session, not session_id as in getExamResult. The
     * Kotlin name sessionId therefore does not show which key the server script expects. Class,
     * section and date are all required.
     */
    @GET("erp_admin_stu_attendance_by_date.php")
    suspend fun getStudentAttendanceByDate(
        @Query("school_id") schoolId: String,
        @Query("school_session") sessionId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("att_date") attDate: String
    ): Response<StudentAttendanceByDate>

    /**
     * Takes the same filters as the by-date call plus one student_id, with month replacing
     * att_date. The month string is passed through untouched, so its format is whatever the server
     * parses.
     */
    @GET("erp_admin_stu_attendance_by_month.php")
    suspend fun getStudentAttendanceByMonth(
        @Query("school_id") schoolId: String,
        @Query("school_session") sessionId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("student_id") studentId: String,
        @Query("month") month: String
    ): Response<StudentAttendanceByMonth>

    /**
     * Staff attendance is keyed by staff type rather than by class and section, and it carries no
     * session parameter, unlike the student variants.
     */
    @GET("erp_admin_staff_attendance_by_date.php")
    suspend fun getStaffAttendanceByDate(
        @Query("school_id") schoolId: String,
        @Query("staff_type_id") staffTypeId: String,
        @Query("att_date") attDate: String
    ): Response<StaffAttendanceByDate>

    /**
     * Adds a required staff_id, which narrows the month view to one staff member within the given
     * type.
     */
    @GET("erp_admin_staff_attendance_by_month.php")
    suspend fun getStaffAttendanceByMonth(
        @Query("school_id") schoolId: String,
        @Query("staff_type_id") staffTypeId: String,
        @Query("staff_id") staffId: String,
        @Query("month") month: String
    ): Response<StaffAttendanceByMonth>

    //Staff Attendance

    @GET("erp_admin_staff_detail.php")
    suspend fun getStaffList(
        @Query("school_id") schoolId: String,
        @Query("school_session") sessionId: String,
        @Query("staff_type_id") staffTypeId: String?
    ): Response<AttendanceStaffList>

    /**
     * Attendance for several staff is packed into the single staff_id_and_attendance string.
     * Retrofit URL-encodes it but imposes no structure, so the caller must build the exact format
     * the server splits. The whole batch shares one staff_type_id.
     */
    @GET("erp_admin_staff_attendance_sent.php")
    suspend fun submitStaffAttendance(
        @Query("school_id") schoolId: String,
        @Query("school_session") sessionId: String,
        @Query("staff_id_and_attendance") staffIdAttendance: String,
        @Query("staff_type_id") staffTypeId: String
    ): Response<SubmitStaffAttendance>

    //Staff Excuses

    @GET("erp_admin_staff_excuses.php")
    suspend fun getStaffExcuses(
        @Query("school_id") schoolId: String
    ): Response<StaffExcuses>
    //  Notice

    @GET("erp_admin_send_notice.php")
    suspend fun submitNotice(
        @Query("school_id") schoolId: String,
        @Query("notice_title") noticeTitle: String?,
        @Query("notice_content") noticeContent: String?,
        @Query("visible_parent") visibleParent: String?,
        @Query("visible_student") visibleStudent: String?,
        @Query("visible_staff") visibleStaff: String?,
        @Query("created_by") createdBy: String,
        @Query("publish_date") publishDate: String?
    ): Response<AdminSubmitNotice>

    //Sms Log

    @GET("erp_admin_sms_log.php")
    suspend fun getSmsLog(
        @Query("school_id") schoolId: String
    ): Response<AdminSmsLog>


    //EXAM API

    @GET("erp_exam.php")
    suspend fun getExamList(
        @Query("school_id") schoolId: String
    ): Response<AdminExamList>

    /**
     * Session is sent here as session_id, while the attendance calls use school_session. All five
     * parameters are non-null, so each request carries every one of them.
     */
    @GET("erp_admin_exam_result.php")
    suspend fun getExamResult(
        @Query("school_id") schoolId: String,
        @Query("session_id") sessionId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("exam_id") examId: String
    ): Response<AdminExamResult>


}
