/*
 * Binds the admin activity layout, whose LinearLayout root doubles as the admin layout, together
 * with a bottom navigation view and an included toolbar. bind resolves the navigation view and the
 * toolbar's root by id, then wraps the toolbar view in its own ToolbarMainBinding. Toolbar
 * children are therefore reached through that nested binding rather than through this class.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.privimex.vbpsapp.R;

public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adminLayout;

  @NonNull
  public final BottomNavigationView bottomNavViewAdmin;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityAdminBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adminLayout,
      @NonNull BottomNavigationView bottomNavViewAdmin, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.adminLayout = adminLayout;
    this.bottomNavViewAdmin = bottomNavViewAdmin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // No lookup is made for adminLayout because it is the root view itself, so adminLayout and
      // getRoot() return the same object.
      LinearLayout adminLayout = (LinearLayout) rootView;

      id = R.id.bottomNavViewAdmin;
      BottomNavigationView bottomNavViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavViewAdmin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is located here only as a plain View. Its inner views are reached through the
      // ToolbarMainBinding built from it, not as fields of this class.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityAdminBinding((LinearLayout) rootView, adminLayout, bottomNavViewAdmin,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
