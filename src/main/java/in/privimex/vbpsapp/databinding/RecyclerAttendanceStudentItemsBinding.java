/*
 * Holds typed references to the attendance student row's views so callers skip repeated id
 * lookups. Both inflate overloads inflate recycler_attendance_student_items and hand the root to
 * bind. bind finds the five required children by id and throws, naming the first absent one, if
 * any is missing. Otherwise it casts the root to MaterialCardView and builds the holder. All
 * references are final and set once in the private constructor, and every inflate or bind call
 * returns a new holder over the tree it was given.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

public final class RecyclerAttendanceStudentItemsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast in bind, so the layout's top element
   * must be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout attendanceLayout;

  @NonNull
  public final CircleImageView ivAttendanceStudentImage;

  @NonNull
  public final Spinner spAttendanceStudent;

  @NonNull
  public final TextView tvAttendanceStudentName;

  @NonNull
  public final TextView tvAttendanceStudentRoll;

  private RecyclerAttendanceStudentItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attendanceLayout, @NonNull CircleImageView ivAttendanceStudentImage,
      @NonNull Spinner spAttendanceStudent, @NonNull TextView tvAttendanceStudentName,
      @NonNull TextView tvAttendanceStudentRoll) {
    this.rootView = rootView;
    this.attendanceLayout = attendanceLayout;
    this.ivAttendanceStudentImage = ivAttendanceStudentImage;
    this.spAttendanceStudent = spAttendanceStudent;
    this.tvAttendanceStudentName = tvAttendanceStudentName;
    this.tvAttendanceStudentRoll = tvAttendanceStudentRoll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAttendanceStudentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent to build layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAttendanceStudentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view. attachToParent is applied by the explicit addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_attendance_student_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerAttendanceStudentItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.attendanceLayout;
      // Lookups search rootView's descendants in this fixed order; when several views are missing,
      // only the first in this sequence is reported.
      LinearLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.ivAttendanceStudentImage;
      CircleImageView ivAttendanceStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceStudentImage == null) {
        break missingId;
      }

      id = R.id.spAttendanceStudent;
      Spinner spAttendanceStudent = ViewBindings.findChildViewById(rootView, id);
      if (spAttendanceStudent == null) {
        break missingId;
      }

      id = R.id.tvAttendanceStudentName;
      TextView tvAttendanceStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStudentName == null) {
        break missingId;
      }

      id = R.id.tvAttendanceStudentRoll;
      TextView tvAttendanceStudentRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStudentRoll == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a MaterialCardView, for example when bind is handed an inner view instead
      // of the row root.
      return new RecyclerAttendanceStudentItemsBinding((MaterialCardView) rootView, attendanceLayout,
          ivAttendanceStudentImage, spAttendanceStudent, tvAttendanceStudentName,
          tvAttendanceStudentRoll);
    }
    // Example: if spAttendanceStudent is absent, id still holds R.id.spAttendanceStudent, so the
    // message ends with that entry's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
