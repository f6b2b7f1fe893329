package com.zalsato.android.features.messenger

import com.zalsato.android.models.Document

/**
 * Playback state of one audio message: the row that shows it and the controller that plays it
 * share this object. Progress counts seconds of the document's length; timeRemaining is null until
 * playback has started.
 */
class AudioMessageControllerDelegate {
    var document: Document? = null
    var progress: Int = 0
    var timeRemaining: Int? = null

    val maxProgress: Int
        get() = document?.length ?: 0

    private var onStopProgress: (() -> Unit)? = null
    private var onAudioCompleted: (() -> Unit)? = null
    private var onUpdateProgress: ((Int) -> Unit)? = null

    fun setStopProgressListener(listener: () -> Unit) {
        onStopProgress = listener
    }

    fun setOnAudioCompletedListener(listener: () -> Unit) {
        onAudioCompleted = listener
    }

    fun setUpdateProgressListener(listener: (Int) -> Unit) {
        onUpdateProgress = listener
    }

    fun notifyStopProgress() {
        onStopProgress?.invoke()
    }

    fun notifyAudioCompleted() {
        onAudioCompleted?.invoke()
    }

    fun notifyUpdateProgress(position: Int) {
        onUpdateProgress?.invoke(position)
    }
}
