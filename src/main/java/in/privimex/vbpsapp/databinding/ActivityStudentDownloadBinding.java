/*
 * Holds typed references to the views of the activity_student_download layout: a LinearLayout
 * root, one RecyclerView and four included sub-layouts, each wrapped in its own binding. Callers
 * get an instance in one of two ways. Either inflate method builds the view tree and passes it to
 * bind, or bind can be called directly on a tree that already exists. bind looks up every required
 * view by id and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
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

public final class ActivityStudentDownloadBinding implements ViewBinding {
  /**
   * Top view of the layout and the same object that bind received, cast to LinearLayout; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout with id noDataLayout; its inner views are reached
   * through this object rather than by searching from the root.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerDownloadType;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityStudentDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerDownloadType,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerDownloadType = recyclerDownloadType;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityStudentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflated root get layout params suited to that parent, even when it
   * is not attached.
   */
  @NonNull
  public static ActivityStudentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by addView below, because inflate with attach set
    // to true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_student_download, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first
    // one, with noDataLayout checked before noInternetLayout.
    missingId: {
      View noDataLayout;
      id = R.id.noDataLayout;
      noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children and can throw its own
      // missing-view error before the lookups below run.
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

      id = R.id.recyclerDownloadType;
      RecyclerView recyclerDownloadType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownloadType == null) {
        break missingId;
      }

      View serverErrorLayout;
      id = R.id.serverErrorLayout;
      serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Reached only when all five lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityStudentDownloadBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerDownloadType,
          binding_serverErrorLayout);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing
    // recycler gives a name ending in ":id/recyclerDownloadType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
