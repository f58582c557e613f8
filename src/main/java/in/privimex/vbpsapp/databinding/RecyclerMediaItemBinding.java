/*
 * Binds one recycler_media_item row, rooted in a RelativeLayout, to a holder that exposes its
 * image and its layout. inflate builds the row and passes it to bind, which looks up only the
 * image by id and reuses the root itself as the layout field.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class RecyclerMediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMediaImage;

  @NonNull
  public final RelativeLayout mediaLayout;

  private RecyclerMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMediaImage, @NonNull RelativeLayout mediaLayout) {
    this.rootView = rootView;
    this.ivMediaImage = ivMediaImage;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is a separate step below so that the row,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.recycler_media_item, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMediaItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The image is the only child looked up, so the error message can only name ivMediaImage.
      id = R.id.ivMediaImage;
      ImageView ivMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaImage == null) {
        break missingId;
      }

      // mediaLayout is not searched for: it is the root cast again, so mediaLayout and getRoot()
      // refer to the same object.
      RelativeLayout mediaLayout = (RelativeLayout) rootView;

      return new RecyclerMediaItemBinding((RelativeLayout) rootView, ivMediaImage, mediaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
