/*
 * Holds typed references to six TextViews inside the layout_student_miscellaneous card, whose root
 * is a MaterialCardView, so callers can reach them without id lookups. inflate produces the view
 * tree and hands its root to bind. bind resolves the six ids in a fixed order, then either builds
 * the holder or throws for the first missing one. All references are final and non-null after
 * construction.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class LayoutStudentMiscellaneousBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvStudentProfileBankA;

  @NonNull
  public final TextView tvStudentProfileBankName;

  @NonNull
  public final TextView tvStudentProfileIFSCCode;

  @NonNull
  public final TextView tvStudentProfileLocalId;

  @NonNull
  public final TextView tvStudentProfileNationalId;

  @NonNull
  public final TextView tvStudentProfilePreviousSchool;

  private LayoutStudentMiscellaneousBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvStudentProfileBankA, @NonNull TextView tvStudentProfileBankName,
      @NonNull TextView tvStudentProfileIFSCCode, @NonNull TextView tvStudentProfileLocalId,
      @NonNull TextView tvStudentProfileNationalId,
      @NonNull TextView tvStudentProfilePreviousSchool) {
    this.rootView = rootView;
    this.tvStudentProfileBankA = tvStudentProfileBankA;
    this.tvStudentProfileBankName = tvStudentProfileBankName;
    this.tvStudentProfileIFSCCode = tvStudentProfileIFSCCode;
    this.tvStudentProfileLocalId = tvStudentProfileLocalId;
    this.tvStudentProfileNationalId = tvStudentProfileNationalId;
    this.tvStudentProfilePreviousSchool = tvStudentProfilePreviousSchool;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentMiscellaneousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentMiscellaneousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the card root, not the parent, reaches bind. When
    // attachToParent is true the card is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_student_miscellaneous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentMiscellaneousBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Trace: if the first three TextViews are found and tvStudentProfileLocalId is missing, the
    // break exits with id set to that id. The last two lookups never run, and the exception
    // reports tvStudentProfileLocalId.
    missingId: {
      id = R.id.tvStudentProfileBankA;
      // Each variable is declared as TextView, so a view of another class under one of these ids
      // fails with ClassCastException instead of the missing-view message.
      TextView tvStudentProfileBankA = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileBankA == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileBankName;
      TextView tvStudentProfileBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileBankName == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileIFSCCode;
      TextView tvStudentProfileIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileIFSCCode == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileLocalId;
      TextView tvStudentProfileLocalId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileLocalId == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileNationalId;
      TextView tvStudentProfileNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileNationalId == null) {
        break missingId;
      }

      id = R.id.tvStudentProfilePreviousSchool;
      TextView tvStudentProfilePreviousSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfilePreviousSchool == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a MaterialCardView
      // for this cast to succeed.
      return new LayoutStudentMiscellaneousBinding((MaterialCardView) rootView,
          tvStudentProfileBankA, tvStudentProfileBankName, tvStudentProfileIFSCCode,
          tvStudentProfileLocalId, tvStudentProfileNationalId, tvStudentProfilePreviousSchool);
    }
    // Converts the saved int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
