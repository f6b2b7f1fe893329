/*
 * Wraps the fragment_comments layout as a typed holder of its views. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up eleven required descendants by id
 * and stores them as final fields next to the LinearLayout root. Callers either inflate through a
 * LayoutInflater or bind a tree that is already inflated, then reach views through fields instead
 * of repeated lookups. An instance is built only when every lookup succeeds; otherwise bind throws
 * before construction, so no field is ever null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Root of the tree; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final TextView blankStateView;

  @NonNull
  public final FrameLayout commentsContainerLayout;

  @NonNull
  public final LinearLayout composeCommentContainerLayout;

  @NonNull
  public final MaterialCardView composeContainerCard;

  @NonNull
  public final EditText composerView;

  @NonNull
  public final LinearLayout documentsContainerLayout;

  @NonNull
  public final HorizontalScrollView documentsScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachmentButton, @NonNull TextView blankStateView,
      @NonNull FrameLayout commentsContainerLayout,
      @NonNull LinearLayout composeCommentContainerLayout,
      @NonNull MaterialCardView composeContainerCard, @NonNull EditText composerView,
      @NonNull LinearLayout documentsContainerLayout,
      @NonNull HorizontalScrollView documentsScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton sendButton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.blankStateView = blankStateView;
    this.commentsContainerLayout = commentsContainerLayout;
    this.composeCommentContainerLayout = composeCommentContainerLayout;
    this.composeContainerCard = composeContainerCard;
    this.composerView = composerView;
    this.documentsContainerLayout = documentsContainerLayout;
    this.documentsScrollView = documentsScrollView;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container
   * and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs; a non-null parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id, in lookup order, that has no matching
   * descendant, and ClassCastException if rootView is not a LinearLayout or a found view has
   * another type.
   */
  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.attachment_button;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view carries the id.
      ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.comments_container_layout;
      FrameLayout commentsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainerLayout == null) {
        break missingId;
      }

      id = R.id.compose_comment_container_layout;
      LinearLayout composeCommentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeCommentContainerLayout == null) {
        break missingId;
      }

      id = R.id.compose_container_card;
      MaterialCardView composeContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (composeContainerCard == null) {
        break missingId;
      }

      id = R.id.composer_view;
      EditText composerView = ViewBindings.findChildViewById(rootView, id);
      if (composerView == null) {
        break missingId;
      }

      id = R.id.documents_container_layout;
      LinearLayout documentsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainerLayout == null) {
        break missingId;
      }

      id = R.id.documents_scroll_view;
      HorizontalScrollView documentsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (documentsScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the layout's root
      // to be a LinearLayout.
      return new FragmentCommentsBinding((LinearLayout) rootView, attachmentButton, blankStateView,
          commentsContainerLayout, composeCommentContainerLayout, composeContainerCard, composerView,
          documentsContainerLayout, documentsScrollView, recyclerView, sendButton, swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing send_button yields a
    // message ending in ":id/send_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
