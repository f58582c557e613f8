/*
 * Holds typed references to the views of the activity_student_notice layout: a LinearLayout root,
 * the RecyclerView recyclerStudentNotice and four included sub-layouts kept as nested bindings.
 * The inflate methods build the view tree and pass it to bind, which can also bind a tree that
 * already exists. bind finds every required view by id in a fixed order. If one is absent, it
 * throws a NullPointerException naming the first missing view, so a binding is only created when
 * all references are found.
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

public final class ActivityStudentNoticeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included noDataLayout; its child views are accessed through it.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerStudentNotice;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * Private, so only bind creates instances, after all lookups pass.
   */
  private ActivityStudentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerStudentNotice,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerStudentNotice = recyclerStudentNotice;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, because no layout params
    // can be built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attach stays false so that bind receives this
    // layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_student_notice, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Views are checked in the order noDataLayout, noInternetLayout, progressBarLayout, recycler,
    // serverErrorLayout; the first one missing is the one reported.
    missingId: {
      View noDataLayout;
      id = R.id.noDataLayout;
      noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's bind checks that layout's own views and can throw before
      // noInternetLayout is looked up.
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      View noInternetLayout;
      id = R.id.noInternetLayout;
      noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      View progressBarLayout;
      id = R.id.progressBarLayout;
      progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      // The recycler is a plain view, not an included layout, so it is stored without a nested
      // binding.
      id = R.id.recyclerStudentNotice;
      RecyclerView recyclerStudentNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentNotice == null) {
        break missingId;
      }

      View serverErrorLayout;
      id = R.id.serverErrorLayout;
      serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityStudentNoticeBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerStudentNotice,
          binding_serverErrorLayout);
    }
    // Reached only through a break, with id set to the failed lookup; for example, a missing
    // recyclerStudentNotice gives a name ending in ":id/recyclerStudentNotice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
