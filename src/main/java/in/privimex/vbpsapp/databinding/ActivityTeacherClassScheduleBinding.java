/*
 * Binds the activity_teacher_class_schedule layout: a back ImageView, a title and seven day-label
 * TextViews, a RecyclerView, a plain LinearLayout used as a progress container, and three included
 * state layouts. inflate creates the tree under an optional parent and passes it to bind. bind
 * resolves all fifteen children in a fixed order and stops at the first one missing. Only when
 * every lookup succeeds does it call the private constructor, which stores the views in final
 * non-null fields that stay fixed for the binding's life.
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

public final class ActivityTeacherClassScheduleBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Back button view; it is only stored here and has no listener attached in this class.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Included no-data layout, held as its own binding so its inner views are already resolved.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  /**
   * Unlike the other teacher screens, this progress view is a plain LinearLayout rather than an
   * included-layout binding, so it exposes no inner views.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerTeacherClassSchedule;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * The seven day labels are separate fields, tvMon through tvSun. Together with tvTitle they make
   * eight TextViews that bind must find.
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
   * The parameters follow the same order that bind uses for its lookups, and each one is stored
   * unchanged in the field of the same name.
   */
  private ActivityTeacherClassScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView recyclerTeacherClassSchedule,
      @NonNull LayoutServerErrorBinding serverErrorLayout, @NonNull TextView tvFri,
      @NonNull TextView tvMon, @NonNull TextView tvSat, @NonNull TextView tvSun,
      @NonNull TextView tvThu, @NonNull TextView tvTitle, @NonNull TextView tvTue,
      @NonNull TextView tvWed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.recyclerTeacherClassSchedule = recyclerTeacherClassSchedule;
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
  public static ActivityTeacherClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the addView below, while a non-null parent still shapes the
    // root's layout params; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound only after any attaching, so a missing view throws with the root already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivBack;
      // The generic lookup types the result as ImageView at this assignment, so a view of another
      // class under this id fails with a ClassCastException rather than a null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class, which resolves the views
      // inside it.
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      // Held directly as a LinearLayout, so no nested binding is created for it.
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerTeacherClassSchedule;
      RecyclerView recyclerTeacherClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherClassSchedule == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The day labels are looked up in alphabetical order of their ids (Fri, Mon, Sat, Sun, Thu,
      // then Title, Tue, Wed), and that order decides which missing id is reported first.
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

      // Casting the root requires the layout's top view to be a LinearLayout; any other root type
      // throws here.
      return new ActivityTeacherClassScheduleBinding((LinearLayout) rootView, ivBack,
          binding_noDataLayout, binding_noInternetLayout, progressBar, recyclerTeacherClassSchedule,
          binding_serverErrorLayout, tvFri, tvMon, tvSat, tvSun, tvThu, tvTitle, tvTue, tvWed);
    }
    // id is the first id, in lookup order, whose view was not found. For example, if tvSat and
    // tvWed are both absent, only tvSat is reported; getResourceName gives its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
