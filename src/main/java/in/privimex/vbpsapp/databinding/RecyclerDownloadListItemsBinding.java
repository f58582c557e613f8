/*
 * Binds a download list row: an arrow image and a name text under a LinearLayout root. Each
 * inflate path inflates recycler_download_list_items, attaches it to the parent only on request,
 * and returns bind's result. bind needs both children present. A missing one ends the labelled
 * block early, and its id is converted to a resource name for the thrown exception.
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

import in.privimex.vbpsapp.R;

public final class RecyclerDownloadListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadListArrow;

  @NonNull
  public final TextView downloadListName;

  private RecyclerDownloadListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadListArrow, @NonNull TextView downloadListName) {
    this.rootView = rootView;
    this.downloadListArrow = downloadListArrow;
    this.downloadListName = downloadListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDownloadListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDownloadListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps one code path for both cases. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recycler_download_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDownloadListItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.downloadListArrow;
      // The arrow is checked first, so when both children are missing the error names
      // downloadListArrow, not downloadListName.
      ImageView downloadListArrow = ViewBindings.findChildViewById(rootView, id);
      if (downloadListArrow == null) {
        break missingId;
      }

      id = R.id.downloadListName;
      TextView downloadListName = ViewBindings.findChildViewById(rootView, id);
      if (downloadListName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and it runs only after both lookups have succeeded.
      return new RecyclerDownloadListItemsBinding((LinearLayout) rootView, downloadListArrow,
          downloadListName);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
