/*
 * Binds the staff-excuses screen: a LinearLayout root with a MaterialButton and an EditText. Both
 * inflate overloads create the view and then call bind. bind finds the two views under the root
 * and builds the binding, or throws naming the first one it cannot find.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherStaffExcusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTeacherStaffExcuses;

  @NonNull
  public final EditText etTeacherStaffExcusesContent;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private ActivityTeacherStaffExcusesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTeacherStaffExcuses, @NonNull EditText etTeacherStaffExcusesContent) {
    this.rootView = rootView;
    this.btnTeacherStaffExcuses = btnTeacherStaffExcuses;
    this.etTeacherStaffExcusesContent = etTeacherStaffExcusesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherStaffExcusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherStaffExcusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. Attachment, when requested, is done
    // afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_staff_excuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherStaffExcusesBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // The button is looked up before the text field. If both are missing, only
    // btnTeacherStaffExcuses appears in the error.
    missingId: {
      id = R.id.btnTeacherStaffExcuses;
      MaterialButton btnTeacherStaffExcuses = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacherStaffExcuses == null) {
        break missingId;
      }

      id = R.id.etTeacherStaffExcusesContent;
      EditText etTeacherStaffExcusesContent = ViewBindings.findChildViewById(rootView, id);
      if (etTeacherStaffExcusesContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new ActivityTeacherStaffExcusesBinding((LinearLayout) rootView, btnTeacherStaffExcuses,
          etTeacherStaffExcusesContent);
    }
    // getResourceName converts the int id into its package:type/entry name so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
