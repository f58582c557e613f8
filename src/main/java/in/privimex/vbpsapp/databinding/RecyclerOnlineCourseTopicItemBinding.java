/*
 * Wraps an inflated course-topic card, whose root is a card holding an image, a relative layout
 * and a text view, in an object with typed references to those three children. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It either builds the
 * holder or throws, naming the first id it could not find. The private constructor sets every
 * reference once, so callers read fields instead of searching the view tree again.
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

public final class RecyclerOnlineCourseTopicItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivOnlineCourseTopicImage;

  @NonNull
  public final RelativeLayout onlineCourseTopicLayout;

  @NonNull
  public final TextView tvOnlineCourseTopic;

  /**
   * Private, so instances come only from bind, which has already found each argument.
   */
  private RecyclerOnlineCourseTopicItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivOnlineCourseTopicImage, @NonNull RelativeLayout onlineCourseTopicLayout,
      @NonNull TextView tvOnlineCourseTopic) {
    this.rootView = rootView;
    this.ivOnlineCourseTopicImage = ivOnlineCourseTopicImage;
    this.onlineCourseTopicLayout = onlineCourseTopicLayout;
    this.tvOnlineCourseTopic = tvOnlineCourseTopic;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without any layout params from a parent.
   */
  @NonNull
  public static RecyclerOnlineCourseTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOnlineCourseTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root takes that parent's layout params, but passes false and
    // attaches it below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.recycler_online_course_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOnlineCourseTopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivOnlineCourseTopicImage;
      // The result is assigned to an ImageView, so a view of another type under this id fails with
      // ClassCastException.
      ImageView ivOnlineCourseTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineCourseTopicImage == null) {
        break missingId;
      }

      id = R.id.onlineCourseTopicLayout;
      RelativeLayout onlineCourseTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourseTopicLayout == null) {
        break missingId;
      }

      id = R.id.tvOnlineCourseTopic;
      TextView tvOnlineCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCourseTopic == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a MaterialCardView.
      return new RecyclerOnlineCourseTopicItemBinding((MaterialCardView) rootView,
          ivOnlineCourseTopicImage, onlineCourseTopicLayout, tvOnlineCourseTopic);
    }
    // getResourceName gives a package:type/entry name. A layout lacking only the relative layout
    // passes the first lookup, stops at the second, and reports a name ending in
    // id/onlineCourseTopicLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
