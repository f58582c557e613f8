/*
 * Binds the views of the activity_admin_staff_directory layout to typed, final fields so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind finds each
 * required child by id and wraps the four included state layouts (no data, no internet, progress,
 * server error) in their own binding objects. It then passes everything to the private
 * constructor. Because instances come only from bind, every field is non-null once one exists, and
 * getRoot hands back the CoordinatorLayout at the top of the tree.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityAdminStaffDirectoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included no-data layout; its own fields reach the views inside that include,
   * not this object.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAStaffDirectory;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final Spinner spStaffDirectoryType;

  @NonNull
  public final AppBarLayout staffDirectoryAppBar;

  @NonNull
  public final CollapsingToolbarLayout staffDirectoryCollapsingToolbar;

  @NonNull
  public final FrameLayout staffDirectoryLayout;

  @NonNull
  public final Toolbar staffDirectoryToolbar;

  /**
   * Private, so the only way in is bind, which has already confirmed every argument was found.
   */
  private ActivityAdminStaffDirectoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAStaffDirectory,
      @NonNull LayoutServerErrorBinding serverErrorLayout, @NonNull Spinner spStaffDirectoryType,
      @NonNull AppBarLayout staffDirectoryAppBar,
      @NonNull CollapsingToolbarLayout staffDirectoryCollapsingToolbar,
      @NonNull FrameLayout staffDirectoryLayout, @NonNull Toolbar staffDirectoryToolbar) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAStaffDirectory = recyclerAStaffDirectory;
    this.serverErrorLayout = serverErrorLayout;
    this.spStaffDirectoryType = spStaffDirectoryType;
    this.staffDirectoryAppBar = staffDirectoryAppBar;
    this.staffDirectoryCollapsingToolbar = staffDirectoryCollapsingToolbar;
    this.staffDirectoryLayout = staffDirectoryLayout;
    this.staffDirectoryToolbar = staffDirectoryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStaffDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStaffDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that a given parent only supplies layout params and
    // inflate returns the layout root rather than the parent; attaching, when asked for, is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_admin_staff_directory, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStaffDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The include's own bind checks the views inside it and can throw its own missing-view
      // exception before this method finishes.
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

      id = R.id.recyclerAStaffDirectory;
      // The found view is assigned to the declared type, so a view of another class under this id
      // fails here with a ClassCastException rather than a missing-view error.
      RecyclerView recyclerAStaffDirectory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAStaffDirectory == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.spStaffDirectoryType;
      Spinner spStaffDirectoryType = ViewBindings.findChildViewById(rootView, id);
      if (spStaffDirectoryType == null) {
        break missingId;
      }

      id = R.id.staffDirectoryAppBar;
      AppBarLayout staffDirectoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (staffDirectoryAppBar == null) {
        break missingId;
      }

      id = R.id.staffDirectoryCollapsingToolbar;
      CollapsingToolbarLayout staffDirectoryCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (staffDirectoryCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.staffDirectoryLayout;
      FrameLayout staffDirectoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffDirectoryLayout == null) {
        break missingId;
      }

      id = R.id.staffDirectoryToolbar;
      Toolbar staffDirectoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (staffDirectoryToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; a root of any other class
      // throws a ClassCastException.
      return new ActivityAdminStaffDirectoryBinding((CoordinatorLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerAStaffDirectory, binding_serverErrorLayout, spStaffDirectoryType,
          staffDirectoryAppBar, staffDirectoryCollapsingToolbar, staffDirectoryLayout,
          staffDirectoryToolbar);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if both
    // spStaffDirectoryType and staffDirectoryToolbar are absent, the message names
    // spStaffDirectoryType because it is checked earlier. getResourceName gives the full
    // package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
