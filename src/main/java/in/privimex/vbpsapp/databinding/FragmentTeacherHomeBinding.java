/*
 * Binds the teacher home layout, a LinearLayout root with eighteen child views of several widget
 * types, including three RecyclerViews. inflate inflates fragment_teacher_home and passes its root
 * to bind. bind looks up every child by id in declaration order and leaves the labelled block as
 * soon as one lookup returns null. Each found view is stored in a public final field with the
 * concrete type that field declares, so callers use the views without further lookups or casts.
 * The only shared state in bind is the local id, which is updated before each lookup so the
 * failure message can name the missing view.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class FragmentTeacherHomeBinding implements ViewBinding {
  /**
   * The LinearLayout root. scrollviewHomeTeacher is a separate view found by id below it, so code
   * that scrolls the page should use that field, not getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, while its neighbour bannerLayoutTeacher is a LinearLayout. Each
   * lookup's result is cast to the field's type on assignment, so changing a view's element type
   * in the layout means changing the field type here as well.
   */
  @NonNull
  public final FrameLayout bannerFrameLayoutTeacher;

  @NonNull
  public final LinearLayout bannerLayoutTeacher;

  @NonNull
  public final LinearLayout classScheduleTeacher;

  @NonNull
  public final LinearLayout courseLayoutTeacher;

  @NonNull
  public final LinearLayout examScheduleTeacher;

  @NonNull
  public final LinearLayout newsLayoutTeacher;

  @NonNull
  public final LinearLayout newsViewLayoutTeacher;

  @NonNull
  public final RelativeLayout notificationHomeTeacher;

  @NonNull
  public final LinearLayout onlineCourseLayoutTeacher;

  /**
   * The three RecyclerViews are bound as bare views with no adapter or layout manager set here.
   * Whoever uses this binding must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerBirthdayListTeacher;

  @NonNull
  public final RecyclerView recyclerNewsListTeacher;

  @NonNull
  public final RecyclerView recyclerOnlineCourseListTeacher;

  @NonNull
  public final NestedScrollView scrollviewHomeTeacher;

  @NonNull
  public final MaterialCardView submitStudentAttendanceCardTeacher;

  @NonNull
  public final LinearLayout submitStudentAttendanceTeacher;

  @NonNull
  public final TextView tvNotificationHomeTeacher;

  @NonNull
  public final MaterialCardView uploadAnswerSheetCard;

  @NonNull
  public final LinearLayout uploadContent;

  /**
   * Nineteen parameters, in the same order that bind passes them. Many of them share the type
   * LinearLayout, so swapping two arguments still compiles; the order must match the field
   * assignments below.
   */
  private FragmentTeacherHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerFrameLayoutTeacher, @NonNull LinearLayout bannerLayoutTeacher,
      @NonNull LinearLayout classScheduleTeacher, @NonNull LinearLayout courseLayoutTeacher,
      @NonNull LinearLayout examScheduleTeacher, @NonNull LinearLayout newsLayoutTeacher,
      @NonNull LinearLayout newsViewLayoutTeacher,
      @NonNull RelativeLayout notificationHomeTeacher,
      @NonNull LinearLayout onlineCourseLayoutTeacher,
      @NonNull RecyclerView recyclerBirthdayListTeacher,
      @NonNull RecyclerView recyclerNewsListTeacher,
      @NonNull RecyclerView recyclerOnlineCourseListTeacher,
      @NonNull NestedScrollView scrollviewHomeTeacher,
      @NonNull MaterialCardView submitStudentAttendanceCardTeacher,
      @NonNull LinearLayout submitStudentAttendanceTeacher,
      @NonNull TextView tvNotificationHomeTeacher, @NonNull MaterialCardView uploadAnswerSheetCard,
      @NonNull LinearLayout uploadContent) {
    this.rootView = rootView;
    this.bannerFrameLayoutTeacher = bannerFrameLayoutTeacher;
    this.bannerLayoutTeacher = bannerLayoutTeacher;
    this.classScheduleTeacher = classScheduleTeacher;
    this.courseLayoutTeacher = courseLayoutTeacher;
    this.examScheduleTeacher = examScheduleTeacher;
    this.newsLayoutTeacher = newsLayoutTeacher;
    this.newsViewLayoutTeacher = newsViewLayoutTeacher;
    this.notificationHomeTeacher = notificationHomeTeacher;
    this.onlineCourseLayoutTeacher = onlineCourseLayoutTeacher;
    this.recyclerBirthdayListTeacher = recyclerBirthdayListTeacher;
    this.recyclerNewsListTeacher = recyclerNewsListTeacher;
    this.recyclerOnlineCourseListTeacher = recyclerOnlineCourseListTeacher;
    this.scrollviewHomeTeacher = scrollviewHomeTeacher;
    this.submitStudentAttendanceCardTeacher = submitStudentAttendanceCardTeacher;
    this.submitStudentAttendanceTeacher = submitStudentAttendanceTeacher;
    this.tvNotificationHomeTeacher = tvNotificationHomeTeacher;
    this.uploadAnswerSheetCard = uploadAnswerSheetCard;
    this.uploadContent = uploadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the root has no layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately, so inflate returns
    // the layout root itself, and passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_teacher_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id".
    int id;
    missingId: {
      id = R.id.bannerFrameLayoutTeacher;
      // Order matters only for reporting. When several views are absent, only the earliest one in
      // this sequence is named, so a layout fixed for that view may still fail on the next missing
      // one.
      FrameLayout bannerFrameLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.bannerLayoutTeacher;
      LinearLayout bannerLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.classScheduleTeacher;
      LinearLayout classScheduleTeacher = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleTeacher == null) {
        break missingId;
      }

      id = R.id.courseLayoutTeacher;
      LinearLayout courseLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (courseLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.examScheduleTeacher;
      LinearLayout examScheduleTeacher = ViewBindings.findChildViewById(rootView, id);
      if (examScheduleTeacher == null) {
        break missingId;
      }

      id = R.id.newsLayoutTeacher;
      LinearLayout newsLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (newsLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.newsViewLayoutTeacher;
      LinearLayout newsViewLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (newsViewLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.notificationHomeTeacher;
      // Must be a RelativeLayout. A different element type under this id is not caught by the null
      // check and throws ClassCastException from this assignment.
      RelativeLayout notificationHomeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (notificationHomeTeacher == null) {
        break missingId;
      }

      id = R.id.onlineCourseLayoutTeacher;
      LinearLayout onlineCourseLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourseLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.recyclerBirthdayListTeacher;
      RecyclerView recyclerBirthdayListTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBirthdayListTeacher == null) {
        break missingId;
      }

      id = R.id.recyclerNewsListTeacher;
      RecyclerView recyclerNewsListTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsListTeacher == null) {
        break missingId;
      }

      id = R.id.recyclerOnlineCourseListTeacher;
      RecyclerView recyclerOnlineCourseListTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineCourseListTeacher == null) {
        break missingId;
      }

      id = R.id.scrollviewHomeTeacher;
      // The scroll container is looked up like any other child. Finding it does not depend on the
      // earlier views, since each search starts again from rootView.
      NestedScrollView scrollviewHomeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewHomeTeacher == null) {
        break missingId;
      }

      id = R.id.submitStudentAttendanceCardTeacher;
      MaterialCardView submitStudentAttendanceCardTeacher = ViewBindings.findChildViewById(rootView, id);
      if (submitStudentAttendanceCardTeacher == null) {
        break missingId;
      }

      id = R.id.submitStudentAttendanceTeacher;
      LinearLayout submitStudentAttendanceTeacher = ViewBindings.findChildViewById(rootView, id);
      if (submitStudentAttendanceTeacher == null) {
        break missingId;
      }

      id = R.id.tvNotificationHomeTeacher;
      // A subclass of TextView also passes, since the check is an assignment cast rather than an
      // exact type match.
      TextView tvNotificationHomeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHomeTeacher == null) {
        break missingId;
      }

      id = R.id.uploadAnswerSheetCard;
      MaterialCardView uploadAnswerSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadAnswerSheetCard == null) {
        break missingId;
      }

      id = R.id.uploadContent;
      // This is the last check, so reaching the constructor below means all eighteen views were
      // found.
      LinearLayout uploadContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after every
      // child was already found.
      return new FragmentTeacherHomeBinding((LinearLayout) rootView, bannerFrameLayoutTeacher,
          bannerLayoutTeacher, classScheduleTeacher, courseLayoutTeacher, examScheduleTeacher,
          newsLayoutTeacher, newsViewLayoutTeacher, notificationHomeTeacher,
          onlineCourseLayoutTeacher, recyclerBirthdayListTeacher, recyclerNewsListTeacher,
          recyclerOnlineCourseListTeacher, scrollviewHomeTeacher, submitStudentAttendanceCardTeacher,
          submitStudentAttendanceTeacher, tvNotificationHomeTeacher, uploadAnswerSheetCard,
          uploadContent);
    }
    // Example: on a layout lacking only uploadAnswerSheetCard, seventeen lookups run and the first
    // sixteen succeed. The break leaves id at R.id.uploadAnswerSheetCard, and uploadContent is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
