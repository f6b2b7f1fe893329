/*
 * Binds the fragment_schedule_notes layout, rooted in a LinearLayout, to typed fields for a header
 * with title and tooltip icon, date and site text inputs, a notes container, placeholders,
 * blank-state text and a main container. The app bar is an included layout, so its field holds a
 * nested AppBarTransparent24dpPaddingBinding rather than a plain view. Inflation goes through
 * inflate, which ends in bind. bind resolves every required view by id in order and throws a
 * NullPointerException naming the first one not found, so partial bindings are never returned.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.TextInput;

public final class FragmentScheduleNotesBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included app bar layout, built from the included root view during
   * bind.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final TextView blankStateView;

  @NonNull
  public final TextInput dateTextInput;

  @NonNull
  public final LinearLayout headerContainerLayout;

  @NonNull
  public final TextView headerTitleView;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final LinearLayout notesContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  @NonNull
  public final TextInput siteTextInput;

  @NonNull
  public final ImageView tooltipIconView;

  private FragmentScheduleNotesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude, @NonNull TextView blankStateView,
      @NonNull TextInput dateTextInput, @NonNull LinearLayout headerContainerLayout,
      @NonNull TextView headerTitleView, @NonNull FrameLayout mainContainerLayout,
      @NonNull LinearLayout notesContainerLayout,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout, @NonNull TextInput siteTextInput,
      @NonNull ImageView tooltipIconView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.blankStateView = blankStateView;
    this.dateTextInput = dateTextInput;
    this.headerContainerLayout = headerContainerLayout;
    this.headerTitleView = headerTitleView;
    this.mainContainerLayout = mainContainerLayout;
    this.notesContainerLayout = notesContainerLayout;
    this.placeholdersLayout = placeholdersLayout;
    this.siteTextInput = siteTextInput;
    this.tooltipIconView = tooltipIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens below only when attachToParent is true, which
    // needs a non-null parent, and binding follows.
    View root = inflater.inflate(R.layout.fragment_schedule_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_include;
      // The include is first found as a plain View, so if it is absent the error names
      // app_bar_include before any nested binding is attempted.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The included root is passed to AppBarTransparent24dpPaddingBinding.bind. The binding it
      // returns, not the raw view, is what the constructor receives.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.date_text_input;
      // dateTextInput and siteTextInput share the TextInput type, so only the id tells them apart;
      // swapping the ids would bind them in reverse without any error.
      TextInput dateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInput == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      LinearLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.header_title_view;
      TextView headerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.notes_container_layout;
      LinearLayout notesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesContainerLayout == null) {
        break missingId;
      }

      id = R.id.placeholders_layout;
      PlaceholdersShimmerLayout placeholdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholdersLayout == null) {
        break missingId;
      }

      id = R.id.site_text_input;
      TextInput siteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (siteTextInput == null) {
        break missingId;
      }

      id = R.id.tooltip_icon_view;
      ImageView tooltipIconView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // fails with ClassCastException at this point.
      return new FragmentScheduleNotesBinding((LinearLayout) rootView, binding_appBarInclude,
          blankStateView, dateTextInput, headerContainerLayout, headerTitleView,
          mainContainerLayout, notesContainerLayout, placeholdersLayout, siteTextInput,
          tooltipIconView);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
