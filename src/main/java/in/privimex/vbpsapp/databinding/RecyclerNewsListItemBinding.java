/*
 * Binds one recycler_news_list_item card, a MaterialCardView, to a holder with its image, its
 * inner LinearLayout, and its content, date and title texts. inflate produces the card and hands
 * it to bind, which finds the five children one after another. The holder is built only if all
 * five are found; otherwise the first absent id is reported.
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

public final class RecyclerNewsListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Only bind calls this, after all five lookups have succeeded, so the non-null annotations hold.
   */
  private RecyclerNewsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivNewsImage, @NonNull LinearLayout newsLayout,
      @NonNull TextView tvNewsContent, @NonNull TextView tvNewsDate, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsImage = ivNewsImage;
    this.newsLayout = newsLayout;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card; the other fields are views found beneath it.
    return rootView;
  }

  @NonNull
  public static RecyclerNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself, which bind needs; attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.recycler_news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Lookups go image, layout, content, date, title. If both tvNewsContent and tvNewsDate are
    // missing, the break happens at content, so the date is not mentioned.
    missingId: {
      id = R.id.ivNewsImage;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment rather than yielding null.
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.tvNewsContent;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new RecyclerNewsListItemBinding((MaterialCardView) rootView, ivNewsImage, newsLayout,
          tvNewsContent, tvNewsDate, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
