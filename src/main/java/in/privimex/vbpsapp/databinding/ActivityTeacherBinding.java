/*
 * Binds the teacher home screen: a LinearLayout root with a bottom navigation bar and an included
 * toolbar layout. bind resolves the navigation bar and the toolbar by id and wraps the toolbar in
 * its own binding. It throws a NullPointerException naming any absent id.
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

public final class ActivityTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavViewTeacher;

  /**
   * Points at the same object that getRoot returns, not at a separate child.
   */
  @NonNull
  public final LinearLayout teacherLayout;

  /**
   * A nested binding for the included toolbar, giving access to that layout's own views.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavViewTeacher, @NonNull LinearLayout teacherLayout,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavViewTeacher = bottomNavViewTeacher;
    this.teacherLayout = teacherLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.bottomNavViewTeacher;
      BottomNavigationView bottomNavViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavViewTeacher == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as this layout, so it can never be reported
      // missing. A root that is not a LinearLayout fails here with a ClassCastException before the
      // toolbar is checked.
      LinearLayout teacherLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the included toolbar lacks one of its own required views, this nested bind throws with
      // that inner id.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityTeacherBinding((LinearLayout) rootView, bottomNavViewTeacher,
          teacherLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
