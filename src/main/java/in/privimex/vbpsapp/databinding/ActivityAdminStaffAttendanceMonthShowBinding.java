/*
 * Binds the activity_admin_staff_attendance_month_show layout, the largest holder here. It holds a
 * back ImageView, a LinearLayout used as the progress area, a RecyclerView, three included state
 * layouts with their own bindings, twelve TextViews named for months and three further TextViews.
 * inflate delegates to bind, which walks 21 ids in a fixed order. bind returns the holder only if
 * every lookup succeeds and throws a NullPointerException naming the first absent id otherwise. No
 * progressBarLayout binding exists here; the progress area is a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class ActivityAdminStaffAttendanceMonthShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  /**
   * Unlike progressBarLayout in the sibling bindings, this is a plain LinearLayout found by id,
   * with no nested binding wrapping it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerStaffAttendanceMonth;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * The twelve month TextViews are declared in alphabetical order of their names, Apr through Sep,
   * not calendar order; bind and the constructor follow the same order.
   */
  @NonNull
  public final TextView tvApr;

  @NonNull
  public final TextView tvAug;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvFeb;

  @NonNull
  public final TextView tvJan;

  @NonNull
  public final TextView tvJul;

  @NonNull
  public final TextView tvJun;

  @NonNull
  public final TextView tvMar;

  @NonNull
  public final TextView tvMay;

  @NonNull
  public final TextView tvNov;

  @NonNull
  public final TextView tvOct;

  @NonNull
  public final TextView tvSep;

  /**
   * The field is camel case, while bind looks it up under the snake_case id tv_student_attendance;
   * tvStudentDate maps to tv_student_date the same way.
   */
  @NonNull
  public final TextView tvStudentAttendance;

  @NonNull
  public final TextView tvStudentDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 22 views by position; 15 of them are TextViews and two are LinearLayouts, so reordering
   * arguments at a call site would still compile and silently swap widgets.
   */
  private ActivityAdminStaffAttendanceMonthShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView recyclerStaffAttendanceMonth,
      @NonNull LayoutServerErrorBinding serverErrorLayout, @NonNull TextView tvApr,
      @NonNull TextView tvAug, @NonNull TextView tvDec, @NonNull TextView tvFeb,
      @NonNull TextView tvJan, @NonNull TextView tvJul, @NonNull TextView tvJun,
      @NonNull TextView tvMar, @NonNull TextView tvMay, @NonNull TextView tvNov,
      @NonNull TextView tvOct, @NonNull TextView tvSep, @NonNull TextView tvStudentAttendance,
      @NonNull TextView tvStudentDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.recyclerStaffAttendanceMonth = recyclerStaffAttendanceMonth;
    this.serverErrorLayout = serverErrorLayout;
    this.tvApr = tvApr;
    this.tvAug = tvAug;
    this.tvDec = tvDec;
    this.tvFeb = tvFeb;
    this.tvJan = tvJan;
    this.tvJul = tvJul;
    this.tvJun = tvJun;
    this.tvMar = tvMar;
    this.tvMay = tvMay;
    this.tvNov = tvNov;
    this.tvOct = tvOct;
    this.tvSep = tvSep;
    this.tvStudentAttendance = tvStudentAttendance;
    this.tvStudentDate = tvStudentDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStaffAttendanceMonthShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceMonthShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; addView below attaches only when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_admin_staff_attendance_month_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStaffAttendanceMonthShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every lookup must succeed before construction, so a layout lacking even one of the 21 ids
    // cannot produce a binding.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      // Looked up with LinearLayout as the target type, with no nested bind, because the field
      // holds the view itself.
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerStaffAttendanceMonth;
      RecyclerView recyclerStaffAttendanceMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStaffAttendanceMonth == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Months are checked alphabetically, so with both tvJan and tvFeb absent the exception names
      // tvFeb, whose lookup runs earlier.
      id = R.id.tvApr;
      TextView tvApr = ViewBindings.findChildViewById(rootView, id);
      if (tvApr == null) {
        break missingId;
      }

      id = R.id.tvAug;
      TextView tvAug = ViewBindings.findChildViewById(rootView, id);
      if (tvAug == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvFeb;
      TextView tvFeb = ViewBindings.findChildViewById(rootView, id);
      if (tvFeb == null) {
        break missingId;
      }

      id = R.id.tvJan;
      TextView tvJan = ViewBindings.findChildViewById(rootView, id);
      if (tvJan == null) {
        break missingId;
      }

      id = R.id.tvJul;
      TextView tvJul = ViewBindings.findChildViewById(rootView, id);
      if (tvJul == null) {
        break missingId;
      }

      id = R.id.tvJun;
      TextView tvJun = ViewBindings.findChildViewById(rootView, id);
      if (tvJun == null) {
        break missingId;
      }

      id = R.id.tvMar;
      TextView tvMar = ViewBindings.findChildViewById(rootView, id);
      if (tvMar == null) {
        break missingId;
      }

      id = R.id.tvMay;
      TextView tvMay = ViewBindings.findChildViewById(rootView, id);
      if (tvMay == null) {
        break missingId;
      }

      id = R.id.tvNov;
      TextView tvNov = ViewBindings.findChildViewById(rootView, id);
      if (tvNov == null) {
        break missingId;
      }

      id = R.id.tvOct;
      TextView tvOct = ViewBindings.findChildViewById(rootView, id);
      if (tvOct == null) {
        break missingId;
      }

      id = R.id.tvSep;
      TextView tvSep = ViewBindings.findChildViewById(rootView, id);
      if (tvSep == null) {
        break missingId;
      }

      // This id and tv_student_date are the snake_case ones here, so a renamed field would not
      // change what bind searches for.
      id = R.id.tv_student_attendance;
      TextView tvStudentAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAttendance == null) {
        break missingId;
      }

      id = R.id.tv_student_date;
      TextView tvStudentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the field declaration order exactly, and the root must be a LinearLayout
      // for the cast to succeed.
      return new ActivityAdminStaffAttendanceMonthShowBinding((LinearLayout) rootView, ivBack,
          binding_noDataLayout, binding_noInternetLayout, progressBar, recyclerStaffAttendanceMonth,
          binding_serverErrorLayout, tvApr, tvAug, tvDec, tvFeb, tvJan, tvJul, tvJun, tvMar, tvMay,
          tvNov, tvOct, tvSep, tvStudentAttendance, tvStudentDate, tvTitle);
    }
    // Only a break reaches here, so id is the first lookup that returned null, turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
