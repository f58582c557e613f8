/*
 * Wraps one recycler_message_student_list_items row: a MaterialCardView with a check box, a
 * circular image, a name text and a roll text. The inflate overloads create the row and pass it to
 * bind. bind looks up the four children in sequence and constructs the holder only when every one
 * is present. Otherwise it reports the first absent id in a NullPointerException.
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

public final class RecyclerMessageStudentListItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbMessageStudentListCheck;

  @NonNull
  public final CircleImageView ivMessageStudentList;

  @NonNull
  public final TextView tvMessageStudentListName;

  @NonNull
  public final TextView tvMessageStudentListRoll;

  /**
   * Private and called only at the end of bind, so every child field is a view found under the
   * given root.
   */
  private RecyclerMessageStudentListItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbMessageStudentListCheck, @NonNull CircleImageView ivMessageStudentList,
      @NonNull TextView tvMessageStudentListName, @NonNull TextView tvMessageStudentListRoll) {
    this.rootView = rootView;
    this.cbMessageStudentListCheck = cbMessageStudentListCheck;
    this.ivMessageStudentList = ivMessageStudentList;
    this.tvMessageStudentListName = tvMessageStudentListName;
    this.tvMessageStudentListRoll = tvMessageStudentListRoll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMessageStudentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the row comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMessageStudentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.recycler_message_student_list_items, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMessageStudentListItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Checks run check box, image, name, roll. If only tvMessageStudentListRoll is absent, three
    // lookups succeed and the fourth breaks with id set to the roll id.
    missingId: {
      id = R.id.cbMessageStudentListCheck;
      CheckBox cbMessageStudentListCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbMessageStudentListCheck == null) {
        break missingId;
      }

      id = R.id.ivMessageStudentList;
      CircleImageView ivMessageStudentList = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageStudentList == null) {
        break missingId;
      }

      id = R.id.tvMessageStudentListName;
      TextView tvMessageStudentListName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStudentListName == null) {
        break missingId;
      }

      id = R.id.tvMessageStudentListRoll;
      TextView tvMessageStudentListRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStudentListRoll == null) {
        break missingId;
      }

      return new RecyclerMessageStudentListItemsBinding((MaterialCardView) rootView,
          cbMessageStudentListCheck, ivMessageStudentList, tvMessageStudentListName,
          tvMessageStudentListRoll);
    }
    // id still holds the lookup that broke; getResourceName turns that number into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
