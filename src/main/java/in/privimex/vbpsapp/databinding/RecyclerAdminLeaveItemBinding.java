/*
 * Holds typed references for a leave request list item: a MaterialCardView root with one
 * MaterialButton and seven text views. Each inflate overload inflates the item layout and passes
 * it to bind. bind resolves the eight children by id in a fixed order and constructs the binding
 * only once all are present. If any is absent, bind throws with the first missing id named, so a
 * returned binding never has a null field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerAdminLeaveItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child that is not a text view; the assignment in bind requires the view with this id
   * to be a MaterialButton, so a plain Button there fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnLeaveApprove;

  @NonNull
  public final TextView tvAdminLeaveAppliedOn;

  @NonNull
  public final TextView tvAdminLeaveDate;

  @NonNull
  public final TextView tvAdminLeaveDay;

  @NonNull
  public final TextView tvAdminLeaveName;

  @NonNull
  public final TextView tvAdminLeaveReason;

  @NonNull
  public final TextView tvAdminLeaveStatus;

  @NonNull
  public final TextView tvAdminLeaveType;

  /**
   * Called only from bind with views it has already found; each argument is stored in the matching
   * final field.
   */
  private RecyclerAdminLeaveItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnLeaveApprove, @NonNull TextView tvAdminLeaveAppliedOn,
      @NonNull TextView tvAdminLeaveDate, @NonNull TextView tvAdminLeaveDay,
      @NonNull TextView tvAdminLeaveName, @NonNull TextView tvAdminLeaveReason,
      @NonNull TextView tvAdminLeaveStatus, @NonNull TextView tvAdminLeaveType) {
    this.rootView = rootView;
    this.btnLeaveApprove = btnLeaveApprove;
    this.tvAdminLeaveAppliedOn = tvAdminLeaveAppliedOn;
    this.tvAdminLeaveDate = tvAdminLeaveDate;
    this.tvAdminLeaveDay = tvAdminLeaveDay;
    this.tvAdminLeaveName = tvAdminLeaveName;
    this.tvAdminLeaveReason = tvAdminLeaveReason;
    this.tvAdminLeaveStatus = tvAdminLeaveStatus;
    this.tvAdminLeaveType = tvAdminLeaveType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAdminLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attaching; the caller adds the
    // card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAdminLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent. Attaching is
    // done on the next lines and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_admin_leave_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAdminLeaveItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing both it and tvAdminLeaveType reports
      // btnLeaveApprove.
      id = R.id.btnLeaveApprove;
      // Searches only below rootView; the root card itself is never matched, and a missing id
      // yields null.
      MaterialButton btnLeaveApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveApprove == null) {
        break missingId;
      }

      id = R.id.tvAdminLeaveAppliedOn;
      TextView tvAdminLeaveAppliedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLeaveAppliedOn == null) {
        break missingId;
      }

      id = R.id.tvAdminLeaveDate;
      TextView tvAdminLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLeaveDate == null) {
        break missingId;
      }

      id = R.id.tvAdminLeaveDay;
      TextView tvAdminLeaveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLeaveDay == null) {
        break missingId;
      }

      id = R.id.tvAdminLeaveName;
      TextView tvAdminLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLeaveName == null) {
        break missingId;
      }

      id = R.id.tvAdminLeaveReason;
      TextView tvAdminLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLeaveReason == null) {
        break missingId;
      }

      id = R.id.tvAdminLeaveStatus;
      TextView tvAdminLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLeaveStatus == null) {
        break missingId;
      }

      id = R.id.tvAdminLeaveType;
      TextView tvAdminLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLeaveType == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast needs the root to be a MaterialCardView,
      // or it throws ClassCastException.
      return new RecyclerAdminLeaveItemBinding((MaterialCardView) rootView, btnLeaveApprove,
          tvAdminLeaveAppliedOn, tvAdminLeaveDate, tvAdminLeaveDay, tvAdminLeaveName,
          tvAdminLeaveReason, tvAdminLeaveStatus, tvAdminLeaveType);
    }
    // Builds the message from the full resource name of the failing id, looked up only when
    // binding fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
