/*
 * Binds the fragment_admin_leave_pending layout into typed fields: a RecyclerView for the list and
 * four included sub-layouts wrapped in their own binding classes. Either inflate overload produces
 * the view tree and passes its root to bind. bind looks up the five children in a fixed order,
 * wraps each included root, and constructs the binding only when none is missing.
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
 * A view binding implementation for the admin leave pending fragment layout.
 */
public final class FragmentAdminLeavePendingBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts to RelativeLayout, so the layout must use that
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of an included layout; its inner views are fields of this object, not of the
   * outer binding.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAdminLeavePending;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private FragmentAdminLeavePendingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAdminLeavePending,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAdminLeavePending = recyclerAdminLeavePending;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets layout parameters only when later
   * added to a container.
   */
  @NonNull
  public static FragmentAdminLeavePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentAdminLeavePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root's layout parameters
    // match it, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.fragment_admin_leave_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminLeavePendingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and the first null ends the block with id naming that view. If
    // only serverErrorLayout is missing, all earlier lookups and wrappings have already happened
    // before the error is raised.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Each included root is turned into its binding as soon as it is found.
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

      // The list is a direct RecyclerView field, not a nested binding.
      id = R.id.recyclerAdminLeavePending;
      RecyclerView recyclerAdminLeavePending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdminLeavePending == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      return new FragmentAdminLeavePendingBinding((RelativeLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerAdminLeavePending,
          binding_serverErrorLayout);
    }
    // The ID becomes a package:type/entry resource name, so the thrown message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
