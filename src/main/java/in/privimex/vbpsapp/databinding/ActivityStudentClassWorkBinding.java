/*
 * Binds the class-work screen's tab strip and view pager to typed fields. Both inflate methods
 * build the tree from R.layout.activity_student_class_work and pass it to bind, which looks up the
 * TabLayout and then the ViewPager and throws NullPointerException naming the first one it cannot
 * find. The binding only holds the two views; linking the tabs to the pager is left to callers.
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

public final class ActivityStudentClassWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout classWorkTabLayout;

  @NonNull
  public final ViewPager classWorkViewPager;

  private ActivityStudentClassWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout classWorkTabLayout, @NonNull ViewPager classWorkViewPager) {
    this.rootView = rootView;
    this.classWorkTabLayout = classWorkTabLayout;
    this.classWorkViewPager = classWorkViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentClassWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentClassWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_class_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentClassWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw below; id keeps the value set just before that lookup.
    missingId: {
      id = R.id.classWorkTabLayout;
      TabLayout classWorkTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (classWorkTabLayout == null) {
        break missingId;
      }

      // Reached only if the tab layout was found, so a layout missing both views reports
      // classWorkTabLayout.
      id = R.id.classWorkViewPager;
      ViewPager classWorkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (classWorkViewPager == null) {
        break missingId;
      }

      // Both views were found; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityStudentClassWorkBinding((LinearLayout) rootView, classWorkTabLayout,
          classWorkViewPager);
    }
    // The resource name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
