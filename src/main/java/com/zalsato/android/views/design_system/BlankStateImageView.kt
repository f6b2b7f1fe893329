package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Image view whose measured height is capped by the android:maxHeight attribute.
 */
class BlankStateImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 0 means no cap, and onMeasure then passes the parent's height spec through unchanged.
     */
    private var maximumHeight = 0
    private val weight = 1f

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(
                it,
                intArrayOf(
                    android.R.attr.maxHeight
                )
            )
            maximumHeight = array.getDimensionPixelSize(0, 0)
            array.recycle()

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a bounded spec the height becomes EXACTLY min(offered size, maxHeight); e.g. 800px offered with
        // maxHeight 300px measures 300px. A weight of 1f leaves the offered size as is.
        // With an UNSPECIFIED spec the height is AT_MOST maxHeight.
        val newHeightMeasureSpec =
            if (maximumHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
                MeasureSpec.makeMeasureSpec(maximumHeight, MeasureSpec.AT_MOST)
            else if (maximumHeight > 0) MeasureSpec.makeMeasureSpec(
                min(
                    (MeasureSpec.getSize(heightMeasureSpec) * weight).roundToInt(),
                    maximumHeight
                ),
                MeasureSpec.EXACTLY
            ) else null
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec ?: heightMeasureSpec)
    }
}
