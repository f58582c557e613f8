/*
 * Binds the individual-staff send-message layout: a LinearLayout root holding a LinearLayout field
 * named progressBar, a RecyclerView and a second LinearLayout. Inflation never attaches during
 * inflate itself; the root is added to the parent afterwards only on request, and bind then looks
 * up all three views. bind throws if any of them is absent, so a returned binding always has every
 * field set.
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

public final class ActivityTeacherSendMessageIndividualStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerTeacherSendMessageTeacher;

  @NonNull
  public final LinearLayout teacherSendMessageTeacher;

  /**
   * Private; the only caller is bind, after all three views were found.
   */
  private ActivityTeacherSendMessageIndividualStaffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull RecyclerView recyclerTeacherSendMessageTeacher,
      @NonNull LinearLayout teacherSendMessageTeacher) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerTeacherSendMessageTeacher = recyclerTeacherSendMessageTeacher;
    this.teacherSendMessageTeacher = teacherSendMessageTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSendMessageIndividualStaffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSendMessageIndividualStaffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the layout root and not the parent.
    // When the flag is true, addView is then called on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_send_message_individual_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSendMessageIndividualStaffBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is progressBar, recyclerTeacherSendMessageTeacher,
    // teacherSendMessageTeacher. The first one missing is the only one named in the exception.
    missingId: {
      id = R.id.progressBar;
      // R.id.progressBar is an app-wide constant, but the search covers only the views under this
      // root. A view with the same id in another layout is therefore never picked up.
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerTeacherSendMessageTeacher;
      RecyclerView recyclerTeacherSendMessageTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherSendMessageTeacher == null) {
        break missingId;
      }

      id = R.id.teacherSendMessageTeacher;
      LinearLayout teacherSendMessageTeacher = ViewBindings.findChildViewById(rootView, id);
      if (teacherSendMessageTeacher == null) {
        break missingId;
      }

      // The cast needs the root handed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityTeacherSendMessageIndividualStaffBinding((LinearLayout) rootView, progressBar,
          recyclerTeacherSendMessageTeacher, teacherSendMessageTeacher);
    }
    // id is left on the failed lookup. For example, a layout lacking only
    // teacherSendMessageTeacher yields a message ending in id/teacherSendMessageTeacher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
