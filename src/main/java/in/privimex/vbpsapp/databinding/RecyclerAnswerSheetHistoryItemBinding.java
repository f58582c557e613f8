/*
 * Holds the four text views of one answer sheet history card, showing date, exam, image count
 * label and subject, under a MaterialCardView root. The inflate overloads expand the layout and
 * forward its root to bind. bind searches the root for each child by id in declaration order. It
 * builds the holder only when all four resolve; otherwise it throws an exception carrying the
 * first missing id's resource name. The private constructor is called only from bind, so every
 * field is final and non-null once an instance exists.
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

import in.privimex.vbpsapp.R;

public final class RecyclerAnswerSheetHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to MaterialCardView, the layout's root
   * element must be a card or a ClassCastException is thrown.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvAnswerSheetHistoryDate;

  @NonNull
  public final TextView tvAnswerSheetHistoryExam;

  @NonNull
  public final TextView tvAnswerSheetHistoryImages;

  @NonNull
  public final TextView tvAnswerSheetHistorySubject;

  private RecyclerAnswerSheetHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvAnswerSheetHistoryDate, @NonNull TextView tvAnswerSheetHistoryExam,
      @NonNull TextView tvAnswerSheetHistoryImages,
      @NonNull TextView tvAnswerSheetHistorySubject) {
    this.rootView = rootView;
    this.tvAnswerSheetHistoryDate = tvAnswerSheetHistoryDate;
    this.tvAnswerSheetHistoryExam = tvAnswerSheetHistoryExam;
    this.tvAnswerSheetHistoryImages = tvAnswerSheetHistoryImages;
    this.tvAnswerSheetHistorySubject = tvAnswerSheetHistorySubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static RecyclerAnswerSheetHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is invoked on it.
   */
  @NonNull
  public static RecyclerAnswerSheetHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's card instead of parent, while still
    // taking layout params from parent. bind casts that returned root.
    View root = inflater.inflate(R.layout.recycler_answer_sheet_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerSheetHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Checks go Date, Exam, Images, Subject and return on the first gap. If Exam and Subject are
    // both missing, the message names only Exam.
    missingId: {
      id = R.id.tvAnswerSheetHistoryDate;
      TextView tvAnswerSheetHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvAnswerSheetHistoryExam;
      TextView tvAnswerSheetHistoryExam = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetHistoryExam == null) {
        break missingId;
      }

      id = R.id.tvAnswerSheetHistoryImages;
      TextView tvAnswerSheetHistoryImages = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetHistoryImages == null) {
        break missingId;
      }

      id = R.id.tvAnswerSheetHistorySubject;
      TextView tvAnswerSheetHistorySubject = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetHistorySubject == null) {
        break missingId;
      }

      return new RecyclerAnswerSheetHistoryItemBinding((MaterialCardView) rootView,
          tvAnswerSheetHistoryDate, tvAnswerSheetHistoryExam, tvAnswerSheetHistoryImages,
          tvAnswerSheetHistorySubject);
    }
    // getResourceName produces package:type/entry, so a missing subject view yields a message
    // ending in ":id/tvAnswerSheetHistorySubject".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
