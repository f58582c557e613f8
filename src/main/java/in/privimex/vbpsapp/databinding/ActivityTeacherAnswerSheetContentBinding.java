/*
 * Binds the teacher's answer-sheet content screen: a LinearLayout root holding a progress
 * container and a list. bind finds both children by id and throws a NullPointerException naming
 * the first one absent. inflate creates the tree and delegates to bind.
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

public final class ActivityTeacherAnswerSheetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this is typed as a LinearLayout, not a ProgressBar, so only LinearLayout
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerAnswerSheetContent;

  private ActivityTeacherAnswerSheetContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull RecyclerView recyclerAnswerSheetContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerAnswerSheetContent = recyclerAnswerSheetContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAnswerSheetContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAnswerSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_teacher_answer_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAnswerSheetContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // progressBar is checked first, so if both views are missing the message names it.
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerAnswerSheetContent;
      RecyclerView recyclerAnswerSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswerSheetContent == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityTeacherAnswerSheetContentBinding((LinearLayout) rootView, progressBar,
          recyclerAnswerSheetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
