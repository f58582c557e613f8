/*
 * Gives typed access to the admin "more" screen's layout. The root is a scroll view holding nine
 * required child views: eight linear layouts and one switch. Both inflate methods build the layout
 * from its resource and hand the root to bind. bind looks up each child by id and builds the
 * holder only when all nine are present. The fields are set once in the private constructor, so
 * every instance holds non-null references into a single inflated tree.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class FragmentAdminMoreBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is typed as ScrollView so callers get the
   * concrete root type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout moreAbout;

  @NonNull
  public final LinearLayout moreLeaveApp;

  @NonNull
  public final LinearLayout moreLogout;

  @NonNull
  public final LinearLayout moreSchoolProfile;

  @NonNull
  public final LinearLayout moreStaffExcuses;

  @NonNull
  public final LinearLayout moreTheme;

  @NonNull
  public final SwitchCompat moreThemeSwitch;

  @NonNull
  public final LinearLayout shareAppAdmin;

  @NonNull
  public final LinearLayout smsLog;

  private FragmentAdminMoreBinding(@NonNull ScrollView rootView, @NonNull LinearLayout moreAbout,
      @NonNull LinearLayout moreLeaveApp, @NonNull LinearLayout moreLogout,
      @NonNull LinearLayout moreSchoolProfile, @NonNull LinearLayout moreStaffExcuses,
      @NonNull LinearLayout moreTheme, @NonNull SwitchCompat moreThemeSwitch,
      @NonNull LinearLayout shareAppAdmin, @NonNull LinearLayout smsLog) {
    this.rootView = rootView;
    this.moreAbout = moreAbout;
    this.moreLeaveApp = moreLeaveApp;
    this.moreLogout = moreLogout;
    this.moreSchoolProfile = moreSchoolProfile;
    this.moreStaffExcuses = moreStaffExcuses;
    this.moreTheme = moreTheme;
    this.moreThemeSwitch = moreThemeSwitch;
    this.shareAppAdmin = shareAppAdmin;
    this.smsLog = smsLog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent with attachToParent false: the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always refused here and done by hand below, so one path serves both flag values.
    View root = inflater.inflate(R.layout.fragment_admin_more, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminMoreBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one, so after a break it
      // names the view that failed. For example, if moreAbout and moreLeaveApp are found but
      // moreLogout is not, the exception reports the moreLogout resource name.
      id = R.id.moreAbout;
      LinearLayout moreAbout = ViewBindings.findChildViewById(rootView, id);
      if (moreAbout == null) {
        break missingId;
      }

      id = R.id.moreLeaveApp;
      LinearLayout moreLeaveApp = ViewBindings.findChildViewById(rootView, id);
      if (moreLeaveApp == null) {
        break missingId;
      }

      id = R.id.moreLogout;
      LinearLayout moreLogout = ViewBindings.findChildViewById(rootView, id);
      if (moreLogout == null) {
        break missingId;
      }

      id = R.id.moreSchoolProfile;
      LinearLayout moreSchoolProfile = ViewBindings.findChildViewById(rootView, id);
      if (moreSchoolProfile == null) {
        break missingId;
      }

      id = R.id.moreStaffExcuses;
      LinearLayout moreStaffExcuses = ViewBindings.findChildViewById(rootView, id);
      if (moreStaffExcuses == null) {
        break missingId;
      }

      id = R.id.moreTheme;
      LinearLayout moreTheme = ViewBindings.findChildViewById(rootView, id);
      if (moreTheme == null) {
        break missingId;
      }

      id = R.id.moreThemeSwitch;
      SwitchCompat moreThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moreThemeSwitch == null) {
        break missingId;
      }

      id = R.id.shareAppAdmin;
      LinearLayout shareAppAdmin = ViewBindings.findChildViewById(rootView, id);
      if (shareAppAdmin == null) {
        break missingId;
      }

      id = R.id.smsLog;
      LinearLayout smsLog = ViewBindings.findChildViewById(rootView, id);
      if (smsLog == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ScrollView.
      return new FragmentAdminMoreBinding((ScrollView) rootView, moreAbout, moreLeaveApp,
          moreLogout, moreSchoolProfile, moreStaffExcuses, moreTheme, moreThemeSwitch,
          shareAppAdmin, smsLog);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    // Throwing keeps the non-null return contract instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
