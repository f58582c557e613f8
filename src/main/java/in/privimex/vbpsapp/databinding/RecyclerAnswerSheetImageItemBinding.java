/*
 * Binds one answer sheet image tile: a RelativeLayout root holding the image and a delete image
 * view. inflate expands the layout and hands its root to bind. bind looks up both children by id
 * and builds the holder, or throws naming the first one absent. Fields are final and, since only
 * bind constructs instances, never null.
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

public final class RecyclerAnswerSheetImageItemBinding implements ViewBinding {
  /**
   * Unlike the card-rooted rows, this layout's root must be a RelativeLayout, because bind casts
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswerSheetImage;

  @NonNull
  public final ImageView ivAnswerSheetImageDelete;

  private RecyclerAnswerSheetImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnswerSheetImage, @NonNull ImageView ivAnswerSheetImageDelete) {
    this.rootView = rootView;
    this.ivAnswerSheetImage = ivAnswerSheetImage;
    this.ivAnswerSheetImageDelete = ivAnswerSheetImageDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so no container layout params are applied and the root is not attached.
   */
  @NonNull
  public static RecyclerAnswerSheetImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; addView is called on it without a check.
   */
  @NonNull
  public static RecyclerAnswerSheetImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated RelativeLayout, not parent, is returned for bind to cast.
    View root = inflater.inflate(R.layout.recycler_answer_sheet_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerSheetImageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // The image is checked before the delete icon. If both are missing, only ivAnswerSheetImage is
    // reported.
    missingId: {
      id = R.id.ivAnswerSheetImage;
      ImageView ivAnswerSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerSheetImage == null) {
        break missingId;
      }

      id = R.id.ivAnswerSheetImageDelete;
      ImageView ivAnswerSheetImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerSheetImageDelete == null) {
        break missingId;
      }

      return new RecyclerAnswerSheetImageItemBinding((RelativeLayout) rootView, ivAnswerSheetImage,
          ivAnswerSheetImageDelete);
    }
    // Resolves the id to its package:type/entry name, such as one ending
    // ":id/ivAnswerSheetImageDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
