/*
 * Holds the image, the RelativeLayout container and the topic text of one
 * recycler_online_course_home_item card, whose root is a MaterialCardView. The inflate overloads
 * build the card and pass it to bind. bind locates the three children in order and either returns
 * a holder with final references or throws, naming the first id it could not find.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class RecyclerOnlineCourseHomeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivOnlineCourseHomeImage;

  @NonNull
  public final RelativeLayout onlineCourseHomeLayout;

  @NonNull
  public final TextView tvOnlineCourseHomeTopic;

  /**
   * Private, so the only source of instances is bind, with all three children already found.
   */
  private RecyclerOnlineCourseHomeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivOnlineCourseHomeImage, @NonNull RelativeLayout onlineCourseHomeLayout,
      @NonNull TextView tvOnlineCourseHomeTopic) {
    this.rootView = rootView;
    this.ivOnlineCourseHomeImage = ivOnlineCourseHomeImage;
    this.onlineCourseHomeLayout = onlineCourseHomeLayout;
    this.tvOnlineCourseHomeTopic = tvOnlineCourseHomeTopic;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOnlineCourseHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent set to false: the card is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOnlineCourseHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that inflate returns the card and not the parent; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.recycler_online_course_home_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOnlineCourseHomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // The order is image, container, topic. If the container and the topic are both absent, the
    // break comes at onlineCourseHomeLayout, so only that name is reported.
    missingId: {
      id = R.id.ivOnlineCourseHomeImage;
      ImageView ivOnlineCourseHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineCourseHomeImage == null) {
        break missingId;
      }

      id = R.id.onlineCourseHomeLayout;
      RelativeLayout onlineCourseHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourseHomeLayout == null) {
        break missingId;
      }

      id = R.id.tvOnlineCourseHomeTopic;
      TextView tvOnlineCourseHomeTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCourseHomeTopic == null) {
        break missingId;
      }

      return new RecyclerOnlineCourseHomeItemBinding((MaterialCardView) rootView,
          ivOnlineCourseHomeImage, onlineCourseHomeLayout, tvOnlineCourseHomeTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the name getResourceName gives for the failed id appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
