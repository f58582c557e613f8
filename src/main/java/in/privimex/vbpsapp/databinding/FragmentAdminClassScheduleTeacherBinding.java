/*
 * Holds typed references to the admin class-schedule teacher layout, whose root is a FrameLayout
 * rather than a LinearLayout. The layout holds a RecyclerView and four included sub-layouts for no
 * data, no internet, progress and server error. bind wraps each included sub-layout in its own
 * nested binding. bind looks the five children up by id in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class FragmentAdminClassScheduleTeacherBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind casts the passed view to FrameLayout. A different root type
   * throws a ClassCastException at that cast, after all the lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding wrapping the included layout found by this id, not the raw view.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAdminClassScheduleTeacher;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private FragmentAdminClassScheduleTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerAdminClassScheduleTeacher,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAdminClassScheduleTeacher = recyclerAdminClassScheduleTeacher;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminClassScheduleTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminClassScheduleTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent used for layout parameters only. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_admin_class_schedule_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminClassScheduleTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If serverErrorLayout is missing, the first four children are found and three nested bindings
    // are already built before the break. Those objects are dropped, and the message names
    // id/serverErrorLayout.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Built right after its view is found, so it exists before the next lookup runs.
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

      id = R.id.recyclerAdminClassScheduleTeacher;
      // The RecyclerView is kept as the view itself; only the included layouts get nested
      // bindings.
      RecyclerView recyclerAdminClassScheduleTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdminClassScheduleTeacher == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Reached only when all five children were found. The included layouts go in as their nested
      // bindings.
      return new FragmentAdminClassScheduleTeacherBinding((FrameLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerAdminClassScheduleTeacher, binding_serverErrorLayout);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
