/*
 * Wraps one recycler_message_staff_list_items row: a MaterialCardView holding a check box, a
 * circular image from the CircleImageView library and a name text. inflate builds the row from its
 * layout and calls bind. bind checks for each of the three children in turn and either builds the
 * holder or throws, naming the absent id. Callers then read the check box and fill the name and
 * image through the public fields.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

public final class RecyclerMessageStaffListItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbMessageStaffListCheck;

  @NonNull
  public final CircleImageView ivMessageStaffList;

  @NonNull
  public final TextView tvMessageStaffListName;

  private RecyclerMessageStaffListItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbMessageStaffListCheck, @NonNull CircleImageView ivMessageStaffList,
      @NonNull TextView tvMessageStaffListName) {
    this.rootView = rootView;
    this.cbMessageStaffListCheck = cbMessageStaffListCheck;
    this.ivMessageStaffList = ivMessageStaffList;
    this.tvMessageStaffListName = tvMessageStaffListName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMessageStaffListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMessageStaffListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is left to the addView call so that
    // bind receives the card.
    View root = inflater.inflate(R.layout.recycler_message_staff_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMessageStaffListItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // The order is check box, image, name; if the image and the name are both missing, the message
    // names ivMessageStaffList only.
    missingId: {
      id = R.id.cbMessageStaffListCheck;
      // findChildViewById returns a generic type, so if the view with this id were not a CheckBox,
      // the implicit cast at this assignment would throw ClassCastException.
      CheckBox cbMessageStaffListCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbMessageStaffListCheck == null) {
        break missingId;
      }

      id = R.id.ivMessageStaffList;
      CircleImageView ivMessageStaffList = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageStaffList == null) {
        break missingId;
      }

      id = R.id.tvMessageStaffListName;
      TextView tvMessageStaffListName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStaffListName == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so this binding fits only a layout whose top element
      // is that card.
      return new RecyclerMessageStaffListItemsBinding((MaterialCardView) rootView,
          cbMessageStaffListCheck, ivMessageStaffList, tvMessageStaffListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
