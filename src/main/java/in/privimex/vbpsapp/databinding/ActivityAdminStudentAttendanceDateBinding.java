/*
 * Binds the activity_admin_student_attendance_date layout to typed fields: a button, a text field
 * and two spinners, with no included layouts. Both inflate overloads end in bind. bind finds the
 * four required children in field order and passes them to the private constructor, so every field
 * is non-null in any instance. getRoot returns the root LinearLayout.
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

public final class ActivityAdminStudentAttendanceDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStudentAttendanceByDate;

  @NonNull
  public final EditText etStudentAttendanceByDate;

  @NonNull
  public final Spinner spStudentAttendanceByDateClass;

  @NonNull
  public final Spinner spStudentAttendanceByDateSection;

  private ActivityAdminStudentAttendanceDateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStudentAttendanceByDate,
      @NonNull EditText etStudentAttendanceByDate,
      @NonNull Spinner spStudentAttendanceByDateClass,
      @NonNull Spinner spStudentAttendanceByDateSection) {
    this.rootView = rootView;
    this.btnStudentAttendanceByDate = btnStudentAttendanceByDate;
    this.etStudentAttendanceByDate = etStudentAttendanceByDate;
    this.spStudentAttendanceByDateClass = spStudentAttendanceByDateClass;
    this.spStudentAttendanceByDateSection = spStudentAttendanceByDateSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStudentAttendanceDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the root, not the parent, comes back; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_admin_student_attendance_date, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStudentAttendanceByDate;
      // A view of another class under this id throws a ClassCastException on assignment instead of
      // being reported as missing.
      MaterialButton btnStudentAttendanceByDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStudentAttendanceByDate == null) {
        break missingId;
      }

      id = R.id.etStudentAttendanceByDate;
      EditText etStudentAttendanceByDate = ViewBindings.findChildViewById(rootView, id);
      if (etStudentAttendanceByDate == null) {
        break missingId;
      }

      id = R.id.spStudentAttendanceByDateClass;
      Spinner spStudentAttendanceByDateClass = ViewBindings.findChildViewById(rootView, id);
      if (spStudentAttendanceByDateClass == null) {
        break missingId;
      }

      id = R.id.spStudentAttendanceByDateSection;
      Spinner spStudentAttendanceByDateSection = ViewBindings.findChildViewById(rootView, id);
      if (spStudentAttendanceByDateSection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAdminStudentAttendanceDateBinding((LinearLayout) rootView,
          btnStudentAttendanceByDate, etStudentAttendanceByDate, spStudentAttendanceByDateClass,
          spStudentAttendanceByDateSection);
    }
    // For example, with both spinners absent, the message names spStudentAttendanceByDateClass,
    // because it is checked before the section spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
