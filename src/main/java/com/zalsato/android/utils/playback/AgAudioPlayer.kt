/*
 * Wraps one MediaPlayer that each play call replaces. The File and URL overloads funnel into
 * play(Uri), which stops and releases the previous player, then creates and starts a new one. That
 * new player's completion and seek listeners are wired to the public callbacks. stop() resets the
 * tracked flags and URL and drops the player, and the getters return 0 or false while no player
 * exists.
 */
package com.zalsato.android.utils.playback

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

/**
 * Proxy around [MediaPlayer] to expose a simplified API
 */
class AgAudioPlayer(private val context: Context) : AudioPlayer {
    override var onStart: (() -> Unit)? = null
    override var onCompleted: (() -> Unit)? = null
    override var onSeekCompleted: (() -> Unit)? = null
    override var isPaused: Boolean = false
    private var isSeeking: Boolean = false

    /**
     * Only play(String) sets this; a completion or stop() clears it back to null.
     */
    var currentlyPlayingUrl: String? = null

    override fun getCurrentPosition(): Int {
        return player?.currentPosition ?: 0
    }

    override fun getDuration(): Int {
        return player?.duration ?: 0
    }

    private var player: MediaPlayer? = null
    override fun play(file: File) {
        play(Uri.fromFile(file))
    }

    override fun play(url: String) {
        play(Uri.parse(url))
        // Assigned after play(Uri) because that call's stop() clears the field; playing a File
        // leaves it null.
        currentlyPlayingUrl = url
    }

    override fun play(uri: Uri) {
        stop()
        // When create() returns null for an unopenable source, player stays null, onStart is not
        // called and the getters report 0 or false.
        player = MediaPlayer.create(context, uri)?.apply {
            setOnCompletionListener {
                currentlyPlayingUrl = null
                onCompleted?.invoke()
            }
            setOnSeekCompleteListener {
                isSeeking = false
                onSeekCompleted?.invoke()
            }
        }
        // create() returns an already prepared player, so start it here.
        player?.let {
            it.start()
            onStart?.invoke()
        }
    }

    override fun seekTo(millis: Int) {
        // Only one seek runs at a time; further calls are dropped until the seek-complete listener
        // or stop() clears the flag.
        if (isSeeking) return
        isSeeking = true
        player?.seekTo(millis)
    }

    override fun resume() {
        if (isPlaying) return
        player?.start()
        isPaused = false
    }

    override fun pause() {
        if (!isPlaying) return
        player?.pause()
        isPaused = true
    }

    override fun stop() {
        currentlyPlayingUrl = null
        isPaused = false
        isSeeking = false
        // Once player is null, every other method becomes a no-op until the next play.
        player?.stop()
        player?.release()
        player = null
    }

    override val isPlaying: Boolean
        get() = player?.isPlaying ?: false
}
