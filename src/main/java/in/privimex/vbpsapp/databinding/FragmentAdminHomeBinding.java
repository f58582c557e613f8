/*
 * Holds typed references to the views of the fragment_admin_home layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up twelve child views by ID and hands them, with the root, to the private
 * constructor. Every field is final and set only there, so a binding either has all twelve views
 * or is never returned.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

/**
 * A view binding implementation for the admin home fragment layout.
 */
public final class FragmentAdminHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts it to LinearLayout,
   * so a root of another type ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are assigned once in the constructor and are non-null because bind builds
   * no binding while any of them is missing.
   */
  @NonNull
  public final MaterialCardView absenteesAdmin;

  @NonNull
  public final LinearLayout attendanceAdmin;

  @NonNull
  public final FrameLayout bannerFrameLayoutAdmin;

  @NonNull
  public final LinearLayout bannerLayoutAdmin;

  @NonNull
  public final LinearLayout classScheduleAdmin;

  @NonNull
  public final LinearLayout examScheduleAdmin;

  @NonNull
  public final RecyclerView recyclerBirthdayListAdmin;

  @NonNull
  public final NestedScrollView scrollviewHomeAdmin;

  @NonNull
  public final LinearLayout sendMessageAdmin;

  @NonNull
  public final MaterialCardView submitStaffAttendanceAdmin;

  @NonNull
  public final MaterialCardView submitStudentAttendanceAdmin;

  @NonNull
  public final TextView tvTotalAbsentees;

  /**
   * Private, so the only way to get a binding is bind, which has already checked every argument.
   */
  private FragmentAdminHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView absenteesAdmin, @NonNull LinearLayout attendanceAdmin,
      @NonNull FrameLayout bannerFrameLayoutAdmin, @NonNull LinearLayout bannerLayoutAdmin,
      @NonNull LinearLayout classScheduleAdmin, @NonNull LinearLayout examScheduleAdmin,
      @NonNull RecyclerView recyclerBirthdayListAdmin, @NonNull NestedScrollView scrollviewHomeAdmin,
      @NonNull LinearLayout sendMessageAdmin, @NonNull MaterialCardView submitStaffAttendanceAdmin,
      @NonNull MaterialCardView submitStudentAttendanceAdmin, @NonNull TextView tvTotalAbsentees) {
    this.rootView = rootView;
    this.absenteesAdmin = absenteesAdmin;
    this.attendanceAdmin = attendanceAdmin;
    this.bannerFrameLayoutAdmin = bannerFrameLayoutAdmin;
    this.bannerLayoutAdmin = bannerLayoutAdmin;
    this.classScheduleAdmin = classScheduleAdmin;
    this.examScheduleAdmin = examScheduleAdmin;
    this.recyclerBirthdayListAdmin = recyclerBirthdayListAdmin;
    this.scrollviewHomeAdmin = scrollviewHomeAdmin;
    this.sendMessageAdmin = sendMessageAdmin;
    this.submitStaffAttendanceAdmin = submitStaffAttendanceAdmin;
    this.submitStudentAttendanceAdmin = submitStudentAttendanceAdmin;
    this.tvTotalAbsentees = tvTotalAbsentees;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets layout parameters only once it is
   * added to a container.
   */
  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it generate layout
    // parameters for that parent's type; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_admin_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id at the ID
    // that was not found. For example, if absenteesAdmin is found but attendanceAdmin is not, id
    // equals R.id.attendanceAdmin when control reaches the error code.
    missingId: {
      id = R.id.absenteesAdmin;
      // Searches the views below rootView for this ID and returns the match typed to the local
      // variable, or null when there is none.
      MaterialCardView absenteesAdmin = ViewBindings.findChildViewById(rootView, id);
      if (absenteesAdmin == null) {
        break missingId;
      }

      id = R.id.attendanceAdmin;
      LinearLayout attendanceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (attendanceAdmin == null) {
        break missingId;
      }

      id = R.id.bannerFrameLayoutAdmin;
      FrameLayout bannerFrameLayoutAdmin = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameLayoutAdmin == null) {
        break missingId;
      }

      id = R.id.bannerLayoutAdmin;
      LinearLayout bannerLayoutAdmin = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayoutAdmin == null) {
        break missingId;
      }

      id = R.id.classScheduleAdmin;
      LinearLayout classScheduleAdmin = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleAdmin == null) {
        break missingId;
      }

      id = R.id.examScheduleAdmin;
      LinearLayout examScheduleAdmin = ViewBindings.findChildViewById(rootView, id);
      if (examScheduleAdmin == null) {
        break missingId;
      }

      id = R.id.recyclerBirthdayListAdmin;
      RecyclerView recyclerBirthdayListAdmin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBirthdayListAdmin == null) {
        break missingId;
      }

      id = R.id.scrollviewHomeAdmin;
      NestedScrollView scrollviewHomeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewHomeAdmin == null) {
        break missingId;
      }

      id = R.id.sendMessageAdmin;
      LinearLayout sendMessageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageAdmin == null) {
        break missingId;
      }

      id = R.id.submitStaffAttendanceAdmin;
      MaterialCardView submitStaffAttendanceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (submitStaffAttendanceAdmin == null) {
        break missingId;
      }

      id = R.id.submitStudentAttendanceAdmin;
      MaterialCardView submitStudentAttendanceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (submitStudentAttendanceAdmin == null) {
        break missingId;
      }

      id = R.id.tvTotalAbsentees;
      TextView tvTotalAbsentees = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAbsentees == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentAdminHomeBinding((LinearLayout) rootView, absenteesAdmin, attendanceAdmin,
          bannerFrameLayoutAdmin, bannerLayoutAdmin, classScheduleAdmin, examScheduleAdmin,
          recyclerBirthdayListAdmin, scrollviewHomeAdmin, sendMessageAdmin,
          submitStaffAttendanceAdmin, submitStudentAttendanceAdmin, tvTotalAbsentees);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so in the example
    // above the message ends in id/attendanceAdmin.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, as a NullPointerException, rather than at a later
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
