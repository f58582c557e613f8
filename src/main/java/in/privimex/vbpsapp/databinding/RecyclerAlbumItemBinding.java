/*
 * Provides typed references to the views of one album card: a linear layout, an image and three
 * text views for content, date and title. inflate expands the layout and hands its root to bind.
 * bind finds each child by id, in the order the fields are declared, and builds the holder only if
 * all five are present. Otherwise it raises an exception naming the first absent id. Every field
 * is final and, because the private constructor is reached only from bind, non-null.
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

public final class RecyclerAlbumItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to MaterialCardView, so the layout's top element must
   * be that type or a ClassCastException is thrown.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final ImageView ivAlbumImage;

  @NonNull
  public final TextView tvAlbumContent;

  @NonNull
  public final TextView tvAlbumDate;

  @NonNull
  public final TextView tvAlbumTitle;

  private RecyclerAlbumItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout albumLayout, @NonNull ImageView ivAlbumImage,
      @NonNull TextView tvAlbumContent, @NonNull TextView tvAlbumDate,
      @NonNull TextView tvAlbumTitle) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.ivAlbumImage = ivAlbumImage;
    this.tvAlbumContent = tvAlbumContent;
    this.tvAlbumDate = tvAlbumDate;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static RecyclerAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, so callers attaching must
   * supply the parent.
   */
  @NonNull
  public static RecyclerAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated card, not parent, is the returned view that bind casts.
    // Parent still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAlbumItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Order is albumLayout, ivAlbumImage, tvAlbumContent, tvAlbumDate, tvAlbumTitle. With the
    // image and title both absent, only the image's id appears in the message.
    missingId: {
      id = R.id.albumLayout;
      LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.ivAlbumImage;
      ImageView ivAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.tvAlbumContent;
      TextView tvAlbumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumContent == null) {
        break missingId;
      }

      id = R.id.tvAlbumDate;
      TextView tvAlbumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDate == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      return new RecyclerAlbumItemBinding((MaterialCardView) rootView, albumLayout, ivAlbumImage,
          tvAlbumContent, tvAlbumDate, tvAlbumTitle);
    }
    // getResourceName yields package:type/entry, giving a message ending in, for instance,
    // ":id/tvAlbumDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
