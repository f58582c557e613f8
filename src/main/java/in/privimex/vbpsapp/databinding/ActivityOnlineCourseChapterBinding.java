/*
 * Gives typed access to the activity_online_course_chapter layout: a LinearLayout root, a
 * RecyclerView for the chapter list, and four included sections for no data, no internet, progress
 * and server error. The inflate overloads inflate the layout and call bind on its root. bind looks
 * up every id in field order and converts each included section through its own binding type's
 * bind. Any missing view stops the process with a NullPointerException naming it.
 */
package in.privimex.vbpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.privimex.vbpsapp.R;

public final class ActivityOnlineCourseChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object returned by LayoutNoDataFoundBinding.bind for the included section, rather
   * than the raw View.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerOnlineCourseChapter;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private ActivityOnlineCourseChapterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataFoundBinding noDataLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutProgressBarBinding progressBarLayout,
      @NonNull RecyclerView recyclerOnlineCourseChapter,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerOnlineCourseChapter = recyclerOnlineCourseChapter;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, even when attachToParent is true. Attaching
    // happens only in the addView that follows, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_online_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCourseChapterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call. id still
    // holds whichever lookup failed: if the first three views exist but
    // recyclerOnlineCourseChapter does not, its name goes into the message.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Called right after the lookup succeeds, so an exception from this bind propagates before
      // noInternetLayout is looked up.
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

      id = R.id.recyclerOnlineCourseChapter;
      // Unlike the four included sections, the chapter list is stored as the view itself.
      RecyclerView recyclerOnlineCourseChapter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineCourseChapter == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The root is cast to LinearLayout; a tree rooted in another type throws a
      // ClassCastException here.
      return new ActivityOnlineCourseChapterBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, binding_progressBarLayout, recyclerOnlineCourseChapter,
          binding_serverErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
