/*
 * Holds the views of the leave-apply screen: its root LinearLayout, one button, three text fields
 * and a spinner, so callers use fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which resolves each child once and builds the holder only when all five are present.
 * Otherwise it throws with the name of the first absent id.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherLeaveApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLeaveApply;

  @NonNull
  public final EditText etLeaveApplyFrom;

  @NonNull
  public final EditText etLeaveApplyReason;

  @NonNull
  public final EditText etLeaveApplyTo;

  @NonNull
  public final Spinner spLeaveApplyType;

  private ActivityTeacherLeaveApplyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLeaveApply, @NonNull EditText etLeaveApplyFrom,
      @NonNull EditText etLeaveApplyReason, @NonNull EditText etLeaveApplyTo,
      @NonNull Spinner spLeaveApplyType) {
    this.rootView = rootView;
    this.btnLeaveApply = btnLeaveApply;
    this.etLeaveApplyFrom = etLeaveApplyFrom;
    this.etLeaveApplyReason = etLeaveApplyReason;
    this.etLeaveApplyTo = etLeaveApplyTo;
    this.spLeaveApplyType = spLeaveApplyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherLeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A non-null parent only lets it build layout params
    // for the root, and the adding happens in the next step.
    View root = inflater.inflate(R.layout.activity_teacher_leave_apply, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherLeaveApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, so only a full set of
    // views reaches the return. Example: with both btnLeaveApply and etLeaveApplyTo absent, the
    // first check breaks while id is still R.id.btnLeaveApply, so only that name is reported.
    missingId: {
      id = R.id.btnLeaveApply;
      MaterialButton btnLeaveApply = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveApply == null) {
        break missingId;
      }

      id = R.id.etLeaveApplyFrom;
      EditText etLeaveApplyFrom = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveApplyFrom == null) {
        break missingId;
      }

      id = R.id.etLeaveApplyReason;
      EditText etLeaveApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveApplyReason == null) {
        break missingId;
      }

      id = R.id.etLeaveApplyTo;
      EditText etLeaveApplyTo = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveApplyTo == null) {
        break missingId;
      }

      id = R.id.spLeaveApplyType;
      Spinner spLeaveApplyType = ViewBindings.findChildViewById(rootView, id);
      if (spLeaveApplyType == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityTeacherLeaveApplyBinding((LinearLayout) rootView, btnLeaveApply,
          etLeaveApplyFrom, etLeaveApplyReason, etLeaveApplyTo, spLeaveApplyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
