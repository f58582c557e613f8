/*
 * Holds typed references to the admin class-schedule student layout: class and section spinners
 * and a Material button under a LinearLayout root. inflate builds the view tree, and bind picks
 * out the three children in a fixed order. bind returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class FragmentAdminClassScheduleStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdminClassSchedule;

  @NonNull
  public final Spinner spAdminClassScheduleClass;

  @NonNull
  public final Spinner spAdminClassScheduleSection;

  /**
   * Private; reached only through bind, once the button and both spinners have been found.
   */
  private FragmentAdminClassScheduleStudentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdminClassSchedule,
      @NonNull Spinner spAdminClassScheduleClass, @NonNull Spinner spAdminClassScheduleSection) {
    this.rootView = rootView;
    this.btnAdminClassSchedule = btnAdminClassSchedule;
    this.spAdminClassScheduleClass = spAdminClassScheduleClass;
    this.spAdminClassScheduleSection = spAdminClassScheduleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminClassScheduleStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminClassScheduleStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. attachToParent true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_admin_class_schedule_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminClassScheduleStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If spAdminClassScheduleSection is missing, the button and class spinner are found first. id
    // is left at the section spinner's id, and the message ends in id/spAdminClassScheduleSection.
    missingId: {
      id = R.id.btnAdminClassSchedule;
      MaterialButton btnAdminClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnAdminClassSchedule == null) {
        break missingId;
      }

      id = R.id.spAdminClassScheduleClass;
      Spinner spAdminClassScheduleClass = ViewBindings.findChildViewById(rootView, id);
      if (spAdminClassScheduleClass == null) {
        break missingId;
      }

      id = R.id.spAdminClassScheduleSection;
      Spinner spAdminClassScheduleSection = ViewBindings.findChildViewById(rootView, id);
      if (spAdminClassScheduleSection == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout here.
      return new FragmentAdminClassScheduleStudentBinding((LinearLayout) rootView,
          btnAdminClassSchedule, spAdminClassScheduleClass, spAdminClassScheduleSection);
    }
    // Resolves the failed id into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
