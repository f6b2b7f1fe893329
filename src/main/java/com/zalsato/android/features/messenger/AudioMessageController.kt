/*
 * Plays one audio message at a time through a single MediaPlayer and pushes its position into the
 * registered AudioMessageControllerDelegate. register swaps the delegate, releasing the player
 * first; playOrResume builds and prepares the player lazily from the delegate's document URL, and
 * later calls only start it again. prepared and playWhenPrepared carry state across the
 * asynchronous prepare, so a pause made before preparation ends keeps playback from starting. A
 * main-thread ticker writes progress every 250 ms while playing and stops itself once playback is
 * not running.
 */
package com.zalsato.android.features.messenger

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays the audio messages of one conversation, one at a time. The row that starts playing
 * registers its delegate; registering another one stops the first. Progress counts seconds, as
 * the delegate does.
 */
class AudioMessageController {

    private var delegate: AudioMessageControllerDelegate? = null
    private var player: MediaPlayer? = null
    private var prepared = false
    private var playWhenPrepared = false
    private val handler = Handler(Looper.getMainLooper())

    private val progressTicker = object : Runnable {
        override fun run() {
            val current = delegate ?: return
            val mediaPlayer = player ?: return
            if (!prepared || !mediaPlayer.isPlaying) return
            // Whole seconds, rounded down: at 12,750 ms with a 30 s document, progress is 12 and
            // timeRemaining 18; the floor at zero covers a file longer than the document's length.
            val position = mediaPlayer.currentPosition / 1000
            current.progress = position
            current.timeRemaining = (current.maxProgress - position).coerceAtLeast(0)
            current.notifyUpdateProgress(position)
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun isSameMessage(delegate: AudioMessageControllerDelegate): Boolean = this.delegate === delegate

    fun isMessagePlaying(delegate: AudioMessageControllerDelegate): Boolean =
        isSameMessage(delegate) && prepared && player?.isPlaying == true

    fun register(delegate: AudioMessageControllerDelegate) {
        // The same row again keeps the current player and its position; another row makes release
        // tell the old row to stop first.
        if (isSameMessage(delegate)) return
        release()
        this.delegate = delegate
    }

    fun playOrResume() {
        val current = delegate ?: return
        val mediaPlayer = player
        if (mediaPlayer == null) {
            val url = current.document?.fileUrl ?: return
            playWhenPrepared = true
            player = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                setOnPreparedListener {
                    prepared = true
                    // Starts from the delegate's saved seconds, so a seekAudio made before
                    // preparation (progress 40) lands at 40,000 ms.
                    it.seekTo(current.progress * 1000)
                    if (playWhenPrepared) start()
                    handler.post(progressTicker)
                }
                setOnCompletionListener {
                    handler.removeCallbacks(progressTicker)
                    // After completion a later playOrResume calls start again, which MediaPlayer
                    // plays from the beginning, matching progress 0.
                    current.progress = 0
                    current.timeRemaining = null
                    current.notifyAudioCompleted()
                }
                setDataSource(url)
                prepareAsync()
            }
        } else {
            playWhenPrepared = true
            if (prepared) {
                mediaPlayer.start()
                handler.post(progressTicker)
            }
        }
    }

    fun pause() {
        playWhenPrepared = false
        handler.removeCallbacks(progressTicker)
        if (prepared) player?.pause()
    }

    /**
     * Moves the registered message to [progress] seconds and plays it from there.
     */
    fun seekAudio(progress: Int) {
        delegate?.progress = progress
        if (prepared) player?.seekTo(progress * 1000)
        playOrResume()
    }

    /**
     * Stops playing and forgets the registered message, whose row goes back to its play button.
     */
    fun release() {
        handler.removeCallbacks(progressTicker)
        player?.release()
        player = null
        prepared = false
        playWhenPrepared = false
        delegate?.notifyStopProgress()
        delegate = null
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 250L
    }
}
