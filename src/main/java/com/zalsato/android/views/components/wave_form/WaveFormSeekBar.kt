/*
 * Draws a row of rounded bars from an integer sample array and lets the user tap or drag along
 * them to set a progress value between 0 and maxProgress. The samples are stretched or thinned to
 * fit the number of bars that the padded width holds. Each bar is colored by where it sits against
 * the progress position: wholly left of it, wholly right of it, or straddling it. A straddling bar
 * is split in color by an off-screen bitmap shader, and onSizeChanged must run before drawing
 * because it creates that bitmap. Touch changes go through updateProgress and report fromUser
 * true, while assigning progress directly reports fromUser false.
 */
package com.zalsato.android.views.components.wave_form

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

class WaveFormSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Called on every progress change; fromUser is true only for changes made by touch.
     */
    var onProgressChanged: ((progressView: WaveFormSeekBar, progress: Float, fromUser: Boolean) -> Unit)? = null

    var maxProgress = 100f
        set(value) {
            field = value
            invalidate()
        }

    private var waveBackgroundColor = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    private var waveProgressColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private var waveGap: Float = ViewUtils.dpToPx(5f)
        set(value) {
            field = value
            invalidate()
        }
    private var waveWidth: Float = ViewUtils.dpToPx(2f)
        set(value) {
            field = value
            invalidate()
        }

    private var waveCornerRadius: Float = ViewUtils.dpToPx(2f)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Each assignment redraws and notifies the listener, even when the value is unchanged.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
            onProgressChanged?.invoke(this, progress, false)
        }

    private var samples: IntArray? = null
        set(value) {
            field = value
            invalidate()
        }

    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0

    private val waveRect = RectF()

    /**
     * Created together in onSizeChanged at the padded size, then reused to color the bar that
     * straddles the progress point.
     */
    private lateinit var progressBitmap: Bitmap
    private val progressCanvas = Canvas()
    private lateinit var progressShader: Shader

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * X of the last down event inside a scrolling parent; ACTION_UP compares against it to tell a
     * drag from a tap.
     */
    private var touchDownX = 0f
    private var scaledTouchSlop = 0

    init {
        scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WaveFormView,
            defStyleAttr, 0
        )

        try {
            waveWidth = attributes.getDimension(R.styleable.WaveFormView_waveFormBarWidth, waveWidth)
            waveGap = attributes.getDimension(R.styleable.WaveFormView_waveFormBarGap, waveGap)
            waveCornerRadius =
                attributes.getDimension(R.styleable.WaveFormView_waveFormBarCornerRadius, waveCornerRadius)
            waveBackgroundColor = attributes.getColor(R.styleable.WaveFormView_waveFormColor, waveBackgroundColor)
            waveProgressColor = attributes.getColor(R.styleable.WaveFormView_waveFormProgressColor, waveProgressColor)
            progress = attributes.getFloat(R.styleable.WaveFormView_waveFormProgress, progress)
            maxProgress = attributes.getFloat(R.styleable.WaveFormView_waveFormMaxProgress, maxProgress)
        } finally {
            attributes.recycle()
        }
    }

    private val totalWaveWidth
        get() = waveWidth + waveGap

    private val maxWaves: Int
        get() = (availableWidth / totalWaveWidth).toInt()

    private val availableWidth: Int
        get() {
            // Kept at least 1, so getProgress never divides by zero and the bitmap made in
            // onSizeChanged never gets a zero width.
            val width = canvasWidth - paddingLeft - paddingRight
            return if (width <= 0) 1 else width
        }

    private val availableHeight: Int
        get() {
            val height = canvasHeight - paddingTop - paddingBottom
            return if (height <= 0) 1 else height
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = w
        canvasHeight = h

        // Recreated on every size change, and the shader wraps this exact bitmap, so the two must
        // be replaced together.
        progressBitmap = Bitmap.createBitmap(availableWidth, availableHeight, Bitmap.Config.ARGB_8888)
        progressShader = BitmapShader(progressBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without samples, or with an empty array, nothing is drawn beyond super.onDraw.
        val waveSamples = samples ?: return
        if (waveSamples.isEmpty()) return

        canvas.clipRect(paddingLeft, paddingTop, canvasWidth - paddingRight, canvasHeight - paddingBottom)

        // Ratio of samples to bars: 500 samples over 100 bars gives 5, so bar i reads sample 5*i.
        // With 50 samples over 100 bars the ratio is 0.5, and neighbouring bars repeat a sample.
        val waveSamplesMultiplier = waveSamples.size.toFloat() / maxWaves.toFloat()

        var currentLeft = paddingLeft.toFloat()
        // Progress converted to pixels: width 400, progress 25, maxProgress 100 gives 100 past the
        // left padding.
        val currentProgress = paddingLeft + (availableWidth * progress) / maxProgress
        val waveCount = maxWaves
        for (i in 0 until waveCount) {
            val samplesIndex = floor(i * waveSamplesMultiplier).roundToInt()
            // Sample values are used directly as bar heights in pixels. A missing index gives 0,
            // and every height is raised to at least waveWidth, so a bar is never shorter than it
            // is wide.
            var height = waveSamples.getOrNull(samplesIndex)?.toFloat() ?: 0f
            if (height < waveWidth) {
                height = waveWidth
            }

            // Bars are centred vertically in the padded area.
            val top = paddingTop + availableHeight / 2f - height / 2f
            val right = currentLeft + waveWidth
            waveRect.set(currentLeft, top, right, top + height)

            // Only the x test matters here, since centerY always lies inside the rect.
            val contains = waveRect.contains(currentProgress, waveRect.centerY())
            when {
                contains -> {
                    // The bitmap is repainted progress-colored left of currentProgress and
                    // background-colored right of it, and the paint samples it so this one bar
                    // shows both colors.
                    progressCanvas.setBitmap(progressBitmap)

                    wavePaint.color = waveProgressColor
                    progressCanvas.drawRect(0f, 0f, currentProgress, waveRect.bottom, wavePaint)

                    wavePaint.color = waveBackgroundColor
                    progressCanvas.drawRect(currentProgress, 0f, availableWidth.toFloat(), waveRect.bottom, wavePaint)

                    wavePaint.shader = progressShader
                }
                waveRect.right <= currentProgress -> {
                    wavePaint.color = waveProgressColor
                    // The shader is cleared here because wavePaint is shared across bars and would
                    // otherwise keep the shader set for the straddling bar.
                    wavePaint.shader = null
                }
                else -> {
                    wavePaint.color = waveBackgroundColor
                    wavePaint.shader = null
                }
            }

            canvas.drawRoundRect(waveRect, waveCornerRadius, waveCornerRadius, wavePaint)
            // Bars run left to right, each waveWidth wide and separated by waveGap.
            currentLeft = waveRect.right + waveGap
        }
   }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }

        // A null event is consumed without changing progress.
        if (event == null) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Inside a scrollable ancestor, a down press only records its x, so a scroll
                // gesture does not make progress jump; the change then comes from a move, or from
                // an up that travelled past the touch slop.
                if (isParentScrolling()) {
                    touchDownX = event.x
                } else {
                    updateProgress(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                updateProgress(event)
            }
            MotionEvent.ACTION_UP -> {
                // Compares against the last recorded touchDownX, which only a down inside a
                // scrolling parent updates.
                if (abs(event.x - touchDownX) > scaledTouchSlop) {
                    updateProgress(event)
                }
                // Runs after every up, whether it was a tap or a drag.
                performClick()
            }
        }

        return true
    }

    fun setSamplesFrom(samples: IntArray){
        this.samples = samples
    }

    private fun isParentScrolling(): Boolean {
        // Walks up the parent chain and stops at the first ancestor that can scroll in any
        // direction, or at the root view.
        var currentParent = parent as View
        do {
            if (currentParent.canScrollHorizontally(1) || currentParent.canScrollHorizontally(-1)) {
               return true
            }

            if (currentParent.canScrollVertically(1) || currentParent.canScrollVertically(-1)) {
                return true
            }

            if (currentParent == rootView) {
                return false
            }

            currentParent = currentParent.parent as View
        } while(true)
    }

    private fun updateProgress(event: MotionEvent) {
        // The listener is detached while progress is set so the setter's fromUser false callback
        // is skipped, then it is called once with fromUser true.
        val listener = onProgressChanged
        onProgressChanged = null
        progress = getProgress(event)
        onProgressChanged = listener
        listener?.invoke(this, progress, true)
    }

    /**
     * Linear mapping of touch x, from the left padding, to progress: x 200 on width 400 with
     * maxProgress 100 gives 50.
     */
    private fun getProgress(event: MotionEvent): Float {
        // Clamping makes touches left of the padding read as 0 and touches past the right edge
        // read as maxProgress.
        return ((maxProgress * (event.x - paddingLeft)) / (availableWidth)).coerceIn(0f, maxProgress)
    }
}
