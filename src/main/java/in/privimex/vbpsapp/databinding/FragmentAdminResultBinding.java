/*
 * Holds typed references to the admin result screen's views: a linear layout root with one
 * material button and three spinners. inflate creates the layout and delegates to bind. bind
 * resolves the four children by id and, if any is absent, throws with the name of the first
 * missing one.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class FragmentAdminResultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdminResult;

  @NonNull
  public final Spinner spAdminResultClass;

  @NonNull
  public final Spinner spAdminResultExam;

  @NonNull
  public final Spinner spAdminResultSection;

  private FragmentAdminResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdminResult, @NonNull Spinner spAdminResultClass,
      @NonNull Spinner spAdminResultExam, @NonNull Spinner spAdminResultSection) {
    this.rootView = rootView;
    this.btnAdminResult = btnAdminResult;
    this.spAdminResultClass = spAdminResultClass;
    this.spAdminResultExam = spAdminResultExam;
    this.spAdminResultSection = spAdminResultSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. Attaching is done below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_admin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminResultBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdminResult;
      MaterialButton btnAdminResult = ViewBindings.findChildViewById(rootView, id);
      if (btnAdminResult == null) {
        break missingId;
      }

      id = R.id.spAdminResultClass;
      Spinner spAdminResultClass = ViewBindings.findChildViewById(rootView, id);
      if (spAdminResultClass == null) {
        break missingId;
      }

      // If this lookup fails, the section spinner below is never searched, and the message names
      // spAdminResultExam because id was set to it just above.
      id = R.id.spAdminResultExam;
      Spinner spAdminResultExam = ViewBindings.findChildViewById(rootView, id);
      if (spAdminResultExam == null) {
        break missingId;
      }

      id = R.id.spAdminResultSection;
      Spinner spAdminResultSection = ViewBindings.findChildViewById(rootView, id);
      if (spAdminResultSection == null) {
        break missingId;
      }

      // Returned only after all four lookups succeed. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentAdminResultBinding((LinearLayout) rootView, btnAdminResult,
          spAdminResultClass, spAdminResultExam, spAdminResultSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
