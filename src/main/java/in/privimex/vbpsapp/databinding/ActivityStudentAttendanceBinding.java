/*
 * Binds the attendance screen's views to typed fields: a back icon, three nested bindings for the
 * no-data, no-internet and server-error layouts, a LinearLayout named progressBar, a RecyclerView,
 * twelve TextViews named after months, and three more TextViews. Both inflate methods build the
 * tree from R.layout.activity_student_attendance and hand it to bind. bind looks each view up in a
 * fixed order and builds a holder whose public fields are final, so a binding either has every
 * view or is never created.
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

public final class ActivityStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Wraps the included no-data layout rather than holding its root View, so callers reach its
   * children through this nested binding.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerAttendance;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * The twelve month fields run in alphabetical order of their ids, not calendar order;
   * constructor parameters and bind's lookups follow the same order.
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
   * Parameters are positional and most share the TextView type, so passing two in the wrong order
   * still compiles and silently swaps fields; keep this list in step with the field list and with
   * the call at the end of bind.
   */
  private ActivityStudentAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView recyclerAttendance, @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull TextView tvApr, @NonNull TextView tvAug, @NonNull TextView tvDec,
      @NonNull TextView tvFeb, @NonNull TextView tvJan, @NonNull TextView tvJul,
      @NonNull TextView tvJun, @NonNull TextView tvMar, @NonNull TextView tvMay,
      @NonNull TextView tvNov, @NonNull TextView tvOct, @NonNull TextView tvSep,
      @NonNull TextView tvStudentAttendance, @NonNull TextView tvStudentDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.recyclerAttendance = recyclerAttendance;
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
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below, and
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this labeled block, skipping the return and landing on the
    // throw after it; the block exists so all lookups share one error path.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; for example, if tvJan is missing, id is R.id.tvJan and the message names it.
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
      // The nested bind runs on the included layout's root, and only after the null check, so it
      // never receives null from here.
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

      id = R.id.recyclerAttendance;
      RecyclerView recyclerAttendance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttendance == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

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

      // Layout ids with underscores become camel-case field names: tv_student_attendance maps to
      // tvStudentAttendance.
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

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivityStudentAttendanceBinding((LinearLayout) rootView, ivBack,
          binding_noDataLayout, binding_noInternetLayout, progressBar, recyclerAttendance,
          binding_serverErrorLayout, tvApr, tvAug, tvDec, tvFeb, tvJan, tvJul, tvJun, tvMar, tvMay,
          tvNov, tvOct, tvSep, tvStudentAttendance, tvStudentDate, tvTitle);
    }
    // Only reached by a break, so id is the first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
