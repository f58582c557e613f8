/*
 * Binds the admin leave request layout, a LinearLayout root with a ViewPager and a TabLayout.
 * inflate always builds the tree detached, optionally adds it to a parent, then calls bind. bind
 * looks up the pager and the tab layout by id and throws a NullPointerException naming the first
 * one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.privimex.vbpsapp.R;

public final class ActivityAdminLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager adminLeaveViewPager;

  @NonNull
  public final TabLayout leaveTabLayout;

  private ActivityAdminLeaveRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager adminLeaveViewPager, @NonNull TabLayout leaveTabLayout) {
    this.rootView = rootView;
    this.adminLeaveViewPager = adminLeaveViewPager;
    this.leaveTabLayout = leaveTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with no attachment, so the returned root is not
    // yet part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminLeaveRequestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.adminLeaveViewPager;
      ViewPager adminLeaveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adminLeaveViewPager == null) {
        break missingId;
      }

      // For example, with the pager present and the tab layout absent, id ends as
      // R.id.leaveTabLayout, and its resource name is what the exception reports.
      id = R.id.leaveTabLayout;
      TabLayout leaveTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveTabLayout == null) {
        break missingId;
      }

      // The root cast holds only while activity_admin_leave_request keeps a LinearLayout at its
      // top.
      return new ActivityAdminLeaveRequestBinding((LinearLayout) rootView, adminLeaveViewPager,
          leaveTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
