package com.zalsato.android.utils.recorder

import java.io.File

/**
 * Records audio from the microphone into a file, up to maxDuration milliseconds.
 */
interface AudioRecorder {
    var maxDuration: Int
    var onMaxDurationReached: (() -> Unit)?

    fun getMaxAmplitude(): Int
    fun start(outputFile: File)
    fun stop()
}
