/*
 * Holds typed references to an admin leave dialog layout: a remarks field, approve and disapprove
 * radio buttons and a submit button, under a LinearLayout root. Both inflate overloads pass the
 * inflated root to bind. bind checks each of the four children by id in turn and builds the
 * binding only when all of them are found.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class DialogAdminLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLeaveSubmit;

  @NonNull
  public final EditText etLeaveRemarks;

  @NonNull
  public final RadioButton rbLeaveApprove;

  @NonNull
  public final RadioButton rbLeaveDisapprove;

  /**
   * Private; bind is the only caller, and only once all four children are found.
   */
  private DialogAdminLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLeaveSubmit, @NonNull EditText etLeaveRemarks,
      @NonNull RadioButton rbLeaveApprove, @NonNull RadioButton rbLeaveDisapprove) {
    this.rootView = rootView;
    this.btnLeaveSubmit = btnLeaveSubmit;
    this.etLeaveRemarks = etLeaveRemarks;
    this.rbLeaveApprove = rbLeaveApprove;
    this.rbLeaveDisapprove = rbLeaveDisapprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdminLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdminLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout parameters. attachToParent true
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_admin_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdminLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rbLeaveDisapprove is missing, the three earlier lookups succeed and the fourth returns
    // null. id is left at that view, and the message ends in id/rbLeaveDisapprove.
    missingId: {
      id = R.id.btnLeaveSubmit;
      MaterialButton btnLeaveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveSubmit == null) {
        break missingId;
      }

      id = R.id.etLeaveRemarks;
      EditText etLeaveRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveRemarks == null) {
        break missingId;
      }

      // The two radio buttons are looked up separately. Nothing here groups them or sets which one
      // is checked.
      id = R.id.rbLeaveApprove;
      RadioButton rbLeaveApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbLeaveApprove == null) {
        break missingId;
      }

      id = R.id.rbLeaveDisapprove;
      RadioButton rbLeaveDisapprove = ViewBindings.findChildViewById(rootView, id);
      if (rbLeaveDisapprove == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a LinearLayout fails at this
      // cast.
      return new DialogAdminLeaveBinding((LinearLayout) rootView, btnLeaveSubmit, etLeaveRemarks,
          rbLeaveApprove, rbLeaveDisapprove);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
