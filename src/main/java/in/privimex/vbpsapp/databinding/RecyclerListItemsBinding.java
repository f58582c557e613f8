/*
 * Holds the views of one recycler_list_items row, whose root is a MaterialCardView, as final
 * fields so callers reach the arrow, image, image container, inner layout and name text without
 * further lookups. Both inflate overloads build the row from the layout and hand it to bind. bind
 * finds each child, fails on the first one that is absent, and otherwise constructs the holder; it
 * also works on a row inflated elsewhere.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerListItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView listArrow;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final RelativeLayout listImageLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView listName;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a view.
   */
  private RecyclerListItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView listArrow, @NonNull ImageView listImage,
      @NonNull RelativeLayout listImageLayout, @NonNull LinearLayout listLayout,
      @NonNull TextView listName) {
    this.rootView = rootView;
    this.listArrow = listArrow;
    this.listImage = listImage;
    this.listImageLayout = listImageLayout;
    this.listLayout = listLayout;
    this.listName = listName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout parameters from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // still returning the row itself; inflating with attach set to true would return the parent,
    // and bind needs the row.
    View root = inflater.inflate(R.layout.recycler_list_items, parent, false);
    // A true flag needs a non-null parent to add the row to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Children are looked up in the order listArrow, listImage, listImageLayout, listLayout,
    // listName. If listImage and listName are both absent, the break fires at listImage with id
    // set to it, so only that name appears in the error.
    missingId: {
      id = R.id.listArrow;
      ImageView listArrow = ViewBindings.findChildViewById(rootView, id);
      if (listArrow == null) {
        break missingId;
      }

      id = R.id.listImage;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.listImageLayout;
      RelativeLayout listImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (listImageLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listName;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new RecyclerListItemsBinding((MaterialCardView) rootView, listArrow, listImage,
          listImageLayout, listLayout, listName);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
