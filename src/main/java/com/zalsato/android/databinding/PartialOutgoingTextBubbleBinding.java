/*
 * Binds the outgoing text bubble: a LinearLayout root that serves as the bubble, plus one message
 * TextView found by id. With only one lookup, bind checks it directly instead of breaking out of a
 * labeled block. It throws a NullPointerException naming the id when that view is absent.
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

public final class PartialOutgoingTextBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from the one root cast in bind.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView messageText;

  private PartialOutgoingTextBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialOutgoingTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOutgoingTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_outgoing_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOutgoingTextBubbleBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type throws ClassCastException before
    // the id is checked.
    LinearLayout bubble = (LinearLayout) rootView;

    int id = R.id.messageText;
    // The view found must be a TextView; a view of another class under this id throws
    // ClassCastException at this assignment.
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PartialOutgoingTextBubbleBinding((LinearLayout) rootView, bubble, messageText);
  }
}
