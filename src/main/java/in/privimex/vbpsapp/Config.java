/*
 * Holds the app's server endpoints and a few fixed names as string constants. Most are full URLs
 * made by appending a PHP script name to BASE_URL. Others are host-less paths that callers must
 * join to a base URL, or complete addresses written out in full. Nothing here is read at runtime,
 * so moving the server means editing these strings and rebuilding.
 */
package in.privimex.vbpsapp;

public class Config {
    /**
     * Every public constant below written as BASE_URL + "name.php" shares this host and folder.
     * The trailing slash is required because script names are appended with no separator.
     */
    private static final String BASE_URL = "https://erp-server.example/vbpsc_api/";
    /**
     * Private, so only code inside Config can use it. The answer-sheet paths further down are not
     * built from it.
     */
    private static final String ANSWER_SHEET_BASE_URL = "https://portal.example/vbpsc_api/";

    public static final String USER_LOGIN_URL = BASE_URL + "erp_user_login.php";

    public static final String APP_PERMISSIONS_URL = BASE_URL + "erp_app_permissions.php";

    public static final String ADMIN_APP_PERMISSION_URL = BASE_URL + "erp_admin_app_permissions.php";

    public static final String SCHOOL_LOGIN_URL = BASE_URL + "erp_school_login.php";

    /**
     * The lookup endpoints from here to GET_SUBJECT_URL follow the same pattern, each being
     * BASE_URL followed by one script name.
     */
    public static final String GET_CLASS_URL = BASE_URL + "erp_class.php";

    public static final String GET_SECTION_URL = BASE_URL + "erp_section.php";

    public static final String GET_STUDENT_URL = BASE_URL + "erp_student.php";

    public static final String GET_CHILDREN_URL = BASE_URL + "erp_get_students.php";

    public static final String GET_STAFF_URL = BASE_URL + "erp_staff.php";

    public static final String GET_STAFF_LIST_URL = BASE_URL + "erp_get_staff.php";

    public static final String GET_EXAM_URL = BASE_URL + "erp_exam.php";

    public static final String GET_SUBJECT_URL = BASE_URL + "erp_subject.php";

    public static final String CHANGE_PASSWORD_URL = BASE_URL + "erp_change_password.php";

    /**
     * The two download-center endpoints differ only in the _type suffix of the script name.
     */
    public static final String DOWNLOAD_CENTER_URL = BASE_URL + "erp_download_center.php";

    public static final String DOWNLOAD_CENTER_TYPE_URL = BASE_URL + "erp_download_center_type.php";

    public static final String BIRTHDAY_LIST_URL = BASE_URL + "erp_birthday_list.php";

    public static final String NOTICE_READ_URL = BASE_URL + "erp_notice_read.php";

    public static final String STUDENT_NOTICE_READ_URL = BASE_URL + "erp_student_notice_read.php";

    public static final String TEACHER_NOTICE_READ_URL = BASE_URL + "erp_teacher_notice_read.php";

    public static final String CLASS_WORK_URL = BASE_URL + "erp_class_work.php";

    public static final String CONTENT_UPLOAD_URL = BASE_URL + "erp_upload_content.php";

    public static final String CONTENT_UPLOAD_HISTORY_URL = BASE_URL + "erp_upload_content_history.php";

    public static final String CLASS_WORK_SUBJECT_URL = BASE_URL + "erp_class_work_subject.php";

    public static final String CLASS_WORK_HISTORY_URL = BASE_URL + "erp_class_work_history.php";

    public static final String CLASS_WORK_HISTORY_SUBJECT_URL = BASE_URL + "erp_class_work_history_subject.php";

    public static final String STUDENT_PROFILE_URL = BASE_URL + "erp_student_profile.php";

    /**
     * Not a URL but a plain identifier string. It is kept here alongside the endpoints and must
     * not be joined to BASE_URL.
     */
    public static final String STUDENT_MESSAGE_ID = "StudentMessageId";

    public static final String GET_LEAVE_TYPE_URL = BASE_URL + "erp_get_leave_type.php";

    public static final String STUDENT_MAIN_NOTICE_URL = BASE_URL + "erp_student_main_notice.php";

    public static final String TEACHER_MAIN_NOTICE_URL = BASE_URL + "erp_teacher_main_notice.php";

    /**
     * The three online-course endpoints share the erp_student_online_course_ prefix and end in
     * subject, topic and chapter.
     */
    public static final String STUDENT_ONLINE_COURSE_SUBJECT_URL = BASE_URL + "erp_student_online_course_subject.php";

    public static final String STUDENT_ONLINE_COURSE_TOPIC_URL = BASE_URL + "erp_student_online_course_topic.php";

    public static final String STUDENT_ONLINE_COURSE_CHAPTER_URL = BASE_URL + "erp_student_online_course_chapter.php";

    public static final String NOTICE_URL = BASE_URL + "erp_notice.php";

    public static final String TEACHER_NOTICE_URL = BASE_URL + "erp_teacher_notice.php";

    public static final String STUDENT_NOTIFICATION_COUNT_URL = BASE_URL + "erp_student_notification_count.php";

    public static final String TEACHER_SUBJECTS_URL = BASE_URL + "erp_teacher_subjects.php";

    public static final String TEACHER_PROFILE_URL = BASE_URL + "erp_teacher_profile.php";

    /**
     * Like STUDENT_MESSAGE_ID, this is a plain identifier string rather than an address.
     */
    public static final String TEACHER_MESSAGE_ID = "TeacherMessageId";

    public static final String TEACHER_CLASS_SCHEDULE_URL = BASE_URL + "erp_teacher_class_schedule.php";

    public static final String TEACHER_NOTIFICATION_COUNT_URL = BASE_URL + "erp_teacher_notification_count.php";

    public static final String ADMIN_EXAM_RESULT_URL = BASE_URL + "erp_admin_exam_result.php";

    public static final String ADMIN_LEAVE_APP_URL = BASE_URL + "erp_admin_leave_app.php";

    public static final String ADMIN_STAFF_EXCUSES_URL = BASE_URL + "erp_admin_staff_excuses.php";

    public static final String TEACHER_STAFF_EXCUSES_URL = BASE_URL + "erp_teacher_staff_excuses.php";

    public static final String UPLOAD_ANSWER_SHEET_URL = "vbpsc_api/erp_upload_answer_sheet.php";
    public static final String UPLOAD_ANSWER_SHEET_IMAGE_URL = "vbpsc_api/erp_upload_answer_sheet_image.php";
    public static final String UPLOAD_ANSWER_SHEET_HISTORY_URL = "vbpsc_api/erp_upload_answer_sheet_history.php";
    public static final String ANSWER_SHEET_SUBJECT_URL = "vbpsc_api/erp_answer_sheet_subject.php";
    public static final String ANSWER_SHEET_STUDENT_LIST_URL = "vbpsc_api/erp_answer_sheet_student_list.php";
    public static final String ANSWER_SHEET_IMAGE_LIST_URL = "vbpsc_api/erp_answer_sheet_image_list.php";
    public static final String ANSWER_SHEET_EXAM_URL = "vbpsc_api/erp_answer_sheet_exam.php";

    /**
     * A host-less folder path ending in "/": a base URL goes in front of it and a file name after
     * it.
     */
    public static final String ANSWER_SHEET_IMAGE_URL = "vbpscnew/answer_sheet/";
    /**
     * A complete address, not built from BASE_URL. It uses the same host but the vbpscnew folder,
     * so editing BASE_URL does not move it. The trailing slash lets a file name be appended
     * directly.
     */
    public static final String RESULT_DOWNLOAD_URL = "https://erp-server.example/vbpscnew/result2021/";
    public static final String ALBUM_URL = BASE_URL + "erp_album.php";

    public static final String MEDIA_URL = BASE_URL + "erp_media.php";

    public static final String TEACHER_LEAVE_APP_URL = BASE_URL + "erp_teacher_leave_app.php";

    public static final String ADMIN_LEAVE_APP_SUBMIT_URL = BASE_URL + "erp_admin_leave_app_submit.php";

    public static final String TEACHER_LEAVE_APPLY_URL = BASE_URL + "erp_teacher_leave_apply.php";

    public static final String ADMIN_MANAGE_ALBUM_URL = BASE_URL + "erp_admin_manage_album.php";

    public static final String ADMIN_DELETE_ALBUM_URL = BASE_URL + "erp_admin_manage_album_delete.php";

    public static final String TOTAL_ABSENTEE_URL = BASE_URL + "erp_admin_absentee_count.php";

    public static final String ADMIN_GET_TEACHERS_URL = BASE_URL + "erp_admin_teachers.php";

    public static final String ADMIN_CLASS_SCHEDULE_URL = BASE_URL + "erp_admin_class_schedule.php";

    public static final String ALBUM_PATH_URL = "http://localhost/gverp_new_design/uploads/gallery/media/";

    public static final String ADMIN_UPLOAD_MEDIA_URL = BASE_URL + "erp_admin_upload_media.php";

    public static final String ADMIN_UPLOAD_VIDEO_URL = BASE_URL + "erp_admin_upload_video.php";

    public static final String SMS_STATS_URL = BASE_URL + "erp_sms_status.php";

    public static final String ADMIN_STAFF_ATTENDANCE_SENT_URL = BASE_URL + "erp_admin_staff_attendance_sent.php";

    /**
     * Still under BASE_URL, although the script name does not use the erp_ prefix the other
     * endpoints have.
     */
    public static final String TEACHER_CLASS_WORK_IMAGE_UPLOAD_URL = BASE_URL + "fileUpload.php";

    public static final String TEACHER_MESSAGE_COUNT_URL = BASE_URL + "erp_teacher_message_count.php";

    public static final String TEACHER_MESSAGE_URL = BASE_URL + "erp_teacher_message.php";

    public static final String TEACHER_MESSAGE_SENT_URL = BASE_URL + "erp_teacher_message_sent.php";

    public static final String TEACHER_ATTENDANCE_DETAIL_URL = BASE_URL + "erp_teacher_attendance_detail.php";

    public static final String ADMIN_STAFF_DETAIL_URL = BASE_URL + "erp_admin_staff_detail.php";

    public static final String ADMIN_SMS_LOG_URL = BASE_URL + "erp_admin_sms_log.php";

    public static final String ADMIN_UPLOADED_MEDIA_URL = BASE_URL + "erp_admin_uploaded_media.php";

    public static final String ATTENDANCE_URL = BASE_URL + "erp_attendance.php";

    public static final String ADMIN_ATTENDANCE_STAFF_MONTH_URL = BASE_URL + "erp_admin_staff_attendance_by_month.php";

    public static final String ADMIN_ATTENDANCE_STAFF_DATE_URL = BASE_URL + "erp_admin_staff_attendance_by_date.php";

    public static final String ADMIN_ATTENDANCE_MONTH_URL = BASE_URL + "erp_admin_stu_attendance_by_month.php";

    public static final String ADMIN_ATTENDANCE_DATE_URL = BASE_URL + "erp_admin_stu_attendance_by_date.php";

    public static final String ADMIN_NOTICE_SENT_URL = BASE_URL + "erp_admin_send_notice.php";

    public static final String TEACHER_ATTENDANCE_SENT_URL = BASE_URL + "erp_teacher_attendance_sent.php";

    public static final String TEACHER_ATTENDANCE_URL = BASE_URL + "erp_teacher_attendance.php";

    public static final String MESSAGE_URL = BASE_URL + "erp_message.php";

    public static final String MESSAGE_COUNT_URL = BASE_URL + "erp_message_count.php";

    /**
     * A plain name rather than an address, so it is never joined to a base URL.
     */
    public static final String NOTIFICATION_SHARED_PREFERENCE = "notificationShared";

    /**
     * Written out in full even though it equals BASE_URL + "seven.gif", so changing BASE_URL
     * leaves this value unchanged.
     */
    public static final String BIRTHDAY_BACKGROUND_URL = "https://erp-server.example/vbpsc_api/seven.gif";

    /**
     * A relative folder path with no leading slash and a trailing slash. It needs a base ending in
     * "/" before it and a file name after it.
     */
    public static final String SCHOOL_LOGO_URL = "uploads/school_content/logo/";

    /**
     * Follows the same relative form as SCHOOL_LOGO_URL, so it is joined the same way.
     */
    public static final String STAFF_IMAGE_URL = "uploads/staff_images/";

    /**
     * The three submit-attendance endpoints differ only in the student, teacher or learning part
     * of the script name.
     */
    public static final String SUBMIT_STUDENT_ATTENDANCE_URL = BASE_URL + "erp_submit_student_attendance.php";

    public static final String SUBMIT_TEACHER_ATTENDANCE_URL = BASE_URL + "erp_submit_teacher_attendance.php";

    public static final String SUBMIT_LEARNING_ATTENDANCE_URL = BASE_URL + "erp_submit_learning_attendance.php";

    public static final String EXAM_SCHEDULE_URL = BASE_URL + "erp_exam_schedule.php";

    public static final String EXAM_SCHEDULE_DETAIL_URL = BASE_URL + "erp_exam_schedule_detail.php";

    public static final String EXAM_RESULT_DETAIL_URL = BASE_URL + "erp_exam_result_detail.php";

    public static final String CLASS_SCHEDULE_URL = BASE_URL + "erp_class_schedule.php";

    public static final String GET_STAFF_TYPE_URL = BASE_URL + "erp_staff_type.php";

    public static final String SCHOOL_PROFILE_URL = BASE_URL + "erp_school_profile.php";
}
