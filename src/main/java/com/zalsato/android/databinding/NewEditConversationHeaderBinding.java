/*
 * Binds the _new_edit_conversation_header layout: a LinearLayout root holding a search bar, a
 * FlowLayout for conversation members, two labels and two blank-state TextViews. inflate loads the
 * layout and passes the view to bind. bind finds six children by id in a fixed order, and
 * headerMasterContainerLayout is the root itself. The object is built only when every lookup
 * succeeds; otherwise bind throws, naming the first missing id. Filling the FlowLayout and
 * switching between blank states is left to callers.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.InlineSearchBar;
import com.nex3z.flowlayout.FlowLayout;

public final class NewEditConversationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blankStateView;

  @NonNull
  public final TextView conversationMembersBlankStateView;

  /**
   * A FlowLayout from the com.nex3z.flowlayout library, which lays its children out in rows that
   * wrap.
   */
  @NonNull
  public final FlowLayout conversationMembersFlowLayout;

  @NonNull
  public final TextView conversationMembersLabelView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout headerMasterContainerLayout;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final TextView otherMembersLabelView;

  private NewEditConversationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blankStateView, @NonNull TextView conversationMembersBlankStateView,
      @NonNull FlowLayout conversationMembersFlowLayout,
      @NonNull TextView conversationMembersLabelView,
      @NonNull LinearLayout headerMasterContainerLayout, @NonNull InlineSearchBar inlineSearchBar,
      @NonNull TextView otherMembersLabelView) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.conversationMembersBlankStateView = conversationMembersBlankStateView;
    this.conversationMembersFlowLayout = conversationMembersFlowLayout;
    this.conversationMembersLabelView = conversationMembersLabelView;
    this.headerMasterContainerLayout = headerMasterContainerLayout;
    this.inlineSearchBar = inlineSearchBar;
    this.otherMembersLabelView = otherMembersLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEditConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEditConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the header root, not parent, is returned and bound; addView attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout._new_edit_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEditConversationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups run in order, and id is set before each, so a break leaves it on the failed one.
    // Example: if conversation_members_label_view is missing, the first three lookups succeed, the
    // fourth breaks and the message names that id; the root cast and the last two lookups never
    // run.
    missingId: {
      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.conversation_members_blank_state_view;
      TextView conversationMembersBlankStateView = ViewBindings.findChildViewById(rootView, id);
      if (conversationMembersBlankStateView == null) {
        break missingId;
      }

      id = R.id.conversation_members_flow_layout;
      FlowLayout conversationMembersFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationMembersFlowLayout == null) {
        break missingId;
      }

      id = R.id.conversation_members_label_view;
      TextView conversationMembersLabelView = ViewBindings.findChildViewById(rootView, id);
      if (conversationMembersLabelView == null) {
        break missingId;
      }

      // No search is done because the root is the container, so this step cannot trigger the
      // missing-view error.
      LinearLayout headerMasterContainerLayout = (LinearLayout) rootView;

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      id = R.id.other_members_label_view;
      TextView otherMembersLabelView = ViewBindings.findChildViewById(rootView, id);
      if (otherMembersLabelView == null) {
        break missingId;
      }

      // The root and the seven views reach the constructor only after all six lookups pass.
      return new NewEditConversationHeaderBinding((LinearLayout) rootView, blankStateView,
          conversationMembersBlankStateView, conversationMembersFlowLayout,
          conversationMembersLabelView, headerMasterContainerLayout, inlineSearchBar,
          otherMembersLabelView);
    }
    // Converts the id from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
