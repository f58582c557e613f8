/*
 * Wraps the activity_admin_staff_attendance_date layout in an immutable holder for its three
 * widgets: a MaterialButton, an EditText and a Spinner. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds each widget by id in turn and either returns the holder or
 * throws with the first id it could not find.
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

public final class ActivityAdminStaffAttendanceDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStaffAttendanceByDate;

  @NonNull
  public final EditText etStaffAttendanceByDate;

  @NonNull
  public final Spinner spStaffAttendanceByDateType;

  private ActivityAdminStaffAttendanceDateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStaffAttendanceByDate,
      @NonNull EditText etStaffAttendanceByDate, @NonNull Spinner spStaffAttendanceByDateType) {
    this.rootView = rootView;
    this.btnStaffAttendanceByDate = btnStaffAttendanceByDate;
    this.etStaffAttendanceByDate = etStaffAttendanceByDate;
    this.spStaffAttendanceByDateType = spStaffAttendanceByDateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStaffAttendanceDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that addView below is the only attach step; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_admin_staff_attendance_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run button, then edit text, then spinner; this order decides which id is named when
    // more than one is absent, so with both the EditText and the Spinner gone the message names
    // etStaffAttendanceByDate.
    missingId: {
      id = R.id.btnStaffAttendanceByDate;
      MaterialButton btnStaffAttendanceByDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffAttendanceByDate == null) {
        break missingId;
      }

      id = R.id.etStaffAttendanceByDate;
      EditText etStaffAttendanceByDate = ViewBindings.findChildViewById(rootView, id);
      if (etStaffAttendanceByDate == null) {
        break missingId;
      }

      id = R.id.spStaffAttendanceByDateType;
      Spinner spStaffAttendanceByDateType = ViewBindings.findChildViewById(rootView, id);
      if (spStaffAttendanceByDateType == null) {
        break missingId;
      }

      // All three widgets are plain views passed straight in with no nested bind; the root must be
      // a LinearLayout for this cast to succeed.
      return new ActivityAdminStaffAttendanceDateBinding((LinearLayout) rootView,
          btnStaffAttendanceByDate, etStaffAttendanceByDate, spStaffAttendanceByDateType);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns that int
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
