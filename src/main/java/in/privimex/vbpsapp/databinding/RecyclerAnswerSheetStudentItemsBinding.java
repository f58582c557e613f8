/*
 * Gives typed access to one student card in the answer sheet list: a circular photo plus text
 * views for date, exam, father and name, under a MaterialCardView root. The inflate overloads
 * expand the layout and pass its root to bind. bind resolves the five children by id in
 * declaration order. It creates the holder only when every lookup succeeds; otherwise it throws an
 * exception that carries the first missing id's resource name. All fields are final and set only
 * through the private constructor, which bind alone calls, so none is null on a built instance.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;

public final class RecyclerAnswerSheetStudentItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to MaterialCardView, so the layout's top element must
   * be a card or a ClassCastException results.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Circular image view from an external library, looked up by id like the plain views.
   */
  @NonNull
  public final CircleImageView ivAnswerSheetStudent;

  @NonNull
  public final TextView tvAnswerSheetStudentDate;

  @NonNull
  public final TextView tvAnswerSheetStudentExam;

  @NonNull
  public final TextView tvAnswerSheetStudentFather;

  @NonNull
  public final TextView tvAnswerSheetStudentName;

  private RecyclerAnswerSheetStudentItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView ivAnswerSheetStudent, @NonNull TextView tvAnswerSheetStudentDate,
      @NonNull TextView tvAnswerSheetStudentExam, @NonNull TextView tvAnswerSheetStudentFather,
      @NonNull TextView tvAnswerSheetStudentName) {
    this.rootView = rootView;
    this.ivAnswerSheetStudent = ivAnswerSheetStudent;
    this.tvAnswerSheetStudentDate = tvAnswerSheetStudentDate;
    this.tvAnswerSheetStudentExam = tvAnswerSheetStudentExam;
    this.tvAnswerSheetStudentFather = tvAnswerSheetStudentFather;
    this.tvAnswerSheetStudentName = tvAnswerSheetStudentName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is left detached and gets no container layout params.
   */
  @NonNull
  public static RecyclerAnswerSheetStudentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static RecyclerAnswerSheetStudentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own card rather than parent, which bind
    // requires for its cast. Parent still provides layout params, and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.recycler_answer_sheet_student__items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerSheetStudentItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Order is photo, Date, Exam, Father, Name, and each lookup returns on failure. With Exam and
    // Name both absent, the exception mentions only Exam.
    missingId: {
      id = R.id.ivAnswerSheetStudent;
      CircleImageView ivAnswerSheetStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerSheetStudent == null) {
        break missingId;
      }

      id = R.id.tvAnswerSheetStudentDate;
      TextView tvAnswerSheetStudentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetStudentDate == null) {
        break missingId;
      }

      id = R.id.tvAnswerSheetStudentExam;
      TextView tvAnswerSheetStudentExam = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetStudentExam == null) {
        break missingId;
      }

      id = R.id.tvAnswerSheetStudentFather;
      TextView tvAnswerSheetStudentFather = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetStudentFather == null) {
        break missingId;
      }

      id = R.id.tvAnswerSheetStudentName;
      TextView tvAnswerSheetStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetStudentName == null) {
        break missingId;
      }

      return new RecyclerAnswerSheetStudentItemsBinding((MaterialCardView) rootView,
          ivAnswerSheetStudent, tvAnswerSheetStudentDate, tvAnswerSheetStudentExam,
          tvAnswerSheetStudentFather, tvAnswerSheetStudentName);
    }
    // getResourceName returns package:type/entry, producing a message ending in, for example,
    // ":id/tvAnswerSheetStudentFather".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
