/*
 * Binds the individual-student send-message layout, whose LinearLayout root holds a LinearLayout
 * field named progressBar, a RecyclerView and another LinearLayout. Callers either inflate it here
 * or pass an existing root to bind. bind finds the three views under that root and hands them to
 * the private constructor. If any view is missing, bind throws instead of building a partial
 * binding.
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

public final class ActivityTeacherSendMessageIndividualStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerTeacherSendMessageStudent;

  @NonNull
  public final LinearLayout teacherSendMessageStudent;

  /**
   * Only bind constructs instances, and it does so after every view lookup has succeeded.
   */
  private ActivityTeacherSendMessageIndividualStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull RecyclerView recyclerTeacherSendMessageStudent,
      @NonNull LinearLayout teacherSendMessageStudent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerTeacherSendMessageStudent = recyclerTeacherSendMessageStudent;
    this.teacherSendMessageStudent = teacherSendMessageStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSendMessageIndividualStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSendMessageIndividualStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind requires. A true
    // attachToParent then adds that root through addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_teacher_send_message_individual_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSendMessageIndividualStudentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // The three views are checked in field order, and only the first missing one is reported.
    missingId: {
      // This id constant is the same one the staff layout uses. The lookup stays inside this root,
      // so the two layouts never interfere.
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerTeacherSendMessageStudent;
      RecyclerView recyclerTeacherSendMessageStudent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherSendMessageStudent == null) {
        break missingId;
      }

      id = R.id.teacherSendMessageStudent;
      LinearLayout teacherSendMessageStudent = ViewBindings.findChildViewById(rootView, id);
      if (teacherSendMessageStudent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type makes bind fail with
      // ClassCastException.
      return new ActivityTeacherSendMessageIndividualStudentBinding((LinearLayout) rootView,
          progressBar, recyclerTeacherSendMessageStudent, teacherSendMessageStudent);
    }
    // Example: with recyclerTeacherSendMessageStudent absent, progressBar is found first, and the
    // message then ends in id/recyclerTeacherSendMessageStudent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
