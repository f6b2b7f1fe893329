/*
 * Binds the clock questions layout, whose RelativeLayout root contains an app bar layout, a
 * toolbar, a nested scroll view, title and introduction text views, containers for the content,
 * form section and questions, a save button and a save button container. Inflation goes through
 * the two inflate overloads and ends in bind, which finds each of the ten children by ID in a
 * fixed order. Every child must be present: the first missing ID stops the lookup and is reported
 * in a NullPointerException. The binding is constructed only after all ten lookups succeed.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentClockQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final LinearLayout formSectionLayout;

  @NonNull
  public final TextView introductionView;

  @NonNull
  public final LinearLayout questionsContainerLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout saveButtonContainerLayout;

  /**
   * This is a child found by ID, not the root, so it is a NestedScrollView inside the
   * RelativeLayout and a different object from getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentClockQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentContainerLayout,
      @NonNull LinearLayout formSectionLayout, @NonNull TextView introductionView,
      @NonNull LinearLayout questionsContainerLayout, @NonNull Button saveButton,
      @NonNull FrameLayout saveButtonContainerLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainerLayout = contentContainerLayout;
    this.formSectionLayout = formSectionLayout;
    this.introductionView = introductionView;
    this.questionsContainerLayout = questionsContainerLayout;
    this.saveButton = saveButton;
    this.saveButtonContainerLayout = saveButtonContainerLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the RelativeLayout root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params, while addView below controls
    // attachment; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_clock_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockQuestionsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The ten lookups run from app_bar_layout to toolbar; a missing save_button, for example,
    // breaks out with id equal to R.id.save_button, and the views after it are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.form_section_layout;
      LinearLayout formSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (formSectionLayout == null) {
        break missingId;
      }

      id = R.id.introduction_view;
      TextView introductionView = ViewBindings.findChildViewById(rootView, id);
      if (introductionView == null) {
        break missingId;
      }

      id = R.id.questions_container_layout;
      LinearLayout questionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_button_container_layout;
      FrameLayout saveButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // title_view is also an ID in the billboard thread layout; this lookup searches only under
      // this root, so the two do not clash.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass, so a wrong root type shows as
      // ClassCastException rather than a missing-view message.
      return new FragmentClockQuestionsBinding((RelativeLayout) rootView, appBarLayout,
          contentContainerLayout, formSectionLayout, introductionView, questionsContainerLayout,
          saveButton, saveButtonContainerLayout, scrollView, titleView, toolbar);
    }
    // The message ends with the resource name of id, such as the save_button entry in the example
    // above, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
