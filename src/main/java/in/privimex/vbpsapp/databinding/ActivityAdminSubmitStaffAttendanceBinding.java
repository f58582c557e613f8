/*
 * Binds the activity_admin_submit_staff_attendance layout to typed fields. inflate creates the
 * view tree and hands its root to bind, which finds each required id in a fixed order, wraps the
 * no-data, no-internet, progress-bar and server-error includes in their own binding objects, and
 * calls the private constructor. Besides the CoordinatorLayout root it exposes an app bar, a
 * collapsing toolbar, a toolbar, a LinearLayout, a NestedScrollView, a MaterialButton, a
 * RecyclerView and a Spinner. A missing id makes bind throw with that id's resource name, so a
 * returned binding has all of its fields set.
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

/**
 * Instances come only from bind, directly or via inflate, because the constructor is private.
 */
public final class ActivityAdminSubmitStaffAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout attendanceStaffAppBar;

  @NonNull
  public final CollapsingToolbarLayout attendanceStaffCollapsingToolbar;

  @NonNull
  public final LinearLayout attendanceStaffLayout;

  @NonNull
  public final NestedScrollView attendanceStaffScrollView;

  @NonNull
  public final Toolbar attendanceStaffToolbar;

  @NonNull
  public final MaterialButton btnAttendanceStaff;

  /**
   * This field and the next three are bindings of included layouts, not views; their inner views
   * and roots are reached through these objects.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAttendanceStaff;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final Spinner spAttendanceStaffType;

  /**
   * The parameter order must match the argument order in bind's constructor call; mismatched
   * positions among same-typed parameters would still compile.
   */
  private ActivityAdminSubmitStaffAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout attendanceStaffAppBar,
      @NonNull CollapsingToolbarLayout attendanceStaffCollapsingToolbar,
      @NonNull LinearLayout attendanceStaffLayout,
      @NonNull NestedScrollView attendanceStaffScrollView,
      @NonNull Toolbar attendanceStaffToolbar, @NonNull MaterialButton btnAttendanceStaff,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAttendanceStaff,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull Spinner spAttendanceStaffType) {
    this.rootView = rootView;
    this.attendanceStaffAppBar = attendanceStaffAppBar;
    this.attendanceStaffCollapsingToolbar = attendanceStaffCollapsingToolbar;
    this.attendanceStaffLayout = attendanceStaffLayout;
    this.attendanceStaffScrollView = attendanceStaffScrollView;
    this.attendanceStaffToolbar = attendanceStaffToolbar;
    this.btnAttendanceStaff = btnAttendanceStaff;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAttendanceStaff = recyclerAttendanceStaff;
    this.serverErrorLayout = serverErrorLayout;
    this.spAttendanceStaffType = spAttendanceStaffType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminSubmitStaffAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout params are not applied against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminSubmitStaffAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays false so the call returns the
    // layout root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_admin_submit_staff_attendance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminSubmitStaffAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup that fails jumps past the return at the end of this block with id left at the
    // failed id, which the lines after the block use for the message.
    missingId: {
      id = R.id.attendanceStaffAppBar;
      AppBarLayout attendanceStaffAppBar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStaffAppBar == null) {
        break missingId;
      }

      id = R.id.attendanceStaffCollapsingToolbar;
      CollapsingToolbarLayout attendanceStaffCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStaffCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.attendanceStaffLayout;
      LinearLayout attendanceStaffLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStaffLayout == null) {
        break missingId;
      }

      id = R.id.attendanceStaffScrollView;
      NestedScrollView attendanceStaffScrollView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStaffScrollView == null) {
        break missingId;
      }

      id = R.id.attendanceStaffToolbar;
      Toolbar attendanceStaffToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStaffToolbar == null) {
        break missingId;
      }

      id = R.id.btnAttendanceStaff;
      MaterialButton btnAttendanceStaff = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendanceStaff == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before later lookups in this method.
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
      // The progress indicator is bound as an included layout, so its own bind handles its inner
      // views.
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerAttendanceStaff;
      RecyclerView recyclerAttendanceStaff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttendanceStaff == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The last lookup; reaching the return below means every earlier id was found, since the
      // first miss stops the search and only that id is reported.
      id = R.id.spAttendanceStaffType;
      Spinner spAttendanceStaffType = ViewBindings.findChildViewById(rootView, id);
      if (spAttendanceStaffType == null) {
        break missingId;
      }

      // The root is cast without a check, so a different top-level view type gives
      // ClassCastException here instead of the missing-view error.
      return new ActivityAdminSubmitStaffAttendanceBinding((CoordinatorLayout) rootView,
          attendanceStaffAppBar, attendanceStaffCollapsingToolbar, attendanceStaffLayout,
          attendanceStaffScrollView, attendanceStaffToolbar, btnAttendanceStaff,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerAttendanceStaff, binding_serverErrorLayout, spAttendanceStaffType);
    }
    // Converts the failed id into a resource name of the form package:id/name, for example one
    // ending in id/btnAttendanceStaff.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message names it, before any
    // binding object is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
