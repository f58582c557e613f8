/*
 * Binds the admin notice form layout, whose root is a scroll view, to typed fields: one material
 * button, three check boxes and three edit texts. inflate builds the view tree from the layout
 * resource and always ends in bind. bind finds each child by id in a fixed order and either
 * returns a fully populated holder or throws, naming the first absent view. The holder does not
 * change after construction and keeps no state beyond these references.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.privimex.vbpsapp.R;

public final class FragmentAdminNoticeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAdminNotice;

  @NonNull
  public final CheckBox cbAdminNoticeParent;

  @NonNull
  public final CheckBox cbAdminNoticeStaff;

  @NonNull
  public final CheckBox cbAdminNoticeStudent;

  @NonNull
  public final EditText etAdminNoticeContent;

  @NonNull
  public final EditText etAdminNoticeDate;

  @NonNull
  public final EditText etAdminNoticeTitle;

  private FragmentAdminNoticeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnAdminNotice, @NonNull CheckBox cbAdminNoticeParent,
      @NonNull CheckBox cbAdminNoticeStaff, @NonNull CheckBox cbAdminNoticeStudent,
      @NonNull EditText etAdminNoticeContent, @NonNull EditText etAdminNoticeDate,
      @NonNull EditText etAdminNoticeTitle) {
    this.rootView = rootView;
    this.btnAdminNotice = btnAdminNotice;
    this.cbAdminNoticeParent = cbAdminNoticeParent;
    this.cbAdminNoticeStaff = cbAdminNoticeStaff;
    this.cbAdminNoticeStudent = cbAdminNoticeStudent;
    this.etAdminNoticeContent = etAdminNoticeContent;
    this.etAdminNoticeDate = etAdminNoticeDate;
    this.etAdminNoticeTitle = etAdminNoticeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_admin_notice, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminNoticeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    missingId: {
      // Missing views are detected one at a time. A layout lacking both cbAdminNoticeStaff and
      // etAdminNoticeDate reports only cbAdminNoticeStaff, the earlier of the two in this order.
      id = R.id.btnAdminNotice;
      MaterialButton btnAdminNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnAdminNotice == null) {
        break missingId;
      }

      id = R.id.cbAdminNoticeParent;
      CheckBox cbAdminNoticeParent = ViewBindings.findChildViewById(rootView, id);
      if (cbAdminNoticeParent == null) {
        break missingId;
      }

      id = R.id.cbAdminNoticeStaff;
      CheckBox cbAdminNoticeStaff = ViewBindings.findChildViewById(rootView, id);
      if (cbAdminNoticeStaff == null) {
        break missingId;
      }

      id = R.id.cbAdminNoticeStudent;
      CheckBox cbAdminNoticeStudent = ViewBindings.findChildViewById(rootView, id);
      if (cbAdminNoticeStudent == null) {
        break missingId;
      }

      id = R.id.etAdminNoticeContent;
      EditText etAdminNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (etAdminNoticeContent == null) {
        break missingId;
      }

      id = R.id.etAdminNoticeDate;
      EditText etAdminNoticeDate = ViewBindings.findChildViewById(rootView, id);
      if (etAdminNoticeDate == null) {
        break missingId;
      }

      id = R.id.etAdminNoticeTitle;
      EditText etAdminNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAdminNoticeTitle == null) {
        break missingId;
      }

      // All seven children are non-null here, which upholds the @NonNull fields. A root that is
      // not a ScrollView fails at this cast instead.
      return new FragmentAdminNoticeBinding((ScrollView) rootView, btnAdminNotice,
          cbAdminNoticeParent, cbAdminNoticeStaff, cbAdminNoticeStudent, etAdminNoticeContent,
          etAdminNoticeDate, etAdminNoticeTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
