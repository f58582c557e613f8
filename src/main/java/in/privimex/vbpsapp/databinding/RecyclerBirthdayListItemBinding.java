/*
 * Wraps a birthday list row so its class text, round image, name text and inner layout are
 * reachable as typed fields. inflate creates the view from recycler_birthday_list_item and, if
 * asked, attaches it to the parent itself before delegating to bind. bind looks up each of the
 * four children by id and returns a holder only when all are present. Otherwise it throws with the
 * resource name of the first one it failed to find.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

public final class RecyclerBirthdayListItemBinding implements ViewBinding {
  /**
   * Must be a MaterialCardView at runtime, because bind casts the given root to this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView birthdayClass;

  @NonNull
  public final CircleImageView birthdayImage;

  @NonNull
  public final TextView birthdayName;

  @NonNull
  public final LinearLayout cvBirthdayLayout;

  private RecyclerBirthdayListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView birthdayClass, @NonNull CircleImageView birthdayImage,
      @NonNull TextView birthdayName, @NonNull LinearLayout cvBirthdayLayout) {
    this.rootView = rootView;
    this.birthdayClass = birthdayClass;
    this.birthdayImage = birthdayImage;
    this.birthdayName = birthdayName;
    this.cvBirthdayLayout = cvBirthdayLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBirthdayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBirthdayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. Attaching is done
    // manually below, which means parent may be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.recycler_birthday_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBirthdayListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.birthdayClass;
      // Each lookup overwrites id before searching, so at a break, id names exactly the view that
      // was not found.
      TextView birthdayClass = ViewBindings.findChildViewById(rootView, id);
      if (birthdayClass == null) {
        break missingId;
      }

      id = R.id.birthdayImage;
      CircleImageView birthdayImage = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImage == null) {
        break missingId;
      }

      id = R.id.birthdayName;
      TextView birthdayName = ViewBindings.findChildViewById(rootView, id);
      if (birthdayName == null) {
        break missingId;
      }

      id = R.id.cvBirthdayLayout;
      LinearLayout cvBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvBirthdayLayout == null) {
        break missingId;
      }

      // The cast happens only after every child is confirmed; a root of any other type fails here
      // with ClassCastException rather than the missing-view message.
      return new RecyclerBirthdayListItemBinding((MaterialCardView) rootView, birthdayClass,
          birthdayImage, birthdayName, cvBirthdayLayout);
    }
    // Example: a layout lacking birthdayImage passes the birthdayClass check, then breaks with id
    // = R.id.birthdayImage, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
