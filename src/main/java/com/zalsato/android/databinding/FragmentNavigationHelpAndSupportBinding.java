/*
 * Binds the fragment_navigation_help_and_support layout to typed fields for five menu entries and
 * a text view, under a ScrollView root. inflate builds that tree and passes it to bind. bind looks
 * up all six children in a fixed order and stops at the first one that is missing, throwing with
 * its resource name. getRoot returns the ScrollView type, so callers can scroll it without
 * casting.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.MenuItemView;

public final class FragmentNavigationHelpAndSupportBinding implements ViewBinding {
  /**
   * Unlike the fields below, this is not found by id; bind receives it and casts it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MenuItemView aboutMenuItem;

  @NonNull
  public final MenuItemView helperCenterMenuItem;

  @NonNull
  public final MenuItemView openSourceNoticeMenuItem;

  @NonNull
  public final MenuItemView shareMenuItem;

  @NonNull
  public final MenuItemView supportRequestMenuItem;

  /**
   * The only entry that is a plain TextView rather than a MenuItemView.
   */
  @NonNull
  public final TextView versionTextView;

  private FragmentNavigationHelpAndSupportBinding(@NonNull ScrollView rootView,
      @NonNull MenuItemView aboutMenuItem, @NonNull MenuItemView helperCenterMenuItem,
      @NonNull MenuItemView openSourceNoticeMenuItem, @NonNull MenuItemView shareMenuItem,
      @NonNull MenuItemView supportRequestMenuItem, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.aboutMenuItem = aboutMenuItem;
    this.helperCenterMenuItem = helperCenterMenuItem;
    this.openSourceNoticeMenuItem = openSourceNoticeMenuItem;
    this.shareMenuItem = shareMenuItem;
    this.supportRequestMenuItem = supportRequestMenuItem;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves layout attributes on the XML root unapplied and the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps parameter creation and attachment separate;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_navigation_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationHelpAndSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run from about_menu_item to version_text_view, and id is updated before each
    // one; if the share item is absent, id is share_menu_item when the break happens, and the
    // support request and version views are never searched.
    missingId: {
      id = R.id.about_menu_item;
      MenuItemView aboutMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutMenuItem == null) {
        break missingId;
      }

      id = R.id.helper_center_menu_item;
      MenuItemView helperCenterMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterMenuItem == null) {
        break missingId;
      }

      id = R.id.open_source_notice_menu_item;
      MenuItemView openSourceNoticeMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (openSourceNoticeMenuItem == null) {
        break missingId;
      }

      id = R.id.share_menu_item;
      MenuItemView shareMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuItem == null) {
        break missingId;
      }

      id = R.id.support_request_menu_item;
      MenuItemView supportRequestMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (supportRequestMenuItem == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every child is found, so a root of another type
      // with all children present fails here with ClassCastException.
      return new FragmentNavigationHelpAndSupportBinding((ScrollView) rootView, aboutMenuItem,
          helperCenterMenuItem, openSourceNoticeMenuItem, shareMenuItem, supportRequestMenuItem,
          versionTextView);
    }
    // Executed only after a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
