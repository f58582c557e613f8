/*
 * Gives typed access to the six text views of an exam schedule card: date, full marks, passing
 * marks, room, subject and time. Both inflate overloads create recycler_exam_schedule_item and end
 * in bind. bind walks the required ids in order and builds the holder only once every view is
 * found. If one is absent, the labelled block is left early and an exception names that id. The
 * root is cast to MaterialCardView, so the layout's top element must be one.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerExamScheduleItemBinding implements ViewBinding {
  /**
   * getRoot returns this card. Because the constructor is private, bind is the only way to obtain
   * a holder with it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvExamScheduleDetailDate;

  @NonNull
  public final TextView tvExamScheduleDetailFullMarks;

  @NonNull
  public final TextView tvExamScheduleDetailPassingMarks;

  @NonNull
  public final TextView tvExamScheduleDetailRoom;

  @NonNull
  public final TextView tvExamScheduleDetailSubject;

  @NonNull
  public final TextView tvExamScheduleDetailTime;

  private RecyclerExamScheduleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvExamScheduleDetailDate,
      @NonNull TextView tvExamScheduleDetailFullMarks,
      @NonNull TextView tvExamScheduleDetailPassingMarks,
      @NonNull TextView tvExamScheduleDetailRoom,
      @NonNull TextView tvExamScheduleDetailSubject, @NonNull TextView tvExamScheduleDetailTime) {
    this.rootView = rootView;
    this.tvExamScheduleDetailDate = tvExamScheduleDetailDate;
    this.tvExamScheduleDetailFullMarks = tvExamScheduleDetailFullMarks;
    this.tvExamScheduleDetailPassingMarks = tvExamScheduleDetailPassingMarks;
    this.tvExamScheduleDetailRoom = tvExamScheduleDetailRoom;
    this.tvExamScheduleDetailSubject = tvExamScheduleDetailSubject;
    this.tvExamScheduleDetailTime = tvExamScheduleDetailTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerExamScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the card is returned detached and its root layout_*
    // attributes lack a parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerExamScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView call below does the attaching,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_exam_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerExamScheduleItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Date is checked first and time last; with several views missing, the earliest in this
      // sequence is the one named in the error.
      id = R.id.tvExamScheduleDetailDate;
      TextView tvExamScheduleDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScheduleDetailDate == null) {
        break missingId;
      }

      id = R.id.tvExamScheduleDetailFullMarks;
      TextView tvExamScheduleDetailFullMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScheduleDetailFullMarks == null) {
        break missingId;
      }

      id = R.id.tvExamScheduleDetailPassingMarks;
      TextView tvExamScheduleDetailPassingMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScheduleDetailPassingMarks == null) {
        break missingId;
      }

      id = R.id.tvExamScheduleDetailRoom;
      TextView tvExamScheduleDetailRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScheduleDetailRoom == null) {
        break missingId;
      }

      id = R.id.tvExamScheduleDetailSubject;
      TextView tvExamScheduleDetailSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScheduleDetailSubject == null) {
        break missingId;
      }

      id = R.id.tvExamScheduleDetailTime;
      TextView tvExamScheduleDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScheduleDetailTime == null) {
        break missingId;
      }

      // Reached only after all six views were found. The cast throws ClassCastException if bind
      // was given a view that is not a MaterialCardView.
      return new RecyclerExamScheduleItemBinding((MaterialCardView) rootView,
          tvExamScheduleDetailDate, tvExamScheduleDetailFullMarks,
          tvExamScheduleDetailPassingMarks, tvExamScheduleDetailRoom,
          tvExamScheduleDetailSubject, tvExamScheduleDetailTime);
    }
    // Example: if only tvExamScheduleDetailRoom is missing, the first three checks pass, the break
    // leaves id = R.id.tvExamScheduleDetailRoom, and its package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
