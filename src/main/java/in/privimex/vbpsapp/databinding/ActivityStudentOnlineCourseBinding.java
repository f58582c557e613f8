/*
 * Holds typed references to the views of the activity_student_online_course layout: a LinearLayout
 * root, the RecyclerView recyclerOnlineCourseSubject and four included sub-layouts, each held as
 * its own binding. Either inflate method creates the tree and passes it to bind. bind can also be
 * called on a tree that has already been inflated. It looks up each required view in a set order
 * and throws a NullPointerException with the resource name of the first one that is missing. It
 * therefore constructs the binding only after all five references have been found.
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

public final class ActivityStudentOnlineCourseBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included noDataLayout, created by that layout's own bind, which checks its
   * child views.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerOnlineCourseSubject;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * Private, so that instances only come from bind, once every view is confirmed present.
   */
  private ActivityStudentOnlineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerOnlineCourseSubject,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerOnlineCourseSubject = recyclerOnlineCourseSubject;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no ViewGroup for layout params, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so that the value returned is this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_student_online_course, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOnlineCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The lookup order is noDataLayout, noInternetLayout, progressBarLayout, recycler,
    // serverErrorLayout; if several are missing, the error names the earliest.
    missingId: {
      View noDataLayout;
      id = R.id.noDataLayout;
      noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // A failure inside the included layout's own bind surfaces here, before the remaining
      // lookups.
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

      // Looked up as a plain RecyclerView after the three included layouts, without a nested
      // binding.
      id = R.id.recyclerOnlineCourseSubject;
      RecyclerView recyclerOnlineCourseSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineCourseSubject == null) {
        break missingId;
      }

      View serverErrorLayout;
      id = R.id.serverErrorLayout;
      serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Reached only when every lookup succeeds; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ActivityStudentOnlineCourseBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerOnlineCourseSubject,
          binding_serverErrorLayout);
    }
    // id holds the failed lookup; for example, a missing noInternetLayout gives a name ending in
    // ":id/noInternetLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
