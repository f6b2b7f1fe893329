/*
 * Gives the conversation details screen typed references to its avatar, name editing views,
 * notification switch, member list, add-people and leave actions, file entry and two progress
 * indicators. Both inflate overloads inflate R.layout.activity_conversation_info and pass the
 * result to bind. bind looks up every required child by ID in field-name order and throws on the
 * first one that is absent, so a returned instance is fully populated. Unlike the screens that
 * cast the root for one of their fields, every public field here comes from a lookup, and the
 * LinearLayout cast of the root happens only when the instance is built.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.ConversationAvatarView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class ActivityConversationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is non-null because bind refuses to build an instance while a
   * lookup result is null.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout addPeopleContainerLayout;

  @NonNull
  public final TextView addPeopleView;

  @NonNull
  public final TextView changeNameView;

  @NonNull
  public final ConversationAvatarView conversationAvatarView;

  @NonNull
  public final MaterialCardView detailsCardView;

  @NonNull
  public final TextView lastActivityView;

  @NonNull
  public final TextView leaveConversationView;

  @NonNull
  public final RecyclerView membersRecyclerView;

  @NonNull
  public final LinearLayout membersSectionContainerLayout;

  /**
   * A platform ProgressBar that is separate from progressBar below, which is a CircleProgressBar;
   * the two have distinct IDs and types.
   */
  @NonNull
  public final ProgressBar nameProgressBar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView notificationsLabelView;

  @NonNull
  public final MaterialSwitch notificationsSwitch;

  @NonNull
  public final CircleProgressBar progressBar;

  /**
   * Found by its own ID and kept apart from progressBar, so callers can show or hide the container
   * and the indicator independently.
   */
  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView viewFilesView;

  /**
   * Private, so the only way to obtain an instance is through bind, after all lookups have passed.
   */
  private ActivityConversationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImage, @NonNull RelativeLayout addPeopleContainerLayout,
      @NonNull TextView addPeopleView, @NonNull TextView changeNameView,
      @NonNull ConversationAvatarView conversationAvatarView,
      @NonNull MaterialCardView detailsCardView, @NonNull TextView lastActivityView,
      @NonNull TextView leaveConversationView, @NonNull RecyclerView membersRecyclerView,
      @NonNull LinearLayout membersSectionContainerLayout,
      @NonNull ProgressBar nameProgressBar, @NonNull TextView nameView,
      @NonNull TextView notificationsLabelView, @NonNull MaterialSwitch notificationsSwitch,
      @NonNull CircleProgressBar progressBar, @NonNull FrameLayout progressContainerLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView viewFilesView) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addPeopleContainerLayout = addPeopleContainerLayout;
    this.addPeopleView = addPeopleView;
    this.changeNameView = changeNameView;
    this.conversationAvatarView = conversationAvatarView;
    this.detailsCardView = detailsCardView;
    this.lastActivityView = lastActivityView;
    this.leaveConversationView = leaveConversationView;
    this.membersRecyclerView = membersRecyclerView;
    this.membersSectionContainerLayout = membersSectionContainerLayout;
    this.nameProgressBar = nameProgressBar;
    this.nameView = nameView;
    this.notificationsLabelView = notificationsLabelView;
    this.notificationsSwitch = notificationsSwitch;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.scrollView = scrollView;
    this.viewFilesView = viewFilesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_conversation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attach, so the same tree is searched whether or not it now sits in parent.
    return bind(root);
  }

  /**
   * Each ID is written to id before its lookup, so the missingId exit knows which view failed.
   * With add_image present but change_name_view and scroll_view both absent, the walk passes the
   * first three IDs, stops at R.id.change_name_view, and only that name is reported.
   * findChildViewById searches the root's descendants, and its generic result is cast to the
   * local's type, so a child with a matching ID but a different class throws ClassCastException.
   */
  @NonNull
  public static ActivityConversationInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_people_container_layout;
      RelativeLayout addPeopleContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleContainerLayout == null) {
        break missingId;
      }

      id = R.id.add_people_view;
      TextView addPeopleView = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleView == null) {
        break missingId;
      }

      id = R.id.change_name_view;
      TextView changeNameView = ViewBindings.findChildViewById(rootView, id);
      if (changeNameView == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_view;
      ConversationAvatarView conversationAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarView == null) {
        break missingId;
      }

      id = R.id.details_card_view;
      MaterialCardView detailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardView == null) {
        break missingId;
      }

      id = R.id.last_activity_view;
      TextView lastActivityView = ViewBindings.findChildViewById(rootView, id);
      if (lastActivityView == null) {
        break missingId;
      }

      id = R.id.leave_conversation_view;
      TextView leaveConversationView = ViewBindings.findChildViewById(rootView, id);
      if (leaveConversationView == null) {
        break missingId;
      }

      // This ID is spelled differently from its neighbours, so it must match that exact name in
      // the layout or the lookup returns null.
      id = R.id.membersRecyclerView;
      RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.members_section_container_layout;
      LinearLayout membersSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersSectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.name_progress_bar;
      ProgressBar nameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nameProgressBar == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.notifications_label_view;
      TextView notificationsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabelView == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      MaterialSwitch notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_files_view;
      TextView viewFilesView = ViewBindings.findChildViewById(rootView, id);
      if (viewFilesView == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded; casting the root throws ClassCastException
      // here if the layout's top view is not a LinearLayout.
      return new ActivityConversationInfoBinding((LinearLayout) rootView, addImage,
          addPeopleContainerLayout, addPeopleView, changeNameView, conversationAvatarView,
          detailsCardView, lastActivityView, leaveConversationView, membersRecyclerView,
          membersSectionContainerLayout, nameProgressBar, nameView, notificationsLabelView,
          notificationsSwitch, progressBar, progressContainerLayout, scrollView, viewFilesView);
    }
    // getResourceName maps the stored numeric ID to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports an absent required child as a NullPointerException, so a mismatched layout fails at
    // bind time rather than later, when a field is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
