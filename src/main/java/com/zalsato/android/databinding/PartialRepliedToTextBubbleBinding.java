/*
 * Binds the reply preview for a text message, whose layout is a single TextView. The root is both
 * rootView and repliedToContentTextView, and bind does no child lookups.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class PartialRepliedToTextBubbleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text set here is the whole preview.
   */
  @NonNull
  public final TextView repliedToContentTextView;

  private PartialRepliedToTextBubbleBinding(@NonNull TextView rootView,
      @NonNull TextView repliedToContentTextView) {
    this.rootView = rootView;
    this.repliedToContentTextView = repliedToContentTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRepliedToTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRepliedToTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_replied_to_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRepliedToTextBubbleBinding bind(@NonNull View rootView) {
    // A null casts to TextView without error, so this check keeps a null root from producing a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    TextView repliedToContentTextView = (TextView) rootView;
    return new PartialRepliedToTextBubbleBinding((TextView) rootView, repliedToContentTextView);
  }
}
