/*
 * Holds typed references to the views of the student profile screen so callers can reach them
 * without repeated lookups. A caller inflates the layout through one of the inflate methods, or
 * passes an existing view tree to bind. bind finds every required child by id, wraps each included
 * sub-layout in its own binding, and only then builds the object. Any absent view ends the process
 * with a NullPointerException naming that id, so a successful binding has every field set.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

/**
 * Instances come only from bind, since the constructor is private. getRoot returns the top-level
 * CoordinatorLayout so it can be placed in a window or parent.
 */
public final class ActivityStudentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView ivStudentProfileImage;

  /**
   * This field and the next two are bindings of included sub-layouts, not plain views; their
   * children are reached through these objects.
   */
  @NonNull
  public final LayoutStudentMiscellaneousBinding layoutStudentMiscellaneous;

  @NonNull
  public final LayoutStudentParentDetailBinding layoutStudentParentDetail;

  @NonNull
  public final LayoutStudentProfileInfoBinding layoutStudentProfileInfo;

  /**
   * The four state layouts from here to serverErrorLayout are also nested bindings, each bound in
   * bind as soon as its container view is found.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final CollapsingToolbarLayout studentCollapsingToolbar;

  @NonNull
  public final AppBarLayout studentProfileAppBar;

  @NonNull
  public final LinearLayout studentProfileLayout;

  @NonNull
  public final Toolbar studentProfileToolbar;

  @NonNull
  public final TextView tvStudentProfileCurrentAddress;

  @NonNull
  public final TextView tvStudentProfilePermanentAddress;

  /**
   * Takes references that bind has already checked for null; bind is the only caller.
   */
  private ActivityStudentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView ivStudentProfileImage,
      @NonNull LayoutStudentMiscellaneousBinding layoutStudentMiscellaneous,
      @NonNull LayoutStudentParentDetailBinding layoutStudentParentDetail,
      @NonNull LayoutStudentProfileInfoBinding layoutStudentProfileInfo,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull CollapsingToolbarLayout studentCollapsingToolbar,
      @NonNull AppBarLayout studentProfileAppBar, @NonNull LinearLayout studentProfileLayout,
      @NonNull Toolbar studentProfileToolbar, @NonNull TextView tvStudentProfileCurrentAddress,
      @NonNull TextView tvStudentProfilePermanentAddress) {
    this.rootView = rootView;
    this.ivStudentProfileImage = ivStudentProfileImage;
    this.layoutStudentMiscellaneous = layoutStudentMiscellaneous;
    this.layoutStudentParentDetail = layoutStudentParentDetail;
    this.layoutStudentProfileInfo = layoutStudentProfileInfo;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.serverErrorLayout = serverErrorLayout;
    this.studentCollapsingToolbar = studentCollapsingToolbar;
    this.studentProfileAppBar = studentProfileAppBar;
    this.studentProfileLayout = studentProfileLayout;
    this.studentProfileToolbar = studentProfileToolbar;
    this.tvStudentProfileCurrentAddress = tvStudentProfileCurrentAddress;
    this.tvStudentProfilePermanentAddress = tvStudentProfilePermanentAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with a null parent and no attaching, the new tree has no parent, and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_student_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate; the tree's top view
   * must be a CoordinatorLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityStudentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ivStudentProfileImage;
      CircleImageView ivStudentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentProfileImage == null) {
        break missingId;
      }

      id = R.id.layoutStudentMiscellaneous;
      View layoutStudentMiscellaneous = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentMiscellaneous == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its container is found, so a child missing inside
      // an included layout makes that nested bind throw before later ids here are checked.
      LayoutStudentMiscellaneousBinding binding_layoutStudentMiscellaneous = LayoutStudentMiscellaneousBinding.bind(layoutStudentMiscellaneous);

      id = R.id.layoutStudentParentDetail;
      View layoutStudentParentDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentParentDetail == null) {
        break missingId;
      }
      LayoutStudentParentDetailBinding binding_layoutStudentParentDetail = LayoutStudentParentDetailBinding.bind(layoutStudentParentDetail);

      id = R.id.layoutStudentProfileInfo;
      View layoutStudentProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentProfileInfo == null) {
        break missingId;
      }
      LayoutStudentProfileInfoBinding binding_layoutStudentProfileInfo = LayoutStudentProfileInfoBinding.bind(layoutStudentProfileInfo);

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      // Example: if every view above is present but noInternetLayout is absent, this lookup
      // returns null, id still holds R.id.noInternetLayout, and the exception message names that
      // id.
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

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.studentCollapsingToolbar;
      CollapsingToolbarLayout studentCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studentCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.studentProfileAppBar;
      AppBarLayout studentProfileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileAppBar == null) {
        break missingId;
      }

      id = R.id.studentProfileLayout;
      LinearLayout studentProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileLayout == null) {
        break missingId;
      }

      id = R.id.studentProfileToolbar;
      Toolbar studentProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileToolbar == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileCurrentAddress;
      TextView tvStudentProfileCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tvStudentProfilePermanentAddress;
      TextView tvStudentProfilePermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfilePermanentAddress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; if the root is some other view type, the
      // cast throws ClassCastException rather than NullPointerException.
      return new ActivityStudentProfileBinding((CoordinatorLayout) rootView, ivStudentProfileImage,
          binding_layoutStudentMiscellaneous, binding_layoutStudentParentDetail,
          binding_layoutStudentProfileInfo, binding_noDataLayout, binding_noInternetLayout,
          binding_progressBarLayout, binding_serverErrorLayout, studentCollapsingToolbar,
          studentProfileAppBar, studentProfileLayout, studentProfileToolbar,
          tvStudentProfileCurrentAddress, tvStudentProfilePermanentAddress);
    }
    // Runs only after a break, when id holds the identifier of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
