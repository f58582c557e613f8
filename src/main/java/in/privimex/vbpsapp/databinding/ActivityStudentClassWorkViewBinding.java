/*
 * Binds a class-work layout's RecyclerView and ViewPager to typed fields. Both inflate methods
 * build the tree from R.layout.activity_student_class_work_view and hand it to bind, which looks
 * up the RecyclerView first and then the ViewPager. If either is missing it throws
 * NullPointerException naming that id; otherwise it returns a holder with the root and both views.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.privimex.vbpsapp.R;

public final class ActivityStudentClassWorkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerClassWork;

  @NonNull
  public final ViewPager viewpagerClassWork;

  private ActivityStudentClassWorkViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerClassWork, @NonNull ViewPager viewpagerClassWork) {
    this.rootView = rootView;
    this.recyclerClassWork = recyclerClassWork;
    this.viewpagerClassWork = viewpagerClassWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentClassWorkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentClassWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params with attachToRoot false; addView below runs on
    // the parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_class_work_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentClassWorkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the lookup
    // that returned null.
    missingId: {
      id = R.id.recyclerClassWork;
      RecyclerView recyclerClassWork = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassWork == null) {
        break missingId;
      }

      // Reached only after recyclerClassWork was found, so when both are missing the message names
      // recyclerClassWork.
      id = R.id.viewpagerClassWork;
      ViewPager viewpagerClassWork = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerClassWork == null) {
        break missingId;
      }

      // Both lookups succeeded; casting the root to LinearLayout throws ClassCastException if the
      // layout's root is another type.
      return new ActivityStudentClassWorkViewBinding((LinearLayout) rootView, recyclerClassWork,
          viewpagerClassWork);
    }
    // Only reached by a break, so id is always the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
