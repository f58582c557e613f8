/*
 * Binds the activity_admin_student_directory layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required id in turn, wraps the included
 * no-data, no-internet, progress-bar and server-error layouts in their own bindings, and builds
 * the object through the private constructor. Alongside the CoordinatorLayout root it exposes an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, two Spinners, a FrameLayout and a
 * RecyclerView. If any required id is absent, bind throws and no binding is returned.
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

public final class ActivityAdminStudentDirectoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  /**
   * The progress indicator is an included layout held as its own binding, so its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerStudentDirectory;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final Spinner spStudentDirectoryClass;

  @NonNull
  public final Spinner spStudentDirectorySection;

  @NonNull
  public final AppBarLayout studentDirectoryAppBar;

  @NonNull
  public final CollapsingToolbarLayout studentDirectoryCollapsingToolbar;

  @NonNull
  public final FrameLayout studentDirectoryLayout;

  @NonNull
  public final Toolbar studentDirectoryToolbar;

  /**
   * The two Spinner parameters are positional and share a type, so swapping them in the call from
   * bind compiles but would exchange the class and section fields.
   */
  private ActivityAdminStudentDirectoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerStudentDirectory,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull Spinner spStudentDirectoryClass, @NonNull Spinner spStudentDirectorySection,
      @NonNull AppBarLayout studentDirectoryAppBar,
      @NonNull CollapsingToolbarLayout studentDirectoryCollapsingToolbar,
      @NonNull FrameLayout studentDirectoryLayout, @NonNull Toolbar studentDirectoryToolbar) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerStudentDirectory = recyclerStudentDirectory;
    this.serverErrorLayout = serverErrorLayout;
    this.spStudentDirectoryClass = spStudentDirectoryClass;
    this.spStudentDirectorySection = spStudentDirectorySection;
    this.studentDirectoryAppBar = studentDirectoryAppBar;
    this.studentDirectoryCollapsingToolbar = studentDirectoryCollapsingToolbar;
    this.studentDirectoryLayout = studentDirectoryLayout;
    this.studentDirectoryToolbar = studentDirectoryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStudentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params from the XML are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStudentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call so that it returns the layout root itself; any
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_admin_student_directory, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStudentDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any missing view leaves the block through break with id set to that view's id, skipping the
    // return; the code after the block then reports it.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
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
      // The nested bind runs as soon as its view is found, before the lookups that follow.
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerStudentDirectory;
      RecyclerView recyclerStudentDirectory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentDirectory == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Ids are tried in this fixed order and the first missing one ends the search, so only that
      // id appears in the error even if others are also absent.
      id = R.id.spStudentDirectoryClass;
      Spinner spStudentDirectoryClass = ViewBindings.findChildViewById(rootView, id);
      if (spStudentDirectoryClass == null) {
        break missingId;
      }

      id = R.id.spStudentDirectorySection;
      Spinner spStudentDirectorySection = ViewBindings.findChildViewById(rootView, id);
      if (spStudentDirectorySection == null) {
        break missingId;
      }

      id = R.id.studentDirectoryAppBar;
      AppBarLayout studentDirectoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (studentDirectoryAppBar == null) {
        break missingId;
      }

      id = R.id.studentDirectoryCollapsingToolbar;
      CollapsingToolbarLayout studentDirectoryCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studentDirectoryCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.studentDirectoryLayout;
      FrameLayout studentDirectoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentDirectoryLayout == null) {
        break missingId;
      }

      id = R.id.studentDirectoryToolbar;
      Toolbar studentDirectoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studentDirectoryToolbar == null) {
        break missingId;
      }

      // An unchecked cast: if the layout's top view is not a CoordinatorLayout, this throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAdminStudentDirectoryBinding((CoordinatorLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerStudentDirectory, binding_serverErrorLayout, spStudentDirectoryClass,
          spStudentDirectorySection, studentDirectoryAppBar, studentDirectoryCollapsingToolbar,
          studentDirectoryLayout, studentDirectoryToolbar);
    }
    // getResourceName yields a name of the form package:id/name for the id that failed, for
    // example one ending in id/spStudentDirectorySection.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
