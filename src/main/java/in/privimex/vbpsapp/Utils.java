/*
 * Swaps one fragment for another inside a container view of a FragmentActivity, optionally with a
 * slide animation, and keeps a catalogue of string tags for the app's parent, student, teacher and
 * admin screens. switchFragmentWithAnimation takes a fragment the caller has already built and
 * puts it on the back stack. switchContent takes only a tag: it looks up a fragment already held
 * under that tag, or builds a new one from the tag, and swaps it in without a back stack entry.
 * Both methods write the shared static CURRENT_TAG. switchContent reads it to refuse a second
 * request for the screen it last recorded, so the order of calls across both methods decides what
 * switchContent will accept.
 */
package in.privimex.vbpsapp;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.privimex.vbpsapp.admin_fragment.AdminAlbumFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceDateFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceDateShowFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceMonthFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceMonthShowFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceStaffDateFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceStaffDateShowFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceStaffFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceStaffMonthFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceStaffMonthShowFragment;
import in.privimex.vbpsapp.admin_fragment.AdminAttendanceStudentFragment;
import in.privimex.vbpsapp.admin_fragment.AdminClassScheduleByClassFragment;
import in.privimex.vbpsapp.admin_fragment.AdminClassScheduleDayFragment;
import in.privimex.vbpsapp.admin_fragment.AdminClassScheduleFragment;
import in.privimex.vbpsapp.admin_fragment.AdminMainFragment;
import in.privimex.vbpsapp.admin_fragment.AdminMediaFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageAllFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageAllStaffFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageAllStudentFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageAllTeacherFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageClassWiseFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageIndividualStudentFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageIndividualTeacherFragment;
import in.privimex.vbpsapp.admin_fragment.AdminSendMessageSectionWiseFragment;
import in.privimex.vbpsapp.parent_fragment.ClassWorkSubjectFragment;
import in.privimex.vbpsapp.parent_fragment.ClassWorkTypeFragment;
import in.privimex.vbpsapp.parent_fragment.DownloadCenterFragment;
import in.privimex.vbpsapp.parent_fragment.DownloadCenterTypeFragment;
import in.privimex.vbpsapp.parent_fragment.ExamListFragment;
import in.privimex.vbpsapp.parent_fragment.ExamScheduleDetailFragment;
import in.privimex.vbpsapp.parent_fragment.MediaCenterFragment;
import in.privimex.vbpsapp.parent_fragment.MediaFragment;
import in.privimex.vbpsapp.student_fragment.StudentClassWorkSubjectFragment;
import in.privimex.vbpsapp.student_fragment.StudentClassWorkTypeFragment;
import in.privimex.vbpsapp.student_fragment.StudentDownloadCenterListFragment;
import in.privimex.vbpsapp.student_fragment.StudentDownloadCenterTypeFragment;
import in.privimex.vbpsapp.student_fragment.StudentExamListDetailFragment;
import in.privimex.vbpsapp.student_fragment.StudentExamListFragment;
import in.privimex.vbpsapp.student_fragment.StudentMediaCenterFragment;
import in.privimex.vbpsapp.student_fragment.StudentMediaFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherLeaveAppFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherLeaveApplyFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherMainFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherMediaCenterFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherMediaFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageAllFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageAllStaffFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageAllStudentFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageAllTeacherFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageClassWiseFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageIndividualStudentFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageIndividualTeacherFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherSendMessageSectionWiseFragment;
import in.privimex.vbpsapp.teacher_fragment.TeacherUploadContentFragment;

/**
 * Has only static members, so callers use it without an instance, and every caller in the process
 * reads and writes the same CURRENT_TAG.
 */
public class Utils {

    /**
     * These values are the tags that switchContent passes to the FragmentManager and compares with
     * equals(). Changing a value changes which fragment findFragmentByTag returns, and which
     * branch builds a new one. The tag a caller passes must match one of these strings exactly for
     * switchContent to build or reuse a fragment.
     */
    public static final String MAIN_FRAGMENT_TAG = "MainFragment";
    public static final String EXAM_LIST_FRAGMENT_TAG = "ExamListFragment";
    public static final String MEDIA_CENTER_FRAGMENT_TAG = "MediaCenterFragment";
    public static final String MEDIA_FRAGMENT_TAG = "MediaFragment";
    public static final String DOWNLOAD_CENTER_FRAGMENT_TAG = "DownloadCenterFragment";
    public static final String DOWNLOAD_CENTER_TYPE_FRAGMENT_TAG = "DownloadCenterTypeFragment";
    public static final String EXAM_SCHEDULE_DETAIL_FRAGMENT_TAG = "ExamScheduleDetailFragment";
    public static final String CLASS_WORK_SUBJECT_FRAGMENT_TAG = "ClassWorkSubjectFragment";
    public static final String CLASS_WORK_TYPE_FRAGMENT_TAG = "ClassWorkTypeFragment";
    public static final String TEACHER_MAIN_FRAGMENT_TAG = "TeacherMainFragment";
    public static final String TEACHER_SEND_MESSAGE_FRAGMENT_TAG = "TeacherSendMessageFragment";
    public static final String TEACHER_SEND_MESSAGE_ALL_FRAGMENT_TAG = "TeacherSendMessageAllFragment";
    public static final String TEACHER_SEND_MESSAGE_ALL_STUDENT_FRAGMENT_TAG = "TeacherSendMessageAllStudentFragment";
    public static final String TEACHER_SEND_MESSAGE_CLASS_WISE_FRAGMENT_TAG = "TeacherSendMessageClassWiseFragment";
    public static final String TEACHER_SEND_MESSAGE_INDIVIDUAL_STUDENT_FRAGMENT_TAG = "TeacherSendMessageIndividualStudentFragment";
    public static final String TEACHER_SEND_MESSAGE_ALL_TEACHER_FRAGMENT_TAG = "TeacherSendMessageAllTeacherFragment";
    public static final String TEACHER_SEND_MESSAGE_ALL_STAFF_FRAGMENT_TAG = "TeacherSendMessageAllStaffFragment";
    public static final String TEACHER_SEND_MESSAGE_INDIVIDUAL_TEACHER_FRAGMENT_TAG = "TeacherSendMessageIndividualTeacherFragment";
    public static final String TEACHER_SEND_MESSAGE_SECTION_WISE_FRAGMENT_TAG = "TeacherSendMessageSectionWiseFragment";
    public static final String TEACHER_UPLOAD_CONTENT_FRAGMENT_TAG = "TeacherUploadContentFragment";
    public static final String TEACHER_LEAVE_APP_FRAGMENT_TAG = "TeacherLeaveAppFragment";
    public static final String TEACHER_LEAVE_APPLY_FRAGMENT_TAG = "TeacherLeaveApplyFragment";
    public static final String TEACHER_MEDIA_CENTER_FRAGMENT_TAG = "TeacherMediaCenterFragment";
    public static final String TEACHER_MEDIA_FRAGMENT_TAG = "TeacherMediaFragment";
    public static final String ADMIN_MAIN_FRAGMENT_TAG = "AdminMainFragment";
    public static final String ADMIN_ATTENDANCE_FRAGMENT_TAG = "AdminAttendanceFragment";
    public static final String ADMIN_CLASS_SCHEDULE_FRAGMENT_TAG = "AdminClassScheduleFragment";
    public static final String ADMIN_SEND_MESSAGE_FRAGMENT_TAG = "AdminSendMessageFragment";
    public static final String ADMIN_SEND_MESSAGE_ALL_FRAGMENT_TAG = "AdminSendMessageAllFragment";
    public static final String ADMIN_SEND_MESSAGE_ALL_STUDENT_FRAGMENT_TAG = "AdminSendMessageAllStudentFragment";
    public static final String ADMIN_SEND_MESSAGE_CLASS_WISE_FRAGMENT_TAG = "AdminSendMessageClassWiseFragment";
    public static final String ADMIN_SEND_MESSAGE_INDIVIDUAL_STUDENT_FRAGMENT_TAG = "AdminSendMessageIndividualStudentFragment";
    public static final String ADMIN_SEND_MESSAGE_ALL_TEACHER_FRAGMENT_TAG = "AdminSendMessageAllTeacherFragment";
    public static final String ADMIN_SEND_MESSAGE_ALL_STAFF_FRAGMENT_TAG = "AdminSendMessageAllStaffFragment";
    public static final String ADMIN_SEND_MESSAGE_INDIVIDUAL_TEACHER_FRAGMENT_TAG = "AdminSendMessageIndividualTeacherFragment";
    public static final String ADMIN_SEND_MESSAGE_SECTION_WISE_FRAGMENT_TAG = "AdminSendMessageSectionWiseFragment";
    public static final String ADMIN_ATTENDANCE_DATE_FRAGMENT_TAG = "AdminAttendanceDateFragment";
    public static final String ADMIN_ATTENDANCE_MONTH_FRAGMENT_TAG = "AdminAttendanceMonthFragment";
    public static final String ADMIN_ATTENDANCE_MONTH_SHOW_FRAGMENT_TAG = "AdminAttendanceMonthShowFragment";
    public static final String ADMIN_CLASS_SCHEDULE_FRAGMENT_DAY_TAG = "AdminClassScheduleDayFragment";
    public static final String ADMIN_ATTENDANCE_DATE_SHOW_FRAGMENT_TAG = "AdminAttendanceDateShowFragment";
    public static final String ADMIN_ATTENDANCE_STUDENT_FRAGMENT_TAG = "AdminAttendanceStudentFragment";
    public static final String ADMIN_ATTENDANCE_STAFF_FRAGMENT_TAG = "AdminAttendanceStaffFragment";
    public static final String ADMIN_CLASS_SCHEDULE_BY_CLASS_FRAGMENT_TAG = "AdminClassScheduleByClassFragment";
    public static final String ADMIN_ATTENDANCE_STAFF_DATE_FRAGMENT_TAG = "AdminAttendanceStaffDateFragment";
    public static final String ADMIN_ATTENDANCE_STAFF_MONTH_FRAGMENT_TAG = "AdminAttendanceStaffMonthFragment";
    public static final String ADMIN_ATTENDANCE_STAFF_DATE_SHOW_FRAGMENT_TAG = "AdminAttendanceStaffDateShowFragment";
    public static final String ADMIN_ATTENDANCE_STAFF_MONTH_SHOW_FRAGMENT_TAG = "AdminAttendanceStaffMonthShowFragment";
    public static final String ADMIN_ALBUM_FRAGMENT_TAG = "AdminAlbumFragment";
    public static final String ADMIN_MEDIA_FRAGMENT_TAG = "AdminMediaFragment";
    public static final String STUDENT_CLASS_WORK_SUBJECT_FRAGMENT_TAG = "StudentClassWorkSubjectFragment";
    public static final String STUDENT_CLASS_WORK_TYPE_FRAGMENT_TAG = "StudentClassWorkTypeFragment";
    public static final String STUDENT_DOWNLOAD_CENTER_LIST_FRAGMENT_TAG = "StudentDownloadCenterListFragment";
    public static final String STUDENT_DOWNLOAD_CENTER_TYPE_FRAGMENT_TAG = "StudentDownloadCenterTypeFragment";
    public static final String STUDENT_EXAM_LIST_FRAGMENT_TAG = "StudentExamListFragment";
    public static final String STUDENT_EXAM_LIST_DETAIL_FRAGMENT_TAG = "StudentExamListDetailFragment";
    public static final String STUDENT_MEDIA_CENTER_FRAGMENT_TAG = "StudentMediaCenterFragment";
    public static final String STUDENT_MEDIA_FRAGMENT_TAG = "StudentMediaFragment";

    /**
     * Holds the fragTag of the most recent call to either switching method. It starts as null and
     * is written only at the two assignments in this class, just before a transaction is
     * committed. switchContent compares every new request against it.
     */
    private static String CURRENT_TAG;

    /**
     * Picks the enter/exit animation pair that both switching methods pass to setCustomAnimations.
     * SLIDE_IN_SLIDE_OUT selects the same two resources as SLIDE_LEFT. Passing null instead of a
     * constant skips setCustomAnimations, so the transaction uses the FragmentManager's default
     * transition.
     */
    public enum AnimationType {
        SLIDE_LEFT,
        SLIDE_RIGHT,
        SLIDE_UP,
        SLIDE_IN_SLIDE_OUT,
        SLIDE_DOWN
    }

    /**
     * Replaces whatever is in the container view with the fragment the caller built, and records
     * fragTag both in CURRENT_TAG and as the back stack entry name. A later back press pops this
     * entry and restores the previous fragment. The caller owns building and configuring
     * newFragment, for example setting its arguments, before this call.
     */
    public static void switchFragmentWithAnimation(int container, Fragment newFragment, FragmentActivity fragmentActivity, String fragTag, AnimationType animationType) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A null animationType is allowed here; without this check the switch statement would
        // throw a NullPointerException when it unboxes the enum.
        if (animationType != null) {
            switch (animationType) {
                case SLIDE_UP:
                    ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
                    break;
                case SLIDE_LEFT:
                    ft.setCustomAnimations(R.anim.slide_left, R.anim.slide_out_left);
                    break;
                case SLIDE_RIGHT:
                    ft.setCustomAnimations(R.anim.slide_right, R.anim.slide_out_right);
                    break;
                case SLIDE_IN_SLIDE_OUT:
                    // Uses the same enter and exit resources as the SLIDE_LEFT case, so the two
                    // constants look the same on screen.
                    ft.setCustomAnimations(R.anim.slide_left, R.anim.slide_out_left);
                    break;
                case SLIDE_DOWN:
                    // setCustomAnimations takes the enter animation first and the exit animation
                    // second. Here slide_down animates the incoming fragment and slide_in_down
                    // animates the outgoing one.
                    ft.setCustomAnimations(R.anim.slide_down, R.anim.slide_in_down);
                    break;
            }
        }
        // CURRENT_TAG is set before the commit and not after the swap becomes visible, because
        // commit() only schedules the transaction. A switchContent call made right afterwards with
        // the same tag is therefore already rejected.
        CURRENT_TAG = fragTag;
        // The two-argument replace gives the fragment no FragmentManager tag. A later
        // switchContent call with the same fragTag will not find this instance through
        // findFragmentByTag, and will build a new one if its guard lets the call through.
        ft.replace(container, newFragment);
        // The back stack entry name is fragTag, so popBackStack(fragTag, ...) can target this
        // entry. Without addToBackStack, a back press would not undo this replace.
        ft.addToBackStack(fragTag);
        // commit() must run before the activity saves its instance state, because the
        // FragmentManager throws an IllegalStateException for commits made after that point.
        ft.commit();
    }

    /**
     * Shows the screen named by fragTag in the container view. It reuses a fragment already
     * registered under that tag when the tag is one of this class's constants, and otherwise
     * builds a fresh instance from the tag. fragTag must not be null, because equals() is called
     * on it directly. Unlike switchFragmentWithAnimation, it adds no back stack entry, and it tags
     * the fragment so that a later call can find it.
     */
    public static void switchContent(int container, String fragTag, FragmentActivity fragmentActivity, AnimationType animationType) {
        Fragment fragment;
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Blocks a repeat of the last recorded tag. For example, two calls in a row with
        // TEACHER_MAIN_FRAGMENT_TAG: the first finds CURRENT_TAG null or different, replaces the
        // content and sets CURRENT_TAG. The second finds the two strings equal and only shows the
        // toast.
        if (CURRENT_TAG != null && fragTag.equals(CURRENT_TAG)) {
            // In this branch the transaction begun above is never committed, so the container and
            // CURRENT_TAG keep their values. The user sees only the short toast.
            Toast.makeText(fragmentActivity, "Some error occurred...", Toast.LENGTH_SHORT).show();
        } else {
            // Same tag-to-resource mapping as in switchFragmentWithAnimation, with null again
            // meaning the default transition. The two switch blocks must be edited together to
            // keep both methods animating alike.
            if (animationType != null) {
                switch (animationType) {
                    case SLIDE_UP:
                        ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
                        break;
                    case SLIDE_LEFT:
                        ft.setCustomAnimations(R.anim.slide_left, R.anim.slide_out_left);
                        break;
                    case SLIDE_RIGHT:
                        ft.setCustomAnimations(R.anim.slide_right, R.anim.slide_out_right);
                        break;
                    case SLIDE_IN_SLIDE_OUT:
                        ft.setCustomAnimations(R.anim.slide_left, R.anim.slide_out_left);
                        break;
                    case SLIDE_DOWN:
                        ft.setCustomAnimations(R.anim.slide_down, R.anim.slide_in_down);
                        break;
                }
            }
            // Looks up an existing fragment by the FragmentManager tag that an earlier
            // switchContent call gave it at the replace below. Fragments added by
            // switchFragmentWithAnimation carry no such tag, so this lookup never finds them.
            fragment = fm.findFragmentByTag(fragTag);
            // With no existing fragment, the tag selects which class to build by exact string
            // equality, checked in this order. Each new instance is created with its no-argument
            // constructor and gets no arguments Bundle, so the fragment must work without one.
            if (fragment == null) {
                if (fragTag.equals(EXAM_LIST_FRAGMENT_TAG)) {
                    // Each branch pairs one tag constant with the fragment class of the same name.
                    // Adding a new screen means adding its constant, a branch here, and the tag to
                    // the reuse condition below, or an existing instance of it will be discarded.
                    fragment = new ExamListFragment();
                } else if (fragTag.equals(MEDIA_CENTER_FRAGMENT_TAG)) {
                    fragment = new MediaCenterFragment();
                } else if (fragTag.equals(MEDIA_FRAGMENT_TAG)) {
                    fragment = new MediaFragment();
                } else if (fragTag.equals(DOWNLOAD_CENTER_FRAGMENT_TAG)) {
                    fragment = new DownloadCenterFragment();
                } else if (fragTag.equals(DOWNLOAD_CENTER_TYPE_FRAGMENT_TAG)) {
                    fragment = new DownloadCenterTypeFragment();
                } else if (fragTag.equals(EXAM_SCHEDULE_DETAIL_FRAGMENT_TAG)) {
                    fragment = new ExamScheduleDetailFragment();
                } else if (fragTag.equals(CLASS_WORK_SUBJECT_FRAGMENT_TAG)) {
                    fragment = new ClassWorkSubjectFragment();
                } else if (fragTag.equals(CLASS_WORK_TYPE_FRAGMENT_TAG)) {
                    fragment = new ClassWorkTypeFragment();
                } else if (fragTag.equals(TEACHER_MAIN_FRAGMENT_TAG)) {
                    // Example: switchContent(container, "TeacherMainFragment", activity,
                    // SLIDE_LEFT) with nothing registered under that tag reaches this branch. It
                    // builds a TeacherMainFragment, which is then committed under that tag. A
                    // later call with the same tag, made after CURRENT_TAG has changed, finds and
                    // reuses this instance instead.
                    fragment = new TeacherMainFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_ALL_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageAllFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_ALL_STUDENT_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageAllStudentFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_CLASS_WISE_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageClassWiseFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_INDIVIDUAL_STUDENT_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageIndividualStudentFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_ALL_TEACHER_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageAllTeacherFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_ALL_STAFF_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageAllStaffFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_INDIVIDUAL_TEACHER_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageIndividualTeacherFragment();
                } else if (fragTag.equals(TEACHER_SEND_MESSAGE_SECTION_WISE_FRAGMENT_TAG)) {
                    fragment = new TeacherSendMessageSectionWiseFragment();
                } else if (fragTag.equals(TEACHER_UPLOAD_CONTENT_FRAGMENT_TAG)) {
                    fragment = new TeacherUploadContentFragment();
                } else if (fragTag.equals(TEACHER_LEAVE_APP_FRAGMENT_TAG)) {
                    fragment = new TeacherLeaveAppFragment();
                } else if (fragTag.equals(TEACHER_LEAVE_APPLY_FRAGMENT_TAG)) {
                    fragment = new TeacherLeaveApplyFragment();
                } else if (fragTag.equals(TEACHER_MEDIA_CENTER_FRAGMENT_TAG)) {
                    fragment = new TeacherMediaCenterFragment();
                } else if (fragTag.equals(TEACHER_MEDIA_FRAGMENT_TAG)) {
                    fragment = new TeacherMediaFragment();
                } else if (fragTag.equals(ADMIN_MAIN_FRAGMENT_TAG)) {
                    // Admin screens are built through the same chain. The first admin tag that
                    // matches decides the class, and the order of the branches does not affect the
                    // result because each branch compares against a different constant.
                    fragment = new AdminMainFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceFragment();
                } else if (fragTag.equals(ADMIN_CLASS_SCHEDULE_FRAGMENT_TAG)) {
                    fragment = new AdminClassScheduleFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_ALL_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageAllFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_ALL_STUDENT_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageAllStudentFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_CLASS_WISE_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageClassWiseFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_INDIVIDUAL_STUDENT_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageIndividualStudentFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_ALL_TEACHER_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageAllTeacherFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_ALL_STAFF_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageAllStaffFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_INDIVIDUAL_TEACHER_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageIndividualTeacherFragment();
                } else if (fragTag.equals(ADMIN_SEND_MESSAGE_SECTION_WISE_FRAGMENT_TAG)) {
                    fragment = new AdminSendMessageSectionWiseFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_DATE_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceDateFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_MONTH_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceMonthFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_DATE_SHOW_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceDateShowFragment();
                } else if (fragTag.equals(ADMIN_CLASS_SCHEDULE_FRAGMENT_DAY_TAG)) {
                    fragment = new AdminClassScheduleDayFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_MONTH_SHOW_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceMonthShowFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_STUDENT_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceStudentFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_STAFF_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceStaffFragment();
                } else if (fragTag.equals(ADMIN_CLASS_SCHEDULE_BY_CLASS_FRAGMENT_TAG)) {
                    fragment = new AdminClassScheduleByClassFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_STAFF_DATE_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceStaffDateFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_STAFF_MONTH_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceStaffMonthFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_STAFF_DATE_SHOW_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceStaffDateShowFragment();
                } else if (fragTag.equals(ADMIN_ATTENDANCE_STAFF_MONTH_SHOW_FRAGMENT_TAG)) {
                    fragment = new AdminAttendanceStaffMonthShowFragment();
                } else if (fragTag.equals(ADMIN_ALBUM_FRAGMENT_TAG)) {
                    fragment = new AdminAlbumFragment();
                } else if (fragTag.equals(ADMIN_MEDIA_FRAGMENT_TAG)) {
                    fragment = new AdminMediaFragment();
                } else if (fragTag.equals(STUDENT_CLASS_WORK_SUBJECT_FRAGMENT_TAG)) {
                    fragment = new StudentClassWorkSubjectFragment();
                } else if (fragTag.equals(STUDENT_CLASS_WORK_TYPE_FRAGMENT_TAG)) {
                    fragment = new StudentClassWorkTypeFragment();
                } else if (fragTag.equals(STUDENT_DOWNLOAD_CENTER_LIST_FRAGMENT_TAG)) {
                    fragment = new StudentDownloadCenterListFragment();
                } else if (fragTag.equals(STUDENT_DOWNLOAD_CENTER_TYPE_FRAGMENT_TAG)) {
                    fragment = new StudentDownloadCenterTypeFragment();
                } else if (fragTag.equals(STUDENT_EXAM_LIST_FRAGMENT_TAG)) {
                    fragment = new StudentExamListFragment();
                } else if (fragTag.equals(STUDENT_EXAM_LIST_DETAIL_FRAGMENT_TAG)) {
                    fragment = new StudentExamListDetailFragment();
                } else if (fragTag.equals(STUDENT_MEDIA_CENTER_FRAGMENT_TAG)) {
                    fragment = new StudentMediaCenterFragment();
                } else if (fragTag.equals(STUDENT_MEDIA_FRAGMENT_TAG)) {
                    fragment = new StudentMediaFragment();
                } else {
                    // Reached for any string that is not one of the constants checked above.
                    // MAIN_FRAGMENT_TAG is among them, because no branch builds a fragment for it.
                    // That tag works only when a fragment is already registered under it, since
                    // the condition that follows keeps an existing fragment for every constant of
                    // this class.
                    fragment = null;
                }
            } else if (!(fragTag.equals(MAIN_FRAGMENT_TAG) || fragTag.equals(EXAM_LIST_FRAGMENT_TAG) || fragTag.equals(MEDIA_CENTER_FRAGMENT_TAG) || fragTag.equals(MEDIA_FRAGMENT_TAG) || fragTag.equals(DOWNLOAD_CENTER_FRAGMENT_TAG) || fragTag.equals(DOWNLOAD_CENTER_TYPE_FRAGMENT_TAG) ||
                    fragTag.equals(EXAM_SCHEDULE_DETAIL_FRAGMENT_TAG) || fragTag.equals(CLASS_WORK_SUBJECT_FRAGMENT_TAG) || fragTag.equals(CLASS_WORK_TYPE_FRAGMENT_TAG) || fragTag.equals(TEACHER_MAIN_FRAGMENT_TAG) ||
                    fragTag.equals(TEACHER_SEND_MESSAGE_FRAGMENT_TAG) || fragTag.equals(TEACHER_SEND_MESSAGE_ALL_FRAGMENT_TAG) || fragTag.equals(TEACHER_SEND_MESSAGE_ALL_STUDENT_FRAGMENT_TAG) ||
                    fragTag.equals(TEACHER_SEND_MESSAGE_CLASS_WISE_FRAGMENT_TAG) || fragTag.equals(TEACHER_SEND_MESSAGE_INDIVIDUAL_STUDENT_FRAGMENT_TAG) || fragTag.equals(TEACHER_SEND_MESSAGE_ALL_TEACHER_FRAGMENT_TAG) ||
                    fragTag.equals(TEACHER_SEND_MESSAGE_ALL_STAFF_FRAGMENT_TAG) || fragTag.equals(TEACHER_SEND_MESSAGE_INDIVIDUAL_TEACHER_FRAGMENT_TAG) || fragTag.equals(TEACHER_SEND_MESSAGE_SECTION_WISE_FRAGMENT_TAG) ||
                    fragTag.equals(TEACHER_UPLOAD_CONTENT_FRAGMENT_TAG) || fragTag.equals(TEACHER_LEAVE_APP_FRAGMENT_TAG) || fragTag.equals(TEACHER_LEAVE_APPLY_FRAGMENT_TAG) || fragTag.equals(TEACHER_MEDIA_CENTER_FRAGMENT_TAG) ||
                    fragTag.equals(TEACHER_MEDIA_FRAGMENT_TAG) || fragTag.equals(ADMIN_MAIN_FRAGMENT_TAG) || fragTag.equals(ADMIN_ATTENDANCE_FRAGMENT_TAG) || fragTag.equals(ADMIN_CLASS_SCHEDULE_FRAGMENT_TAG) ||
                    fragTag.equals(ADMIN_SEND_MESSAGE_FRAGMENT_TAG) || fragTag.equals(ADMIN_SEND_MESSAGE_ALL_FRAGMENT_TAG) || fragTag.equals(ADMIN_SEND_MESSAGE_ALL_STUDENT_FRAGMENT_TAG) ||
                    fragTag.equals(ADMIN_SEND_MESSAGE_CLASS_WISE_FRAGMENT_TAG) || fragTag.equals(ADMIN_SEND_MESSAGE_INDIVIDUAL_STUDENT_FRAGMENT_TAG) || fragTag.equals(ADMIN_SEND_MESSAGE_ALL_TEACHER_FRAGMENT_TAG) ||
                    fragTag.equals(ADMIN_SEND_MESSAGE_ALL_STAFF_FRAGMENT_TAG) || fragTag.equals(ADMIN_SEND_MESSAGE_INDIVIDUAL_TEACHER_FRAGMENT_TAG) || fragTag.equals(ADMIN_SEND_MESSAGE_SECTION_WISE_FRAGMENT_TAG) ||
                    fragTag.equals(ADMIN_ATTENDANCE_DATE_FRAGMENT_TAG) || fragTag.equals(ADMIN_ATTENDANCE_MONTH_FRAGMENT_TAG) || fragTag.equals(ADMIN_CLASS_SCHEDULE_FRAGMENT_DAY_TAG) ||
                    fragTag.equals(ADMIN_ATTENDANCE_MONTH_SHOW_FRAGMENT_TAG) || fragTag.equals(ADMIN_ATTENDANCE_DATE_SHOW_FRAGMENT_TAG) || fragTag.equals(ADMIN_ATTENDANCE_STUDENT_FRAGMENT_TAG) ||
                    fragTag.equals(ADMIN_ATTENDANCE_STAFF_FRAGMENT_TAG) || fragTag.equals(ADMIN_CLASS_SCHEDULE_BY_CLASS_FRAGMENT_TAG) || fragTag.equals(ADMIN_ATTENDANCE_STAFF_DATE_FRAGMENT_TAG) ||
                    fragTag.equals(ADMIN_ATTENDANCE_STAFF_MONTH_FRAGMENT_TAG) || fragTag.equals(ADMIN_ATTENDANCE_STAFF_DATE_SHOW_FRAGMENT_TAG) || fragTag.equals(ADMIN_ATTENDANCE_STAFF_MONTH_SHOW_FRAGMENT_TAG) ||
                    fragTag.equals(ADMIN_ALBUM_FRAGMENT_TAG) || fragTag.equals(ADMIN_MEDIA_FRAGMENT_TAG) || fragTag.equals(STUDENT_CLASS_WORK_SUBJECT_FRAGMENT_TAG) || fragTag.equals(STUDENT_CLASS_WORK_TYPE_FRAGMENT_TAG)
                    || fragTag.equals(STUDENT_DOWNLOAD_CENTER_LIST_FRAGMENT_TAG) || fragTag.equals(STUDENT_DOWNLOAD_CENTER_TYPE_FRAGMENT_TAG) || fragTag.equals(STUDENT_EXAM_LIST_FRAGMENT_TAG) ||
                    fragTag.equals(STUDENT_EXAM_LIST_DETAIL_FRAGMENT_TAG) || fragTag.equals(STUDENT_MEDIA_CENTER_FRAGMENT_TAG) || fragTag.equals(STUDENT_MEDIA_FRAGMENT_TAG))) {
                // an existing fragment under an unknown tag is not reused
                fragment = null;
            }
            // CURRENT_TAG is updated in this path whether the fragment was reused, newly built or
            // left null. The next call with the same tag is then refused by the guard above until
            // some other tag is recorded.
            CURRENT_TAG = fragTag;
            // The three-argument replace registers the fragment under fragTag, which is what lets
            // the findFragmentByTag lookup above reuse it later. Whatever the container held
            // before is removed, and with no addToBackStack a back press does not bring it back.
            ft.replace(container, fragment, fragTag);
            // Same timing rule as the other method: the transaction is only scheduled here, and
            // commit() throws if the activity has already saved its instance state.
            ft.commit();
        }
    }

}
