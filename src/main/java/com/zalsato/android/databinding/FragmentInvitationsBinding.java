/*
 * Binds the invitations layout to typed fields: accept and decline Buttons, title and text views,
 * a blank-state image, a NestedScrollView, a ProgressBar, a FrameLayout, and an included app bar
 * wrapped in AppBarBinding. inflate builds the tree from R.layout.fragment_invitations and passes
 * it to bind. bind resolves ten child ids in a fixed order and throws a NullPointerException
 * naming the first absent one. The root LinearLayout is returned by getRoot and also exposed as
 * mainContainerLayout. Every field is final and set once in the private constructor, so an
 * instance only exists with every view present.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentInvitationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * This include is wrapped in AppBarBinding, not the padded app bar binding used by the other
   * screens in this package, so its children are reached through that object.
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final ImageView blankStateImageView;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentInvitationsBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull AppBarBinding appBarInclude, @NonNull ImageView blankStateImageView,
      @NonNull Button declineButton, @NonNull LinearLayout mainContainerLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressContainerLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.appBarInclude = appBarInclude;
    this.blankStateImageView = blankStateImageView;
    this.declineButton = declineButton;
    this.mainContainerLayout = mainContainerLayout;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.scrollView = scrollView;
    this.textView = textView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the addView below does the attaching, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are searched from accept_button to title_line_2_view. With decline_button and
    // scroll_view both missing, the break happens at decline_button, so that is the id reported.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.app_bar_include;
      // Fetched as a plain View because it is handed to AppBarBinding.bind rather than stored
      // directly.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Runs only after the null check, and before the later lookups, so the wrapper is built even
      // if a later id then fails.
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.blank_state_image_view;
      ImageView blankStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImageView == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // The root is cast instead of looked up; it does not change id, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_line_1_view;
      TextView titleLine1View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1View == null) {
        break missingId;
      }

      id = R.id.title_line_2_view;
      TextView titleLine2View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2View == null) {
        break missingId;
      }

      // All ten lookups succeeded; the same root is passed both as rootView and as
      // mainContainerLayout.
      return new FragmentInvitationsBinding((LinearLayout) rootView, acceptButton,
          binding_appBarInclude, blankStateImageView, declineButton,
          mainContainerLayout, progressBar, progressContainerLayout, scrollView, textView,
          titleLine1View, titleLine2View);
    }
    // getResourceName gives a name such as com.zalsato.android:id/title_line_2_view, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
