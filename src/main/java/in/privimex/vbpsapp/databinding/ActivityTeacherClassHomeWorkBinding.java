/*
 * Binds the teacher's class work and homework screen: two buttons, an image view and four
 * dropdowns under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves all seven children by id in declaration order and builds the object only when every one
 * is present. The first absent id ends the lookup with a NullPointerException naming it.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

/**
 * Fields are final and set once through the private constructor, which only bind calls.
 */
public final class ActivityTeacherClassHomeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name as the submit button on the upload screen; each binding resolves it only
   * within its own view tree.
   */
  @NonNull
  public final MaterialButton btnSubmitAnswerSheet;

  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final ImageView ivClassWorkImage;

  @NonNull
  public final Spinner spClassWorkClass;

  @NonNull
  public final Spinner spClassWorkSection;

  @NonNull
  public final Spinner spClassWorkSubject;

  @NonNull
  public final Spinner spClassWorkType;

  private ActivityTeacherClassHomeWorkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmitAnswerSheet, @NonNull MaterialButton btnTakePhoto,
      @NonNull ImageView ivClassWorkImage, @NonNull Spinner spClassWorkClass,
      @NonNull Spinner spClassWorkSection, @NonNull Spinner spClassWorkSubject,
      @NonNull Spinner spClassWorkType) {
    this.rootView = rootView;
    this.btnSubmitAnswerSheet = btnSubmitAnswerSheet;
    this.btnTakePhoto = btnTakePhoto;
    this.ivClassWorkImage = ivClassWorkImage;
    this.spClassWorkClass = spClassWorkClass;
    this.spClassWorkSection = spClassWorkSection;
    this.spClassWorkSubject = spClassWorkSubject;
    this.spClassWorkType = spClassWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherClassHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherClassHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root view, not the parent, is handed to bind.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_class_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassHomeWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Example: if the take-photo button and the class spinner are both absent, the lookup stops
      // at btnTakePhoto, the second check, and only that id appears in the message.
      id = R.id.btnSubmitAnswerSheet;
      MaterialButton btnSubmitAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAnswerSheet == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      MaterialButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivClassWorkImage;
      ImageView ivClassWorkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClassWorkImage == null) {
        break missingId;
      }

      id = R.id.spClassWorkClass;
      Spinner spClassWorkClass = ViewBindings.findChildViewById(rootView, id);
      if (spClassWorkClass == null) {
        break missingId;
      }

      id = R.id.spClassWorkSection;
      Spinner spClassWorkSection = ViewBindings.findChildViewById(rootView, id);
      if (spClassWorkSection == null) {
        break missingId;
      }

      id = R.id.spClassWorkSubject;
      Spinner spClassWorkSubject = ViewBindings.findChildViewById(rootView, id);
      if (spClassWorkSubject == null) {
        break missingId;
      }

      id = R.id.spClassWorkType;
      Spinner spClassWorkType = ViewBindings.findChildViewById(rootView, id);
      if (spClassWorkType == null) {
        break missingId;
      }

      // All seven lookups have passed here; the cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityTeacherClassHomeWorkBinding((LinearLayout) rootView, btnSubmitAnswerSheet,
          btnTakePhoto, ivClassWorkImage, spClassWorkClass, spClassWorkSection, spClassWorkSubject,
          spClassWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
