/*
 * Wraps the activity_admin_staff_attendance_month layout in an immutable holder for a
 * MaterialButton and two Spinners. inflate produces the root and hands it to bind. bind looks the
 * three widgets up in a fixed order and either returns the holder or throws with the name of the
 * first id it could not resolve.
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

public final class ActivityAdminStaffAttendanceMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStaffAttendanceByMonth;

  /**
   * Shares its type with spStaffAttendanceByMonthType, so only argument position keeps the two
   * spinners apart.
   */
  @NonNull
  public final Spinner spStaffAttendanceByMonthStaff;

  @NonNull
  public final Spinner spStaffAttendanceByMonthType;

  private ActivityAdminStaffAttendanceMonthBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStaffAttendanceByMonth,
      @NonNull Spinner spStaffAttendanceByMonthStaff,
      @NonNull Spinner spStaffAttendanceByMonthType) {
    this.rootView = rootView;
    this.btnStaffAttendanceByMonth = btnStaffAttendanceByMonth;
    this.spStaffAttendanceByMonthStaff = spStaffAttendanceByMonthStaff;
    this.spStaffAttendanceByMonthType = spStaffAttendanceByMonthType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStaffAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by addView only when asked; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_admin_staff_attendance_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order is button, staff spinner, type spinner; if both spinners are absent, the staff
    // spinner's id is the one reported.
    missingId: {
      id = R.id.btnStaffAttendanceByMonth;
      MaterialButton btnStaffAttendanceByMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffAttendanceByMonth == null) {
        break missingId;
      }

      id = R.id.spStaffAttendanceByMonthStaff;
      Spinner spStaffAttendanceByMonthStaff = ViewBindings.findChildViewById(rootView, id);
      if (spStaffAttendanceByMonthStaff == null) {
        break missingId;
      }

      id = R.id.spStaffAttendanceByMonthType;
      Spinner spStaffAttendanceByMonthType = ViewBindings.findChildViewById(rootView, id);
      if (spStaffAttendanceByMonthType == null) {
        break missingId;
      }

      // Swapping the two Spinner arguments would still compile and would silently cross the
      // fields, so this order must match the constructor's parameter list.
      return new ActivityAdminStaffAttendanceMonthBinding((LinearLayout) rootView,
          btnStaffAttendanceByMonth, spStaffAttendanceByMonthStaff, spStaffAttendanceByMonthType);
    }
    // id holds whichever lookup broke out of the block, and its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
