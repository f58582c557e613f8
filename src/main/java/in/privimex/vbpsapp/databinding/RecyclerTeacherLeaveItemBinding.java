/*
 * Holds typed references to the five text views of a leave card: applied-on date, leave date,
 * remarks, status and leave type. The root must be a MaterialCardView. Both inflate overloads
 * route to bind, which looks the five ids up one after another. bind returns a holder only when
 * all five are present, and otherwise throws with the name of the first one missing. The fields
 * are public and final, so the code showing a leave entry writes text straight into them.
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

public final class RecyclerTeacherLeaveItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvTeacherLeaveAppliedOn;

  @NonNull
  public final TextView tvTeacherLeaveDate;

  @NonNull
  public final TextView tvTeacherLeaveRemarks;

  @NonNull
  public final TextView tvTeacherLeaveStatus;

  @NonNull
  public final TextView tvTeacherLeaveType;

  /**
   * Private, so the only way in is bind, which has found all five views before calling it.
   */
  private RecyclerTeacherLeaveItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvTeacherLeaveAppliedOn, @NonNull TextView tvTeacherLeaveDate,
      @NonNull TextView tvTeacherLeaveRemarks, @NonNull TextView tvTeacherLeaveStatus,
      @NonNull TextView tvTeacherLeaveType) {
    this.rootView = rootView;
    this.tvTeacherLeaveAppliedOn = tvTeacherLeaveAppliedOn;
    this.tvTeacherLeaveDate = tvTeacherLeaveDate;
    this.tvTeacherLeaveRemarks = tvTeacherLeaveRemarks;
    this.tvTeacherLeaveStatus = tvTeacherLeaveStatus;
    this.tvTeacherLeaveType = tvTeacherLeaveType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the card gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is deferred to the branch below. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recycler_teacher_leave_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is assigned to a TextView, so a different widget type under one of these ids
   * throws ClassCastException. A missing one throws NullPointerException.
   */
  @NonNull
  public static RecyclerTeacherLeaveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checked in the order applied-on, date, remarks, status, type. For a card missing remarks and
    // status, the message names remarks, and the status lookup is never reached.
    missingId: {
      id = R.id.tvTeacherLeaveAppliedOn;
      TextView tvTeacherLeaveAppliedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLeaveAppliedOn == null) {
        break missingId;
      }

      id = R.id.tvTeacherLeaveDate;
      TextView tvTeacherLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLeaveDate == null) {
        break missingId;
      }

      id = R.id.tvTeacherLeaveRemarks;
      TextView tvTeacherLeaveRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLeaveRemarks == null) {
        break missingId;
      }

      id = R.id.tvTeacherLeaveStatus;
      TextView tvTeacherLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLeaveStatus == null) {
        break missingId;
      }

      id = R.id.tvTeacherLeaveType;
      TextView tvTeacherLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLeaveType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new RecyclerTeacherLeaveItemBinding((MaterialCardView) rootView,
          tvTeacherLeaveAppliedOn, tvTeacherLeaveDate, tvTeacherLeaveRemarks, tvTeacherLeaveStatus,
          tvTeacherLeaveType);
    }
    // Builds the message from the entry name of whichever id was set last before the break, in the
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
