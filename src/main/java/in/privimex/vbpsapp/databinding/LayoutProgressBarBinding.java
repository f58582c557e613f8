/*
 * Wraps the layout_progress_bar view, whose LinearLayout root serves as both getRoot() and
 * progressBar, so the including fragment bindings reach it through one object.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.privimex.vbpsapp.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  private LayoutProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, since bind needs this layout's root. If attachment is requested, it
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // Rejects null input with a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same LinearLayout instance is stored twice; a root of another type fails this cast.
    LinearLayout progressBar = (LinearLayout) rootView;

    return new LayoutProgressBarBinding((LinearLayout) rootView, progressBar);
  }
}
