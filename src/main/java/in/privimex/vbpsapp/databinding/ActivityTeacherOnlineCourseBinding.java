/*
 * Holds the views of the teacher online-course screen: a class spinner, a subject recycler list,
 * and four included state layouts (no data, no internet, progress, server error), each wrapped in
 * a child binding. A caller inflates through either inflate overload or hands an existing root to
 * bind. bind checks six children in a fixed order and builds the holder only if none is absent;
 * otherwise it throws with the first absent id's resource name.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherOnlineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerTeacherOnlineCourseSubject;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final Spinner spTeacherOnlineCourseClass;

  private ActivityTeacherOnlineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerTeacherOnlineCourseSubject,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull Spinner spTeacherOnlineCourseClass) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerTeacherOnlineCourseSubject = recyclerTeacherOnlineCourseSubject;
    this.serverErrorLayout = serverErrorLayout;
    this.spTeacherOnlineCourseClass = spTeacherOnlineCourseClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attachment under this method's control through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_teacher_online_course, parent, false);
    if (attachToParent) {
      // parent must not be null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherOnlineCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check either continues or breaks to the error path. The id variable is overwritten
    // before every lookup, so at a break it names the view being checked.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check; if a later lookup fails, this child binding is dropped
      // along with the rest.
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

      id = R.id.recyclerTeacherOnlineCourseSubject;
      RecyclerView recyclerTeacherOnlineCourseSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherOnlineCourseSubject == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.spTeacherOnlineCourseClass;
      // The lookup is generic and the Spinner type comes from the assignment, so a view of another
      // type under this id throws ClassCastException.
      Spinner spTeacherOnlineCourseClass = ViewBindings.findChildViewById(rootView, id);
      if (spTeacherOnlineCourseClass == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires a LinearLayout at the
      // top of the layout.
      return new ActivityTeacherOnlineCourseBinding((LinearLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerTeacherOnlineCourseSubject, binding_serverErrorLayout,
          spTeacherOnlineCourseClass);
    }
    // The int id is turned into a full resource name so the error message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
