/*
 * Describes the Retrofit endpoints the student side calls. Each is a suspend GET whose arguments
 * become query parameters and whose JSON reply is read into a Response of the named model. Most
 * calls are scoped by school_id and then by class, section and session, or by a student id, while
 * getDashStudentNotice takes no arguments at all. Some calls step down a hierarchy, each adding
 * the id of the level above: subject, chapter and topic for online courses, and download types
 * then downloads. getAppPermissions has the same signature as the admin call but hits a different
 * script.
 */
package `in`.privimex.vbpsapp.api

import `in`.privimex.vbpsapp.models.SchoolDetail
import `in`.privimex.vbpsapp.models.course.CourseChapter
import `in`.privimex.vbpsapp.models.course.CourseSubject
import `in`.privimex.vbpsapp.models.course.CourseTopic
import `in`.privimex.vbpsapp.models.download.StudentDownload
import `in`.privimex.vbpsapp.models.download.StudentDownloadType
import `in`.privimex.vbpsapp.models.exam.ExamList
import `in`.privimex.vbpsapp.models.home.BirthdayList
import `in`.privimex.vbpsapp.models.home.DashboardStudentNotice
import `in`.privimex.vbpsapp.models.home.StudentAttendance
import `in`.privimex.vbpsapp.models.home.StudentSubmitAttendance
import `in`.privimex.vbpsapp.models.media.Album
import `in`.privimex.vbpsapp.models.media.Media
import `in`.privimex.vbpsapp.models.message.MessageCount
import `in`.privimex.vbpsapp.models.message.StudentMassage
import `in`.privimex.vbpsapp.models.notice.StudentNotice
import `in`.privimex.vbpsapp.models.permissions.AppPermissions
import `in`.privimex.vbpsapp.models.profile.SchoolProfile
import `in`.privimex.vbpsapp.models.profile.StudentProfile
import `in`.privimex.vbpsapp.models.result.ExamResult
import `in`.privimex.vbpsapp.models.schedule.ClassSchedule
import `in`.privimex.vbpsapp.models.schedule.ExamSchedule
import `in`.privimex.vbpsapp.models.work.StudentWork
import `in`.privimex.vbpsapp.models.work.StudentWorkSubject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A non-2xx reply comes back as a Response with isSuccessful false rather than as an exception.
 * Each caller therefore checks the status and handles a possibly null body().
 */
interface StudentNetworkAPI {

    //School Data API
    @GET("erp_school_login.php")
    suspend fun getSchoolData(
        @Query("school_id") schoolId: String
    ): Response<SchoolDetail>

    //Dashboard Main Notice

    @GET("erp_student_main_notice.php")
    suspend fun getDashStudentNotice(
    ): Response<DashboardStudentNotice>

    //Work Controller API

    @GET("erp_class_work.php")
    suspend fun getStudentWork(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("session_id") sessionId: String,
        @Query("subject_id") subjectId: String?,
        @Query("content_type") type: String?
    ): Response<StudentWork>

    /**
     * Takes the same scope as getStudentWork minus subject_id. content_type is nullable and, like
     * subject_id there, is left off the URL when null, so the server then sees no type filter.
     */
    @GET("erp_class_work_subject.php")
    suspend fun getStudentWorkSubject(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("session_id") sessionId: String,
        @Query("content_type") type: String?
    ): Response<StudentWorkSubject>

    //Schedule Controller Api

    @GET("erp_class_schedule.php")
    suspend fun getStudentClassSchedule(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("session_id") sessionId: String,
        @Query("day_name") dayName: String
    ): Response<ClassSchedule>

    /**
     * Shares its name with the admin getExamList but hits the schedule script. It is scoped to one
     * class, section and session rather than the whole school.
     */
    @GET("erp_exam_schedule.php")
    suspend fun getExamList(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("session_id") sessionId: String
    ): Response<ExamList>

    /**
     * examId is nullable, so a call without it sends only the four scope parameters and leaves the
     * choice of schedule to the server.
     */
    @GET("erp_exam_schedule_detail.php")
    suspend fun getStudentExamSchedule(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("section_id") sectionId: String,
        @Query("session_id") sessionId: String,
        @Query("exam_id") examId: String?
    ): Response<ExamSchedule>

    //NOTIFICATION apis

    @GET("erp_notice.php")
    suspend fun getStudentNotice(
        @Query("school_id") schoolId: String,
        @Query("student_id") studentId: String
    ): Response<StudentNotice>

    /**
     * The reply model is StudentMassage. The request uses the same two keys as getStudentNotice
     * and getStudentProfile.
     */
    @GET("erp_message.php")
    suspend fun getStudentMessage(
        @Query("school_id") schoolId: String,
        @Query("student_id") studentId: String
    ): Response<StudentMassage>

    //Media APIs

    @GET("erp_album.php")
    suspend fun getAlbum(
        @Query("school_id") schoolId: String
    ): Response<Album>

    /**
     * Reads a different script from getAlbum but deserialises into the same Album model. Both
     * replies must therefore share that JSON shape, and a change to Album affects both calls.
     */
    @GET("erp_news.php")
    suspend fun getNews(
        @Query("school_id") schoolId: String
    ): Response<Album>

    /**
     * album_id is required and narrows the media to one album.
     */
    @GET("erp_media.php")
    suspend fun getMedia(
        @Query("school_id") schoolId: String,
        @Query("album_id") albumId: String
    ): Response<Media>

    //Download Center Apis

    @GET("erp_download_center.php")
    suspend fun getStudentDownload(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("download_type") downloadType: String
    ): Response<StudentDownload>

    /**
     * Lists download types for a class. getStudentDownload takes the same school and class plus a
     * download_type, which is non-null there.
     */
    @GET("erp_download_center_type.php")
    suspend fun getStudentDownloadType(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String
    ): Response<StudentDownloadType>

    //Online Course API

    @GET("erp_student_online_course_subject.php")
    suspend fun getCourseSubject(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String
    ): Response<CourseSubject>

    /**
     * Needs the subject_id from the level above. Unlike getCourseTopic, every parameter here is
     * non-null.
     */
    @GET("erp_student_online_course_chapter.php")
    suspend fun getCourseChapter(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String,
        @Query("subject_id") subjectId: String
    ): Response<CourseChapter>

    /**
     * Class, subject and chapter are all nullable, and any that is null is dropped from the query.
     * The topic lookup can therefore reach the server with fewer filters than the chapter call.
     */
    @GET("erp_student_online_course_topic.php")
    suspend fun getCourseTopic(
        @Query("school_id") schoolId: String,
        @Query("class_id") classId: String?,
        @Query("subject_id") subjectId: String?,
        @Query("chapter_id") chapterId: String?
    ): Response<CourseTopic>

    //Profile API

    //Student Profile
    @GET("erp_student_profile.php")
    suspend fun getStudentProfile(
        @Query("school_id") schoolId: String,
        @Query("student_id") studentId: String
    ): Response<StudentProfile>

    //School Profile
    @GET("erp_school_profile.php")
    suspend fun getSchoolProfile(
        @Query("school_id") schoolId: String
    ): Response<SchoolProfile>

    //Attendance API
    @GET("erp_attendance.php")
    suspend fun getStudentAttendance(
        @Query("school_id") schoolId: String,
        @Query("student_session_id") studentSessionId: String,
        @Query("month") month: String
    ): Response<StudentAttendance>

    /**
     * message_count is sent up with the request, so the server receives a count from the client
     * alongside the student id. The MessageCount reply model is shared with the teacher count
     * call.
     */
    @GET("erp_message_count.php")
    suspend fun getStudentMessageCount(
        @Query("school_id") schoolId: String,
        @Query("student_id") studentId: String,
        @Query("message_count") messageCount: String
    ): Response<MessageCount>

    //Birthday API
    @GET("erp_birthday_list.php")
    suspend fun getBirthday(
        @Query("school_id") schoolId: String,
        @Query("session_id") sessionId: String
    ): Response<BirthdayList>

    //Student Attendance
    @GET("erp_submit_student_attendance.php")
    suspend fun getStudentSubmitAttendance(
        @Query("school_id") schoolId: String, @Query("student_session_id") studentSessionId: String
    ): Response<StudentSubmitAttendance>

    //Permissions api
    @GET("erp_app_permissions.php")
    suspend fun getAppPermissions(
        @Query("school_id") schoolId: String
    ): Response<AppPermissions>

    /**
     * Session goes out as session_id here. Results are keyed by student_id, not by the
     * student_session_id that the attendance calls use.
     */
    @GET("erp_exam_result_detail.php")
    suspend fun getExamResult(
        @Query("school_id") schoolId: String,
        @Query("student_id") studentId: String,
        @Query("session_id") sessionId: String,
        @Query("exam_id") examId: String
    ): Response<ExamResult>
}
