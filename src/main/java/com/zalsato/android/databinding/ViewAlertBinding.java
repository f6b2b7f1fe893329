/*
 * Binds the view_alert layout: an icon, a title and text inside a text container, a close button,
 * and two choice buttons inside a button container. Its views are inflated straight into a
 * caller-supplied parent, and the binding is built against that parent, so getRoot returns it.
 * bind resolves eight children by id in the order of the fields and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewAlertBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. When built through inflate, this is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout alertButtonContainerLayout;

  @NonNull
  public final ImageButton alertCloseButton;

  @NonNull
  public final Button alertFirstChoiceButton;

  @NonNull
  public final ImageView alertIconImageView;

  @NonNull
  public final Button alertSecondChoiceButton;

  @NonNull
  public final LinearLayout alertTextContainerLayout;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final TextView alertTitleView;

  private ViewAlertBinding(@NonNull View rootView,
      @NonNull LinearLayout alertButtonContainerLayout, @NonNull ImageButton alertCloseButton,
      @NonNull Button alertFirstChoiceButton, @NonNull ImageView alertIconImageView,
      @NonNull Button alertSecondChoiceButton, @NonNull LinearLayout alertTextContainerLayout,
      @NonNull TextView alertTextView, @NonNull TextView alertTitleView) {
    this.rootView = rootView;
    this.alertButtonContainerLayout = alertButtonContainerLayout;
    this.alertCloseButton = alertCloseButton;
    this.alertFirstChoiceButton = alertFirstChoiceButton;
    this.alertIconImageView = alertIconImageView;
    this.alertSecondChoiceButton = alertSecondChoiceButton;
    this.alertTextContainerLayout = alertTextContainerLayout;
    this.alertTextView = alertTextView;
    this.alertTitleView = alertTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because it becomes the binding's root. The explicit check makes a null
    // parent fail with a named exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent at once. Inflating twice into the same parent adds a
    // second set, and bind then returns the first matches found while scanning parent's children.
    inflater.inflate(R.layout.view_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAlertBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it at the failed id. For example, a
    // layout without the second choice button reports alert_second_choice_button after the first
    // four lookups succeed.
    missingId: {
      id = R.id.alert_button_container_layout;
      LinearLayout alertButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.alert_close_button;
      ImageButton alertCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseButton == null) {
        break missingId;
      }

      id = R.id.alert_first_choice_button;
      Button alertFirstChoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (alertFirstChoiceButton == null) {
        break missingId;
      }

      id = R.id.alert_icon_image_view;
      ImageView alertIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertIconImageView == null) {
        break missingId;
      }

      id = R.id.alert_second_choice_button;
      Button alertSecondChoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (alertSecondChoiceButton == null) {
        break missingId;
      }

      id = R.id.alert_text_container_layout;
      LinearLayout alertTextContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertTextContainerLayout == null) {
        break missingId;
      }

      id = R.id.alert_text_view;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.alert_title_view;
      TextView alertTitleView = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleView == null) {
        break missingId;
      }

      return new ViewAlertBinding(rootView, alertButtonContainerLayout, alertCloseButton,
          alertFirstChoiceButton, alertIconImageView, alertSecondChoiceButton,
          alertTextContainerLayout, alertTextView, alertTitleView);
    }
    // The exception carries the full resource name of the missing view rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
