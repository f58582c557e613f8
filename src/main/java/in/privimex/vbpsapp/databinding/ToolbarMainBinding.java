/*
 * Binds the main toolbar layout, whose Toolbar root holds a circular profile image and two text
 * views for title and subtitle, to an object with typed references. Inflation goes through the
 * inflate overloads and ends in bind. bind takes the toolbar from the root itself and looks up the
 * three children by id. If any child is missing, it throws with the first missing id. The toolbar
 * is reachable both as getRoot and as the toolbarMain field, which hold the same object.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the same Toolbar as rootView, set from the root by cast in bind.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final CircleImageView toolbarMainProfile;

  @NonNull
  public final TextView toolbarMainSubTitle;

  @NonNull
  public final TextView toolbarMainTitle;

  /**
   * Private, so instances come only from bind, after the three child lookups succeed.
   */
  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarMain,
      @NonNull CircleImageView toolbarMainProfile, @NonNull TextView toolbarMainSubTitle,
      @NonNull TextView toolbarMainTitle) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.toolbarMainProfile = toolbarMainProfile;
    this.toolbarMainSubTitle = toolbarMainSubTitle;
    this.toolbarMainTitle = toolbarMainTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the toolbar no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params and attaches below only on request. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Taken from the root itself by cast, not looked up by id, since it is the layout's root view.
    // A root that is not a Toolbar throws ClassCastException here, before any child lookup.
    Toolbar toolbarMain = (Toolbar) rootView;

    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbarMainProfile;
      // CircleImageView is a view class from the de.hdodenhof circleimageview library. A view of
      // another type under this id throws ClassCastException.
      CircleImageView toolbarMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainProfile == null) {
        break missingId;
      }

      id = R.id.toolbarMainSubTitle;
      TextView toolbarMainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainSubTitle == null) {
        break missingId;
      }

      // Reached only after the profile image and subtitle were found, so a failure here names the
      // title id.
      id = R.id.toolbarMainTitle;
      TextView toolbarMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainTitle == null) {
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, toolbarMain, toolbarMainProfile,
          toolbarMainSubTitle, toolbarMainTitle);
    }
    // Converts the id of the first missing child into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
