/*
 * Binds the student result layout, rooted at a LinearLayout, to a card, a RecyclerView and four
 * included sub-layouts. inflate inflates fragment_student_result and passes the root to bind,
 * which finds each child by id in a fixed order. For the four included layouts, bind wraps each
 * found view in that layout's own binding by calling its bind method. The result exposes those
 * nested binding objects, so callers reach the included views through fields such as noDataLayout
 * rather than through raw Views.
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

import com.google.android.material.card.MaterialCardView;

import in.privimex.vbpsapp.R;

public final class FragmentStudentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView annualResult;

  /**
   * Held as a nested binding, not as a View. The included view is first found by the noDataLayout
   * id and then handed to LayoutNoDataFoundBinding.bind.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerStudentExamList;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private FragmentStudentResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView annualResult, @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerStudentExamList,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.annualResult = annualResult;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerStudentExamList = recyclerStudentExamList;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attach is always false in this call.
    // Passing attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_student_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id".
    int id;
    missingId: {
      id = R.id.annualResult;
      MaterialCardView annualResult = ViewBindings.findChildViewById(rootView, id);
      if (annualResult == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Looked up as a plain View and wrapped by the nested binding's bind right after the null
      // check. That bind runs before id moves on, and the null check comes first so that a missing
      // include is reported under its own id.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataFoundBinding binding_noDataLayout = LayoutNoDataFoundBinding.bind(noDataLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerStudentExamList;
      // The generic lookup result is cast to RecyclerView on assignment, so a different view type
      // under this id throws ClassCastException instead of reaching the break.
      RecyclerView recyclerStudentExamList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentExamList == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      return new FragmentStudentResultBinding((LinearLayout) rootView, annualResult,
          binding_noDataLayout, binding_noInternetLayout, binding_progressBarLayout,
          recyclerStudentExamList, binding_serverErrorLayout);
    }
    // Example: if noInternetLayout is absent but annualResult and noDataLayout exist, those two
    // resolve and the third lookup breaks with id equal to R.id.noInternetLayout. The later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
