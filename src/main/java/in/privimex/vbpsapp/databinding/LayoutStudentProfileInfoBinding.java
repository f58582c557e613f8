/*
 * Wraps the student profile info layout, a MaterialCardView holding twelve text views, in typed
 * references. Either inflate overload inflates that layout and passes its root to bind. bind looks
 * up each child id in turn and constructs the binding only after all twelve are found. A missing
 * view ends binding with an exception naming it, so a caller never receives a binding with a null
 * field. getRoot returns the card under which all the fields sit.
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

public final class LayoutStudentProfileInfoBinding implements ViewBinding {
  /**
   * The card at the top of the layout; it is the view that callers add to a container, or that
   * inflate has already attached.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set once in the constructor and final, so each field keeps pointing at the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView tvStudentProfileAdmissionDate;

  @NonNull
  public final TextView tvStudentProfileAdmissionNo;

  @NonNull
  public final TextView tvStudentProfileCast;

  @NonNull
  public final TextView tvStudentProfileCategory;

  @NonNull
  public final TextView tvStudentProfileClass;

  @NonNull
  public final TextView tvStudentProfileDOB;

  @NonNull
  public final TextView tvStudentProfileEmail;

  @NonNull
  public final TextView tvStudentProfileMobile;

  @NonNull
  public final TextView tvStudentProfileReligion;

  @NonNull
  public final TextView tvStudentProfileRollNo;

  @NonNull
  public final TextView tvStudentProfileRte;

  @NonNull
  public final TextView tvStudentProfileSection;

  private LayoutStudentProfileInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvStudentProfileAdmissionDate,
      @NonNull TextView tvStudentProfileAdmissionNo, @NonNull TextView tvStudentProfileCast,
      @NonNull TextView tvStudentProfileCategory, @NonNull TextView tvStudentProfileClass,
      @NonNull TextView tvStudentProfileDOB, @NonNull TextView tvStudentProfileEmail,
      @NonNull TextView tvStudentProfileMobile, @NonNull TextView tvStudentProfileReligion,
      @NonNull TextView tvStudentProfileRollNo, @NonNull TextView tvStudentProfileRte,
      @NonNull TextView tvStudentProfileSection) {
    this.rootView = rootView;
    this.tvStudentProfileAdmissionDate = tvStudentProfileAdmissionDate;
    this.tvStudentProfileAdmissionNo = tvStudentProfileAdmissionNo;
    this.tvStudentProfileCast = tvStudentProfileCast;
    this.tvStudentProfileCategory = tvStudentProfileCategory;
    this.tvStudentProfileClass = tvStudentProfileClass;
    this.tvStudentProfileDOB = tvStudentProfileDOB;
    this.tvStudentProfileEmail = tvStudentProfileEmail;
    this.tvStudentProfileMobile = tvStudentProfileMobile;
    this.tvStudentProfileReligion = tvStudentProfileReligion;
    this.tvStudentProfileRollNo = tvStudentProfileRollNo;
    this.tvStudentProfileRte = tvStudentProfileRte;
    this.tvStudentProfileSection = tvStudentProfileSection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes in the XML go unused, and the caller must add the
    // returned card to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from LayoutInflater, since that would return the parent instead
    // of the card. Adding happens on the next lines when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_student_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentProfileInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each null check exits this labelled block; falling out of it can only mean a lookup failed,
    // since success returns from inside.
    missingId: {
      // The order of lookups decides which view is named when several are missing: a layout
      // lacking both the roll number and section views reports tvStudentProfileRollNo, since it is
      // checked first.
      id = R.id.tvStudentProfileAdmissionDate;
      // Only views beneath rootView are searched; the root itself is not matched, and an absent id
      // gives null rather than an exception.
      TextView tvStudentProfileAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileAdmissionDate == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileAdmissionNo;
      TextView tvStudentProfileAdmissionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileAdmissionNo == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileCast;
      TextView tvStudentProfileCast = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileCast == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileCategory;
      TextView tvStudentProfileCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileCategory == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileClass;
      TextView tvStudentProfileClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileClass == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileDOB;
      TextView tvStudentProfileDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileDOB == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileEmail;
      TextView tvStudentProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileMobile;
      TextView tvStudentProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileMobile == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileReligion;
      TextView tvStudentProfileReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileReligion == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileRollNo;
      TextView tvStudentProfileRollNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileRollNo == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileRte;
      TextView tvStudentProfileRte = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileRte == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileSection;
      TextView tvStudentProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileSection == null) {
        break missingId;
      }

      // All twelve lookups passed; the root must also be a MaterialCardView or this cast throws
      // ClassCastException.
      return new LayoutStudentProfileInfoBinding((MaterialCardView) rootView,
          tvStudentProfileAdmissionDate, tvStudentProfileAdmissionNo, tvStudentProfileCast,
          tvStudentProfileCategory, tvStudentProfileClass, tvStudentProfileDOB,
          tvStudentProfileEmail, tvStudentProfileMobile, tvStudentProfileReligion,
          tvStudentProfileRollNo, tvStudentProfileRte, tvStudentProfileSection);
    }
    // Resolves the failing id to its full resource name, for example a name ending in
    // id/tvStudentProfileRte when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout and binding that disagree fail here rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
