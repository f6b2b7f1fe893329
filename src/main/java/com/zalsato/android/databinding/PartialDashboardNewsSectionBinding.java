/*
 * Binds the dashboard news section: a LinearLayout root with a messages card, a kudos card and an
 * unread count text for each. inflate builds the layout and passes the root to bind. bind looks up
 * four children by ID, reuses the root as newsSectionContainerLayout, and returns only when all
 * four are found. Otherwise it throws a NullPointerException whose message names the first missing
 * ID.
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
import com.google.android.material.card.MaterialCardView;

public final class PartialDashboardNewsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView newsMessagesCardView;

  @NonNull
  public final LinearLayout newsSectionContainerLayout;

  @NonNull
  public final MaterialCardView unreadKudosCardView;

  @NonNull
  public final TextView unreadKudosCountView;

  @NonNull
  public final TextView unreadMessagesCountView;

  private PartialDashboardNewsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView newsMessagesCardView,
      @NonNull LinearLayout newsSectionContainerLayout,
      @NonNull MaterialCardView unreadKudosCardView, @NonNull TextView unreadKudosCountView,
      @NonNull TextView unreadMessagesCountView) {
    this.rootView = rootView;
    this.newsMessagesCardView = newsMessagesCardView;
    this.newsSectionContainerLayout = newsSectionContainerLayout;
    this.unreadKudosCardView = unreadKudosCardView;
    this.unreadKudosCountView = unreadKudosCountView;
    this.unreadMessagesCountView = unreadMessagesCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardNewsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_dashboard_news_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardNewsSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the view that was not found;
    // with unread_kudos_count_view missing, the two card lookups succeed, id becomes that ID, and
    // the block exits to the throw.
    missingId: {
      id = R.id.news_messages_card_view;
      MaterialCardView newsMessagesCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsMessagesCardView == null) {
        break missingId;
      }

      // The container is the root itself; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout newsSectionContainerLayout = (LinearLayout) rootView;

      id = R.id.unread_kudos_card_view;
      MaterialCardView unreadKudosCardView = ViewBindings.findChildViewById(rootView, id);
      if (unreadKudosCardView == null) {
        break missingId;
      }

      id = R.id.unread_kudos_count_view;
      TextView unreadKudosCountView = ViewBindings.findChildViewById(rootView, id);
      if (unreadKudosCountView == null) {
        break missingId;
      }

      id = R.id.unread_messages_count_view;
      TextView unreadMessagesCountView = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCountView == null) {
        break missingId;
      }

      return new PartialDashboardNewsSectionBinding((LinearLayout) rootView, newsMessagesCardView,
          newsSectionContainerLayout, unreadKudosCardView, unreadKudosCountView,
          unreadMessagesCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
