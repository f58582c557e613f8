/*
 * Holds typed references to the views of the teacher upload-content layout. Its root is a
 * LinearLayout holding a title field, two spinners, a checkbox, two text views, an inner
 * LinearLayout and a Material button. Both inflate overloads end in bind, which looks up all eight
 * children by id in a fixed order. An instance is built only when every child is found. The first
 * missing child stops the search with a NullPointerException naming its id.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherUploadContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUploadContent;

  @NonNull
  public final CheckBox cbUploadContentClass;

  @NonNull
  public final EditText etUploadContentTitle;

  @NonNull
  public final Spinner spUploadContentClass;

  @NonNull
  public final Spinner spUploadContentType;

  @NonNull
  public final TextView tvUploadContentFile;

  @NonNull
  public final TextView tvUploadContentTitle;

  @NonNull
  public final LinearLayout uploadContentClassLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The views are
   * stored as given, and the final fields never point elsewhere afterwards.
   */
  private ActivityTeacherUploadContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUploadContent, @NonNull CheckBox cbUploadContentClass,
      @NonNull EditText etUploadContentTitle, @NonNull Spinner spUploadContentClass,
      @NonNull Spinner spUploadContentType, @NonNull TextView tvUploadContentFile,
      @NonNull TextView tvUploadContentTitle, @NonNull LinearLayout uploadContentClassLayout) {
    this.rootView = rootView;
    this.btnUploadContent = btnUploadContent;
    this.cbUploadContentClass = cbUploadContentClass;
    this.etUploadContentTitle = etUploadContentTitle;
    this.spUploadContentClass = spUploadContentClass;
    this.spUploadContentType = spUploadContentType;
    this.tvUploadContentFile = tvUploadContentFile;
    this.tvUploadContentTitle = tvUploadContentTitle;
    this.uploadContentClassLayout = uploadContentClassLayout;
  }

  /**
   * Returns the same LinearLayout that bind received. The return type is narrowed from the
   * ViewBinding interface's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and comes back
   * unattached.
   */
  @NonNull
  public static ActivityTeacherUploadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherUploadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing the parent still lets it derive
    // layout parameters for the root. Attaching is done by the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_upload_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that the given view contains every required child before any binding exists.
   */
  @NonNull
  public static ActivityTeacherUploadContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was not
    // found, and the remaining lookups are skipped. For example, if etUploadContentTitle is
    // absent, the button and checkbox are found and the third lookup returns null. The message
    // then reads "Missing required view with ID: package:id/etUploadContentTitle".
    missingId: {
      id = R.id.btnUploadContent;
      MaterialButton btnUploadContent = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadContent == null) {
        break missingId;
      }

      id = R.id.cbUploadContentClass;
      CheckBox cbUploadContentClass = ViewBindings.findChildViewById(rootView, id);
      if (cbUploadContentClass == null) {
        break missingId;
      }

      id = R.id.etUploadContentTitle;
      EditText etUploadContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (etUploadContentTitle == null) {
        break missingId;
      }

      id = R.id.spUploadContentClass;
      Spinner spUploadContentClass = ViewBindings.findChildViewById(rootView, id);
      if (spUploadContentClass == null) {
        break missingId;
      }

      id = R.id.spUploadContentType;
      Spinner spUploadContentType = ViewBindings.findChildViewById(rootView, id);
      if (spUploadContentType == null) {
        break missingId;
      }

      id = R.id.tvUploadContentFile;
      TextView tvUploadContentFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContentFile == null) {
        break missingId;
      }

      id = R.id.tvUploadContentTitle;
      TextView tvUploadContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContentTitle == null) {
        break missingId;
      }

      id = R.id.uploadContentClassLayout;
      LinearLayout uploadContentClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadContentClassLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityTeacherUploadContentBinding((LinearLayout) rootView, btnUploadContent,
          cbUploadContentClass, etUploadContentTitle, spUploadContentClass, spUploadContentType,
          tvUploadContentFile, tvUploadContentTitle, uploadContentClassLayout);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
