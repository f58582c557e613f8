/*
 * Binds the activity_online_course_topic layout into one object: a LinearLayout root, a
 * RecyclerView for topics, and four included sections for no data, no internet, progress and
 * server error. Both inflate overloads lead to bind, which can also be used directly on an
 * existing view tree. bind resolves each id in turn and passes each included section view to its
 * binding type's bind. It returns an instance only when all five views are present.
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

public final class ActivityOnlineCourseTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other three section fields hold binding objects built in bind, not plain
   * views.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerOnlineCourseTopic;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private ActivityOnlineCourseTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerOnlineCourseTopic,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerOnlineCourseTopic = recyclerOnlineCourseTopic;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineCourseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCourseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false, so a true attachToParent is honoured only by the
    // addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_course_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCourseTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findChildViewById, so when a lookup returns null and breaks out, it
    // identifies that view. Example: a tree lacking only serverErrorLayout gets through four
    // lookups and then reports serverErrorLayout.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Each included section is converted immediately after it is found. An exception from its
      // bind stops the remaining lookups.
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

      id = R.id.recyclerOnlineCourseTopic;
      // The topic list is kept as a plain RecyclerView, not converted like the surrounding
      // sections.
      RecyclerView recyclerOnlineCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineCourseTopic == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityOnlineCourseTopicBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerOnlineCourseTopic,
          binding_serverErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
