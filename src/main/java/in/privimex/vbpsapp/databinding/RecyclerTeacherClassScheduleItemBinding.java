/*
 * Binds a class-schedule row, whose LinearLayout root holds four text views for class, room,
 * subject and time, to an object with typed references to them. Inflation goes through the two
 * inflate overloads, and the finished root goes to bind. bind checks the four ids in the order
 * class, room, subject, time. The first missing id ends the lookup and becomes the exception
 * message. Otherwise bind passes all four views to the private constructor.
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

public final class RecyclerTeacherClassScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeacherClassScheduleClass;

  @NonNull
  public final TextView tvTeacherClassScheduleRoom;

  @NonNull
  public final TextView tvTeacherClassScheduleSubject;

  @NonNull
  public final TextView tvTeacherClassScheduleTime;

  /**
   * Stores references only, and each is final, so a holder stays tied to one inflated row.
   */
  private RecyclerTeacherClassScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeacherClassScheduleClass, @NonNull TextView tvTeacherClassScheduleRoom,
      @NonNull TextView tvTeacherClassScheduleSubject,
      @NonNull TextView tvTeacherClassScheduleTime) {
    this.rootView = rootView;
    this.tvTeacherClassScheduleClass = tvTeacherClassScheduleClass;
    this.tvTeacherClassScheduleRoom = tvTeacherClassScheduleRoom;
    this.tvTeacherClassScheduleSubject = tvTeacherClassScheduleSubject;
    this.tvTeacherClassScheduleTime = tvTeacherClassScheduleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherClassScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherClassScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get its layout params. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_teacher_class_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root built elsewhere, such as one inflated without these helpers. The same id checks
   * apply to it.
   */
  @NonNull
  public static RecyclerTeacherClassScheduleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Only the first absent view is reported. If both room and time were missing, the message
    // names the room id, because the time lookup never runs.
    missingId: {
      id = R.id.tvTeacherClassScheduleClass;
      TextView tvTeacherClassScheduleClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherClassScheduleClass == null) {
        break missingId;
      }

      id = R.id.tvTeacherClassScheduleRoom;
      TextView tvTeacherClassScheduleRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherClassScheduleRoom == null) {
        break missingId;
      }

      id = R.id.tvTeacherClassScheduleSubject;
      TextView tvTeacherClassScheduleSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherClassScheduleSubject == null) {
        break missingId;
      }

      // The last check: a root that reaches past it has all four views.
      id = R.id.tvTeacherClassScheduleTime;
      TextView tvTeacherClassScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherClassScheduleTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new RecyclerTeacherClassScheduleItemBinding((LinearLayout) rootView,
          tvTeacherClassScheduleClass, tvTeacherClassScheduleRoom, tvTeacherClassScheduleSubject,
          tvTeacherClassScheduleTime);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
