/*
 * Holds typed references to the views of the fragment_teacher_message layout. Its RelativeLayout
 * root holds a RecyclerView, a LinearLayout, and the same four included status layouts as the
 * media binding, each bound through its own nested binding. Callers get an instance only from
 * inflate or bind: inflate creates the view tree and hands its root to bind. bind looks up seven
 * ids in a fixed order and stops at the first one that is absent. Every field is final and
 * non-null once construction succeeds.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class FragmentTeacherMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerTeacherMessageList;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final LinearLayout teacherSendMessage;

  private FragmentTeacherMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerTeacherMessageList,
      @NonNull LayoutServerErrorBinding serverErrorLayout,
      @NonNull LinearLayout teacherSendMessage) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerTeacherMessageList = recyclerTeacherMessageList;
    this.serverErrorLayout = serverErrorLayout;
    this.teacherSendMessage = teacherSendMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says, so bind always gets the inflated root.
    // The addView below then attaches it, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_teacher_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported. If recyclerTeacherMessageList is absent, id is
    // left at that value when the break jumps out, so serverErrorLayout and teacherSendMessage are
    // never searched even if they are also missing.
    missingId: {
      id = R.id.noDataLayout;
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

      id = R.id.recyclerTeacherMessageList;
      RecyclerView recyclerTeacherMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherMessageList == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.teacherSendMessage;
      // This view is held directly as a LinearLayout with no nested binding, so a view of another
      // type under this id surfaces as a ClassCastException at this assignment rather than as the
      // missing-view error.
      LinearLayout teacherSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (teacherSendMessage == null) {
        break missingId;
      }

      return new FragmentTeacherMessageBinding((RelativeLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerTeacherMessageList,
          binding_serverErrorLayout, teacherSendMessage);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
