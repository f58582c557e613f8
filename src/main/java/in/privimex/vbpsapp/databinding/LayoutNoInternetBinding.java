/*
 * Wraps the layout_no_internet view. There are no child lookups because the root itself is the
 * exposed view, and the fragment bindings hold it as their noInternetLayout field.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.privimex.vbpsapp.R;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noInternet;

  private LayoutNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noInternet) {
    this.rootView = rootView;
    this.noInternet = noInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // Throws with the parameter name as its message when called with null, despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as noInternet; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout noInternet = (RelativeLayout) rootView;

    return new LayoutNoInternetBinding((RelativeLayout) rootView, noInternet);
  }
}
