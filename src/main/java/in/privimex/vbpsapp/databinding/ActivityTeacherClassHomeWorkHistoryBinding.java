/*
 * Holds typed references to the views of the activity_teacher_class_home_work_history layout: a
 * LinearLayout root, one RecyclerView and four included layouts for the no-data, no-internet,
 * progress and server-error states. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or they call bind directly on a tree that already exists. bind
 * resolves every child by id before it runs the private constructor, so every public field is
 * non-null once an instance exists.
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

public final class ActivityTeacherClassHomeWorkHistoryBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot, which returns it as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each included state layout is held as its own binding object, so its inner views are reached
   * through these fields rather than looked up again.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerClassWorkHistoryList;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private ActivityTeacherClassHomeWorkHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerClassWorkHistoryList,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerClassWorkHistoryList = recyclerClassWorkHistoryList;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherClassHomeWorkHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere; the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherClassHomeWorkHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that the explicit addView below does the attaching,
    // while a non-null parent still supplies layout params for the root. A non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_class_home_work_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassHomeWorkHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which resolves the views
      // inside it.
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

      id = R.id.recyclerClassWorkHistoryList;
      // The generic lookup returns the RecyclerView already typed, so it is kept as it is, with no
      // nested binding.
      RecyclerView recyclerClassWorkHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassWorkHistoryList == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The cast requires the layout's root to be a LinearLayout; a tree with any other root type
      // fails here with a ClassCastException.
      return new ActivityTeacherClassHomeWorkHistoryBinding((LinearLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerClassWorkHistoryList, binding_serverErrorLayout);
    }
    // id still holds the id whose lookup failed. If only serverErrorLayout is absent, the four
    // earlier lookups succeed and the message names that id in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
