/*
 * Gives typed access to the views of the activity_login layout: a RelativeLayout root, the login
 * button, the user id and password fields, an image and a LinearLayout used as the progress area.
 * Both inflate overloads end in bind, and bind can also be called on a view tree the caller
 * already has. bind either returns an instance with all five child fields set or throws.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final EditText etUserPass;

  @NonNull
  public final ImageView loginWaveImage;

  @NonNull
  public final LinearLayout progressBar;

  /**
   * Private, so the only way to get an instance is through bind, after each lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull EditText etUserId, @NonNull EditText etUserPass, @NonNull ImageView loginWaveImage,
      @NonNull LinearLayout progressBar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserId = etUserId;
    this.etUserPass = etUserPass;
    this.loginWaveImage = loginWaveImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is left to the addView below. Passing true for attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the view that failed. For
    // example, if btnLogin and etUserId are found but etUserPass is absent, the exception message
    // names etUserPass.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.etUserPass;
      EditText etUserPass = ViewBindings.findChildViewById(rootView, id);
      if (etUserPass == null) {
        break missingId;
      }

      id = R.id.loginWaveImage;
      ImageView loginWaveImage = ViewBindings.findChildViewById(rootView, id);
      if (loginWaveImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etUserId, etUserPass,
          loginWaveImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
