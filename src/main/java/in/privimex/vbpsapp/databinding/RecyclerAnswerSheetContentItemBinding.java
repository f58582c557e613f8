/*
 * Wraps a card holding a single image view for answer sheet content. inflate expands the layout
 * and passes its root to bind. bind either finds that image by id and builds the holder, or throws
 * with the image's resource name.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerAnswerSheetContentItemBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so the layout's top element must be that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAnswerSheetContent;

  private RecyclerAnswerSheetContentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivAnswerSheetContent) {
    this.rootView = rootView;
    this.ivAnswerSheetContent = ivAnswerSheetContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static RecyclerAnswerSheetContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RecyclerAnswerSheetContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the card itself rather than parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.recycler_answer_sheet_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerSheetContentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // With only one required child, any failure here always reports ivAnswerSheetContent.
    missingId: {
      id = R.id.ivAnswerSheetContent;
      ImageView ivAnswerSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerSheetContent == null) {
        break missingId;
      }

      return new RecyclerAnswerSheetContentItemBinding((MaterialCardView) rootView,
          ivAnswerSheetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
