/*
 * Holds the five text views of an exam result row (full marks, obtained marks, pass marks, result
 * and subject) under a LinearLayout root. inflate builds recycler_exam_result_item, attaches it to
 * the parent only when asked, then relies on bind. bind finds each child by id in a fixed order
 * and throws naming the first missing one. Otherwise it returns a holder whose fields never change
 * after construction. The order of those lookups decides which id appears in the error when
 * several are absent.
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

public final class RecyclerExamResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these TextView fields is assigned once from bind's lookups and is non-null by
   * construction, since bind throws rather than passing null.
   */
  @NonNull
  public final TextView tvExamResultDetailFullMarks;

  @NonNull
  public final TextView tvExamResultDetailObtainMarks;

  @NonNull
  public final TextView tvExamResultDetailPassMarks;

  @NonNull
  public final TextView tvExamResultDetailResult;

  @NonNull
  public final TextView tvExamResultDetailSubject;

  private RecyclerExamResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExamResultDetailFullMarks,
      @NonNull TextView tvExamResultDetailObtainMarks,
      @NonNull TextView tvExamResultDetailPassMarks, @NonNull TextView tvExamResultDetailResult,
      @NonNull TextView tvExamResultDetailSubject) {
    this.rootView = rootView;
    this.tvExamResultDetailFullMarks = tvExamResultDetailFullMarks;
    this.tvExamResultDetailObtainMarks = tvExamResultDetailObtainMarks;
    this.tvExamResultDetailPassMarks = tvExamResultDetailPassMarks;
    this.tvExamResultDetailResult = tvExamResultDetailResult;
    this.tvExamResultDetailSubject = tvExamResultDetailSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerExamResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerExamResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only with attachToParent false. When true, the explicit addView below
    // requires a real parent.
    View root = inflater.inflate(R.layout.recycler_exam_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerExamResultItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups go full marks, obtained, pass, result, subject; this sequence, not the field order
      // elsewhere, decides which missing view is reported.
      id = R.id.tvExamResultDetailFullMarks;
      TextView tvExamResultDetailFullMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultDetailFullMarks == null) {
        break missingId;
      }

      id = R.id.tvExamResultDetailObtainMarks;
      TextView tvExamResultDetailObtainMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultDetailObtainMarks == null) {
        break missingId;
      }

      id = R.id.tvExamResultDetailPassMarks;
      TextView tvExamResultDetailPassMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultDetailPassMarks == null) {
        break missingId;
      }

      id = R.id.tvExamResultDetailResult;
      TextView tvExamResultDetailResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultDetailResult == null) {
        break missingId;
      }

      id = R.id.tvExamResultDetailSubject;
      TextView tvExamResultDetailSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultDetailSubject == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups; a root of another type fails here with
      // ClassCastException.
      return new RecyclerExamResultItemBinding((LinearLayout) rootView,
          tvExamResultDetailFullMarks, tvExamResultDetailObtainMarks, tvExamResultDetailPassMarks,
          tvExamResultDetailResult, tvExamResultDetailSubject);
    }
    // Example: if both tvExamResultDetailResult and tvExamResultDetailSubject are absent, the
    // break fires at the result check, so only the result id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
