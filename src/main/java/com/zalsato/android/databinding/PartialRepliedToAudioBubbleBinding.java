/*
 * Binds the reply preview for an audio message: a LinearLayout root with an icon, a duration label
 * and a WaveFormImageSeekBar. bind finds the three children by id in a fixed order, takes the
 * container from the root itself, and throws a NullPointerException naming the first id not found.
 * Both inflate overloads end in bind. PartialOutgoingRepliedToMessageBinding calls bind on its
 * audio include, so a missing id here surfaces from that caller too.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.wave_form.WaveFormImageSeekBar;

public final class PartialRepliedToAudioBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioImageView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout repliedToAudioContainer;

  @NonNull
  public final TextView repliedToDurationTextView;

  /**
   * The view under this id must be a WaveFormImageSeekBar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WaveFormImageSeekBar repliedToWaveFormImageSeekBar;

  private PartialRepliedToAudioBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioImageView, @NonNull LinearLayout repliedToAudioContainer,
      @NonNull TextView repliedToDurationTextView,
      @NonNull WaveFormImageSeekBar repliedToWaveFormImageSeekBar) {
    this.rootView = rootView;
    this.audioImageView = audioImageView;
    this.repliedToAudioContainer = repliedToAudioContainer;
    this.repliedToDurationTextView = repliedToDurationTextView;
    this.repliedToWaveFormImageSeekBar = repliedToWaveFormImageSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRepliedToAudioBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRepliedToAudioBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is passed to bind even when a parent is given, since attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.partial_replied_to_audio_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRepliedToAudioBubbleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.audio_image_view;
      ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioImageView == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once the icon is found.
      LinearLayout repliedToAudioContainer = (LinearLayout) rootView;

      id = R.id.replied_to_duration_text_view;
      TextView repliedToDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (repliedToDurationTextView == null) {
        break missingId;
      }

      id = R.id.replied_to_wave_form_image_seek_bar;
      WaveFormImageSeekBar repliedToWaveFormImageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (repliedToWaveFormImageSeekBar == null) {
        break missingId;
      }

      return new PartialRepliedToAudioBubbleBinding((LinearLayout) rootView, audioImageView,
          repliedToAudioContainer, repliedToDurationTextView, repliedToWaveFormImageSeekBar);
    }
    // Reports the id set just before the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
