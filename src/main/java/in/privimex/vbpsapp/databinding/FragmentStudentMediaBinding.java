/*
 * Binds the student media layout, whose FrameLayout root holds an album RecyclerView plus four
 * included sub-layouts for no data, no internet, progress and server error. inflate turns
 * R.layout.fragment_student_media into a tree and calls bind on its root. bind finds the five
 * children in field order, wraps each included one in its own binding, and returns the finished
 * object. If any child is missing, it throws an exception naming the id.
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

/**
 * Only bind creates instances, so all five public fields are non-null; getRoot returns the
 * FrameLayout that bind received.
 */
public final class FragmentStudentMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerAlbumList;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private FragmentStudentMediaBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout, @NonNull RecyclerView recyclerAlbumList,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerAlbumList = recyclerAlbumList;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for the root's layout parameters, and attaching is done separately by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentStudentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the cast at the end. The first lookup that returns null
   * ends the block, and the remaining ids are not checked.
   */
  @NonNull
  public static FragmentStudentMediaBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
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

      id = R.id.recyclerAlbumList;
      // Unlike the other four children, this one is kept as the RecyclerView itself with no
      // wrapping binding.
      RecyclerView recyclerAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbumList == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Runs only after all five lookups succeed; the cast to FrameLayout happens here, after the
      // lookups.
      return new FragmentStudentMediaBinding((FrameLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerAlbumList,
          binding_serverErrorLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
