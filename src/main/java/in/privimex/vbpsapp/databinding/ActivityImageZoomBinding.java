/*
 * Binds the activity_image_zoom layout: inflate creates the view tree and bind looks up its single
 * ZoomageView, returning a binding rooted at a LinearLayout or throwing if that view is absent.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;

import in.privimex.vbpsapp.R;

public final class ActivityImageZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomageView imageZoomView;

  private ActivityImageZoomBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomageView imageZoomView) {
    this.rootView = rootView;
    this.imageZoomView = imageZoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the call returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageZoomView;
      ZoomageView imageZoomView = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the top view is not a LinearLayout.
      return new ActivityImageZoomBinding((LinearLayout) rootView, imageZoomView);
    }
    // Gives the missing id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
