/*
 * Binds a layout whose LinearLayout root holds a Lottie progress animation, a duration text, play
 * and pause buttons and a waveform seek bar. inflate creates the root detached, adds it to parent
 * only on request, and passes it to bind. bind looks up the five children by id in turn and throws
 * naming the first one that is absent. The root itself is exposed twice, through getRoot and as
 * bubble.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.wave_form.WaveFormImageSeekBar;
import com.airbnb.lottie.LottieAnimationView;

public final class PartialOutgoingAudioBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView audioProgressBarView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final WaveFormImageSeekBar waveFormImageSeekBar;

  private PartialOutgoingAudioBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView audioProgressBarView, @NonNull LinearLayout bubble,
      @NonNull TextView durationTextView, @NonNull ImageButton pauseButton,
      @NonNull ImageButton playButton, @NonNull WaveFormImageSeekBar waveFormImageSeekBar) {
    this.rootView = rootView;
    this.audioProgressBarView = audioProgressBarView;
    this.bubble = bubble;
    this.durationTextView = durationTextView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.waveFormImageSeekBar = waveFormImageSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialOutgoingAudioBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOutgoingAudioBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root, which bind needs. parent, if
    // given, supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_outgoing_audio_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOutgoingAudioBubbleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audio_progress_bar_view;
      LottieAnimationView audioProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBarView == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById only looks among
      // rootView's descendants. A root that is not a LinearLayout throws ClassCastException at
      // this point, after the progress view was found but before the remaining lookups.
      LinearLayout bubble = (LinearLayout) rootView;

      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.wave_form_image_seek_bar;
      WaveFormImageSeekBar waveFormImageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveFormImageSeekBar == null) {
        break missingId;
      }

      // The root argument and bubble come from the same cast, so getRoot() and bubble return the
      // same view.
      return new PartialOutgoingAudioBubbleBinding((LinearLayout) rootView, audioProgressBarView,
          bubble, durationTextView, pauseButton, playButton, waveFormImageSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
