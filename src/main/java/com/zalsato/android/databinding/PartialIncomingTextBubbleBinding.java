/*
 * Binds the incoming text bubble layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which looks up the one required child and wraps it. The root is
 * itself the bubble, so bubble and the private root field hold the same view.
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

public final class PartialIncomingTextBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView messageText;

  private PartialIncomingTextBubbleBinding(@NonNull LinearLayout rootView,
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
  public static PartialIncomingTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialIncomingTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent,
    // and that root is what bind needs; parent must be non-null whenever attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.partial_incoming_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialIncomingTextBubbleBinding bind(@NonNull View rootView) {
    // The root is not looked up but cast directly, which throws ClassCastException if the layout's
    // root is not a LinearLayout.
    LinearLayout bubble = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PartialIncomingTextBubbleBinding((LinearLayout) rootView, bubble, messageText);
    }
    // Reached only through a break, with id still holding the ID that failed, so the message names
    // that view by its resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
