/*
 * Binds an audio message to one list item's views: play and pause buttons, a wave-form seek bar, a
 * duration label and an optional loading animation. decorate stores the message, controller and
 * delegate, then sets the status visuals. For messages that are not failed or sending, it also
 * hands the first document to the delegate, restores buttons, progress and duration, and attaches
 * click listeners. Delegate playback callbacks and seek-bar events both drive the same show
 * methods, and each of those leaves exactly one of play, pause or loading visible.
 */
package com.zalsato.android.features.messenger

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.models.Message
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.components.wave_form.WaveFormImageSeekBar
import com.airbnb.lottie.LottieAnimationView
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MessageAudioDecorator(private val itemView: View) {
    private val playButton = itemView.findViewById<ImageButton>(R.id.play_button)
    private val pauseButton = itemView.findViewById<ImageButton>(R.id.pause_button)
    private val waveFormSeekBar = itemView.findViewById<WaveFormImageSeekBar>(R.id.wave_form_image_seek_bar)
    private val durationTextView = itemView.findViewById<TextView>(R.id.duration_text_view)
    /**
     * Nullable because this layout may lack the animation view, so every use goes through a safe
     * call.
     */
    private val progressBarLoading: LottieAnimationView? = itemView.findViewById(R.id.audio_progress_bar_view)

    /**
     * These are set only in decorate, so every setup method and listener here relies on decorate
     * having run first.
     */
    private lateinit var message: Message
    private lateinit var audioMessageController: AudioMessageController
    private lateinit var audioMessageDelegate: AudioMessageControllerDelegate

    fun decorate(
            message: Message,
            audioMessageController: AudioMessageController,
            audioMessageDelegate: AudioMessageControllerDelegate
    ) {
        this.message = message
        this.audioMessageController = audioMessageController
        this.audioMessageDelegate = audioMessageDelegate

        // Runs before the early return so sending and failed messages still get their loading or
        // hidden state.
        setupStatus()

        if (message.status == Message.Status.FAILED || message.status == Message.Status.SENDING) return

        setupMessage()
        setupButtons()
        setupWaveForm()
        setupDuration()
        setListeners()
    }

    // Setup

    private fun setupMessage() {
        // Only the first document is used; with no documents, the delegate's document and
        // listeners are left untouched by this code.
        message.documents?.firstOrNull()?.let { document ->
            audioMessageDelegate.document = document
            audioMessageDelegate.setStopProgressListener { stopProgress() }
            audioMessageDelegate.setOnAudioCompletedListener { onAudioCompleted() }
            audioMessageDelegate.setUpdateProgressListener { updateProgress(it) }
        }
    }

    private fun setupButtons() {
        // Also runs from the wave-form-loaded callback, so it must not show buttons for a message
        // still sending or failed.
        if (message.status == Message.Status.SENDING || message.status == Message.Status.FAILED) return
        if (audioMessageController.isMessagePlaying(audioMessageDelegate)) {
            showPauseButton()
        } else {
            showPlayButton()
        }
    }

    private fun stopProgress() {
        // Callbacks are dropped when isSameMessage returns false, so this item's views change only
        // for its own delegate.
        if (!audioMessageController.isSameMessage(audioMessageDelegate)) return
        showPlayButton()
    }

    private fun onAudioCompleted() {
        if (!audioMessageController.isSameMessage(audioMessageDelegate)) return
        // Completion fills the bar to maxProgress and shows timeRemaining, or zero seconds when
        // that is null.
        waveFormSeekBar.progress = audioMessageDelegate.maxProgress.toFloat()
        durationTextView.text = formatDuration(audioMessageDelegate.timeRemaining ?: 0)
        showPlayButton()
    }

    private fun updateProgress(currentPosition: Int) {
        if (!audioMessageController.isSameMessage(audioMessageDelegate)) return
        // With a null timeRemaining, neither the label nor the bar is updated, even though a
        // position arrived.
        audioMessageDelegate.timeRemaining?.let {
            durationTextView.text = formatDuration(it)
            waveFormSeekBar.progress = currentPosition.toFloat()
        }
    }

    private fun setupWaveForm() {
        waveFormSeekBar.progress = audioMessageDelegate.progress.toFloat()
        waveFormSeekBar.maxProgress = audioMessageDelegate.maxProgress

        // Every change is written back to delegate.progress, but only a user drag shows pause,
        // registers the delegate and seeks.
        waveFormSeekBar.setOnProgressChanged { _, progress, fromUser ->
            val progressInt = progress.toInt()
            audioMessageDelegate.progress = progressInt
            if (fromUser) {
                showPauseButton()
                audioMessageController.register(audioMessageDelegate)
                audioMessageController.seekAudio(progressInt)
            }
        }

        // Once the image loads, setupButtons replaces the loading animation shown below with play
        // or pause.
        waveFormSeekBar.setOnWaveFormLoaded {
            setupButtons()
        }

        audioMessageDelegate.document?.waveFormUrl?.let {
            showLoading()
            waveFormSeekBar.setImageFromUrl(it)
        }
    }

    private fun setupDuration() {
        // Prefers timeRemaining, then the document's length; because document.let is not a safe
        // call, a null document still yields zero seconds.
        durationTextView.text = audioMessageDelegate.timeRemaining?.let {
            formatDuration(it)
        } ?: audioMessageDelegate.document.let {
            formatDuration(it?.length ?: 0)
        }
        durationTextView.visibility = View.VISIBLE
    }

    private fun setupStatus() {
        when (message.status) {
            Message.Status.SENDING -> {
                showLoading()
                durationTextView.visibility = View.GONE
                waveFormSeekBar.resetImage()
            }
            Message.Status.FAILED -> {
                hideControls()
            }
            Message.Status.SUCCESS -> {
                showPlayButton()
            }
            else -> {}
        }
    }

    private fun setListeners() {
        // The delegate is registered before playOrResume so the controller acts on this item's
        // message.
        playButton?.setOnClickListener {
            showPauseButton()
            audioMessageController.register(audioMessageDelegate)
            audioMessageController.playOrResume()
        }
        pauseButton?.setOnClickListener {
            showPlayButton()
            audioMessageController.pause()
        }
    }

    // Util

    private fun formatDuration(duration: Int): String {
        // The input is taken as whole seconds before formatting.
        return duration.toDuration(DurationUnit.SECONDS)
                .toDurationFormatted(itemView.context, false, format = "%d", separator = ":", useHoursIfGreaterThan24Hours = true)
    }

    // State

    private fun showPlayButton() {
        playButton.visibility = View.VISIBLE
        pauseButton.visibility = View.GONE
        progressBarLoading?.visibility = View.GONE
    }

    private fun showPauseButton() {
        pauseButton.visibility = View.VISIBLE
        playButton.visibility = View.GONE
        progressBarLoading?.visibility = View.GONE
    }

    private fun showLoading() {
        progressBarLoading?.visibility = View.VISIBLE
        pauseButton.visibility = View.GONE
        playButton.visibility = View.GONE
    }

    /**
     * Used for failed messages, leaving no control visible.
     */
    private fun hideControls() {
        progressBarLoading?.visibility = View.GONE
        pauseButton.visibility = View.GONE
        playButton.visibility = View.GONE
    }
}
