/*
 * Binds the activity_admin_staff_excuses layout to typed fields: one RecyclerView plus four
 * included state layouts, each held through its own binding. Both inflate overloads end in bind.
 * bind looks up the five required children in field order, wraps the includes, and builds the
 * object through the private constructor, so every field is non-null once an instance exists.
 * getRoot returns the LinearLayout that forms the layout's root.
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

public final class ActivityAdminStaffExcusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAdminStaffExcuses;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private ActivityAdminStaffExcusesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAdminStaffExcuses,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAdminStaffExcuses = recyclerAdminStaffExcuses;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStaffExcusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStaffExcusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params, and
    // the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_admin_staff_excuses, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStaffExcusesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The include's own bind validates its inner views and may throw before the rest of this
      // method runs.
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

      id = R.id.recyclerAdminStaffExcuses;
      // A view of another class under this id fails on assignment with a ClassCastException.
      RecyclerView recyclerAdminStaffExcuses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdminStaffExcuses == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAdminStaffExcusesBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerAdminStaffExcuses,
          binding_serverErrorLayout);
    }
    // id still holds the id that failed the lookup; for example, an absent
    // recyclerAdminStaffExcuses is reported even if serverErrorLayout is also absent, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
