/*
 * Binds the fragment_searchable_choice layout, rooted at a LinearLayout, to six typed child views.
 * The inflate overloads create the views and hand the root to bind. bind checks the ids one by one
 * and returns a holder whose fields are final and non-null, or throws on the first view it cannot
 * find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.FadingRecyclerView;
import com.zalsato.android.views.design_system.InlineSearchBar;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentSearchableChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blankStateView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainerLayout;

  /**
   * Declared as FadingRecyclerView, so a view of another type under recycler_view makes the
   * assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FadingRecyclerView recyclerView;

  private FragmentSearchableChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blankStateView, @NonNull InlineSearchBar inlineSearchBar,
      @NonNull FrameLayout mainContainerLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainerLayout, @NonNull FadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.inlineSearchBar = inlineSearchBar;
    this.mainContainerLayout = mainContainerLayout;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchableChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes produce no LayoutParams and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // rather than the layout root that bind expects; the addView below attaches instead.
    View root = inflater.inflate(R.layout.fragment_searchable_choice, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchableChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Order decides which id is reported: with progress_bar and recycler_view both absent, the
    // break happens at progress_bar, so the message names that one.
    missingId: {
      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all six lookups have succeeded.
      return new FragmentSearchableChoiceBinding((LinearLayout) rootView, blankStateView,
          inlineSearchBar, mainContainerLayout, progressBar, progressContainerLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any constructor call, so a binding is never built with some of its views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
