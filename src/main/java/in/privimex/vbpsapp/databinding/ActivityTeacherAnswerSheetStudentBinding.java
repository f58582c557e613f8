/*
 * Binds the screen listing students for answer sheets: a LinearLayout root with a progress
 * container and a list. inflate creates the tree, and bind resolves both children by id before
 * building the object. If either is absent, bind throws a NullPointerException naming it.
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

public final class ActivityTeacherAnswerSheetStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout despite its name, so it exposes layout methods rather than progress
   * methods.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerAnswerSheetStudent;

  private ActivityTeacherAnswerSheetStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull RecyclerView recyclerAnswerSheetStudent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerAnswerSheetStudent = recyclerAnswerSheetStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAnswerSheetStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAnswerSheetStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself; a requested attach
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_answer_sheet_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAnswerSheetStudentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Checked before the list, so when both are absent the reported id is progressBar.
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerAnswerSheetStudent;
      RecyclerView recyclerAnswerSheetStudent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswerSheetStudent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityTeacherAnswerSheetStudentBinding((LinearLayout) rootView, progressBar,
          recyclerAnswerSheetStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
