/*
 * Gives typed access to the twelve text views of the student parent detail layout, whose root is a
 * MaterialCardView. Both inflate overloads inflate that layout and pass the root to bind. bind
 * finds every child by resource id before it calls the private constructor, so every public field
 * is non-null once an instance exists. A layout lacking any of the twelve views makes bind throw
 * rather than return a partial binding. getRoot hands back the same card that all the fields sit
 * under.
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

public final class LayoutStudentParentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated or bound layout; bind casts the incoming view to MaterialCardView, so a
   * root of another type fails there rather than here.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field points into the hierarchy under rootView, so text set through it appears on
   * the card returned by getRoot; none is reassigned after construction.
   */
  @NonNull
  public final TextView tvStudentProfileFatherName;

  @NonNull
  public final TextView tvStudentProfileFatherOccupation;

  @NonNull
  public final TextView tvStudentProfileFatherPhone;

  @NonNull
  public final TextView tvStudentProfileGuardianAddress;

  @NonNull
  public final TextView tvStudentProfileGuardianEmail;

  @NonNull
  public final TextView tvStudentProfileGuardianName;

  @NonNull
  public final TextView tvStudentProfileGuardianOccupation;

  @NonNull
  public final TextView tvStudentProfileGuardianPhone;

  @NonNull
  public final TextView tvStudentProfileGuardianRelation;

  @NonNull
  public final TextView tvStudentProfileMotherName;

  @NonNull
  public final TextView tvStudentProfileMotherOccupation;

  @NonNull
  public final TextView tvStudentProfileMotherPhone;

  /**
   * Private, so instances come only from bind after it has found all twelve views; the arguments
   * are stored as given.
   */
  private LayoutStudentParentDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvStudentProfileFatherName,
      @NonNull TextView tvStudentProfileFatherOccupation,
      @NonNull TextView tvStudentProfileFatherPhone,
      @NonNull TextView tvStudentProfileGuardianAddress,
      @NonNull TextView tvStudentProfileGuardianEmail,
      @NonNull TextView tvStudentProfileGuardianName,
      @NonNull TextView tvStudentProfileGuardianOccupation,
      @NonNull TextView tvStudentProfileGuardianPhone,
      @NonNull TextView tvStudentProfileGuardianRelation,
      @NonNull TextView tvStudentProfileMotherName,
      @NonNull TextView tvStudentProfileMotherOccupation,
      @NonNull TextView tvStudentProfileMotherPhone) {
    this.rootView = rootView;
    this.tvStudentProfileFatherName = tvStudentProfileFatherName;
    this.tvStudentProfileFatherOccupation = tvStudentProfileFatherOccupation;
    this.tvStudentProfileFatherPhone = tvStudentProfileFatherPhone;
    this.tvStudentProfileGuardianAddress = tvStudentProfileGuardianAddress;
    this.tvStudentProfileGuardianEmail = tvStudentProfileGuardianEmail;
    this.tvStudentProfileGuardianName = tvStudentProfileGuardianName;
    this.tvStudentProfileGuardianOccupation = tvStudentProfileGuardianOccupation;
    this.tvStudentProfileGuardianPhone = tvStudentProfileGuardianPhone;
    this.tvStudentProfileGuardianRelation = tvStudentProfileGuardianRelation;
    this.tvStudentProfileMotherName = tvStudentProfileMotherName;
    this.tvStudentProfileMotherOccupation = tvStudentProfileMotherOccupation;
    this.tvStudentProfileMotherPhone = tvStudentProfileMotherPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentParentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the card's root tag are not turned into layout
    // parameters, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated card rather than the parent, while
    // a non-null parent still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_student_parent_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentParentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A null from any lookup breaks out of this labelled block straight to the throw below, so the
    // constructor runs only when all twelve views are found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; for example, a layout with the father name but no father occupation view reports
      // tvStudentProfileFatherOccupation.
      id = R.id.tvStudentProfileFatherName;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing has the id.
      TextView tvStudentProfileFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileFatherName == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileFatherOccupation;
      TextView tvStudentProfileFatherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileFatherOccupation == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileFatherPhone;
      TextView tvStudentProfileFatherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileFatherPhone == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileGuardianAddress;
      TextView tvStudentProfileGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileGuardianAddress == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileGuardianEmail;
      TextView tvStudentProfileGuardianEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileGuardianEmail == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileGuardianName;
      TextView tvStudentProfileGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileGuardianName == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileGuardianOccupation;
      TextView tvStudentProfileGuardianOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileGuardianOccupation == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileGuardianPhone;
      TextView tvStudentProfileGuardianPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileGuardianPhone == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileGuardianRelation;
      TextView tvStudentProfileGuardianRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileGuardianRelation == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileMotherName;
      TextView tvStudentProfileMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileMotherName == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileMotherOccupation;
      TextView tvStudentProfileMotherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileMotherOccupation == null) {
        break missingId;
      }

      id = R.id.tvStudentProfileMotherPhone;
      TextView tvStudentProfileMotherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentProfileMotherPhone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a MaterialCardView, even when
      // all the children were found.
      return new LayoutStudentParentDetailBinding((MaterialCardView) rootView,
          tvStudentProfileFatherName, tvStudentProfileFatherOccupation, tvStudentProfileFatherPhone,
          tvStudentProfileGuardianAddress, tvStudentProfileGuardianEmail,
          tvStudentProfileGuardianName, tvStudentProfileGuardianOccupation,
          tvStudentProfileGuardianPhone, tvStudentProfileGuardianRelation,
          tvStudentProfileMotherName, tvStudentProfileMotherOccupation,
          tvStudentProfileMotherPhone);
    }
    // getResourceName yields the full package:id/name form of the failing id; it runs only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
