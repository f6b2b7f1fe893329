/*
 * Gives typed access to the views of the help-and-support drawer layout. Either inflate overload
 * builds the layout detached from its parent, optionally adds it, then calls bind. bind looks up
 * each of the seven child views by id and either builds the binding or throws a
 * NullPointerException naming the first absent one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentNavigationDrawerHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A FrameLayout here, while the main drawer binding types the same id as a RelativeLayout, so
   * each binding checks against its own layout's class.
   */
  @NonNull
  public final FrameLayout headerContainerLayout;

  @NonNull
  public final TextView helpCenterView;

  @NonNull
  public final TextView openSourceNoticeView;

  @NonNull
  public final TextView supportRequestView;

  @NonNull
  public final TextView tellAFriendView;

  /**
   * Private; instances come only from bind, which has already rejected any null view.
   */
  private FragmentNavigationDrawerHelpAndSupportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutView, @NonNull ImageButton backButton,
      @NonNull FrameLayout headerContainerLayout, @NonNull TextView helpCenterView,
      @NonNull TextView openSourceNoticeView, @NonNull TextView supportRequestView,
      @NonNull TextView tellAFriendView) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.backButton = backButton;
    this.headerContainerLayout = headerContainerLayout;
    this.helpCenterView = helpCenterView;
    this.openSourceNoticeView = openSourceNoticeView;
    this.supportRequestView = supportRequestView;
    this.tellAFriendView = tellAFriendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerHelpAndSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerHelpAndSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer_help_and_support, parent, false);
    // A true flag with a null parent throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerHelpAndSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Checked in field-name order, so the first missing view in that order is the one reported.
      id = R.id.about_view;
      // The typed assignment fails with a ClassCastException if the view under about_view is not a
      // TextView.
      TextView aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      FrameLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.help_center_view;
      TextView helpCenterView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterView == null) {
        break missingId;
      }

      id = R.id.open_source_notice_view;
      TextView openSourceNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (openSourceNoticeView == null) {
        break missingId;
      }

      id = R.id.support_request_view;
      TextView supportRequestView = ViewBindings.findChildViewById(rootView, id);
      if (supportRequestView == null) {
        break missingId;
      }

      id = R.id.tell_a_friend_view;
      TextView tellAFriendView = ViewBindings.findChildViewById(rootView, id);
      if (tellAFriendView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all seven lookups succeed and throws if the root is
      // some other view class.
      return new FragmentNavigationDrawerHelpAndSupportBinding((LinearLayout) rootView, aboutView,
          backButton, headerContainerLayout, helpCenterView, openSourceNoticeView,
          supportRequestView, tellAFriendView);
    }
    // Only reachable through a break, with id holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
