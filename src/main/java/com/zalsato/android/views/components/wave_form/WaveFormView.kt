/*
 * Shows a live level as a strip of bars that grows in from the right edge. Each amplitude given to
 * addAmplitude is scaled to a bar height and stored, and the newest heights that fit are drawn
 * right to left, with placeholder bars filling the rest. setupPlaceholder and addAmplitude both
 * build a list of heights, pass it to createWaves, which turns it into rectangles in the shared
 * waves list, and then invalidate. draw only paints those rectangles. Layout depends on size, so
 * onSizeChanged rebuilds it.
 */
package com.zalsato.android.views.components.wave_form

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils

class WaveFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The bar-size setters do not invalidate; new values take effect the next time createWaves
     * runs.
     */
    private var waveWidth: Float = ViewUtils.dpToPx(2f)
        set(value) {
            if (field == value) return
            field = value
        }

     private var waveGap: Float = ViewUtils.dpToPx(5f)
         set(value) {
             if (field == value) return
             field = value
         }

    private var waveCornerRadius: Float = ViewUtils.dpToPx(2f)
        set(value) {
            if (field == value) return
            field = value
        }

    /**
     * Only this color redraws on change; clear restores it to the value read from attributes.
     */
    var waveColor: Int = context.getColor(R.color.primary_500)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    private var wavePlaceholderColor: Int = context.getColor(R.color.primary_200)
        set(value) {
            if (field == value) return
            field = value
        }

    val samples: IntArray
        get() = amplitudes.toIntArray()

    /**
     * Copy of waveColor taken after the attributes are read, used by clear.
     */
    private var defaultWaveColor: Int = 0

    /**
     * Scaled heights, oldest first. The list is only emptied by clear, so samples returns every
     * stored height even when only the last maxWaves are shown.
     */
    private var amplitudes = arrayListOf<Int>()

    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0

    private val waveRect = RectF()

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Rectangles built by createWaves in right-to-left order; draw paints them as stored.
     */
    private var waves: ArrayList<WaveFormDrawData> = ArrayList()

    init {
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
            waveColor = attributes.getColor(R.styleable.WaveFormView_waveFormColor, waveColor)
            defaultWaveColor = waveColor
            wavePlaceholderColor = attributes.getColor(R.styleable.WaveFormView_waveFormPlaceholderColor, wavePlaceholderColor)
        } finally {
            attributes.recycle()
        }
    }

    private val totalWaveWidth
        get() = waveWidth + waveGap

    /**
     * Number of waves that fit in the available width
     */
    private val maxWaves: Int
        get() = (availableWidth / totalWaveWidth).toInt()

    private val availableWidth: Int
        get() = (canvasWidth - paddingLeft - paddingRight).coerceAtLeast(1)

    private val availableHeight: Int
        get() {
            val height = canvasHeight - paddingTop - paddingBottom
            return if (height <= 0) 1 else height
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = w
        canvasHeight = h
        // Runs on every resize so the stored heights are laid out again for the new width and
        // height.
        setupPlaceholder()
    }

    private fun setupPlaceholder() {
        // Recorded amplitudes are laid out again, and placeholders fill any remaining width.
        val waveHeight = waveWidth.toInt()
        // Newest height comes first, because createWaves places the first entry at the right edge.
        val waves = amplitudes.takeLast(maxWaves).reversed()
            .map { WaveFormData(it, false) }.toMutableList()
        for (index in waves.size until maxWaves) {
            waves.add(WaveFormData(waveHeight, true))
        }
        createWaves(waves)
        invalidate()
    }

    /**
     * Clean the amplitudes saved and waves on canvas
     */
    fun clear() {
        waves.clear()
        amplitudes.clear()
        setupPlaceholder()
        waveColor = defaultWaveColor
    }

    /**
     * Function that convert amplitude to the height of a sample
     * then create a list of possible waves on view and draw them
     */
    fun addAmplitude(amplitude: Int) {
        // Integer division by half the padded height, capped at the full height: with
        // availableHeight 200, amplitude 5000 gives 50, while 30000 gives 300, which is capped to
        // 200. The divisor is kept at least 1, so a very short view does not divide by zero.
        var amplitudeSample = (amplitude / (availableHeight / 2).coerceAtLeast(1)).coerceAtMost(availableHeight)
        // Raised to waveWidth so silence still draws a visible bar.
        if (amplitudeSample < waveWidth) {
            amplitudeSample = waveWidth.toInt()
        }

        amplitudes.add(amplitudeSample)

        val incomingWaves = amplitudes.takeLast(maxWaves).reversed()

        // Map samples to wave heights
        val waves = incomingWaves.map { amplitude ->
            WaveFormData(amplitude, false)
        }.toMutableList()

        // Complete amount of waves with placeholders
        if (waves.size < maxWaves) {
            val missingWaves = maxWaves - waves.size
            repeat(missingWaves) {
                waves.add(WaveFormData(waveWidth.toInt(), true))
            }
        }
        createWaves(waves)
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Bars are painted after super.draw, so they sit over the background, clipped to the
        // padded area.
        canvas.clipRect(paddingLeft, paddingTop, canvasWidth - paddingRight, canvasHeight - paddingBottom)

        for (wave in waves) {
            wavePaint.color = when {
                wave.isPlaceholder -> wavePlaceholderColor
                else -> waveColor
            }

            waveRect.set(wave.left, wave.top, wave.right, wave.bottom)

            canvas.drawRoundRect(waveRect, waveCornerRadius, waveCornerRadius, wavePaint)
        }
    }

    /**
     * Build a list of waves will be drawn on screen
     *
     * @param wavesToDraw heights of the waves and whether they are placeholders
     *
     */
    private fun createWaves(wavesToDraw: List<WaveFormData>) {
        waves.clear()
        // The first bar sits flush against the right padding, and each next one moves left by
        // waveWidth plus waveGap: with paddingLeft 0, availableWidth 700, waveWidth 2 and waveGap
        // 5, the lefts are 698, 691, 684.
        var left = paddingLeft + availableWidth - waveWidth

        for (i in wavesToDraw.indices) {
            val currentHeight = wavesToDraw[i].height.toFloat()
            // Each bar is centred vertically in the padded area.
            val top = paddingTop + availableHeight / 2f - currentHeight / 2f
            val right = left + waveWidth
            waves.add(WaveFormDrawData(left, top, right, top + currentHeight, wavesToDraw[i].isPlaceholder))
            left -= totalWaveWidth
        }
    }
}
