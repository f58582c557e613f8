/*
 * Binds the views of a row layout whose root is a LinearLayout holding a play image and two text
 * views. Both inflate overloads end in bind, which looks up each required child by ID and throws
 * if one is missing. As a result, the public fields of any instance that bind returns are
 * non-null.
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

public final class YoutubeVideoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnlineCoursePlayImage;

  @NonNull
  public final LinearLayout onlineCoursePlayLayout;

  @NonNull
  public final TextView tvOnlineCourseTopic;

  @NonNull
  public final TextView tvOnlineCourseTopicDate;

  private YoutubeVideoCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOnlineCoursePlayImage, @NonNull LinearLayout onlineCoursePlayLayout,
      @NonNull TextView tvOnlineCourseTopic, @NonNull TextView tvOnlineCourseTopicDate) {
    this.rootView = rootView;
    this.ivOnlineCoursePlayImage = ivOnlineCoursePlayImage;
    this.onlineCoursePlayLayout = onlineCoursePlayLayout;
    this.tvOnlineCourseTopic = tvOnlineCourseTopic;
    this.tvOnlineCourseTopicDate = tvOnlineCourseTopicDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container until
    // it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes root the inflated layout itself rather
    // than the parent, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.youtube_video_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the code after the block can name it in the error.
    missingId: {
      id = R.id.ivOnlineCoursePlayImage;
      ImageView ivOnlineCoursePlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineCoursePlayImage == null) {
        break missingId;
      }

      // The play layout is the root view itself, not a child; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout onlineCoursePlayLayout = (LinearLayout) rootView;

      id = R.id.tvOnlineCourseTopic;
      TextView tvOnlineCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCourseTopic == null) {
        break missingId;
      }

      id = R.id.tvOnlineCourseTopicDate;
      TextView tvOnlineCourseTopicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCourseTopicDate == null) {
        break missingId;
      }

      return new YoutubeVideoCustomLayoutBinding((LinearLayout) rootView, ivOnlineCoursePlayImage,
          onlineCoursePlayLayout, tvOnlineCourseTopic, tvOnlineCourseTopicDate);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
