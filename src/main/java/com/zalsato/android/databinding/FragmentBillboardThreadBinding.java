/*
 * Binds the billboard thread layout, whose ScrollView root contains a card view, a member image
 * and name, published and updated text views, HTML thread content, a sticky image, a progress bar
 * and its container, three buttons and an included confirmation-required label. The inflate
 * overloads create the root view and hand it to bind. bind looks up fifteen child IDs in a fixed
 * order, wraps the include in its own binding class and builds the binding only once all of them
 * are present. If any lookup returns null, bind throws with that ID's resource name, and the views
 * after it are never checked.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentBillboardThreadBinding implements ViewBinding {
  /**
   * Same object as scrollView below; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView billboardThreadCardView;

  @NonNull
  public final Button confirmButton;

  /**
   * Not a view but the binding of an included layout, created in bind from the view with ID
   * confirmation_required_include; reach the label's own children through it.
   */
  @NonNull
  public final PartialConfirmationRequiredLabelBinding confirmationRequiredInclude;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView memberNameView;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView publishedOnView;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it and getRoot return the
   * same instance.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView stickyImage;

  @NonNull
  public final HtmlTextView threadContentView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final TextView updatedOnView;

  @NonNull
  public final Button viewCommentsButton;

  @NonNull
  public final Button viewDocumentsButton;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each argument can be
   * marked non-null.
   */
  private FragmentBillboardThreadBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView billboardThreadCardView, @NonNull Button confirmButton,
      @NonNull PartialConfirmationRequiredLabelBinding confirmationRequiredInclude,
      @NonNull LinearLayout mainContainerLayout, @NonNull ImageView memberImage,
      @NonNull TextView memberNameView, @NonNull CircleProgressBar progressBar,
      @NonNull FrameLayout progressContainer, @NonNull TextView publishedOnView,
      @NonNull ScrollView scrollView, @NonNull ImageView stickyImage,
      @NonNull HtmlTextView threadContentView, @NonNull MaterialTextView titleView,
      @NonNull TextView updatedOnView, @NonNull Button viewCommentsButton,
      @NonNull Button viewDocumentsButton) {
    this.rootView = rootView;
    this.billboardThreadCardView = billboardThreadCardView;
    this.confirmButton = confirmButton;
    this.confirmationRequiredInclude = confirmationRequiredInclude;
    this.mainContainerLayout = mainContainerLayout;
    this.memberImage = memberImage;
    this.memberNameView = memberNameView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.publishedOnView = publishedOnView;
    this.scrollView = scrollView;
    this.stickyImage = stickyImage;
    this.threadContentView = threadContentView;
    this.titleView = titleView;
    this.updatedOnView = updatedOnView;
    this.viewCommentsButton = viewCommentsButton;
    this.viewDocumentsButton = viewDocumentsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillboardThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout params are
    // not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillboardThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater; parent must
    // be non-null when it is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_billboard_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillboardThreadBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // A break out of this block is the only route to the exception; when every lookup succeeds,
    // the method returns from inside the block.
    missingId: {
      id = R.id.billboard_thread_card_view;
      MaterialCardView billboardThreadCardView = ViewBindings.findChildViewById(rootView, id);
      if (billboardThreadCardView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_required_include;
      View confirmationRequiredInclude = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRequiredInclude == null) {
        break missingId;
      }
      // The found include root is handed to the include's own binding class, which gives typed
      // access to the views inside it.
      PartialConfirmationRequiredLabelBinding binding_confirmationRequiredInclude = PartialConfirmationRequiredLabelBinding.bind(confirmationRequiredInclude);

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.member_image;
      ImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_name_view;
      TextView memberNameView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.published_on_view;
      TextView publishedOnView = ViewBindings.findChildViewById(rootView, id);
      if (publishedOnView == null) {
        break missingId;
      }

      // The root itself serves as the scroll view, so there is no lookup here; a root that is not
      // a ScrollView fails this cast with ClassCastException before sticky_image and the later IDs
      // are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sticky_image;
      ImageView stickyImage = ViewBindings.findChildViewById(rootView, id);
      if (stickyImage == null) {
        break missingId;
      }

      id = R.id.thread_content_view;
      HtmlTextView threadContentView = ViewBindings.findChildViewById(rootView, id);
      if (threadContentView == null) {
        break missingId;
      }

      id = R.id.title_view;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.updated_on_view;
      TextView updatedOnView = ViewBindings.findChildViewById(rootView, id);
      if (updatedOnView == null) {
        break missingId;
      }

      id = R.id.view_comments_button;
      Button viewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentsButton == null) {
        break missingId;
      }

      id = R.id.view_documents_button;
      Button viewDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentsButton == null) {
        break missingId;
      }

      // The root is cast again here to fill the private rootView field, so rootView and scrollView
      // end up referencing one object.
      return new FragmentBillboardThreadBinding((ScrollView) rootView, billboardThreadCardView,
          confirmButton, binding_confirmationRequiredInclude, mainContainerLayout, memberImage,
          memberNameView, progressBar, progressContainer, publishedOnView, scrollView, stickyImage,
          threadContentView, titleView, updatedOnView, viewCommentsButton, viewDocumentsButton);
    }
    // Reached only by a break, so id names the view that was absent; getResourceName gives it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
