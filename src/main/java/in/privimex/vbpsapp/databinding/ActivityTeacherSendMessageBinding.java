/*
 * Gives the teacher send-message screen typed, final references to its eight required views, so
 * callers use fields instead of repeated view lookups. Both inflate overloads lead into bind, and
 * bind can also be given a root inflated elsewhere. bind finds every view under that root and only
 * then calls the private constructor. An instance is either complete or never created: a missing
 * view makes bind throw, naming the first view it could not find.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class ActivityTeacherSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTeacherSendMessage;

  @NonNull
  public final EditText etTeacherSendMessageContent;

  @NonNull
  public final EditText etTeacherSendMessageTitle;

  @NonNull
  public final LinearLayout sendMessageClassLayout;

  @NonNull
  public final LinearLayout sendMessageSectionLayout;

  @NonNull
  public final Spinner spSendMessageClass;

  @NonNull
  public final Spinner spSendMessageSection;

  @NonNull
  public final Spinner spSendMessageTo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTeacherSendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTeacherSendMessage, @NonNull EditText etTeacherSendMessageContent,
      @NonNull EditText etTeacherSendMessageTitle, @NonNull LinearLayout sendMessageClassLayout,
      @NonNull LinearLayout sendMessageSectionLayout, @NonNull Spinner spSendMessageClass,
      @NonNull Spinner spSendMessageSection, @NonNull Spinner spSendMessageTo) {
    this.rootView = rootView;
    this.btnTeacherSendMessage = btnTeacherSendMessage;
    this.etTeacherSendMessageContent = etTeacherSendMessageContent;
    this.etTeacherSendMessageTitle = etTeacherSendMessageTitle;
    this.sendMessageClassLayout = sendMessageClassLayout;
    this.sendMessageSectionLayout = sendMessageSectionLayout;
    this.spSendMessageClass = spSendMessageClass;
    this.spSendMessageSection = spSendMessageSection;
    this.spSendMessageTo = spSendMessageTo;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the exact LinearLayout given to bind,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is attached nowhere,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. With true, LayoutInflater.inflate returns the
    // parent rather than the inflated view, and bind must receive the layout's own root. A
    // non-null parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_teacher_send_message, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSendMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block to the
    // throw below. Example: if only etTeacherSendMessageTitle is absent, the button and content
    // lookups succeed and id becomes R.id.etTeacherSendMessageTitle. The error then names that
    // view, and the later views are never checked.
    missingId: {
      id = R.id.btnTeacherSendMessage;
      MaterialButton btnTeacherSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacherSendMessage == null) {
        break missingId;
      }

      id = R.id.etTeacherSendMessageContent;
      EditText etTeacherSendMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (etTeacherSendMessageContent == null) {
        break missingId;
      }

      id = R.id.etTeacherSendMessageTitle;
      EditText etTeacherSendMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTeacherSendMessageTitle == null) {
        break missingId;
      }

      id = R.id.sendMessageClassLayout;
      LinearLayout sendMessageClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageClassLayout == null) {
        break missingId;
      }

      id = R.id.sendMessageSectionLayout;
      LinearLayout sendMessageSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageSectionLayout == null) {
        break missingId;
      }

      id = R.id.spSendMessageClass;
      Spinner spSendMessageClass = ViewBindings.findChildViewById(rootView, id);
      if (spSendMessageClass == null) {
        break missingId;
      }

      id = R.id.spSendMessageSection;
      Spinner spSendMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (spSendMessageSection == null) {
        break missingId;
      }

      id = R.id.spSendMessageTo;
      Spinner spSendMessageTo = ViewBindings.findChildViewById(rootView, id);
      if (spSendMessageTo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the root given to
      // bind to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityTeacherSendMessageBinding((LinearLayout) rootView, btnTeacherSendMessage,
          etTeacherSendMessageContent, etTeacherSendMessageTitle, sendMessageClassLayout,
          sendMessageSectionLayout, spSendMessageClass, spSendMessageSection, spSendMessageTo);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/spSendMessageTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
