/*
 * Binds the partial_incoming_audio_bubble layout: a LinearLayout root holding a Lottie animation
 * view, a duration text view, play and pause buttons and a WaveFormImageSeekBar. Both inflate
 * overloads feed the inflated root to bind, which resolves five children by id, uses the root
 * itself as bubble, and alone constructs the binding. A binding is returned only if all five
 * lookups succeed; otherwise a NullPointerException names the first missing id.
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

public final class PartialIncomingAudioBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView audioProgressBarView;

  /**
   * The root view itself, cast in bind, so bubble and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView durationTextView;

  /**
   * pauseButton and playButton are separate views under separate ids; this binding holds both and
   * does not choose which one is shown.
   */
  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final WaveFormImageSeekBar waveFormImageSeekBar;

  private PartialIncomingAudioBubbleBinding(@NonNull LinearLayout rootView,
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
  public static PartialIncomingAudioBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialIncomingAudioBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the bubble root, not the parent; addView
    // handles attaching afterwards.
    View root = inflater.inflate(R.layout.partial_incoming_audio_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialIncomingAudioBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first lookup to return null breaks out with id set to its own id, so the message names
    // exactly one missing child.
    missingId: {
      id = R.id.audio_progress_bar_view;
      LottieAnimationView audioProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBarView == null) {
        break missingId;
      }

      // This cast comes after the first lookup: a root of the wrong type with no
      // audio_progress_bar_view fails with the missing-id NullPointerException, while one that has
      // it fails here with ClassCastException.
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

      // Checked last, so if only the seek bar is missing, the four lookups before it succeed and
      // the message names wave_form_image_seek_bar.
      id = R.id.wave_form_image_seek_bar;
      WaveFormImageSeekBar waveFormImageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveFormImageSeekBar == null) {
        break missingId;
      }

      // rootView is cast again here; the cast at the bubble step has already passed, so this one
      // cannot fail.
      return new PartialIncomingAudioBubbleBinding((LinearLayout) rootView, audioProgressBarView,
          bubble, durationTextView, pauseButton, playButton, waveFormImageSeekBar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
