/*
 * Records microphone audio to a file as AAC in an MPEG-4 container, keeping one MediaRecorder
 * between start and stop. start builds, configures, prepares and starts a recorder, and stores it
 * only once all of that succeeds. stop tears the stored recorder down. getMaxAmplitude reads from
 * the current recorder, or returns 0 when there is none.
 */
package com.zalsato.android.utils.recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class AgAudioRecorder(
    private val context: Context
) : AudioRecorder {
    override var maxDuration: Int = MAX_DURATION_MILLISEC
    override var onMaxDurationReached: (() -> Unit)? = null
    private var recorder: MediaRecorder? = null

    override fun getMaxAmplitude(): Int = recorder?.maxAmplitude ?: 0

    @Suppress("DEPRECATION")
    override fun start(outputFile: File) {
        val recorder = createRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(BIT_RATE)
            setAudioSamplingRate(SAMPLING_RATE)
            setOutputFile(FileOutputStream(outputFile).fd)
            // maxDuration is read at start, so changes apply to the next recording; the default 5
            // * 60 * 1000 = 300000 ms gives five minutes.
            setMaxDuration(maxDuration)
            // Only the max-duration info code reaches onMaxDurationReached; other info events are
            // ignored.
            setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    onMaxDurationReached?.invoke()
                }
            }
            prepare()
            start()
        }

        // Assigned only after prepare() and start() return, so a throwing setup leaves the field
        // unchanged.
        this.recorder = recorder
    }

    override fun stop() {
        // stop() can throw
        try {
            recorder?.stop()
        } catch (e: Exception) {
            Timber.e(e)
        }


        // Runs even when stop() threw, so the recorder is always reset, released and dropped.
        recorder?.reset()
        recorder?.release()
        recorder = null
    }

    private fun createRecorder(): MediaRecorder {
        // The Context constructor exists from API 31 (S); older versions use the deprecated
        // no-argument one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
    }

    companion object {
        private const val MAX_DURATION_MILLISEC = 5 * 60 * 1000
        /**
         * The bit rate is in bits per second and the sampling rate in hertz, the units these
         * setters take.
         */
        private const val BIT_RATE = 384000
        private const val SAMPLING_RATE = 44100
    }
}
