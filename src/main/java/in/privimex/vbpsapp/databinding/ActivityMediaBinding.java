/*
 * Binds the activity_media layout to typed fields: a LinearLayout root holding a RecyclerView and
 * a ViewPager. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * both ids and builds the instance only when each is present.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.privimex.vbpsapp.R;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMedia;

  @NonNull
  public final ViewPager viewpagerMedia;

  private ActivityMediaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMedia, @NonNull ViewPager viewpagerMedia) {
    this.rootView = rootView;
    this.recyclerMedia = recyclerMedia;
    this.viewpagerMedia = viewpagerMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with the attach flag false resolves the layout params from that
    // parent. The addView below then attaches the root only when asked to, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failure breaks out with id still set. A tree missing
    // both views therefore reports recyclerMedia, the first one checked.
    missingId: {
      id = R.id.recyclerMedia;
      RecyclerView recyclerMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedia == null) {
        break missingId;
      }

      id = R.id.viewpagerMedia;
      ViewPager viewpagerMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMedia == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMediaBinding((LinearLayout) rootView, recyclerMedia, viewpagerMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
