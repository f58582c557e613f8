/*
 * Binds the class-schedule screen's views to typed fields: a back icon, three nested bindings for
 * the no-data, no-internet and server-error layouts, a LinearLayout named progressBar, a
 * RecyclerView, seven TextViews named after weekdays, and a title TextView. Both inflate methods
 * build the tree from R.layout.activity_student_class_schedule and pass it to bind, which looks
 * each view up in a fixed order and throws on the first one missing; otherwise it returns a holder
 * whose public fields are final.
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

public final class ActivityStudentClassScheduleBinding implements ViewBinding {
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
  public final RecyclerView recyclerClassSchedule;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * The weekday fields are in alphabetical order of their ids, so tvTitle falls between tvThu and
   * tvTue; constructor parameters and lookups use that same order.
   */
  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /**
   * Arguments are positional and eight are TextViews, so a swap between them compiles and binds
   * the wrong label; keep this list matching the fields and the call at the end of bind.
   */
  private ActivityStudentClassScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView recyclerClassSchedule,
      @NonNull LayoutServerErrorBinding serverErrorLayout, @NonNull TextView tvFri,
      @NonNull TextView tvMon, @NonNull TextView tvSat, @NonNull TextView tvSun,
      @NonNull TextView tvThu, @NonNull TextView tvTitle, @NonNull TextView tvTue,
      @NonNull TextView tvWed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.recyclerClassSchedule = recyclerClassSchedule;
    this.serverErrorLayout = serverErrorLayout;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTitle = tvTitle;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_student_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentClassScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below, skipping the return.
    missingId: {
      // id is reassigned before every lookup, so on a break it holds the missing id; if tvSat is
      // absent, the message names tvSat and no later lookup runs.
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
      // Called only after noDataLayout passed the null check, wrapping the included layout in its
      // own binding.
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

      id = R.id.recyclerClassSchedule;
      RecyclerView recyclerClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassSchedule == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityStudentClassScheduleBinding((LinearLayout) rootView, ivBack,
          binding_noDataLayout, binding_noInternetLayout, progressBar, recyclerClassSchedule,
          binding_serverErrorLayout, tvFri, tvMon, tvSat, tvSun, tvThu, tvTitle, tvTue, tvWed);
    }
    // Only reached through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
