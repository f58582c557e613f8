/*
 * Exposes the views of the fragment_admin_leave_disapproved layout as typed fields: a RecyclerView
 * and four included sub-layouts, each held as its own binding. The inflate overloads create the
 * view tree and delegate to bind. bind resolves every child by ID, wraps included roots through
 * their binding classes, and hands the results to the private constructor, throwing if any child
 * is absent.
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
 * A view binding implementation for the admin leave disapproved fragment layout.
 */
public final class FragmentAdminLeaveDisapprovedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a RelativeLayout and
   * casts it as such.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included layout rather than its root view; reach its children through this
   * object.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAdminLeaveDisapproved;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private FragmentAdminLeaveDisapprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAdminLeaveDisapproved,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAdminLeaveDisapproved = recyclerAdminLeaveDisapproved;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the root has no container-specific layout parameters
   * yet.
   */
  @NonNull
  public static FragmentAdminLeaveDisapprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent as true must pass a non-null parent, which receives the root
   * through addView.
   */
  @NonNull
  public static FragmentAdminLeaveDisapprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a non-null parent still supplies
    // matching layout parameters to the root.
    View root = inflater.inflate(R.layout.fragment_admin_leave_disapproved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminLeaveDisapprovedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this block through break, with id holding the ID that was not
    // found. If every view up to recyclerAdminLeaveDisapproved is found but that one is not, the
    // error names recyclerAdminLeaveDisapproved.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Wraps the included root in its binding immediately after the null check, so only a found
      // view is ever passed on.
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

      // The list view is stored directly, with no wrapping binding.
      id = R.id.recyclerAdminLeaveDisapproved;
      RecyclerView recyclerAdminLeaveDisapproved = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdminLeaveDisapproved == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Runs only after all five lookups succeed.
      return new FragmentAdminLeaveDisapprovedBinding((RelativeLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerAdminLeaveDisapproved, binding_serverErrorLayout);
    }
    // The resource name, of the form package:type/entry, makes the exception message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
