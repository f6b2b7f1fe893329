/*
 * Binds a full confirmation page: a FrameLayout root with an included app bar, an image, a title,
 * a body text and confirm and cancel buttons. inflate creates the page as a new tree, optionally
 * adds it to a parent, and binds it. bind finds the include's root by id and hands it to that
 * include's own binding, then finds the page's own views. Either level's missing view stops
 * binding with an exception.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Use the {@link #inflate} methods to include and optionally assign this class to an already
 * inflated ViewGroup. To inflate a view include the following:
 * <pre>
 *     <include
 *         android:id="@+id/someId"
 *         layout="@layout/view_confirmation_page"/>
 * </pre>
 *
 * @see #bind
 */
public final class ViewConfirmationPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds a nested binding object rather than a view. Its own fields reach the views
   * inside the included app bar.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final Button confirmationPageCancelButton;

  @NonNull
  public final MaterialButton confirmationPageConfirmButton;

  @NonNull
  public final ImageView confirmationPageImageView;

  /**
   * This is the same FrameLayout as the root, because bind casts the root instead of searching for
   * a separate container.
   */
  @NonNull
  public final FrameLayout confirmationPageMainContainerLayout;

  @NonNull
  public final TextView confirmationPageTextView;

  @NonNull
  public final TextView confirmationPageTitleView;

  private ViewConfirmationPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull Button confirmationPageCancelButton,
      @NonNull MaterialButton confirmationPageConfirmButton,
      @NonNull ImageView confirmationPageImageView,
      @NonNull FrameLayout confirmationPageMainContainerLayout,
      @NonNull TextView confirmationPageTextView, @NonNull TextView confirmationPageTitleView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.confirmationPageCancelButton = confirmationPageCancelButton;
    this.confirmationPageConfirmButton = confirmationPageConfirmButton;
    this.confirmationPageImageView = confirmationPageImageView;
    this.confirmationPageMainContainerLayout = confirmationPageMainContainerLayout;
    this.confirmationPageTextView = confirmationPageTextView;
    this.confirmationPageTitleView = confirmationPageTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent: the page is inflated detached, and the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets it supply layout parameters, and the addView
    // below attaches the root only on request.
    View root = inflater.inflate(R.layout.view_confirmation_page, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmationPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_include;
      // The include's root is fetched as a plain View because the nested binding's bind does its
      // own typing.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The nested bind runs its own id checks and throws its own exception naming an id inside
      // the app bar. Only a missing include root is reported through this method's error path.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.confirmation_page_cancel_button;
      Button confirmationPageCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmationPageCancelButton == null) {
        break missingId;
      }

      id = R.id.confirmation_page_confirm_button;
      MaterialButton confirmationPageConfirmButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmationPageConfirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_page_image_view;
      ImageView confirmationPageImageView =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationPageImageView == null) {
        break missingId;
      }

      // There is no lookup or null check here; a root that is not a FrameLayout fails this cast
      // with ClassCastException. The id variable is left unchanged, which is harmless because the
      // next step assigns it again before any break.
      FrameLayout confirmationPageMainContainerLayout = (FrameLayout) rootView;

      id = R.id.confirmation_page_text_view;
      TextView confirmationPageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationPageTextView == null) {
        break missingId;
      }

      id = R.id.confirmation_page_title_view;
      TextView confirmationPageTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationPageTitleView == null) {
        break missingId;
      }

      // This is reached only after the nested binding and all five looked-up views were obtained.
      // Both root parameters are the same object.
      return new ViewConfirmationPageBinding((FrameLayout) rootView, binding_appBarInclude,
          confirmationPageCancelButton, confirmationPageConfirmButton, confirmationPageImageView,
          confirmationPageMainContainerLayout, confirmationPageTextView, confirmationPageTitleView);
    }
    // The message names the first missing id among the include root, cancel button, confirm
    // button, image, text and title, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
