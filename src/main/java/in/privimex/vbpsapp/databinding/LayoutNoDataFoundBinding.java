/*
 * Wraps the layout_no_data_found view, whose root is itself the only referenced view. The fragment
 * bindings that include it hold it as their noDataLayout field.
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

public final class LayoutNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noDataFound;

  private LayoutNoDataFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noDataFound) {
    this.rootView = rootView;
    this.noDataFound = noDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataFoundBinding bind(@NonNull View rootView) {
    // Explicit null guard to match the annotation; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast to RelativeLayout and the same object fills both
    // fields, so noDataFound and getRoot() return one view.
    RelativeLayout noDataFound = (RelativeLayout) rootView;

    return new LayoutNoDataFoundBinding((RelativeLayout) rootView, noDataFound);
  }
}
