/*
 * Binds an album list item whose MaterialCardView root holds a linear layout, an image view and
 * three text views. The inflate overloads inflate the item layout and hand it to bind. bind finds
 * the five children by id and, if any is absent, throws with the first missing one named.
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

public final class RecyclerAdminAlbumItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayout; the assignment in bind checks that the view with this id really is one.
   */
  @NonNull
  public final LinearLayout adminAlbumALayout;

  @NonNull
  public final ImageView ivAdminAlbumImage;

  @NonNull
  public final TextView tvAdminAlbumContent;

  @NonNull
  public final TextView tvAdminAlbumDate;

  @NonNull
  public final TextView tvAdminAlbumTitle;

  private RecyclerAdminAlbumItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout adminAlbumALayout, @NonNull ImageView ivAdminAlbumImage,
      @NonNull TextView tvAdminAlbumContent, @NonNull TextView tvAdminAlbumDate,
      @NonNull TextView tvAdminAlbumTitle) {
    this.rootView = rootView;
    this.adminAlbumALayout = adminAlbumALayout;
    this.ivAdminAlbumImage = ivAdminAlbumImage;
    this.tvAdminAlbumContent = tvAdminAlbumContent;
    this.tvAdminAlbumDate = tvAdminAlbumDate;
    this.tvAdminAlbumTitle = tvAdminAlbumTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAdminAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAdminAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the card itself; with attachToParent true it is
    // added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.recycler_admin_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAdminAlbumItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.adminAlbumALayout;
      // findChildViewById is generic, so this assignment casts the found view to LinearLayout. A
      // view of another type under this id throws ClassCastException, while no view at all gives
      // null.
      LinearLayout adminAlbumALayout = ViewBindings.findChildViewById(rootView, id);
      if (adminAlbumALayout == null) {
        break missingId;
      }

      id = R.id.ivAdminAlbumImage;
      // Same lookup as above but for the image view; the order of these five checks decides which
      // id is reported when more than one is missing.
      ImageView ivAdminAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminAlbumImage == null) {
        break missingId;
      }

      id = R.id.tvAdminAlbumContent;
      TextView tvAdminAlbumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminAlbumContent == null) {
        break missingId;
      }

      id = R.id.tvAdminAlbumDate;
      TextView tvAdminAlbumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminAlbumDate == null) {
        break missingId;
      }

      id = R.id.tvAdminAlbumTitle;
      TextView tvAdminAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminAlbumTitle == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView root, as the return type of getRoot promises.
      return new RecyclerAdminAlbumItemBinding((MaterialCardView) rootView, adminAlbumALayout,
          ivAdminAlbumImage, tvAdminAlbumContent, tvAdminAlbumDate, tvAdminAlbumTitle);
    }
    // Turns the failing id into its package:id/name string, for example the name ending in
    // ivAdminAlbumImage when the linear layout is present but the image is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
