/*
 * Binds the admin exam result layout: a result container, a RecyclerView, and four included
 * sub-layouts for the no-data, no-internet, progress-bar and server-error states. bind finds each
 * child by id in a fixed order. For every included layout it finds the include's root as a plain
 * View and immediately wraps it in that layout's own binding class, so the returned binding
 * exposes those states as nested bindings. Any missing id stops the sequence and is reported by
 * resource name in a NullPointerException.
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

public final class ActivityAdminExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adminResultLayout;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAdminResult;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * The constructor is private, so the only way to build an instance is through bind, which keeps
   * every field tied to the same inflated tree.
   */
  private ActivityAdminExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adminResultLayout, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAdminResult,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.adminResultLayout = adminResultLayout;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAdminResult = recyclerAdminResult;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminExamResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.adminResultLayout;
      LinearLayout adminResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminResultLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. The included no-data layout is therefore
      // wrapped even if a later view, such as recyclerAdminResult, turns out to be missing and the
      // method throws.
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

      id = R.id.recyclerAdminResult;
      // The RecyclerView is returned unconfigured; no adapter or layout manager is set here.
      RecyclerView recyclerAdminResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdminResult == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      // At this point all six ids have been resolved, so the constructor receives only non-null
      // views and nested bindings.
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      return new ActivityAdminExamResultBinding((LinearLayout) rootView, adminResultLayout,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerAdminResult, binding_serverErrorLayout);
    }
    // The id variable still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
