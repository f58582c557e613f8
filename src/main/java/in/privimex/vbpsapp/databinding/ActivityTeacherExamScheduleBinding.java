/*
 * Binds the activity_teacher_exam_schedule layout, whose CoordinatorLayout root holds an app bar
 * with a collapsing toolbar and a Toolbar, two Spinners, a RecyclerView and four included state
 * layouts. inflate builds the tree, attaches it to a parent only when asked, and passes it to
 * bind. bind looks up the ten children one by one, wraps each included layout in its own binding,
 * and constructs the object only when all are present. The public fields are final and non-null,
 * so callers can use them directly without null checks.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherExamScheduleBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout rather than a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested bindings for the included no-data, no-internet, progress and server-error layouts;
   * their inner views are reached through these fields.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  /**
   * List of exams; it is held directly as a RecyclerView, with no nested binding.
   */
  @NonNull
  public final RecyclerView recyclerTeacherExamList;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * Two Spinners: one under the class id and one under the section id. Both are stored only as
   * views; this class sets no adapter or listener on them.
   */
  @NonNull
  public final Spinner spTeacherClassScheduleClass;

  @NonNull
  public final Spinner spTeacherClassScheduleSection;

  /**
   * The app bar, collapsing toolbar and Toolbar are three separate views, each found by its own id
   * rather than through its parent.
   */
  @NonNull
  public final AppBarLayout teacherClassScheduleAppBar;

  @NonNull
  public final CollapsingToolbarLayout teacherClassScheduleCollapsingToolbar;

  @NonNull
  public final Toolbar teacherClassScheduleToolbar;

  /**
   * Parameter order matches bind's lookup order, and each value is stored unchanged in the field
   * of the same name.
   */
  private ActivityTeacherExamScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerTeacherExamList,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull Spinner spTeacherClassScheduleClass,
      @NonNull Spinner spTeacherClassScheduleSection,
      @NonNull AppBarLayout teacherClassScheduleAppBar,
      @NonNull CollapsingToolbarLayout teacherClassScheduleCollapsingToolbar,
      @NonNull Toolbar teacherClassScheduleToolbar) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerTeacherExamList = recyclerTeacherExamList;
    this.serverErrorLayout = serverErrorLayout;
    this.spTeacherClassScheduleClass = spTeacherClassScheduleClass;
    this.spTeacherClassScheduleSection = spTeacherClassScheduleSection;
    this.teacherClassScheduleAppBar = teacherClassScheduleAppBar;
    this.teacherClassScheduleCollapsingToolbar = teacherClassScheduleCollapsingToolbar;
    this.teacherClassScheduleToolbar = teacherClassScheduleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherExamScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherExamScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, and
    // the addView below attaches when requested, which requires parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_teacher_exam_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView, so if a required view is missing, the exception comes
    // after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherExamScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to its binding class, which resolves the views inside
      // it.
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerTeacherExamList;
      RecyclerView recyclerTeacherExamList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherExamList == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.spTeacherClassScheduleClass;
      // The generic lookup types the result as Spinner at this assignment, so a view of another
      // class under this id throws a ClassCastException instead of returning null.
      Spinner spTeacherClassScheduleClass = ViewBindings.findChildViewById(rootView, id);
      if (spTeacherClassScheduleClass == null) {
        break missingId;
      }

      id = R.id.spTeacherClassScheduleSection;
      Spinner spTeacherClassScheduleSection = ViewBindings.findChildViewById(rootView, id);
      if (spTeacherClassScheduleSection == null) {
        break missingId;
      }

      id = R.id.teacherClassScheduleAppBar;
      AppBarLayout teacherClassScheduleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassScheduleAppBar == null) {
        break missingId;
      }

      id = R.id.teacherClassScheduleCollapsingToolbar;
      // Typed as the material CollapsingToolbarLayout; the view under this id must be that class
      // or a subclass.
      CollapsingToolbarLayout teacherClassScheduleCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassScheduleCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.teacherClassScheduleToolbar;
      // Typed as the androidx.appcompat Toolbar, so the view under this id must be that class; a
      // different Toolbar class would fail at this assignment.
      Toolbar teacherClassScheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassScheduleToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast; any other root type fails with a
      // ClassCastException.
      return new ActivityTeacherExamScheduleBinding((CoordinatorLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerTeacherExamList, binding_serverErrorLayout, spTeacherClassScheduleClass,
          spTeacherClassScheduleSection, teacherClassScheduleAppBar,
          teacherClassScheduleCollapsingToolbar, teacherClassScheduleToolbar);
    }
    // id is the first id, in lookup order, that was not found. For example, if both Spinners are
    // absent, only spTeacherClassScheduleClass is named; getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
