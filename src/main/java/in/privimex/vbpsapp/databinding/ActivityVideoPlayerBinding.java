/*
 * Holds typed references to the video player layout under a LinearLayout root. The layout has a
 * YouTubePlayerView from the android-youtube-player library, back and zoom image views, a title,
 * an inner LinearLayout and a RecyclerView. inflate hands the root to bind, which looks up the six
 * children in a fixed order. The binding is built only when every child is present. The first
 * missing child ends the search with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.privimex.vbpsapp.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playBack;

  @NonNull
  public final TextView playTitle;

  @NonNull
  public final ImageView playZoom;

  @NonNull
  public final RecyclerView recyclerOnlineCoursePlay;

  @NonNull
  public final LinearLayout videoPlayLayout;

  /**
   * Holds the YouTubePlayerView found under the id youtubePlayerFragment; it is a view in this
   * layout and is typed as one.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerFragment;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView playBack,
      @NonNull TextView playTitle, @NonNull ImageView playZoom,
      @NonNull RecyclerView recyclerOnlineCoursePlay, @NonNull LinearLayout videoPlayLayout,
      @NonNull YouTubePlayerView youtubePlayerFragment) {
    this.rootView = rootView;
    this.playBack = playBack;
    this.playTitle = playTitle;
    this.playZoom = playZoom;
    this.recyclerOnlineCoursePlay = recyclerOnlineCoursePlay;
    this.videoPlayLayout = videoPlayLayout;
    this.youtubePlayerFragment = youtubePlayerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent used only for layout parameters. attachToParent
    // true then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If playZoom is missing, playBack and playTitle are found, id is left at R.id.playZoom, and
    // the three later lookups are skipped.
    missingId: {
      id = R.id.playBack;
      ImageView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.playTitle;
      TextView playTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.playZoom;
      ImageView playZoom = ViewBindings.findChildViewById(rootView, id);
      if (playZoom == null) {
        break missingId;
      }

      id = R.id.recyclerOnlineCoursePlay;
      RecyclerView recyclerOnlineCoursePlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineCoursePlay == null) {
        break missingId;
      }

      id = R.id.videoPlayLayout;
      LinearLayout videoPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayLayout == null) {
        break missingId;
      }

      id = R.id.youtubePlayerFragment;
      // findChildViewById returns its result as the variable's type. A view with this id of
      // another class would therefore fail here with a ClassCastException rather than a null.
      YouTubePlayerView youtubePlayerFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerFragment == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout here.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, playBack, playTitle, playZoom,
          recyclerOnlineCoursePlay, videoPlayLayout, youtubePlayerFragment);
    }
    // Names the missing view by its resource name, such as package:id/playZoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
