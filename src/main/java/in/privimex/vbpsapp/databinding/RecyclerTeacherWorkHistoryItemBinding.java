/*
 * Gives typed access to a work-history card, whose MaterialCardView root holds an image, an inner
 * LinearLayout and three text views for class, date and type. Both inflate overloads produce the
 * root and pass it to bind. bind searches for the five children in order: image, layout, class,
 * date, type. It builds the holder only when all five are present. The first id not found stops
 * the search and is named in a NullPointerException. The holder itself has no behaviour beyond
 * getRoot and its final fields.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerTeacherWorkHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivTeacherWorkHistoryImage;

  @NonNull
  public final LinearLayout teacherWorkHistoryLayout;

  @NonNull
  public final TextView tvTeacherWorkHistoryClass;

  @NonNull
  public final TextView tvTeacherWorkHistoryDate;

  @NonNull
  public final TextView tvTeacherWorkHistoryType;

  /**
   * Private, so only bind creates instances, and only with all five views in hand.
   */
  private RecyclerTeacherWorkHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivTeacherWorkHistoryImage,
      @NonNull LinearLayout teacherWorkHistoryLayout,
      @NonNull TextView tvTeacherWorkHistoryClass, @NonNull TextView tvTeacherWorkHistoryDate,
      @NonNull TextView tvTeacherWorkHistoryType) {
    this.rootView = rootView;
    this.ivTeacherWorkHistoryImage = ivTeacherWorkHistoryImage;
    this.teacherWorkHistoryLayout = teacherWorkHistoryLayout;
    this.tvTeacherWorkHistoryClass = tvTeacherWorkHistoryClass;
    this.tvTeacherWorkHistoryDate = tvTeacherWorkHistoryDate;
    this.tvTeacherWorkHistoryType = tvTeacherWorkHistoryType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherWorkHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherWorkHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the parent's layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recycler_teacher_work_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each assignment casts to its declared widget type, so a view of the wrong kind under one of
   * these ids throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static RecyclerTeacherWorkHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With the image and layout present but the date view absent, id is left at
    // tvTeacherWorkHistoryDate, and the type lookup is skipped.
    missingId: {
      id = R.id.ivTeacherWorkHistoryImage;
      ImageView ivTeacherWorkHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherWorkHistoryImage == null) {
        break missingId;
      }

      id = R.id.teacherWorkHistoryLayout;
      // The inner layout is exposed as well as the text views, so callers can work on that
      // container directly.
      LinearLayout teacherWorkHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherWorkHistoryLayout == null) {
        break missingId;
      }

      id = R.id.tvTeacherWorkHistoryClass;
      TextView tvTeacherWorkHistoryClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherWorkHistoryClass == null) {
        break missingId;
      }

      id = R.id.tvTeacherWorkHistoryDate;
      TextView tvTeacherWorkHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherWorkHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvTeacherWorkHistoryType;
      TextView tvTeacherWorkHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherWorkHistoryType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a MaterialCardView.
      return new RecyclerTeacherWorkHistoryItemBinding((MaterialCardView) rootView,
          ivTeacherWorkHistoryImage, teacherWorkHistoryLayout, tvTeacherWorkHistoryClass,
          tvTeacherWorkHistoryDate, tvTeacherWorkHistoryType);
    }
    // Converts the numeric id left by the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
