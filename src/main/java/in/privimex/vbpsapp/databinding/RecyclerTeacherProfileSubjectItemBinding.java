/*
 * Binds a teacher-profile row, whose LinearLayout root holds a class text view and a subject text
 * view, to an object with typed references. Inflation goes through the inflate overloads, and the
 * resulting root goes to bind. bind looks up class then subject, and returns the holder only if
 * both exist. Otherwise it throws naming the first missing id.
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

public final class RecyclerTeacherProfileSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeacherProfileClass;

  @NonNull
  public final TextView tvTeacherProfileSubject;

  /**
   * Private, so every holder comes from bind with both views already found.
   */
  private RecyclerTeacherProfileSubjectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeacherProfileClass, @NonNull TextView tvTeacherProfileSubject) {
    this.rootView = rootView;
    this.tvTeacherProfileClass = tvTeacherProfileClass;
    this.tvTeacherProfileSubject = tvTeacherProfileSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherProfileSubjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the row without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherProfileSubjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not inside inflate. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.recycler_teacher_profile_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherProfileSubjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvTeacherProfileClass;
      TextView tvTeacherProfileClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherProfileClass == null) {
        break missingId;
      }

      // Runs only after the class view was found, so a failure here names the subject id.
      id = R.id.tvTeacherProfileSubject;
      TextView tvTeacherProfileSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherProfileSubject == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new RecyclerTeacherProfileSubjectItemBinding((LinearLayout) rootView,
          tvTeacherProfileClass, tvTeacherProfileSubject);
    }
    // The entry name, such as one ending in id/tvTeacherProfileClass, goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
