/*
 * Binds the activity_admin_student_attendance_date_show layout to typed fields: a RecyclerView
 * plus four included state layouts (no data, no internet, progress, server error), each held
 * through its own binding. Both inflate overloads end in bind. bind finds the five required
 * children in field order, wraps each include, and calls the private constructor, so every field
 * is non-null in any instance. getRoot returns the root LinearLayout.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class ActivityAdminStudentAttendanceDateShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerStudentAttendanceDate;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private ActivityAdminStudentAttendanceDateShowBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerStudentAttendanceDate,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerStudentAttendanceDate = recyclerStudentAttendanceDate;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStudentAttendanceDateShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceDateShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks the inflater to attach; a given parent only supplies layout params, and the
    // layout root is what gets bound.
    View root = inflater.inflate(R.layout.activity_admin_student_attendance_date_show, parent, false);
    // If attachToParent is true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceDateShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's own bind checks the views inside it and can throw its own
      // missing-view exception first.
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

      id = R.id.recyclerStudentAttendanceDate;
      // Assigned to RecyclerView without a check, so another view class under this id throws a
      // ClassCastException.
      RecyclerView recyclerStudentAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentAttendanceDate == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The cast requires the layout root to be a LinearLayout; another root class throws a
      // ClassCastException.
      return new ActivityAdminStudentAttendanceDateShowBinding((LinearLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerStudentAttendanceDate, binding_serverErrorLayout);
    }
    // id is left at the failing lookup; for example, with noInternetLayout and serverErrorLayout
    // both absent, only noInternetLayout is named, since it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
