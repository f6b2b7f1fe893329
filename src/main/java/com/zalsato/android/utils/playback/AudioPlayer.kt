package com.zalsato.android.utils.playback

import android.net.Uri
import java.io.File

/**
 * Plays one audio source at a time (a recorded voice message) and reports its progress.
 */
interface AudioPlayer {
    var onStart: (() -> Unit)?
    var onCompleted: (() -> Unit)?
    var onSeekCompleted: (() -> Unit)?
    var isPaused: Boolean
    val isPlaying: Boolean

    fun getCurrentPosition(): Int
    fun getDuration(): Int
    fun play(file: File)
    fun play(url: String)
    fun play(uri: Uri)
    fun seekTo(millis: Int)
    fun resume()
    fun pause()
    fun stop()
}
