/*
 * Binds the fragment_viewpager layout, a RelativeLayout root with one ZoomageView, so callers
 * reach that view without a manual lookup. inflate feeds its root into bind, which throws if that
 * single view is missing.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;

import in.privimex.vbpsapp.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomageView mediaZoomView;

  private FragmentViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomageView mediaZoomView) {
    this.rootView = rootView;
    this.mediaZoomView = mediaZoomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind gets this layout's root; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mediaZoomView;
      ZoomageView mediaZoomView = ViewBindings.findChildViewById(rootView, id);
      if (mediaZoomView == null) {
        break missingId;
      }

      // With only one lookup, reaching this point means mediaZoomView exists; the cast still
      // requires the root itself to be a RelativeLayout.
      return new FragmentViewpagerBinding((RelativeLayout) rootView, mediaZoomView);
    }
    // Only reachable when mediaZoomView was null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
