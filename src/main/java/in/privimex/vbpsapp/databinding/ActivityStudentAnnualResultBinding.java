/*
 * Binds the views of the annual-result screen to typed fields. Either inflate method builds the
 * view tree from R.layout.activity_student_annual_result and passes it to bind, which looks up the
 * PDF viewer and stores it with the root in an immutable holder. The root LinearLayout serves as
 * both rootView and annualResultLayout, so those two fields refer to one object.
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

import com.github.barteksc.pdfviewer.PDFView;

import in.privimex.vbpsapp.R;

public final class ActivityStudentAnnualResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annualResultLayout;

  @NonNull
  public final PDFView idPDFView;

  private ActivityStudentAnnualResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout annualResultLayout, @NonNull PDFView idPDFView) {
    this.rootView = rootView;
    // The same object as rootView, because bind passes the root for both arguments.
    this.annualResultLayout = annualResultLayout;
    this.idPDFView = idPDFView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAnnualResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAnnualResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and attaching is done
    // by hand below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_student_annual_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAnnualResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout annualResultLayout = (LinearLayout) rootView;

    // findChildViewById searches below rootView but not rootView itself, which is why the root was
    // taken by a cast above rather than by a lookup; null means the layout has no idPDFView.
    PDFView idPDFView = ViewBindings.findChildViewById(rootView, R.id.idPDFView);
    if (idPDFView == null) {
      // getResourceName turns the numeric id into its full resource name, so the exception names
      // the missing view rather than a bare number.
      String missingId = rootView.getResources().getResourceName(R.id.idPDFView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityStudentAnnualResultBinding((LinearLayout) rootView, annualResultLayout,
        idPDFView);
  }
}
