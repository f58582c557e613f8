/*
 * Gives typed access to the fragment_admin_leave_approved layout: one RecyclerView plus four
 * included sub-layouts, each wrapped in its own binding class. Both inflate overloads build the
 * tree and call bind. bind finds each child by ID, wraps the roots of the included layouts with
 * their binding's bind, and passes everything to the private constructor.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

/**
 * A view binding implementation for the admin leave approved fragment layout.
 */
public final class FragmentAdminLeaveApprovedBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's top-level element must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a View; the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAdminLeaveApproved;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private FragmentAdminLeaveApprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAdminLeaveApproved,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAdminLeaveApproved = recyclerAdminLeaveApproved;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent, so the root carries no container layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentAdminLeaveApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentAdminLeaveApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing parent only shapes the root's layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_admin_leave_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminLeaveApprovedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the return with id still set to the ID that was searched. If
    // noDataLayout and noInternetLayout are found but progressBarLayout is not, the message names
    // progressBarLayout.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included root is wrapped right after its lookup succeeds, before the next ID is tried.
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

      // Unlike the four included layouts, the list is kept as a plain RecyclerView with no
      // wrapping binding.
      id = R.id.recyclerAdminLeaveApproved;
      RecyclerView recyclerAdminLeaveApproved = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdminLeaveApproved == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      return new FragmentAdminLeaveApprovedBinding((RelativeLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerAdminLeaveApproved,
          binding_serverErrorLayout);
    }
    // Converts the ID to its package:type/entry resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
