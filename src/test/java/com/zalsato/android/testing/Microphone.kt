package com.zalsato.android.testing

import android.media.MediaRecorder
import java.io.FileOutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The device's microphone under Robolectric, which records nothing: when the app's recorder stops,
 * its output holds a real MP3 of silence, one MPEG-1 layer III frame (32 kb/s, 44.1 kHz, mono) for
 * each 26 ms recorded, two seconds long.
 */
@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {

    @Implementation
    override fun stop() {
        super.stop()
        val frame = ByteArray(FRAME_BYTES).also {
            it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x10; it[3] = 0xC0.toByte()
        }
        FileOutputStream(outputFileDescriptor).use { out -> repeat(FRAMES) { out.write(frame) } }
    }

    private companion object {
        const val FRAME_BYTES = 104
        const val FRAMES = 77
    }
}
