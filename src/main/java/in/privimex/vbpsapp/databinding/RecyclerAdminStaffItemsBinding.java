/*
 * Binds one card row of the admin staff attendance list, holding a circular image, a spinner, a
 * linear layout and a name text view under a MaterialCardView root. inflate expands the layout and
 * forwards its root to bind. bind resolves the four children by id in declaration order and
 * constructs the holder only when all four exist. Otherwise it throws for the first absent id.
 * Since bind is the sole caller of the private constructor, each public field is final and
 * non-null.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

public final class RecyclerAdminStaffItemsBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. bind casts the incoming view to MaterialCardView, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView ivAttendanceStaffImage;

  @NonNull
  public final Spinner spAttendanceStaff;

  @NonNull
  public final LinearLayout submitStaffLayout;

  @NonNull
  public final TextView tvAttendanceStaffName;

  private RecyclerAdminStaffItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView ivAttendanceStaffImage, @NonNull Spinner spAttendanceStaff,
      @NonNull LinearLayout submitStaffLayout, @NonNull TextView tvAttendanceStaffName) {
    this.rootView = rootView;
    this.ivAttendanceStaffImage = ivAttendanceStaffImage;
    this.spAttendanceStaff = spAttendanceStaff;
    this.submitStaffLayout = submitStaffLayout;
    this.tvAttendanceStaffName = tvAttendanceStaffName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root carries no container
   * layout params.
   */
  @NonNull
  public static RecyclerAdminStaffItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAdminStaffItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated card itself rather than parent,
    // which bind requires for its cast. Parent is still used for layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.recycler_admin_staff_items, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAdminStaffItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // The image is checked first, then the spinner, the layout and the name. A view where both the
    // spinner and the name are missing reports only the spinner's id.
    missingId: {
      id = R.id.ivAttendanceStaffImage;
      CircleImageView ivAttendanceStaffImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceStaffImage == null) {
        break missingId;
      }

      id = R.id.spAttendanceStaff;
      Spinner spAttendanceStaff = ViewBindings.findChildViewById(rootView, id);
      if (spAttendanceStaff == null) {
        break missingId;
      }

      id = R.id.submitStaffLayout;
      LinearLayout submitStaffLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitStaffLayout == null) {
        break missingId;
      }

      id = R.id.tvAttendanceStaffName;
      TextView tvAttendanceStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStaffName == null) {
        break missingId;
      }

      return new RecyclerAdminStaffItemsBinding((MaterialCardView) rootView,
          ivAttendanceStaffImage, spAttendanceStaff, submitStaffLayout, tvAttendanceStaffName);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in
    // ":id/spAttendanceStaff", so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
