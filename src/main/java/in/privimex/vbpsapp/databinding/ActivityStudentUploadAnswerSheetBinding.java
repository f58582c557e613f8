/*
 * Holds typed references to the answer-sheet upload screen: two buttons, two lists and two
 * dropdowns under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * checks each of the six ids in a fixed order and constructs the object only if all are found;
 * otherwise it throws with the name of the first missing id.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

/**
 * Constructed only inside bind, so every public field is final and non-null once an instance
 * exists.
 */
public final class ActivityStudentUploadAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddImage;

  @NonNull
  public final MaterialButton btnSubmitAnswerSheet;

  @NonNull
  public final RecyclerView recyclerStudentUploadAnswerSheetHistory;

  @NonNull
  public final RecyclerView recyclerStudentUploadAnswerSheetImage;

  @NonNull
  public final Spinner spAnswerSheetExam;

  @NonNull
  public final Spinner spAnswerSheetSubject;

  private ActivityStudentUploadAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddImage, @NonNull MaterialButton btnSubmitAnswerSheet,
      @NonNull RecyclerView recyclerStudentUploadAnswerSheetHistory,
      @NonNull RecyclerView recyclerStudentUploadAnswerSheetImage, @NonNull Spinner spAnswerSheetExam,
      @NonNull Spinner spAnswerSheetSubject) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnSubmitAnswerSheet = btnSubmitAnswerSheet;
    this.recyclerStudentUploadAnswerSheetHistory = recyclerStudentUploadAnswerSheetHistory;
    this.recyclerStudentUploadAnswerSheetImage = recyclerStudentUploadAnswerSheetImage;
    this.spAnswerSheetExam = spAnswerSheetExam;
    this.spAnswerSheetSubject = spAnswerSheetSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentUploadAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentUploadAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself. Attaching,
    // if asked for, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_upload_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root and a LinearLayout; otherwise the cast at the
   * end fails even when all children are found.
   */
  @NonNull
  public static ActivityStudentUploadAnswerSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The lookup order sets which view is reported when several are missing: the button ids are
      // checked before the lists and spinners.
      id = R.id.btnAddImage;
      MaterialButton btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnSubmitAnswerSheet;
      MaterialButton btnSubmitAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAnswerSheet == null) {
        break missingId;
      }

      id = R.id.recyclerStudentUploadAnswerSheetHistory;
      RecyclerView recyclerStudentUploadAnswerSheetHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentUploadAnswerSheetHistory == null) {
        break missingId;
      }

      id = R.id.recyclerStudentUploadAnswerSheetImage;
      RecyclerView recyclerStudentUploadAnswerSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentUploadAnswerSheetImage == null) {
        break missingId;
      }

      id = R.id.spAnswerSheetExam;
      Spinner spAnswerSheetExam = ViewBindings.findChildViewById(rootView, id);
      if (spAnswerSheetExam == null) {
        break missingId;
      }

      id = R.id.spAnswerSheetSubject;
      Spinner spAnswerSheetSubject = ViewBindings.findChildViewById(rootView, id);
      if (spAnswerSheetSubject == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null views.
      return new ActivityStudentUploadAnswerSheetBinding((LinearLayout) rootView, btnAddImage,
          btnSubmitAnswerSheet, recyclerStudentUploadAnswerSheetHistory,
          recyclerStudentUploadAnswerSheetImage, spAnswerSheetExam, spAnswerSheetSubject);
    }
    // getResourceName gives the full name, so a missing add-image button is reported as
    // "in.privimex.vbpsapp:id/btnAddImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
