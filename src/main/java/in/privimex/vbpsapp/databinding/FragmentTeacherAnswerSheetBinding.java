/*
 * Binds the teacher answer-sheet layout, a LinearLayout holding one MaterialButton and four
 * Spinners. inflate inflates fragment_teacher_answer_sheet and calls bind, which resolves the five
 * children by id and stops at the first absent one. It then builds a holder whose public final
 * fields give direct typed access to each view.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class FragmentTeacherAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTeacherAnswerSheet;

  /**
   * The four Spinner fields are separate views found by separate ids. Nothing here fills them or
   * links their selections, so that is left to the code that uses this binding.
   */
  @NonNull
  public final Spinner spTeacherAnswerSheetClass;

  @NonNull
  public final Spinner spTeacherAnswerSheetExam;

  @NonNull
  public final Spinner spTeacherAnswerSheetSection;

  @NonNull
  public final Spinner spTeacherAnswerSheetSubject;

  /**
   * Private, so every instance comes through bind, which has already checked that all five views
   * are present.
   */
  private FragmentTeacherAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTeacherAnswerSheet,
      @NonNull Spinner spTeacherAnswerSheetClass, @NonNull Spinner spTeacherAnswerSheetExam,
      @NonNull Spinner spTeacherAnswerSheetSection,
      @NonNull Spinner spTeacherAnswerSheetSubject) {
    this.rootView = rootView;
    this.btnTeacherAnswerSheet = btnTeacherAnswerSheet;
    this.spTeacherAnswerSheetClass = spTeacherAnswerSheetClass;
    this.spTeacherAnswerSheetExam = spTeacherAnswerSheetExam;
    this.spTeacherAnswerSheetSection = spTeacherAnswerSheetSection;
    this.spTeacherAnswerSheetSubject = spTeacherAnswerSheetSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have nothing to be read against, so the
    // returned root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAnswerSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id".
    int id;
    missingId: {
      id = R.id.btnTeacherAnswerSheet;
      // Checked first, so a layout missing both the button and a spinner reports the button's id.
      MaterialButton btnTeacherAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacherAnswerSheet == null) {
        break missingId;
      }

      id = R.id.spTeacherAnswerSheetClass;
      Spinner spTeacherAnswerSheetClass = ViewBindings.findChildViewById(rootView, id);
      if (spTeacherAnswerSheetClass == null) {
        break missingId;
      }

      id = R.id.spTeacherAnswerSheetExam;
      Spinner spTeacherAnswerSheetExam = ViewBindings.findChildViewById(rootView, id);
      if (spTeacherAnswerSheetExam == null) {
        break missingId;
      }

      id = R.id.spTeacherAnswerSheetSection;
      Spinner spTeacherAnswerSheetSection = ViewBindings.findChildViewById(rootView, id);
      if (spTeacherAnswerSheetSection == null) {
        break missingId;
      }

      id = R.id.spTeacherAnswerSheetSubject;
      Spinner spTeacherAnswerSheetSubject = ViewBindings.findChildViewById(rootView, id);
      if (spTeacherAnswerSheetSubject == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException at this cast, even
      // though all five lookups have already succeeded.
      return new FragmentTeacherAnswerSheetBinding((LinearLayout) rootView, btnTeacherAnswerSheet,
          spTeacherAnswerSheetClass, spTeacherAnswerSheetExam, spTeacherAnswerSheetSection,
          spTeacherAnswerSheetSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
