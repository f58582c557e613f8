/*
 * Gives typed access to the room, subject and time text views of a class schedule row whose root
 * is a LinearLayout. inflate builds recycler_class_schedule_item and calls bind. bind resolves the
 * three children in order, stops at the first that is missing, and throws with that id's resource
 * name; on success it wraps the cast root and the three views.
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

public final class RecyclerClassScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  private RecyclerClassScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoom,
      @NonNull TextView tvSubject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvRoom = tvRoom;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but adding to it happens only through the
    // addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_class_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerClassScheduleItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvRoom;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; passing a view of another type to bind throws
      // ClassCastException here.
      return new RecyclerClassScheduleItemBinding((LinearLayout) rootView, tvRoom, tvSubject,
          tvTime);
    }
    // Example: if tvRoom and tvTime both exist but tvSubject does not, the break leaves id at
    // R.id.tvSubject, so only tvSubject appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
