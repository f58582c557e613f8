/*
 * Gives typed access to the activity_school_profile layout: a LinearLayout root, a card holding an
 * image and five text views, plus four included sections for no data, no internet, progress and
 * server error. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * eleven ids in field order, converts the four included sections through their own binding types'
 * bind, and passes everything to the private constructor. The first id it cannot find is reported
 * in a NullPointerException, and no instance is built.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class ActivitySchoolProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image and the five TextView fields are stored directly as the views found in the tree.
   */
  @NonNull
  public final ImageView ivSchoolProfile;

  /**
   * Holds the object returned by LayoutNoDataFoundBinding.bind; the other three section fields are
   * built the same way.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  /**
   * The card is stored as a MaterialCardView, so the view found under this id must be one for the
   * assignment in bind to work.
   */
  @NonNull
  public final MaterialCardView schoolProfileLayout;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final TextView tvSchoolProfileAddress;

  @NonNull
  public final TextView tvSchoolProfileEmail;

  @NonNull
  public final TextView tvSchoolProfileName;

  @NonNull
  public final TextView tvSchoolProfilePhone;

  @NonNull
  public final TextView tvSchoolProfileRegNo;

  /**
   * Takes every child already resolved, so callers use bind rather than calling this directly,
   * which the private modifier enforces.
   */
  private ActivitySchoolProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSchoolProfile, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull MaterialCardView schoolProfileLayout, @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull TextView tvSchoolProfileAddress, @NonNull TextView tvSchoolProfileEmail,
      @NonNull TextView tvSchoolProfileName, @NonNull TextView tvSchoolProfilePhone,
      @NonNull TextView tvSchoolProfileRegNo) {
    this.rootView = rootView;
    this.ivSchoolProfile = ivSchoolProfile;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.schoolProfileLayout = schoolProfileLayout;
    this.serverErrorLayout = serverErrorLayout;
    this.tvSchoolProfileAddress = tvSchoolProfileAddress;
    this.tvSchoolProfileEmail = tvSchoolProfileEmail;
    this.tvSchoolProfileName = tvSchoolProfileName;
    this.tvSchoolProfilePhone = tvSchoolProfilePhone;
    this.tvSchoolProfileRegNo = tvSchoolProfileRegNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false; the optional addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eleven lookups, so a break always leaves it on the one that
    // failed. For example, if everything through tvSchoolProfileEmail exists but
    // tvSchoolProfileName does not, the eighth assignment's id is the one named.
    missingId: {
      id = R.id.ivSchoolProfile;
      ImageView ivSchoolProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolProfile == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Conversion happens right after the lookup, so an exception from this bind surfaces before
      // the later ids are checked.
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

      id = R.id.schoolProfileLayout;
      // A non-null result here still has to be a MaterialCardView; a different view type under
      // this id would fail when assigned.
      MaterialCardView schoolProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolProfileLayout == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.tvSchoolProfileAddress;
      TextView tvSchoolProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolProfileAddress == null) {
        break missingId;
      }

      id = R.id.tvSchoolProfileEmail;
      TextView tvSchoolProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvSchoolProfileName;
      TextView tvSchoolProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolProfileName == null) {
        break missingId;
      }

      id = R.id.tvSchoolProfilePhone;
      TextView tvSchoolProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolProfilePhone == null) {
        break missingId;
      }

      id = R.id.tvSchoolProfileRegNo;
      TextView tvSchoolProfileRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolProfileRegNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new ActivitySchoolProfileBinding((LinearLayout) rootView, ivSchoolProfile,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          schoolProfileLayout, binding_serverErrorLayout, tvSchoolProfileAddress,
          tvSchoolProfileEmail, tvSchoolProfileName, tvSchoolProfilePhone, tvSchoolProfileRegNo);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
