/*
 * Gives typed access to the views of the activity_show_transfer_request_pending layout, whose root
 * is an UnswipeableDrawerLayout. Both inflate overloads inflate the layout and end in bind, and a
 * root that is already inflated can also be passed to bind directly. bind finds each required
 * child by ID in a fixed order. It then either returns a binding that holds all thirteen views or
 * throws, naming the first ID it could not find. All fields are final, and nothing else is stored.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.NoteView;
import com.zalsato.android.views.components.SwapSuggestionCardView;
import com.zalsato.android.views.design_system.NavigationView;
import com.zalsato.android.views.design_system.UnswipeableDrawerLayout;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetFooter;

public final class ActivityShowTransferRequestPendingBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as drawerLayout, because bind
   * takes both from the view it was given.
   */
  @NonNull
  private final UnswipeableDrawerLayout rootView;

  @NonNull
  public final Button assignButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final UnswipeableDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FragmentContainerView navigationViewFragmentContainerView;

  @NonNull
  public final NoteView noteView;

  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ScrollingBottomSheetFooter scrollingBottomSheetFooter;

  @NonNull
  public final TextView selectVolunteerView;

  @NonNull
  public final FrameLayout suggestionPlaceholderContainerLayout;

  @NonNull
  public final FrameLayout suggestionsContainerLayout;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final SwapSuggestionCardView topCardView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityShowTransferRequestPendingBinding(@NonNull UnswipeableDrawerLayout rootView,
      @NonNull Button assignButton, @NonNull Button declineButton,
      @NonNull UnswipeableDrawerLayout drawerLayout, @NonNull NavigationView navigationView,
      @NonNull FragmentContainerView navigationViewFragmentContainerView,
      @NonNull NoteView noteView, @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull ScrollingBottomSheetFooter scrollingBottomSheetFooter,
      @NonNull TextView selectVolunteerView,
      @NonNull FrameLayout suggestionPlaceholderContainerLayout,
      @NonNull FrameLayout suggestionsContainerLayout,
      @NonNull RecyclerView suggestionsRecyclerView, @NonNull SwapSuggestionCardView topCardView) {
    this.rootView = rootView;
    this.assignButton = assignButton;
    this.declineButton = declineButton;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.navigationViewFragmentContainerView = navigationViewFragmentContainerView;
    this.noteView = noteView;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.scrollingBottomSheetFooter = scrollingBottomSheetFooter;
    this.selectVolunteerView = selectVolunteerView;
    this.suggestionPlaceholderContainerLayout = suggestionPlaceholderContainerLayout;
    this.suggestionsContainerLayout = suggestionsContainerLayout;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.topCardView = topCardView;
  }

  /**
   * Meets ViewBinding with the narrower UnswipeableDrawerLayout return type, so callers can use
   * the root as a drawer without a cast.
   */
  @Override
  @NonNull
  public UnswipeableDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * derived from a container.
   */
  @NonNull
  public static ActivityShowTransferRequestPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowTransferRequestPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. Attach is
    // false because attaching here would make the inflater return the parent instead of the new
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_show_transfer_request_pending, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an UnswipeableDrawerLayout, and every required ID must be found beneath it;
   * otherwise this throws instead of returning.
   */
  @NonNull
  public static ActivityShowTransferRequestPendingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labelled block and skips straight to the error at the
    // end. Lookups stop at the first miss, so if decline_button and note_view are both absent,
    // only decline_button is reported.
    missingId: {
      id = R.id.assign_button;
      // findChildViewById searches the subtrees of the root's children, not the root itself.
      // Assigning the result to the typed local throws ClassCastException if the view found has
      // another class.
      Button assignButton = ViewBindings.findChildViewById(rootView, id);
      if (assignButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // The root is itself the drawer layout, so it is cast rather than looked up, since the child
      // search would never match it. A root of another class throws ClassCastException here.
      UnswipeableDrawerLayout drawerLayout = (UnswipeableDrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.navigation_view_fragment_container_view;
      FragmentContainerView navigationViewFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.note_view;
      NoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet;
      ScrollingBottomSheet scrollingBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheet == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet_footer;
      ScrollingBottomSheetFooter scrollingBottomSheetFooter = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetFooter == null) {
        break missingId;
      }

      id = R.id.select_volunteer_view;
      TextView selectVolunteerView = ViewBindings.findChildViewById(rootView, id);
      if (selectVolunteerView == null) {
        break missingId;
      }

      id = R.id.suggestion_placeholder_container_layout;
      FrameLayout suggestionPlaceholderContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionPlaceholderContainerLayout == null) {
        break missingId;
      }

      id = R.id.suggestions_container_layout;
      FrameLayout suggestionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler_view;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_card_view;
      SwapSuggestionCardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups succeeded. The root is passed twice, as rootView
      // and as drawerLayout.
      return new ActivityShowTransferRequestPendingBinding((UnswipeableDrawerLayout) rootView,
          assignButton, declineButton, drawerLayout, navigationView,
          navigationViewFragmentContainerView, noteView, scrollingBottomSheet,
          scrollingBottomSheetFooter, selectVolunteerView, suggestionPlaceholderContainerLayout,
          suggestionsContainerLayout, suggestionsRecyclerView, topCardView);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into package:type/entry
    // form, so the message ends in something like id/decline_button rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
