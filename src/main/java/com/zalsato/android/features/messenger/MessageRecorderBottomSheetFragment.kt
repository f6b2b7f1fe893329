/*
 * Drives one recording session in a bottom sheet: the recorder field is non-null exactly while
 * recording, and the record button toggles on that. startRecording creates a cache file and an
 * AgAudioRecorder, stopRecording turns the live wave into a seek-bar preview and computes length,
 * reset deletes the file, and send passes file and length to the activity, then dismisses. A 100
 * ms main-thread ticker feeds amplitudes and the running duration while recording.
 */
package com.zalsato.android.features.messenger

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentMessageRecorderBinding
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.recorder.AgAudioRecorder
import com.zalsato.android.utils.recorder.AudioRecorder
import com.zalsato.android.utils.toDurationFormatted
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

/**
 * Records an audio message from the microphone: the record button starts and stops, the wave
 * follows the voice, reset throws the recording away and send hands it to the host, which must
 * implement [OnAudioRecordedListener].
 */
class MessageRecorderBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * send casts the host activity to this; when the host does not implement it, the sheet just
     * closes.
     */
    interface OnAudioRecordedListener {
        /**
         * @param length the recording's length in whole seconds (one at least).
         */
        fun onAudioRecorded(file: File, length: Int)
    }

    private var _binding: FragmentMessageRecorderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var recorder: AudioRecorder? = null
    private var outputFile: File? = null
    private var startedAt = 0L
    private var length = 0
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Seconds shown while recording are rounded down; the ticker ends itself once recorder is
     * null.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val recorder = recorder ?: return
            binding.waveFormView.addAmplitude(recorder.getMaxAmplitude())
            showDuration(((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt())
            handler.postDelayed(this, TICK_MS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageRecorderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recordButton.setOnClickListener { if (recorder == null) startRecording() else stopRecording() }
        binding.resetButton.setOnClickListener { reset() }
        binding.sendButton.setOnClickListener { send() }
        // Starts each view in the empty state: no file, 0 duration, reset and send disabled.
        reset()
    }

    override fun onDestroyView() {
        // Stopping still needs binding, so it comes before _binding is cleared.
        if (recorder != null) stopRecording()
        handler.removeCallbacks(ticker)
        _binding = null
        super.onDestroyView()
    }

    private fun startRecording() {
        val file = File(requireContext().cacheDir, "audio-message-${System.currentTimeMillis()}.mp3")
        val recorder = AgAudioRecorder(requireContext()).apply { onMaxDurationReached = { stopRecording() } }
        try {
            recorder.start(file)
        } catch (e: Exception) {
            Timber.e(e)
            file.delete()
            SnackbarShop.serveMaterialError(requireContext(), binding.root, getString(R.string.messenger_conversation_recorder_error))
            return
        }
        this.recorder = recorder
        // The earlier recording is deleted only once the new one has started.
        outputFile?.delete()
        outputFile = file
        startedAt = SystemClock.elapsedRealtime()
        binding.waveFormView.clear()
        binding.waveFormView.isVisible = true
        binding.waveFormSeekBar.isVisible = false
        binding.recordButton.setImageResource(R.drawable.ic_stop_recording)
        // Reset and send stay off while recording; stopRecording turns them back on.
        binding.resetButton.isEnabled = false
        binding.sendButton.isEnabled = false
        handler.post(ticker)
    }

    private fun stopRecording() {
        val recorder = recorder ?: return
        handler.removeCallbacks(ticker)
        recorder.stop()
        this.recorder = null
        // Rounded up with a floor of 1: 2,001 ms gives (2,001 + 999) / 1000 = 3, while the ticker
        // showed 2; 0 ms gives 1.
        length = ((SystemClock.elapsedRealtime() - startedAt + 999) / 1000).toInt().coerceAtLeast(1)
        showDuration(length)
        // The wave recorded stays, to be looked at before sending.
        binding.waveFormSeekBar.setSamplesFrom(binding.waveFormView.samples)
        binding.waveFormSeekBar.isVisible = true
        binding.waveFormView.isVisible = false
        binding.recordButton.setImageResource(R.drawable.ic_microphone)
        binding.resetButton.isEnabled = true
        binding.sendButton.isEnabled = true
    }

    private fun reset() {
        outputFile?.delete()
        outputFile = null
        length = 0
        showDuration(0)
        binding.waveFormView.clear()
        binding.waveFormView.isVisible = true
        binding.waveFormSeekBar.isVisible = false
        binding.resetButton.isEnabled = false
        binding.sendButton.isEnabled = false
    }

    private fun send() {
        val file = outputFile ?: return
        // Cleared first, so reset or a new recording no longer deletes the file now handed to the
        // host.
        outputFile = null
        (activity as? OnAudioRecordedListener)?.onAudioRecorded(file, length)
        dismiss()
    }

    private fun showDuration(seconds: Int) {
        binding.durationTextView.text = seconds.toDuration(DurationUnit.SECONDS)
            .toDurationFormatted(requireContext(), false, format = "%d", separator = ":", useHoursIfGreaterThan24Hours = true)
    }

    companion object {
        const val TAG = "MessageRecorderBottomSheetFragment"
        /**
         * Period of the recording ticker, giving 10 amplitude samples a second.
         */
        private const val TICK_MS = 100L
    }
}
