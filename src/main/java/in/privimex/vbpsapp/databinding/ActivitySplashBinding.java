/*
 * Binds the activity_splash layout, a FrameLayout root with a single ImageView, so callers reach
 * both without looking up ids. inflate inflates the layout and passes the root to bind, which
 * returns an instance only when the image is present.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView splashWaveImage;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView splashWaveImage) {
    this.rootView = rootView;
    this.splashWaveImage = splashWaveImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; the following addView does that only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id the exception can ever name is splashWaveImage.
    missingId: {
      id = R.id.splashWaveImage;
      ImageView splashWaveImage = ViewBindings.findChildViewById(rootView, id);
      if (splashWaveImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws a
      // ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, splashWaveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
