/*
 * Wraps one recycler_notice_item row, a LinearLayout whose date, text and title text views become
 * final fields. inflate creates the row and passes it to bind. bind finds each text view under the
 * root and builds the holder, or throws naming the first id it could not find.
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

public final class RecyclerNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private: bind is the only path, so all three text views are present once an instance exists.
   */
  private RecyclerNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoticeDate, @NonNull TextView tvNoticeText,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeText = tvNoticeText;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done below so that the row itself
    // reaches bind.
    View root = inflater.inflate(R.layout.recycler_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoticeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // The order is date, text, title; a row lacking only tvNoticeText gets the text id in the
    // error, since the date lookup passes first.
    missingId: {
      id = R.id.tvNoticeDate;
      TextView tvNoticeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDate == null) {
        break missingId;
      }

      id = R.id.tvNoticeText;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new RecyclerNoticeItemBinding((LinearLayout) rootView, tvNoticeDate, tvNoticeText,
          tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
