/*
 * Holds typed references to the views of the activity_student_exam_result layout: a LinearLayout
 * root, a CardView, a RecyclerView, four TextViews and four included sub-layouts that are wrapped
 * in their own bindings. The two inflate methods create the view tree and hand it to bind. bind
 * can also be used on a tree that has already been inflated. bind finds ten views under the root
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * carries that view's resource name. It constructs the binding only once every lookup has
 * succeeded, so none of the public fields is ever null.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class ActivityStudentExamResultBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up directly as a CardView by id examResultLayout, rather than being bound as an
   * included layout with its own binding class.
   */
  @NonNull
  public final CardView examResultLayout;

  /**
   * Binding of the included noDataLayout, built by that layout's own bind, which checks the
   * included layout's children.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerExamResult;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  /**
   * bind looks up the four TextView fields last, after serverErrorLayout, in the order grade,
   * grand total, percentage, result.
   */
  @NonNull
  public final TextView tvExamGrade;

  @NonNull
  public final TextView tvExamGrandTotal;

  @NonNull
  public final TextView tvExamPercentage;

  @NonNull
  public final TextView tvExamResult;

  /**
   * Private, so an instance can only be created by bind, which supplies all eleven references
   * after checking them.
   */
  private ActivityStudentExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull CardView examResultLayout, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerExamResult,
      @NonNull LayoutServerErrorBinding serverErrorLayout, @NonNull TextView tvExamGrade,
      @NonNull TextView tvExamGrandTotal, @NonNull TextView tvExamPercentage,
      @NonNull TextView tvExamResult) {
    this.rootView = rootView;
    this.examResultLayout = examResultLayout;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerExamResult = recyclerExamResult;
    this.serverErrorLayout = serverErrorLayout;
    this.tvExamGrade = tvExamGrade;
    this.tvExamGrandTotal = tvExamGrandTotal;
    this.tvExamPercentage = tvExamPercentage;
    this.tvExamResult = tvExamResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no ViewGroup to produce layout
   * params and are not applied.
   */
  @NonNull
  public static ActivityStudentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root suitable layout params; attach is fixed at false so
    // that the value returned is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_student_exam_result, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentExamResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The block's label matches the local String declared after it; a labeled break leaves the
    // block and reaches the lookup of the resource name.
    missingId: {
      id = R.id.examResultLayout;
      // Checked first, so when the card and later views are both absent, the message names
      // examResultLayout.
      CardView examResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (examResultLayout == null) {
        break missingId;
      }

      View noDataLayout;
      id = R.id.noDataLayout;
      noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Any failure inside the included layout's bind surfaces here, before noInternetLayout is
      // looked up.
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      View noInternetLayout;
      id = R.id.noInternetLayout;
      noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      View progressBarLayout;
      id = R.id.progressBarLayout;
      progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerExamResult;
      RecyclerView recyclerExamResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExamResult == null) {
        break missingId;
      }

      View serverErrorLayout;
      id = R.id.serverErrorLayout;
      serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // At this point all four included bindings and the recycler are already built; a missing
      // TextView still discards them and throws.
      id = R.id.tvExamGrade;
      TextView tvExamGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvExamGrade == null) {
        break missingId;
      }

      id = R.id.tvExamGrandTotal;
      TextView tvExamGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExamGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvExamPercentage;
      TextView tvExamPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPercentage == null) {
        break missingId;
      }

      id = R.id.tvExamResult;
      TextView tvExamResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResult == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStudentExamResultBinding((LinearLayout) rootView, examResultLayout,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerExamResult, binding_serverErrorLayout, tvExamGrade, tvExamGrandTotal,
          tvExamPercentage, tvExamResult);
    }
    // id still holds the lookup that failed; for example, a missing tvExamPercentage gives a
    // message ending in ":id/tvExamPercentage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
