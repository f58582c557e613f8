/*
 * Binds the admin attendance layout: a LinearLayout root holding a back icon, a title, and staff
 * and student labels, plus a container, a date card and a month card for each of staff and
 * student. inflate builds the view tree detached and hands it to bind. bind resolves every child
 * by resource id in a fixed order and constructs the binding only once all ten lookups succeed.
 * The first missing view ends the search and becomes a NullPointerException carrying that view's
 * resource name, so views after it are not checked.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class ActivityAdminAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialCardView staffAttendanceDate;

  @NonNull
  public final LinearLayout staffAttendanceLayout;

  @NonNull
  public final MaterialCardView staffAttendanceMonth;

  @NonNull
  public final MaterialCardView studentAttendanceDate;

  @NonNull
  public final LinearLayout studentAttendanceLayout;

  @NonNull
  public final MaterialCardView studentAttendanceMonth;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found in the same view tree.
   */
  private ActivityAdminAttendanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialCardView staffAttendanceDate, @NonNull LinearLayout staffAttendanceLayout,
      @NonNull MaterialCardView staffAttendanceMonth,
      @NonNull MaterialCardView studentAttendanceDate,
      @NonNull LinearLayout studentAttendanceLayout,
      @NonNull MaterialCardView studentAttendanceMonth, @NonNull TextView tvStaff,
      @NonNull TextView tvStudent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.staffAttendanceDate = staffAttendanceDate;
    this.staffAttendanceLayout = staffAttendanceLayout;
    this.staffAttendanceMonth = staffAttendanceMonth;
    this.studentAttendanceDate = studentAttendanceDate;
    this.studentAttendanceLayout = studentAttendanceLayout;
    this.studentAttendanceMonth = studentAttendanceMonth;
    this.tvStaff = tvStaff;
    this.tvStudent = tvStudent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens on the next lines. This way bind receives
    // the layout's own root view; with attach set to true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_admin_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if ivBack is found but staffAttendanceDate
      // is not, id still holds R.id.staffAttendanceDate when the block is exited, and that name
      // goes into the exception.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.staffAttendanceDate;
      MaterialCardView staffAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (staffAttendanceDate == null) {
        break missingId;
      }

      id = R.id.staffAttendanceLayout;
      LinearLayout staffAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffAttendanceLayout == null) {
        break missingId;
      }

      id = R.id.staffAttendanceMonth;
      MaterialCardView staffAttendanceMonth = ViewBindings.findChildViewById(rootView, id);
      if (staffAttendanceMonth == null) {
        break missingId;
      }

      id = R.id.studentAttendanceDate;
      MaterialCardView studentAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (studentAttendanceDate == null) {
        break missingId;
      }

      id = R.id.studentAttendanceLayout;
      LinearLayout studentAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentAttendanceLayout == null) {
        break missingId;
      }

      id = R.id.studentAttendanceMonth;
      MaterialCardView studentAttendanceMonth = ViewBindings.findChildViewById(rootView, id);
      if (studentAttendanceMonth == null) {
        break missingId;
      }

      id = R.id.tvStaff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityAdminAttendanceBinding((LinearLayout) rootView, ivBack,
          staffAttendanceDate, staffAttendanceLayout, staffAttendanceMonth, studentAttendanceDate,
          studentAttendanceLayout, studentAttendanceMonth, tvStaff, tvStudent, tvTitle);
    }
    // This line is reached only by a break out of the labelled block. getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
