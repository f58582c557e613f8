/*
 * Holds typed references to the views of the student "more" layout, whose root is a ScrollView.
 * Either inflate overload inflates fragment_student_more and hands the root to bind. bind looks up
 * seven child views by id and throws a NullPointerException naming the first one it cannot find.
 * The built object never changes, so callers read its public final fields instead of calling
 * findViewById themselves.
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

public final class FragmentStudentMoreBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ScrollView, so a root
   * of any other type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout moreAbout;

  @NonNull
  public final LinearLayout moreLogout;

  @NonNull
  public final LinearLayout moreProfile;

  @NonNull
  public final LinearLayout moreSchoolProfile;

  @NonNull
  public final LinearLayout moreTheme;

  /**
   * This is the only child here that is not a LinearLayout. bind assigns the lookup result
   * straight to a SwitchCompat, so a view of another type under this id throws ClassCastException
   * rather than reaching the null check.
   */
  @NonNull
  public final SwitchCompat moreThemeSwitch;

  @NonNull
  public final LinearLayout shareAppStudent;

  private FragmentStudentMoreBinding(@NonNull ScrollView rootView, @NonNull LinearLayout moreAbout,
      @NonNull LinearLayout moreLogout, @NonNull LinearLayout moreProfile,
      @NonNull LinearLayout moreSchoolProfile, @NonNull LinearLayout moreTheme,
      @NonNull SwitchCompat moreThemeSwitch, @NonNull LinearLayout shareAppStudent) {
    this.rootView = rootView;
    this.moreAbout = moreAbout;
    this.moreLogout = moreLogout;
    this.moreProfile = moreProfile;
    this.moreSchoolProfile = moreSchoolProfile;
    this.moreTheme = moreTheme;
    this.moreThemeSwitch = moreThemeSwitch;
    this.shareAppStudent = shareAppStudent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the root are not applied, so the returned root
    // has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build the root's layout
    // params while inflate still returns the layout root rather than the parent. Passing
    // attachToParent as true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_student_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id".
    int id;
    missingId: {
      id = R.id.moreAbout;
      LinearLayout moreAbout = ViewBindings.findChildViewById(rootView, id);
      if (moreAbout == null) {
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

      id = R.id.shareAppStudent;
      LinearLayout shareAppStudent = ViewBindings.findChildViewById(rootView, id);
      if (shareAppStudent == null) {
        break missingId;
      }

      return new FragmentStudentMoreBinding((ScrollView) rootView, moreAbout, moreLogout,
          moreProfile, moreSchoolProfile, moreTheme, moreThemeSwitch, shareAppStudent);
    }
    // Example: if the layout lacks moreTheme, the first five lookups succeed and id holds
    // R.id.moreTheme at the break. The message then ends with that id's full resource name, of the
    // form package:id/moreTheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
