package com.zalsato.android.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Conversions between density-independent pixels and screen pixels, using the display density.
 */
object ViewUtils {

    /**
     * For layout sizes and margins; rounded to the nearest whole pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density
}
