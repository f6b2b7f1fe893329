/*
 * Gives typed access to the permission blank-state screen: an included transparent app bar, an
 * image, title and body text, and action, ignore and link buttons inside scroll and button
 * containers, under a FrameLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up ten children in a fixed order, wraps the app bar include in its own binding,
 * and reuses the root as fragmentContainerLayout. The first missing child stops bind with a
 * NullPointerException naming its id, so callers get either a full binding or none.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentPermissionBlankStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionButtonView;

  /**
   * Holds the included app bar's own binding, so its inner views are reached through this object
   * rather than through a raw View.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final LinearLayout blankStateContentContainerLayout;

  @NonNull
  public final TextView bodyView;

  /**
   * This is the same FrameLayout that getRoot returns, because bind assigns it from the root and
   * does not look it up by id.
   */
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final Button ignoreButtonView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button linkButton;

  /**
   * This is typed as the framework ScrollView, so the layout must use that class under scroll_view
   * for the lookup's cast to hold.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout submitButtonContainerLayout;

  @NonNull
  public final TextView titleView;

  private FragmentPermissionBlankStateBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionButtonView, @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull LinearLayout blankStateContentContainerLayout, @NonNull TextView bodyView,
      @NonNull FrameLayout fragmentContainerLayout, @NonNull Button ignoreButtonView,
      @NonNull ImageView imageView, @NonNull Button linkButton, @NonNull ScrollView scrollView,
      @NonNull LinearLayout submitButtonContainerLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionButtonView = actionButtonView;
    this.appBarInclude = appBarInclude;
    this.blankStateContentContainerLayout = blankStateContentContainerLayout;
    this.bodyView = bodyView;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.ignoreButtonView = ignoreButtonView;
    this.imageView = imageView;
    this.linkButton = linkButton;
    this.scrollView = scrollView;
    this.submitButtonContainerLayout = submitButtonContainerLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that suit the
    // parent, while the inflater still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_permission_blank_state, parent, false);
    if (attachToParent) {
      // The view is attached by hand so that the value handed to bind stays the layout root. A
      // caller that passes true must also supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBlankStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.action_button_view;
      Button actionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonView == null) {
        break missingId;
      }

      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The include is bound right after its view is found, and before the next lookup, so its
      // binding is ready when the constructor runs.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.blank_state_content_container_layout;
      LinearLayout blankStateContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankStateContentContainerLayout == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // The root doubles as fragmentContainerLayout without a lookup, so id keeps body_view until
      // the next step. Only a non-FrameLayout root can fail here, with a ClassCastException.
      FrameLayout fragmentContainerLayout = (FrameLayout) rootView;

      id = R.id.ignore_button_view;
      Button ignoreButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButtonView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.link_button;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button_container_layout;
      LinearLayout submitButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Three Buttons, two TextViews
      // and two LinearLayouts share types, so a swapped pair would compile but bind fields to the
      // wrong views.
      return new FragmentPermissionBlankStateBinding((FrameLayout) rootView, actionButtonView,
          binding_appBarInclude, blankStateContentContainerLayout, bodyView,
          fragmentContainerLayout, ignoreButtonView, imageView, linkButton, scrollView,
          submitButtonContainerLayout, titleView);
    }
    // If only title_view were absent, nine lookups would succeed and id would still hold
    // R.id.title_view. The message would then name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
