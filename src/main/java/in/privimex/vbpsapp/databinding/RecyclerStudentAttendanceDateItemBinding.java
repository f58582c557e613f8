/*
 * Binds an attendance-date row, whose LinearLayout root holds two text views, to an object with
 * typed, final references to them. The inflate overloads produce the root view and hand it to
 * bind. bind finds the name view and then the status view. It returns the holder when both exist,
 * and otherwise throws naming the missing one. Callers then fill the rows through the two public
 * fields.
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

public final class RecyclerStudentAttendanceDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStudentAttendanceDateName;

  @NonNull
  public final TextView tvStudentAttendanceDateStatus;

  /**
   * Private, so bind is the single place instances are made, after both lookups succeed.
   */
  private RecyclerStudentAttendanceDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStudentAttendanceDateName,
      @NonNull TextView tvStudentAttendanceDateStatus) {
    this.rootView = rootView;
    this.tvStudentAttendanceDateName = tvStudentAttendanceDateName;
    this.tvStudentAttendanceDateStatus = tvStudentAttendanceDateStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStudentAttendanceDateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentAttendanceDateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params. That
    // path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_student_attendance_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentAttendanceDateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvStudentAttendanceDateName;
      TextView tvStudentAttendanceDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAttendanceDateName == null) {
        break missingId;
      }

      // Reached only when the name view was found, so a failure here reports the status id.
      id = R.id.tvStudentAttendanceDateStatus;
      TextView tvStudentAttendanceDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAttendanceDateStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerStudentAttendanceDateItemBinding((LinearLayout) rootView,
          tvStudentAttendanceDateName, tvStudentAttendanceDateStatus);
    }
    // Turns the failing id into its package:id/entry name, for example one ending in
    // id/tvStudentAttendanceDateStatus, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
