/*
 * Binds the activity_admin_student_attendance_month layout to typed fields: a button and three
 * spinners, labelled class, section and student. Both inflate overloads end in bind. bind finds
 * the four required children in field order and hands them to the private constructor, so no field
 * is null in any instance. getRoot returns the root LinearLayout.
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

public final class ActivityAdminStudentAttendanceMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStudentAttendanceByMonth;

  @NonNull
  public final Spinner spStudentAttendanceByMonthClass;

  @NonNull
  public final Spinner spStudentAttendanceByMonthSection;

  @NonNull
  public final Spinner spStudentAttendanceByMonthStudent;

  private ActivityAdminStudentAttendanceMonthBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStudentAttendanceByMonth,
      @NonNull Spinner spStudentAttendanceByMonthClass,
      @NonNull Spinner spStudentAttendanceByMonthSection,
      @NonNull Spinner spStudentAttendanceByMonthStudent) {
    this.rootView = rootView;
    this.btnStudentAttendanceByMonth = btnStudentAttendanceByMonth;
    this.spStudentAttendanceByMonthClass = spStudentAttendanceByMonthClass;
    this.spStudentAttendanceByMonthSection = spStudentAttendanceByMonthSection;
    this.spStudentAttendanceByMonthStudent = spStudentAttendanceByMonthStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStudentAttendanceMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the layout root, not the parent, is returned and bound; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_admin_student_attendance_month, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStudentAttendanceByMonth;
      // A view of another class under this id fails on assignment with a ClassCastException, not
      // with the missing-view message.
      MaterialButton btnStudentAttendanceByMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnStudentAttendanceByMonth == null) {
        break missingId;
      }

      id = R.id.spStudentAttendanceByMonthClass;
      Spinner spStudentAttendanceByMonthClass = ViewBindings.findChildViewById(rootView, id);
      if (spStudentAttendanceByMonthClass == null) {
        break missingId;
      }

      id = R.id.spStudentAttendanceByMonthSection;
      Spinner spStudentAttendanceByMonthSection = ViewBindings.findChildViewById(rootView, id);
      if (spStudentAttendanceByMonthSection == null) {
        break missingId;
      }

      id = R.id.spStudentAttendanceByMonthStudent;
      Spinner spStudentAttendanceByMonthStudent = ViewBindings.findChildViewById(rootView, id);
      if (spStudentAttendanceByMonthStudent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAdminStudentAttendanceMonthBinding((LinearLayout) rootView,
          btnStudentAttendanceByMonth, spStudentAttendanceByMonthClass,
          spStudentAttendanceByMonthSection, spStudentAttendanceByMonthStudent);
    }
    // For example, if only spStudentAttendanceByMonthStudent is absent, the three earlier lookups
    // succeed and id ends at the student spinner. getResourceName turns that id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
