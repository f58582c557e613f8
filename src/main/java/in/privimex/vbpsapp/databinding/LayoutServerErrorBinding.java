/*
 * Wraps the layout_server_error view. Its RelativeLayout root is the one exposed view, stored both
 * as the root and as serverError, and the fragment bindings reach it through their
 * serverErrorLayout field.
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

public final class LayoutServerErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout serverError;

  private LayoutServerErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout serverError) {
    this.rootView = rootView;
    this.serverError = serverError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerErrorBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast without any id lookup, since the whole layout is the one view; a root that is not a
    // RelativeLayout throws ClassCastException.
    RelativeLayout serverError = (RelativeLayout) rootView;

    return new LayoutServerErrorBinding((RelativeLayout) rootView, serverError);
  }
}
