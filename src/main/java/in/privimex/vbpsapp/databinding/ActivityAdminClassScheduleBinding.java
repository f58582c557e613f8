/*
 * Binds the admin class schedule layout, a LinearLayout root holding a ViewPager and a TabLayout.
 * Both inflate overloads produce a detached view tree and pass it to bind. bind looks up the pager
 * first and the tab layout second, and returns a binding only if both exist; otherwise the first
 * missing one is named in a NullPointerException.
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

public final class ActivityAdminClassScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager adminClassScheduleViewPager;

  @NonNull
  public final TabLayout classScheduleTabLayout;

  private ActivityAdminClassScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager adminClassScheduleViewPager,
      @NonNull TabLayout classScheduleTabLayout) {
    this.rootView = rootView;
    this.adminClassScheduleViewPager = adminClassScheduleViewPager;
    this.classScheduleTabLayout = classScheduleTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. When attachToParent is true, the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_admin_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminClassScheduleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.adminClassScheduleViewPager;
      ViewPager adminClassScheduleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adminClassScheduleViewPager == null) {
        break missingId;
      }

      // This lookup is reached only after the pager was found. If both views are missing, the
      // message names adminClassScheduleViewPager, not this tab layout.
      id = R.id.classScheduleTabLayout;
      TabLayout classScheduleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleTabLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new ActivityAdminClassScheduleBinding((LinearLayout) rootView,
          adminClassScheduleViewPager, classScheduleTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
