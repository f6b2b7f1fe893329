/*
 * Binds the outgoing reply preview: a LinearLayout root holding a label and four included
 * sub-layouts, one each for audio, image, other-file and text replies. bind finds each include by
 * its id under the root and hands that view to the matching nested binding's bind. The result
 * therefore wraps four nested bindings whose fields reach into the includes. All four includes
 * must be present, and the first one missing, in lookup order, is reported by id.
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

public final class PartialOutgoingRepliedToMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: reach its children through its own fields, and its root
   * through getRoot.
   */
  @NonNull
  public final PartialRepliedToAudioBubbleBinding repliedToAudioInclude;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout repliedToContainer;

  @NonNull
  public final PartialRepliedToImageBubbleBinding repliedToImageInclude;

  @NonNull
  public final TextView repliedToLabelTextView;

  @NonNull
  public final PartialRepliedToOtherFileBubbleBinding repliedToOtherFileInclude;

  @NonNull
  public final PartialRepliedToTextBubbleBinding repliedToTextInclude;

  private PartialOutgoingRepliedToMessageBinding(@NonNull LinearLayout rootView,
      @NonNull PartialRepliedToAudioBubbleBinding repliedToAudioInclude,
      @NonNull LinearLayout repliedToContainer,
      @NonNull PartialRepliedToImageBubbleBinding repliedToImageInclude,
      @NonNull TextView repliedToLabelTextView,
      @NonNull PartialRepliedToOtherFileBubbleBinding repliedToOtherFileInclude,
      @NonNull PartialRepliedToTextBubbleBinding repliedToTextInclude) {
    this.rootView = rootView;
    this.repliedToAudioInclude = repliedToAudioInclude;
    this.repliedToContainer = repliedToContainer;
    this.repliedToImageInclude = repliedToImageInclude;
    this.repliedToLabelTextView = repliedToLabelTextView;
    this.repliedToOtherFileInclude = repliedToOtherFileInclude;
    this.repliedToTextInclude = repliedToTextInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialOutgoingRepliedToMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOutgoingRepliedToMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below so bind
    // sees the inflated root.
    View root = inflater.inflate(R.layout.partial_outgoing_replied_to_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOutgoingRepliedToMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.replied_to_audio_include;
      View repliedToAudioInclude = ViewBindings.findChildViewById(rootView, id);
      if (repliedToAudioInclude == null) {
        break missingId;
      }
      // The nested bind looks up ids inside the include. If one is missing, it throws its own
      // NullPointerException naming that inner id, which passes straight out of this method rather
      // than through the break below.
      PartialRepliedToAudioBubbleBinding binding_repliedToAudioInclude = PartialRepliedToAudioBubbleBinding.bind(repliedToAudioInclude);

      // The cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once the audio include has bound.
      LinearLayout repliedToContainer = (LinearLayout) rootView;

      id = R.id.replied_to_image_include;
      View repliedToImageInclude = ViewBindings.findChildViewById(rootView, id);
      if (repliedToImageInclude == null) {
        break missingId;
      }
      PartialRepliedToImageBubbleBinding binding_repliedToImageInclude = PartialRepliedToImageBubbleBinding.bind(repliedToImageInclude);

      // The label is a plain view, not an include, so it is kept as a TextView with no nested
      // bind.
      id = R.id.replied_to_label_text_view;
      TextView repliedToLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (repliedToLabelTextView == null) {
        break missingId;
      }

      id = R.id.replied_to_other_file_include;
      View repliedToOtherFileInclude = ViewBindings.findChildViewById(rootView, id);
      if (repliedToOtherFileInclude == null) {
        break missingId;
      }
      PartialRepliedToOtherFileBubbleBinding binding_repliedToOtherFileInclude = PartialRepliedToOtherFileBubbleBinding.bind(repliedToOtherFileInclude);

      id = R.id.replied_to_text_include;
      View repliedToTextInclude = ViewBindings.findChildViewById(rootView, id);
      if (repliedToTextInclude == null) {
        break missingId;
      }
      PartialRepliedToTextBubbleBinding binding_repliedToTextInclude = PartialRepliedToTextBubbleBinding.bind(repliedToTextInclude);

      return new PartialOutgoingRepliedToMessageBinding((LinearLayout) rootView,
          binding_repliedToAudioInclude, repliedToContainer, binding_repliedToImageInclude,
          repliedToLabelTextView, binding_repliedToOtherFileInclude, binding_repliedToTextInclude);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
