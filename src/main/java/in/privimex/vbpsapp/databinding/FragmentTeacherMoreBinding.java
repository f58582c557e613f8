/*
 * Exposes the views of the fragment_teacher_more layout: a ScrollView root holding eight
 * LinearLayout rows and one SwitchCompat, all referenced directly with no nested bindings. inflate
 * builds the tree and passes its root to bind. bind finds each view by id in declaration order,
 * then either constructs the holder or throws for the first missing id.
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

public final class FragmentTeacherMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout moreAbout;

  @NonNull
  public final LinearLayout moreLeaveApp;

  @NonNull
  public final LinearLayout moreLogout;

  @NonNull
  public final LinearLayout moreProfile;

  @NonNull
  public final LinearLayout moreSchoolProfile;

  @NonNull
  public final LinearLayout moreStaffExcuses;

  @NonNull
  public final LinearLayout moreTheme;

  /**
   * Typed as SwitchCompat, so the lookup in bind casts the found view to that type.
   */
  @NonNull
  public final SwitchCompat moreThemeSwitch;

  @NonNull
  public final LinearLayout shareAppTeacher;

  private FragmentTeacherMoreBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout moreAbout, @NonNull LinearLayout moreLeaveApp,
      @NonNull LinearLayout moreLogout, @NonNull LinearLayout moreProfile,
      @NonNull LinearLayout moreSchoolProfile, @NonNull LinearLayout moreStaffExcuses,
      @NonNull LinearLayout moreTheme, @NonNull SwitchCompat moreThemeSwitch,
      @NonNull LinearLayout shareAppTeacher) {
    this.rootView = rootView;
    this.moreAbout = moreAbout;
    this.moreLeaveApp = moreLeaveApp;
    this.moreLogout = moreLogout;
    this.moreProfile = moreProfile;
    this.moreSchoolProfile = moreSchoolProfile;
    this.moreStaffExcuses = moreStaffExcuses;
    this.moreTheme = moreTheme;
    this.moreThemeSwitch = moreThemeSwitch;
    this.shareAppTeacher = shareAppTeacher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this method does that itself afterwards so bind still receives
    // this layout's root rather than the parent. An attachToParent of true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_teacher_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Nine lookups, one per field, run top to bottom, and the first null breaks out with id still
    // naming it. Example: if moreAbout through moreStaffExcuses are found but moreTheme is not,
    // the error names moreTheme, and moreThemeSwitch and shareAppTeacher are never searched.
    missingId: {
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

      id = R.id.moreProfile;
      LinearLayout moreProfile = ViewBindings.findChildViewById(rootView, id);
      if (moreProfile == null) {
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
      // The found view is assigned to a SwitchCompat variable, so a view of another type under
      // this id throws ClassCastException rather than reaching the missing-view path.
      SwitchCompat moreThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moreThemeSwitch == null) {
        break missingId;
      }

      id = R.id.shareAppTeacher;
      LinearLayout shareAppTeacher = ViewBindings.findChildViewById(rootView, id);
      if (shareAppTeacher == null) {
        break missingId;
      }

      // Casting to ScrollView requires the layout root to be one; otherwise this throws after
      // every child lookup has already succeeded.
      return new FragmentTeacherMoreBinding((ScrollView) rootView, moreAbout, moreLeaveApp,
          moreLogout, moreProfile, moreSchoolProfile, moreStaffExcuses, moreTheme,
          moreThemeSwitch, shareAppTeacher);
    }
    // Reached only by a break, when id holds the first id whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
