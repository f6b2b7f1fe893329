/*
 * Binds the item_availability_list_request layout, whose LinearLayout root holds a comment count
 * text, a date text, a status pill and a repeat interval text inside its own container. inflate
 * creates the layout and passes its root to bind, while bind can also be called on a view inflated
 * elsewhere. bind resolves the five children by id in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find.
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
import com.zalsato.android.views.components.RequestStatusPill;

public final class ItemAvailabilityListRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsCountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout repeatIntervalContainerLayout;

  @NonNull
  public final TextView repeatIntervalView;

  @NonNull
  public final RequestStatusPill statusView;

  /**
   * Reached only from bind, after each child was found, so no field here is null.
   */
  private ItemAvailabilityListRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentsCountView, @NonNull TextView dateView,
      @NonNull LinearLayout repeatIntervalContainerLayout, @NonNull TextView repeatIntervalView,
      @NonNull RequestStatusPill statusView) {
    this.rootView = rootView;
    this.commentsCountView = commentsCountView;
    this.dateView = dateView;
    this.repeatIntervalContainerLayout = repeatIntervalContainerLayout;
    this.repeatIntervalView = repeatIntervalView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityListRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the new root as the return value; attaching is left
    // to addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_availability_list_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityListRequestBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.comments_count_view;
      TextView commentsCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.repeat_interval_container_layout;
      LinearLayout repeatIntervalContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalContainerLayout == null) {
        break missingId;
      }

      id = R.id.repeat_interval_view;
      TextView repeatIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalView == null) {
        break missingId;
      }

      id = R.id.status_view;
      // The lookup result is cast to RequestStatusPill on assignment, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
      RequestStatusPill statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ItemAvailabilityListRequestBinding((LinearLayout) rootView, commentsCountView,
          dateView, repeatIntervalContainerLayout, repeatIntervalView, statusView);
    }
    // Turns the numeric id into its resource name for the message; throwing here keeps the
    // @NonNull return promise instead of handing back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
