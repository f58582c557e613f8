/*
 * Holds typed references to an upload-history card, whose MaterialCardView root holds four text
 * views for class, date, title and type. The inflate overloads create the root and pass it to
 * bind. bind finds the four views in that order and builds the holder when all exist. Otherwise it
 * throws naming the first id it could not find. Instances are built only inside bind, and their
 * references never change, so one holder belongs to one inflated card.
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

public final class RecyclerUploadContentHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvUploadContentHistoryClass;

  @NonNull
  public final TextView tvUploadContentHistoryDate;

  @NonNull
  public final TextView tvUploadContentHistoryTitle;

  @NonNull
  public final TextView tvUploadContentHistoryType;

  /**
   * Private, so bind's lookups always run before construction.
   */
  private RecyclerUploadContentHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvUploadContentHistoryClass,
      @NonNull TextView tvUploadContentHistoryDate,
      @NonNull TextView tvUploadContentHistoryTitle,
      @NonNull TextView tvUploadContentHistoryType) {
    this.rootView = rootView;
    this.tvUploadContentHistoryClass = tvUploadContentHistoryClass;
    this.tvUploadContentHistoryDate = tvUploadContentHistoryDate;
    this.tvUploadContentHistoryTitle = tvUploadContentHistoryTitle;
    this.tvUploadContentHistoryType = tvUploadContentHistoryType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUploadContentHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the card gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUploadContentHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but attaches the view only in the branch below. That branch
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_upload_content_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of a type other than TextView throws ClassCastException at its assignment. A
   * missing one throws NullPointerException.
   */
  @NonNull
  public static RecyclerUploadContentHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups stop at the first absent view. A card lacking both the title and type views is
    // reported as missing the title.
    missingId: {
      id = R.id.tvUploadContentHistoryClass;
      TextView tvUploadContentHistoryClass = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContentHistoryClass == null) {
        break missingId;
      }

      id = R.id.tvUploadContentHistoryDate;
      TextView tvUploadContentHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContentHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvUploadContentHistoryTitle;
      TextView tvUploadContentHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContentHistoryTitle == null) {
        break missingId;
      }

      // Passing this last check means all four ids resolved.
      id = R.id.tvUploadContentHistoryType;
      TextView tvUploadContentHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContentHistoryType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a MaterialCardView.
      return new RecyclerUploadContentHistoryItemBinding((MaterialCardView) rootView,
          tvUploadContentHistoryClass, tvUploadContentHistoryDate, tvUploadContentHistoryTitle,
          tvUploadContentHistoryType);
    }
    // The resource entry name, in package:id/name form, makes the failing view readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
