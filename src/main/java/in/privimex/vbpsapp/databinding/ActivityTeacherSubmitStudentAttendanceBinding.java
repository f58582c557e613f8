/*
 * Binds the student-attendance screen, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, a scroll view, class and section spinners, a RecyclerView, a button and four
 * included layouts. bind looks up each view under the root in the same order as the fields. For
 * each of the four included layouts it takes the found root as a plain View and wraps it in that
 * layout's own binding class, so callers reach those children through noDataLayout,
 * noInternetLayout, progressBarLayout and serverErrorLayout. Both inflate overloads end in bind,
 * and a missing view makes bind throw instead of returning a partial object.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherSubmitStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView attendanceScrollView;

  @NonNull
  public final AppBarLayout attendanceStudentAppBar;

  @NonNull
  public final CollapsingToolbarLayout attendanceStudentCollapsingToolbar;

  @NonNull
  public final LinearLayout attendanceStudentLayout;

  @NonNull
  public final Toolbar attendanceStudentToolbar;

  @NonNull
  public final MaterialButton btnAttendanceStudent;

  /**
   * Holds a nested binding, not a View. The included layout's views are reached through it, and
   * bind builds it from the included root before the constructor runs.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAttendanceStudent;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final Spinner spAttendanceStudentClass;

  @NonNull
  public final Spinner spAttendanceStudentSection;

  /**
   * Private; it receives the four nested bindings already built, so it does no inflation or lookup
   * of its own.
   */
  private ActivityTeacherSubmitStudentAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView attendanceScrollView, @NonNull AppBarLayout attendanceStudentAppBar,
      @NonNull CollapsingToolbarLayout attendanceStudentCollapsingToolbar,
      @NonNull LinearLayout attendanceStudentLayout, @NonNull Toolbar attendanceStudentToolbar,
      @NonNull MaterialButton btnAttendanceStudent, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAttendanceStudent,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull Spinner spAttendanceStudentClass, @NonNull Spinner spAttendanceStudentSection) {
    this.rootView = rootView;
    this.attendanceScrollView = attendanceScrollView;
    this.attendanceStudentAppBar = attendanceStudentAppBar;
    this.attendanceStudentCollapsingToolbar = attendanceStudentCollapsingToolbar;
    this.attendanceStudentLayout = attendanceStudentLayout;
    this.attendanceStudentToolbar = attendanceStudentToolbar;
    this.btnAttendanceStudent = btnAttendanceStudent;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAttendanceStudent = recyclerAttendanceStudent;
    this.serverErrorLayout = serverErrorLayout;
    this.spAttendanceStudentClass = spAttendanceStudentClass;
    this.spAttendanceStudentSection = spAttendanceStudentSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed to bind, not the scroll view or the app bar inside it.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSubmitStudentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSubmitStudentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes bind receive the layout root rather than the parent. addView then
    // attaches it if asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_submit_student_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSubmitStudentAttendanceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Thirteen lookups run in a fixed order, and the first null jumps to the throw with id naming
    // that view. Nested binding steps sit between the lookups, so a failure inside one surfaces
    // before any later outer view is checked.
    missingId: {
      id = R.id.attendanceScrollView;
      NestedScrollView attendanceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceScrollView == null) {
        break missingId;
      }

      id = R.id.attendanceStudentAppBar;
      AppBarLayout attendanceStudentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStudentAppBar == null) {
        break missingId;
      }

      id = R.id.attendanceStudentCollapsingToolbar;
      CollapsingToolbarLayout attendanceStudentCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStudentCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.attendanceStudentLayout;
      LinearLayout attendanceStudentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStudentLayout == null) {
        break missingId;
      }

      id = R.id.attendanceStudentToolbar;
      Toolbar attendanceStudentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStudentToolbar == null) {
        break missingId;
      }

      id = R.id.btnAttendanceStudent;
      MaterialButton btnAttendanceStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendanceStudent == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Typed as View, because the included layout's own binding class, not this one, handles that
      // subtree's root type and children.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Wraps the included subtree right after finding it. If this nested bind throws, the
      // exception leaves this method at once, before noInternetLayout or any later id is looked
      // up.
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same pattern: the found include root goes to its own binding's bind, and only that binding
      // is kept.
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerAttendanceStudent;
      RecyclerView recyclerAttendanceStudent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttendanceStudent == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      // Last of the four includes; after it only the two spinners remain to be checked.
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.spAttendanceStudentClass;
      Spinner spAttendanceStudentClass = ViewBindings.findChildViewById(rootView, id);
      if (spAttendanceStudentClass == null) {
        break missingId;
      }

      id = R.id.spAttendanceStudentSection;
      Spinner spAttendanceStudentSection = ViewBindings.findChildViewById(rootView, id);
      if (spAttendanceStudentSection == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups and four nested binds succeed. The cast needs a
      // CoordinatorLayout root. The nested bindings, not the raw include views, are passed to the
      // constructor.
      return new ActivityTeacherSubmitStudentAttendanceBinding((CoordinatorLayout) rootView,
          attendanceScrollView, attendanceStudentAppBar, attendanceStudentCollapsingToolbar,
          attendanceStudentLayout, attendanceStudentToolbar, btnAttendanceStudent,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerAttendanceStudent, binding_serverErrorLayout, spAttendanceStudentClass,
          spAttendanceStudentSection);
    }
    // id still holds the first missing view. For example, if only the serverErrorLayout include is
    // absent, the message ends in id/serverErrorLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
