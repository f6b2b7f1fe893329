/*
 * Binds the item_billboard_thread layout: a FrameLayout root holding title, excerpt, member name,
 * published and updated texts, member, sticky and comment images, and a comment count with its
 * container. It also holds two included layouts, which are not exposed as plain views but wrapped
 * in their own binding classes. bind looks up every child by id in a fixed order and, for each
 * include, calls that layout's bind right after finding its root. Any missing id ends the lookups
 * with a NullPointerException naming it, and only a full set of views produces a binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemBillboardThreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout commentsCountContainerLayout;

  @NonNull
  public final TextView commentsCountView;

  @NonNull
  public final ImageView commentsImage;

  /**
   * The binding of an included layout, built by that layout's bind from the view found under
   * confirmation_required_include, rather than the view itself.
   */
  @NonNull
  public final PartialConfirmationRequiredLabelBinding confirmationRequiredInclude;

  @NonNull
  public final TextView excerptView;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView memberNameView;

  /**
   * Same pattern as confirmationRequiredInclude: the include's binding, built from the view found
   * under new_label_include.
   */
  @NonNull
  public final PartialNewLabelBinding newLabelInclude;

  @NonNull
  public final TextView publishedOnView;

  @NonNull
  public final ImageView stickyImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView updatedOnView;

  /**
   * Private; only bind constructs instances, after each view and include binding has been
   * resolved.
   */
  private ItemBillboardThreadBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout commentsCountContainerLayout, @NonNull TextView commentsCountView,
      @NonNull ImageView commentsImage,
      @NonNull PartialConfirmationRequiredLabelBinding confirmationRequiredInclude,
      @NonNull TextView excerptView, @NonNull ImageView memberImage,
      @NonNull TextView memberNameView, @NonNull PartialNewLabelBinding newLabelInclude,
      @NonNull TextView publishedOnView, @NonNull ImageView stickyImage,
      @NonNull TextView titleView, @NonNull TextView updatedOnView) {
    this.rootView = rootView;
    this.commentsCountContainerLayout = commentsCountContainerLayout;
    this.commentsCountView = commentsCountView;
    this.commentsImage = commentsImage;
    this.confirmationRequiredInclude = confirmationRequiredInclude;
    this.excerptView = excerptView;
    this.memberImage = memberImage;
    this.memberNameView = memberNameView;
    this.newLabelInclude = newLabelInclude;
    this.publishedOnView = publishedOnView;
    this.stickyImage = stickyImage;
    this.titleView = titleView;
    this.updatedOnView = updatedOnView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillboardThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillboardThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the new root, not the parent, comes back for bind; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_billboard_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillboardThreadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it on the first missing view; e.g. if
    // comments_image is absent, the lookups of comments_count_container_layout and
    // comments_count_view passed and id is R.id.comments_image.
    int id;
    missingId: {
      id = R.id.comments_count_container_layout;
      RelativeLayout commentsCountContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountContainerLayout == null) {
        break missingId;
      }

      id = R.id.comments_count_view;
      TextView commentsCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountView == null) {
        break missingId;
      }

      id = R.id.comments_image;
      ImageView commentsImage = ViewBindings.findChildViewById(rootView, id);
      if (commentsImage == null) {
        break missingId;
      }

      id = R.id.confirmation_required_include;
      // Looked up as a plain View because it is the root of an included layout and is handed to
      // that layout's bind rather than stored directly.
      View confirmationRequiredInclude = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRequiredInclude == null) {
        break missingId;
      }
      // Bound right away, before the remaining lookups; an exception thrown by this bind is not
      // caught here and leaves bind directly, so it is reported even if a later id is also
      // missing.
      PartialConfirmationRequiredLabelBinding binding_confirmationRequiredInclude = PartialConfirmationRequiredLabelBinding.bind(confirmationRequiredInclude);

      id = R.id.excerpt_view;
      TextView excerptView = ViewBindings.findChildViewById(rootView, id);
      if (excerptView == null) {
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

      id = R.id.new_label_include;
      View newLabelInclude = ViewBindings.findChildViewById(rootView, id);
      if (newLabelInclude == null) {
        break missingId;
      }
      // Bound at once like the first include; only the view found under new_label_include is
      // passed in.
      PartialNewLabelBinding binding_newLabelInclude = PartialNewLabelBinding.bind(newLabelInclude);

      id = R.id.published_on_view;
      TextView publishedOnView = ViewBindings.findChildViewById(rootView, id);
      if (publishedOnView == null) {
        break missingId;
      }

      id = R.id.sticky_image;
      ImageView stickyImage = ViewBindings.findChildViewById(rootView, id);
      if (stickyImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.updated_on_view;
      TextView updatedOnView = ViewBindings.findChildViewById(rootView, id);
      if (updatedOnView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after every lookup passes; a root of another type throws
      // ClassCastException.
      return new ItemBillboardThreadBinding((FrameLayout) rootView, commentsCountContainerLayout,
          commentsCountView, commentsImage, binding_confirmationRequiredInclude, excerptView,
          memberImage, memberNameView, binding_newLabelInclude, publishedOnView, stickyImage,
          titleView, updatedOnView);
    }
    // Gives the resource name of the id left by the break so the message identifies the view; the
    // exception replaces a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
