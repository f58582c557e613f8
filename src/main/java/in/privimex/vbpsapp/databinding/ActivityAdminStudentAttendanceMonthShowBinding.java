/*
 * Maps the activity_admin_student_attendance_month_show layout to typed view references. inflate
 * builds the view tree and hands its root to bind, which looks up each required id in turn, wraps
 * the three included sub-layouts (no data, no internet, server error) in their own binding
 * objects, and passes everything to the private constructor. Besides the LinearLayout root, the
 * result holds a back ImageView, a RecyclerView, a LinearLayout named progressBar and fifteen
 * TextViews, twelve of them named after months. If any required view is missing, bind throws
 * before an object exists, so a returned binding has every field set.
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

/**
 * The constructor is private, so bind, called directly or through inflate, is the only way to get
 * an instance.
 */
public final class ActivityAdminStudentAttendanceMonthShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerStudentAttendanceMonth;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * The twelve month TextViews are declared, passed and looked up in alphabetical order of their
   * names, not calendar order.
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

  @NonNull
  public final TextView tvStudentAttendance;

  @NonNull
  public final TextView tvStudentDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and fifteen of them are TextViews, so swapping two in the call from
   * bind still compiles but wires a field to the wrong view; keep this list and that call in the
   * same order.
   */
  private ActivityAdminStudentAttendanceMonthShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView recyclerStudentAttendanceMonth,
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
    this.recyclerStudentAttendanceMonth = recyclerStudentAttendanceMonth;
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
  public static ActivityAdminStudentAttendanceMonthShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceMonthShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is left false
    // here and done by addView below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_admin_student_attendance_month_show, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminStudentAttendanceMonthShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found;
    // only a full pass reaches the return inside it.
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
      // The included layout's bind runs immediately, so any check it makes happens before the
      // remaining ids here are tried.
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerStudentAttendanceMonth;
      RecyclerView recyclerStudentAttendanceMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentAttendanceMonth == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // Lookups stop at the first missing view, so the error names only that one; with tvApr
      // present but tvAug absent, the message names tvAug even if later months are missing too.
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

      // The id is written with underscores while the field is tvStudentAttendance, so search for
      // tv_student_attendance when tracing it in the layout.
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

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityAdminStudentAttendanceMonthShowBinding((LinearLayout) rootView, ivBack,
          binding_noDataLayout, binding_noInternetLayout, progressBar, recyclerStudentAttendanceMonth,
          binding_serverErrorLayout, tvApr, tvAug, tvDec, tvFeb, tvJan, tvJul, tvJun, tvMar, tvMay,
          tvNov, tvOct, tvSep, tvStudentAttendance, tvStudentDate, tvTitle);
    }
    // Converts the numeric id into its full resource name, of the form package:id/name, so a
    // missing tvTitle produces a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
