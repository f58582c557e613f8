/*
 * Binds one attendance row: a LinearLayout root with an attendance text view and a date text view.
 * inflate expands the layout and forwards the root to bind. bind finds both children by id and
 * builds the holder, or throws naming the first missing id.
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

public final class RecyclerAttendanceItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvDate;

  private RecyclerAttendanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttendance, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvAttendance = tvAttendance;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is unattached and has no container layout params.
   */
  @NonNull
  public static RecyclerAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static RecyclerAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the LinearLayout itself rather than parent, which bind
    // casts.
    View root = inflater.inflate(R.layout.recycler_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAttendanceItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // tvAttendance is checked before tvDate. If both are absent, only tvAttendance is named.
    missingId: {
      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new RecyclerAttendanceItemBinding((LinearLayout) rootView, tvAttendance, tvDate);
    }
    // getResourceName yields package:type/entry, for example a name ending ":id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
