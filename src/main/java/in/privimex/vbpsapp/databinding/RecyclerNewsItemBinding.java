/*
 * Holds the image, its RelativeLayout container and the title text of one recycler_news_item card.
 * inflate creates the card and passes it to bind. bind finds the three children by id and either
 * returns the holder or throws with the name of the first one not found.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerNewsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivNewsHomeImage;

  @NonNull
  public final RelativeLayout newsHomeLayout;

  @NonNull
  public final TextView tvNewHomeTitle;

  private RecyclerNewsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivNewsHomeImage, @NonNull RelativeLayout newsHomeLayout,
      @NonNull TextView tvNewHomeTitle) {
    this.rootView = rootView;
    this.ivNewsHomeImage = ivNewsHomeImage;
    this.newsHomeLayout = newsHomeLayout;
    this.tvNewHomeTitle = tvNewHomeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card; the optional addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // The order is image, container, title; a card lacking only tvNewHomeTitle passes two lookups
    // and breaks on the third.
    missingId: {
      id = R.id.ivNewsHomeImage;
      ImageView ivNewsHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsHomeImage == null) {
        break missingId;
      }

      id = R.id.newsHomeLayout;
      RelativeLayout newsHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsHomeLayout == null) {
        break missingId;
      }

      id = R.id.tvNewHomeTitle;
      TextView tvNewHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHomeTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; otherwise it throws ClassCastException.
      return new RecyclerNewsItemBinding((MaterialCardView) rootView, ivNewsHomeImage,
          newsHomeLayout, tvNewHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException, with its resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
