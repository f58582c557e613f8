/*
 * Maps an exam result list item, a LinearLayout root with five text views, to typed fields.
 * Inflating passes the root to bind, which checks each of the five ids in turn and only then
 * builds the binding, so its fields are never null. A layout missing one of the views throws with
 * that view's resource name.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class RecyclerAdminExamResultItemBinding implements ViewBinding {
  /**
   * Unlike the card-based items, this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdminExamResultGrade;

  @NonNull
  public final TextView tvAdminExamResultPercent;

  @NonNull
  public final TextView tvAdminExamResultResult;

  @NonNull
  public final TextView tvAdminExamResultStudent;

  @NonNull
  public final TextView tvAdminExamResultTotal;

  private RecyclerAdminExamResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdminExamResultGrade, @NonNull TextView tvAdminExamResultPercent,
      @NonNull TextView tvAdminExamResultResult, @NonNull TextView tvAdminExamResultStudent,
      @NonNull TextView tvAdminExamResultTotal) {
    this.rootView = rootView;
    this.tvAdminExamResultGrade = tvAdminExamResultGrade;
    this.tvAdminExamResultPercent = tvAdminExamResultPercent;
    this.tvAdminExamResultResult = tvAdminExamResultResult;
    this.tvAdminExamResultStudent = tvAdminExamResultStudent;
    this.tvAdminExamResultTotal = tvAdminExamResultTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAdminExamResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root LinearLayout are not applied as layout
    // parameters, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAdminExamResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the inflater returns the row, not the parent; the caller's
    // attachToParent flag is applied just below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.recycler_admin_exam_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAdminExamResultItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Grade is checked first, so a row missing both the grade and total views reports
      // tvAdminExamResultGrade.
      id = R.id.tvAdminExamResultGrade;
      // The search covers views under rootView only; rootView itself is not matched even if it
      // carries the id.
      TextView tvAdminExamResultGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminExamResultGrade == null) {
        break missingId;
      }

      id = R.id.tvAdminExamResultPercent;
      TextView tvAdminExamResultPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminExamResultPercent == null) {
        break missingId;
      }

      id = R.id.tvAdminExamResultResult;
      TextView tvAdminExamResultResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminExamResultResult == null) {
        break missingId;
      }

      id = R.id.tvAdminExamResultStudent;
      TextView tvAdminExamResultStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminExamResultStudent == null) {
        break missingId;
      }

      id = R.id.tvAdminExamResultTotal;
      TextView tvAdminExamResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminExamResultTotal == null) {
        break missingId;
      }

      // Reached only after all five checks pass; casting a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RecyclerAdminExamResultItemBinding((LinearLayout) rootView,
          tvAdminExamResultGrade, tvAdminExamResultPercent, tvAdminExamResultResult,
          tvAdminExamResultStudent, tvAdminExamResultTotal);
    }
    // Only the failure path asks Resources for the full name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
