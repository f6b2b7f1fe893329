/*
 * Draws one downloaded bitmap twice through two color filters, so a single image serves as both
 * the unplayed and the played part of a seek bar. setImageFromUrl fetches the bitmap on a
 * background thread and hands it to the main thread through post, where loadingUrl decides whether
 * it is still wanted. onDraw stretches the bitmap into the padded area and clips the second
 * drawing to the progress fraction. Touches turn an x position into a progress value, and every
 * progress change, whether from code or from the user, reaches the one onProgressChanged listener
 * with a flag telling which.
 */
package com.zalsato.android.views.components.wave_form

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zalsato.android.R
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/**
 * A seek bar drawn over a wave form image loaded from a URL: the part before the progress is drawn
 * in the progress color, the rest in the wave color. The user seeks by touching or dragging it.
 */
class WaveFormImageSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only one listener is kept; setting a new one replaces the last.
     */
    private var onProgressChanged: ((progressView: WaveFormImageSeekBar, progress: Float, fromUser: Boolean) -> Unit)? = null
    private var onWaveFormLoaded: (() -> Unit)? = null
    private var waveFormBitmap: Bitmap? = null
    /**
     * The URL whose download may still be shown; resetImage sets it to null, so any download still
     * running is dropped when it returns.
     */
    private var loadingUrl: String? = null

    private var waveColor = Color.LTGRAY
    private var waveProgressColor = Color.WHITE
    /**
     * Both paints draw the same bitmap, and only the color filter set in init tells them apart.
     */
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Reused by each onDraw rather than allocated per frame.
     */
    private val sourceRect = Rect()
    private val destinationRect = RectF()

    /**
     * Changing maxProgress does not clamp the current progress again; that happens only on the
     * next progress set.
     */
    var maxProgress: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            // The value is clamped to 0..maxProgress, so 130 with maxProgress 100 becomes 100, and
            // the listener gets the clamped value with fromUser false.
            field = value.coerceIn(0f, maxProgress.toFloat())
            invalidate()
            onProgressChanged?.invoke(this, field, false)
        }

    init {
        // Colors from the WaveFormView attributes override the light gray and white defaults;
        // recycle in finally runs even if reading throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.WaveFormView, defStyleAttr, 0)
        try {
            waveColor = attributes.getColor(R.styleable.WaveFormView_waveFormColor, waveColor)
            waveProgressColor = attributes.getColor(R.styleable.WaveFormView_waveFormProgressColor, waveProgressColor)
        } finally {
            attributes.recycle()
        }
        // SRC_IN keeps the bitmap's alpha but replaces its color, so the image's shape is drawn in
        // one flat color; the filters are built after the colors are read.
        wavePaint.colorFilter = PorterDuffColorFilter(waveColor, PorterDuff.Mode.SRC_IN)
        progressPaint.colorFilter = PorterDuffColorFilter(waveProgressColor, PorterDuff.Mode.SRC_IN)
    }

    fun setOnProgressChanged(listener: (progressView: WaveFormImageSeekBar, progress: Float, fromUser: Boolean) -> Unit) {
        onProgressChanged = listener
    }

    fun setOnWaveFormLoaded(listener: () -> Unit) {
        onWaveFormLoaded = listener
    }

    /**
     * Downloads the wave form image off the main thread; the listener of setOnWaveFormLoaded runs
     * once it is shown. A later call or resetImage wins over a download still running.
     */
    fun setImageFromUrl(url: String) {
        loadingUrl = url
        thread {
            // Any failure, whether network or decoding, yields null, and a null bitmap leaves the
            // current image as it is.
            val bitmap = try {
                httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                }
            } catch (e: Exception) {
                null
            }
            // post runs the block on the main thread, where the view may be touched; the URL check
            // drops the result if setImageFromUrl or resetImage was called again meanwhile.
            post {
                if (loadingUrl == url && bitmap != null) {
                    waveFormBitmap = bitmap
                    invalidate()
                    onWaveFormLoaded?.invoke()
                }
            }
        }
    }

    fun resetImage() {
        loadingUrl = null
        waveFormBitmap = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until a bitmap has loaded.
        val bitmap = waveFormBitmap ?: return
        sourceRect.set(0, 0, bitmap.width, bitmap.height)
        destinationRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        canvas.drawBitmap(bitmap, sourceRect, destinationRect, wavePaint)

        if (maxProgress > 0 && progress > 0f) {
            // With an area 200 px wide starting at 10 and progress 25 of 100, progressRight is 10
            // + 200 × 0.25 = 60, so the progress color covers the first quarter.
            val progressRight = destinationRect.left + destinationRect.width() * (progress / maxProgress)
            // save and restore keep the clip from reaching later drawing on this canvas.
            canvas.save()
            canvas.clipRect(destinationRect.left, destinationRect.top, progressRight, destinationRect.bottom)
            canvas.drawBitmap(bitmap, sourceRect, destinationRect, progressPaint)
            canvas.restore()
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled || event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the gesture while the user drags.
                parent?.requestDisallowInterceptTouchEvent(true)
                updateProgressFromUser(event.x)
            }
            MotionEvent.ACTION_UP -> {
                updateProgressFromUser(event.x)
                performClick()
            }
        }
        // Returning true for every event keeps the rest of the gesture coming here, including
        // actions not handled above.
        return true
    }

    private fun updateProgressFromUser(x: Float) {
        // coerceAtLeast(1) avoids dividing by zero when the padding fills the whole view.
        val availableWidth = (width - paddingLeft - paddingRight).coerceAtLeast(1)
        // An x of paddingLeft maps to 0 and an x of width - paddingRight maps to 1; touches
        // outside that span are clamped.
        val ratio = ((x - paddingLeft) / availableWidth).coerceIn(0f, 1f)
        val newProgress = ratio * maxProgress
        if (newProgress != progress) {
            // Reported to the listener once, as coming from the user.
            setProgressFromUser(newProgress)
        }
    }

    private fun setProgressFromUser(value: Float) {
        // The listener is taken off while progress is set, so the setter makes no fromUser-false
        // call; it is then called once with fromUser true.
        val listener = onProgressChanged
        onProgressChanged = null
        progress = value
        onProgressChanged = listener
        listener?.invoke(this, progress, true)
    }

    companion object {
        private val httpClient by lazy { OkHttpClient() }
    }
}
