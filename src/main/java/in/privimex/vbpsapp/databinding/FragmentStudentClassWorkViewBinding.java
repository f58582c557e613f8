/*
 * Wraps the student class work viewer layout: a relative layout root whose one required child is a
 * ZoomageView from the zoomage library. inflate builds the tree and calls bind. bind looks up that
 * single child and either returns the holder or throws, naming its id.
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

public final class FragmentStudentClassWorkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomageView classWorkZoomView;

  private FragmentStudentClassWorkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomageView classWorkZoomView) {
    this.rootView = rootView;
    this.classWorkZoomView = classWorkZoomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentClassWorkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentClassWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_student_class_work_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentClassWorkViewBinding bind(@NonNull View rootView) {
    // With only one lookup, id can hold nothing but classWorkZoomView when the block is left
    // early, so the message always names that view.
    int id;
    missingId: {
      id = R.id.classWorkZoomView;
      ZoomageView classWorkZoomView = ViewBindings.findChildViewById(rootView, id);
      if (classWorkZoomView == null) {
        break missingId;
      }

      return new FragmentStudentClassWorkViewBinding((RelativeLayout) rootView, classWorkZoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
