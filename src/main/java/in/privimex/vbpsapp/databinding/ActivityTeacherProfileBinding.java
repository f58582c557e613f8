/*
 * Holds the views of the teacher profile screen, whose root is a CoordinatorLayout. It keeps an
 * app bar with a collapsing toolbar and toolbar, a card, a circular profile image, and four text
 * views named for address, date of birth, email and phone number. It also keeps a subject recycler
 * list, a LinearLayout, and four included state layouts, each wrapped in a child binding. The
 * inflate overloads feed bind, which checks fifteen children in a fixed order and builds the
 * holder only if all exist. Otherwise it throws with the resource name of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvTeacherLayout;

  /**
   * Typed as the third-party CircleImageView, so the layout must declare that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final CircleImageView ivTeacherProfileImage;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerTeacherProfileSubject;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final CollapsingToolbarLayout teacherCollapsingToolbar;

  @NonNull
  public final AppBarLayout teacherProfileAppBar;

  @NonNull
  public final LinearLayout teacherProfileLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view under this id
   * must be compatible with it.
   */
  @NonNull
  public final Toolbar teacherProfileToolbar;

  @NonNull
  public final TextView tvTeacherProfileAddress;

  @NonNull
  public final TextView tvTeacherProfileDOB;

  @NonNull
  public final TextView tvTeacherProfileEmail;

  @NonNull
  public final TextView tvTeacherProfilePhoneNo;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private ActivityTeacherProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvTeacherLayout, @NonNull CircleImageView ivTeacherProfileImage,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerTeacherProfileSubject,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull CollapsingToolbarLayout teacherCollapsingToolbar,
      @NonNull AppBarLayout teacherProfileAppBar, @NonNull LinearLayout teacherProfileLayout,
      @NonNull Toolbar teacherProfileToolbar, @NonNull TextView tvTeacherProfileAddress,
      @NonNull TextView tvTeacherProfileDOB, @NonNull TextView tvTeacherProfileEmail,
      @NonNull TextView tvTeacherProfilePhoneNo) {
    this.rootView = rootView;
    this.cvTeacherLayout = cvTeacherLayout;
    this.ivTeacherProfileImage = ivTeacherProfileImage;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerTeacherProfileSubject = recyclerTeacherProfileSubject;
    this.serverErrorLayout = serverErrorLayout;
    this.teacherCollapsingToolbar = teacherCollapsingToolbar;
    this.teacherProfileAppBar = teacherProfileAppBar;
    this.teacherProfileLayout = teacherProfileLayout;
    this.teacherProfileToolbar = teacherProfileToolbar;
    this.tvTeacherProfileAddress = tvTeacherProfileAddress;
    this.tvTeacherProfileDOB = tvTeacherProfileDOB;
    this.tvTeacherProfileEmail = tvTeacherProfileEmail;
    this.tvTeacherProfilePhoneNo = tvTeacherProfilePhoneNo;
  }

  /**
   * The covariant return type gives callers a CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_teacher_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go in declaration order, from the card view to the phone-number text. The first null
    // breaks here with id unchanged, so only that one id is named. Example: if both
    // teacherProfileAppBar and tvTeacherProfileEmail are absent, id is R.id.teacherProfileAppBar
    // at the break and the email view is never checked.
    missingId: {
      id = R.id.cvTeacherLayout;
      MaterialCardView cvTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvTeacherLayout == null) {
        break missingId;
      }

      id = R.id.ivTeacherProfileImage;
      // The type comes from the assignment, so a plain ImageView under this id would throw
      // ClassCastException rather than return null.
      CircleImageView ivTeacherProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherProfileImage == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Only found views are wrapped, so an absent include is reported through its own id here.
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

      id = R.id.recyclerTeacherProfileSubject;
      RecyclerView recyclerTeacherProfileSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherProfileSubject == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.teacherCollapsingToolbar;
      CollapsingToolbarLayout teacherCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teacherCollapsingToolbar == null) {
        break missingId;
      }

      // teacherCollapsingToolbar and teacherProfileAppBar are checked separately; either one
      // absent aborts the whole bind.
      id = R.id.teacherProfileAppBar;
      AppBarLayout teacherProfileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherProfileAppBar == null) {
        break missingId;
      }

      id = R.id.teacherProfileLayout;
      LinearLayout teacherProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherProfileLayout == null) {
        break missingId;
      }

      id = R.id.teacherProfileToolbar;
      Toolbar teacherProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teacherProfileToolbar == null) {
        break missingId;
      }

      id = R.id.tvTeacherProfileAddress;
      TextView tvTeacherProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherProfileAddress == null) {
        break missingId;
      }

      id = R.id.tvTeacherProfileDOB;
      TextView tvTeacherProfileDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherProfileDOB == null) {
        break missingId;
      }

      id = R.id.tvTeacherProfileEmail;
      TextView tvTeacherProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvTeacherProfilePhoneNo;
      TextView tvTeacherProfilePhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherProfilePhoneNo == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout, matching getRoot's return type. Arguments
      // follow the constructor's parameter order, and the four TextViews share a type, so swapping
      // two would compile but bind the wrong views.
      return new ActivityTeacherProfileBinding((CoordinatorLayout) rootView, cvTeacherLayout,
          ivTeacherProfileImage, binding_noDataLayout, binding_noInternetLayout,
          binding_progressBarLayout, recyclerTeacherProfileSubject, binding_serverErrorLayout,
          teacherCollapsingToolbar, teacherProfileAppBar, teacherProfileLayout, teacherProfileToolbar,
          tvTeacherProfileAddress, tvTeacherProfileDOB, tvTeacherProfileEmail,
          tvTeacherProfilePhoneNo);
    }
    // Reached only by a break; the id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled with a NullPointerException, in line with the @NonNull contract
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
