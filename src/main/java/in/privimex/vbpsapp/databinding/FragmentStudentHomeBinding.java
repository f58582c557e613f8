/*
 * Wraps the views of the student home layout in one object so callers reach each child through a
 * typed final field instead of looking it up by id. inflate builds the tree from
 * R.layout.fragment_student_home, attaches it to a parent if asked, and passes the root to bind.
 * bind finds each required child below that root in a fixed order. It then either hands them all
 * to the private constructor or throws an exception naming the first id it could not find.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

/**
 * Instances come only from bind, so every public field is non-null and points into the tree
 * returned by getRoot. The fields are final, so binding another tree needs a new instance.
 */
public final class FragmentStudentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same View that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup in bind that was already
   * checked for null, which is what backs the NonNull annotations.
   */
  @NonNull
  public final LinearLayout attendanceViewLayout;

  @NonNull
  public final FrameLayout bannerFrameLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout classSchedule;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final LinearLayout examSchedule;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final LinearLayout newsViewLayout;

  @NonNull
  public final RelativeLayout notificationHomeStudent;

  @NonNull
  public final LinearLayout onlineCourseLayout;

  @NonNull
  public final ProgressBar pbAbsent;

  @NonNull
  public final ProgressBar pbHoliday;

  @NonNull
  public final CircleImageView pbImage;

  @NonNull
  public final ProgressBar pbLeave;

  @NonNull
  public final ProgressBar pbPresent;

  @NonNull
  public final RecyclerView recyclerBirthdayList;

  @NonNull
  public final RecyclerView recyclerNewsList;

  @NonNull
  public final RecyclerView recyclerOnlineCourseList;

  @NonNull
  public final NestedScrollView scrollviewHomeStudent;

  @NonNull
  public final LinearLayout studentDownloadCenter;

  @NonNull
  public final LinearLayout studentNotice;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvNotificationHomeStudent;

  @NonNull
  public final TextView tvPresent;

  /**
   * Private so no caller can build a binding from unchecked views; it stores its arguments as
   * given and does no lookups of its own.
   */
  private FragmentStudentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attendanceViewLayout, @NonNull FrameLayout bannerFrameLayout,
      @NonNull LinearLayout bannerLayout, @NonNull LinearLayout classSchedule,
      @NonNull LinearLayout courseLayout, @NonNull LinearLayout examSchedule,
      @NonNull LinearLayout newsLayout, @NonNull LinearLayout newsViewLayout,
      @NonNull RelativeLayout notificationHomeStudent, @NonNull LinearLayout onlineCourseLayout,
      @NonNull ProgressBar pbAbsent, @NonNull ProgressBar pbHoliday, @NonNull CircleImageView pbImage,
      @NonNull ProgressBar pbLeave, @NonNull ProgressBar pbPresent,
      @NonNull RecyclerView recyclerBirthdayList, @NonNull RecyclerView recyclerNewsList,
      @NonNull RecyclerView recyclerOnlineCourseList, @NonNull NestedScrollView scrollviewHomeStudent,
      @NonNull LinearLayout studentDownloadCenter, @NonNull LinearLayout studentNotice,
      @NonNull TextView tvAbsent, @NonNull TextView tvHoliday, @NonNull TextView tvLeave,
      @NonNull TextView tvNotificationHomeStudent, @NonNull TextView tvPresent) {
    this.rootView = rootView;
    this.attendanceViewLayout = attendanceViewLayout;
    this.bannerFrameLayout = bannerFrameLayout;
    this.bannerLayout = bannerLayout;
    this.classSchedule = classSchedule;
    this.courseLayout = courseLayout;
    this.examSchedule = examSchedule;
    this.newsLayout = newsLayout;
    this.newsViewLayout = newsViewLayout;
    this.notificationHomeStudent = notificationHomeStudent;
    this.onlineCourseLayout = onlineCourseLayout;
    this.pbAbsent = pbAbsent;
    this.pbHoliday = pbHoliday;
    this.pbImage = pbImage;
    this.pbLeave = pbLeave;
    this.pbPresent = pbPresent;
    this.recyclerBirthdayList = recyclerBirthdayList;
    this.recyclerNewsList = recyclerNewsList;
    this.recyclerOnlineCourseList = recyclerOnlineCourseList;
    this.scrollviewHomeStudent = scrollviewHomeStudent;
    this.studentDownloadCenter = studentDownloadCenter;
    this.studentNotice = studentNotice;
    this.tvAbsent = tvAbsent;
    this.tvHoliday = tvHoliday;
    this.tvLeave = tvLeave;
    this.tvNotificationHomeStudent = tvNotificationHomeStudent;
    this.tvPresent = tvPresent;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, the outermost view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutInflater can build layout parameters for the root from it.
    // Attaching stays false here so that the call returns the layout root rather than the parent,
    // and the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_student_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes straight to bind, so a layout lacking any required id fails here rather
    // than at a later field access.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; rootView must be a LinearLayout for the final cast to
   * succeed, and all 26 required ids must be found below it. The lookups run in field order and
   * stop at the first miss, so if both tvHoliday and tvLeave are absent, only tvHoliday is
   * reported.
   */
  @NonNull
  public static FragmentStudentHomeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is rewritten before each lookup, so after a break it still names the lookup that failed.
    // The success path returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.attendanceViewLayout;
      // The target type comes from the variable, so a view that has this id but is of another
      // class fails with a ClassCastException rather than with the missing-view exception.
      LinearLayout attendanceViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceViewLayout == null) {
        break missingId;
      }

      id = R.id.bannerFrameLayout;
      FrameLayout bannerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.classSchedule;
      LinearLayout classSchedule = ViewBindings.findChildViewById(rootView, id);
      if (classSchedule == null) {
        break missingId;
      }

      id = R.id.courseLayout;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.examSchedule;
      LinearLayout examSchedule = ViewBindings.findChildViewById(rootView, id);
      if (examSchedule == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.newsViewLayout;
      LinearLayout newsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsViewLayout == null) {
        break missingId;
      }

      id = R.id.notificationHomeStudent;
      RelativeLayout notificationHomeStudent = ViewBindings.findChildViewById(rootView, id);
      if (notificationHomeStudent == null) {
        break missingId;
      }

      id = R.id.onlineCourseLayout;
      LinearLayout onlineCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourseLayout == null) {
        break missingId;
      }

      id = R.id.pbAbsent;
      ProgressBar pbAbsent = ViewBindings.findChildViewById(rootView, id);
      if (pbAbsent == null) {
        break missingId;
      }

      id = R.id.pbHoliday;
      ProgressBar pbHoliday = ViewBindings.findChildViewById(rootView, id);
      if (pbHoliday == null) {
        break missingId;
      }

      id = R.id.pbImage;
      // Typed as CircleImageView from the de.hdodenhof library, so this id must belong to that
      // widget class in the layout, unlike the ProgressBar ids on either side of it.
      CircleImageView pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.pbLeave;
      ProgressBar pbLeave = ViewBindings.findChildViewById(rootView, id);
      if (pbLeave == null) {
        break missingId;
      }

      id = R.id.pbPresent;
      ProgressBar pbPresent = ViewBindings.findChildViewById(rootView, id);
      if (pbPresent == null) {
        break missingId;
      }

      id = R.id.recyclerBirthdayList;
      RecyclerView recyclerBirthdayList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBirthdayList == null) {
        break missingId;
      }

      id = R.id.recyclerNewsList;
      RecyclerView recyclerNewsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsList == null) {
        break missingId;
      }

      id = R.id.recyclerOnlineCourseList;
      RecyclerView recyclerOnlineCourseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineCourseList == null) {
        break missingId;
      }

      id = R.id.scrollviewHomeStudent;
      NestedScrollView scrollviewHomeStudent = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewHomeStudent == null) {
        break missingId;
      }

      id = R.id.studentDownloadCenter;
      LinearLayout studentDownloadCenter = ViewBindings.findChildViewById(rootView, id);
      if (studentDownloadCenter == null) {
        break missingId;
      }

      id = R.id.studentNotice;
      LinearLayout studentNotice = ViewBindings.findChildViewById(rootView, id);
      if (studentNotice == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvHoliday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tvNotificationHomeStudent;
      TextView tvNotificationHomeStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHomeStudent == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; rootView is not cast until here, so a root of
      // another type fails only after every lookup has run.
      return new FragmentStudentHomeBinding((LinearLayout) rootView, attendanceViewLayout,
          bannerFrameLayout, bannerLayout, classSchedule, courseLayout, examSchedule, newsLayout,
          newsViewLayout, notificationHomeStudent, onlineCourseLayout, pbAbsent, pbHoliday, pbImage,
          pbLeave, pbPresent, recyclerBirthdayList, recyclerNewsList, recyclerOnlineCourseList,
          scrollviewHomeStudent, studentDownloadCenter, studentNotice, tvAbsent, tvHoliday, tvLeave,
          tvNotificationHomeStudent, tvPresent);
    }
    // getResourceName gives the id's full name in package:type/entry form, for example ending in
    // id/tvLeave when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
