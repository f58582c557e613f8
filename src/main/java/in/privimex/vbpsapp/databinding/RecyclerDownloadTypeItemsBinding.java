/*
 * Binds a download type row that carries a header (arrow, image inside a RelativeLayout, name,
 * inner LinearLayout) and its own nested RecyclerView. inflate produces
 * recycler_download_type_items and passes it to bind. bind resolves the six required children in
 * declaration order, throwing on the first absent one. The result exposes the views as final
 * fields with the LinearLayout root behind getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class RecyclerDownloadTypeItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadTypeArrow;

  @NonNull
  public final ImageView downloadTypeImage;

  @NonNull
  public final RelativeLayout downloadTypeImageLayout;

  @NonNull
  public final LinearLayout downloadTypeLayout;

  @NonNull
  public final TextView downloadTypeName;

  /**
   * Only exposed, never configured here: any adapter or layout manager for this nested list must
   * be set by the caller through this field.
   */
  @NonNull
  public final RecyclerView recyclerDownloadList;

  private RecyclerDownloadTypeItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadTypeArrow, @NonNull ImageView downloadTypeImage,
      @NonNull RelativeLayout downloadTypeImageLayout, @NonNull LinearLayout downloadTypeLayout,
      @NonNull TextView downloadTypeName, @NonNull RecyclerView recyclerDownloadList) {
    this.rootView = rootView;
    this.downloadTypeArrow = downloadTypeArrow;
    this.downloadTypeImage = downloadTypeImage;
    this.downloadTypeImageLayout = downloadTypeImageLayout;
    this.downloadTypeLayout = downloadTypeLayout;
    this.downloadTypeName = downloadTypeName;
    this.recyclerDownloadList = recyclerDownloadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDownloadTypeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDownloadTypeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below, so when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_download_type_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDownloadTypeItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.downloadTypeArrow;
      ImageView downloadTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (downloadTypeArrow == null) {
        break missingId;
      }

      id = R.id.downloadTypeImage;
      ImageView downloadTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadTypeImage == null) {
        break missingId;
      }

      // downloadTypeImageLayout and downloadTypeImage are looked up separately by id, so each must
      // carry its own id in the layout even though one contains the other.
      id = R.id.downloadTypeImageLayout;
      RelativeLayout downloadTypeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadTypeImageLayout == null) {
        break missingId;
      }

      id = R.id.downloadTypeLayout;
      LinearLayout downloadTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadTypeLayout == null) {
        break missingId;
      }

      id = R.id.downloadTypeName;
      TextView downloadTypeName = ViewBindings.findChildViewById(rootView, id);
      if (downloadTypeName == null) {
        break missingId;
      }

      // Checked last of the six, so it is reported only when every header view was found.
      id = R.id.recyclerDownloadList;
      RecyclerView recyclerDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownloadList == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded. rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new RecyclerDownloadTypeItemsBinding((LinearLayout) rootView, downloadTypeArrow,
          downloadTypeImage, downloadTypeImageLayout, downloadTypeLayout, downloadTypeName,
          recyclerDownloadList);
    }
    // Example: a layout missing downloadTypeName stops after finding the arrow, image, image
    // layout and inner layout, leaving id = R.id.downloadTypeName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
