/*
 * Binds the activity_admin_staff_attendance_date_show layout: a RecyclerView plus four included
 * layouts for the no-data, no-internet, progress and server-error states. It follows the same
 * shape as the SMS log binding: inflate delegates to bind, and bind resolves each id in order.
 * Each included view is wrapped by its own binding class before the next lookup. The holder is
 * built only when all five lookups succeed; otherwise a NullPointerException names the first
 * absent id. All fields are final, so a binding never changes which views it points at.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class ActivityAdminStaffAttendanceDateShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerStaffAttendanceDate;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private ActivityAdminStaffAttendanceDateShowBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerStaffAttendanceDate,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerStaffAttendanceDate = recyclerStaffAttendanceDate;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStaffAttendanceDateShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceDateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added by
    // addView, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.activity_admin_staff_attendance_date_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceDateShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Nested bind runs as soon as the included view is found, before noInternetLayout is looked
      // up.
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerStaffAttendanceDate;
      // A failed lookup here jumps straight to the throw, so serverErrorLayout is never searched
      // for.
      RecyclerView recyclerStaffAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStaffAttendanceDate == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Arguments are positional and three of them are distinct binding types, so the constructor
      // call pins each nested binding to its matching field by type.
      return new ActivityAdminStaffAttendanceDateShowBinding((LinearLayout) rootView,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerStaffAttendanceDate, binding_serverErrorLayout);
    }
    // The throw is reached only by a break, so id identifies the failed lookup; if only
    // recyclerStaffAttendanceDate is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
