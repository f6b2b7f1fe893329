/*
 * Binds the fragment_message_recorder layout and holds typed references to a duration TextView, a
 * handle ImageView, record, reset and send ImageButtons, a WaveFormSeekBar and a WaveFormView.
 * inflate builds the tree and hands its root to bind. bind checks seven ids in order and returns a
 * binding only when all are present. The root must be a LinearLayout, because bind casts it for
 * the private constructor. Fields are final, so one binding refers to one inflated tree.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.wave_form.WaveFormSeekBar;
import com.zalsato.android.views.components.wave_form.WaveFormView;

public final class FragmentMessageRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView optionsContainerHandle;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Declared with the component type, so a view of another class under wave_form_seek_bar fails in
   * bind with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final WaveFormSeekBar waveFormSeekBar;

  @NonNull
  public final WaveFormView waveFormView;

  private FragmentMessageRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationTextView, @NonNull ImageView optionsContainerHandle,
      @NonNull ImageButton recordButton, @NonNull ImageButton resetButton,
      @NonNull ImageButton sendButton, @NonNull WaveFormSeekBar waveFormSeekBar,
      @NonNull WaveFormView waveFormView) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.optionsContainerHandle = optionsContainerHandle;
    this.recordButton = recordButton;
    this.resetButton = resetButton;
    this.sendButton = sendButton;
    this.waveFormSeekBar = waveFormSeekBar;
    this.waveFormView = waveFormView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because attaching is done by the explicit addView
    // below. The parent is still passed so that its layout params apply.
    View root = inflater.inflate(R.layout.fragment_message_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.options_container_handle;
      ImageView optionsContainerHandle = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainerHandle == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.wave_form_seek_bar;
      WaveFormSeekBar waveFormSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveFormSeekBar == null) {
        break missingId;
      }

      id = R.id.wave_form_view;
      WaveFormView waveFormView = ViewBindings.findChildViewById(rootView, id);
      if (waveFormView == null) {
        break missingId;
      }

      return new FragmentMessageRecorderBinding((LinearLayout) rootView, durationTextView,
          optionsContainerHandle, recordButton, resetButton, sendButton, waveFormSeekBar,
          waveFormView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
