/*
 * Gives typed access to the views of one card row in the admin staff excuses list: four text views
 * under a MaterialCardView root. Both inflate overloads expand the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and either builds the holder or throws an
 * exception naming the first id it could not find. The constructor is private and reached only
 * from bind, so every field is assigned once and is never null.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerAdminStaffExcusesItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the incoming view to MaterialCardView,
   * so a layout whose root is any other type fails with a ClassCastException before the holder
   * exists.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvAdminStaffExcusesDate;

  @NonNull
  public final TextView tvAdminStaffExcusesLocation;

  @NonNull
  public final TextView tvAdminStaffExcusesName;

  @NonNull
  public final TextView tvAdminStaffExcusesReason;

  private RecyclerAdminStaffExcusesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvAdminStaffExcusesDate, @NonNull TextView tvAdminStaffExcusesLocation,
      @NonNull TextView tvAdminStaffExcusesName, @NonNull TextView tvAdminStaffExcusesReason) {
    this.rootView = rootView;
    this.tvAdminStaffExcusesDate = tvAdminStaffExcusesDate;
    this.tvAdminStaffExcusesLocation = tvAdminStaffExcusesLocation;
    this.tvAdminStaffExcusesName = tvAdminStaffExcusesName;
    this.tvAdminStaffExcusesReason = tvAdminStaffExcusesReason;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RecyclerAdminStaffExcusesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static RecyclerAdminStaffExcusesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, LayoutInflater returns the layout's own root rather than
    // the parent, while still taking layout params from parent. bind needs that root to cast it to
    // the card.
    View root = inflater.inflate(R.layout.recycler_admin_staff_excuses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAdminStaffExcusesItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run Date, Location, Name, Reason, and each one returns on the first gap. If Location
    // and Reason are both missing, only Location is reported.
    missingId: {
      id = R.id.tvAdminStaffExcusesDate;
      TextView tvAdminStaffExcusesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminStaffExcusesDate == null) {
        break missingId;
      }

      id = R.id.tvAdminStaffExcusesLocation;
      TextView tvAdminStaffExcusesLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminStaffExcusesLocation == null) {
        break missingId;
      }

      id = R.id.tvAdminStaffExcusesName;
      TextView tvAdminStaffExcusesName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminStaffExcusesName == null) {
        break missingId;
      }

      id = R.id.tvAdminStaffExcusesReason;
      TextView tvAdminStaffExcusesReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminStaffExcusesReason == null) {
        break missingId;
      }

      return new RecyclerAdminStaffExcusesItemBinding((MaterialCardView) rootView,
          tvAdminStaffExcusesDate, tvAdminStaffExcusesLocation, tvAdminStaffExcusesName,
          tvAdminStaffExcusesReason);
    }
    // getResourceName gives a package:type/entry string, so the message ends with something like
    // ":id/tvAdminStaffExcusesDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
