/*
 * Binds the fragment_day_note layout: a CoordinatorLayout root with a custom app bar, an expanded
 * title text view, a scroll view, and an HtmlTextView for the note body. inflate builds the view
 * tree and passes its root to bind. bind finds the four children by ID in order and builds the
 * holder, or throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentDayNoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final TextView expandedToolbarTitleView;

  /**
   * HtmlTextView comes from the org.sufficientlysecure htmltextview library, not from the
   * platform.
   */
  @NonNull
  public final HtmlTextView noteTextView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentDayNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull TextView expandedToolbarTitleView, @NonNull HtmlTextView noteTextView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.noteTextView = noteTextView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout params; attachment is handled separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_day_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the break leaves the failing ID behind for the
    // message.
    missingId: {
      id = R.id.app_bar_layout;
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      HtmlTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      // Looked up last. If only scroll_view is missing, the three earlier views are found and then
      // discarded before the throw.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No field duplicates the root here, so the CoordinatorLayout is reachable only through
      // getRoot().
      return new FragmentDayNoteBinding((CoordinatorLayout) rootView, appBarLayout,
          expandedToolbarTitleView, noteTextView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
