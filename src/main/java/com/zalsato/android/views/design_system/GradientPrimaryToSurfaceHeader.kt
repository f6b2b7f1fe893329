/*
 * Builds a header background as a two-layer drawable, with a linear gradient drawn over a white
 * fill. The gradient runs from bottom-left to top-right, holding primary_vivid for the first 70%
 * and blending into surface_header over the last 30%.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.zalsato.android.R

class GradientPrimaryToSurfaceHeader(context: Context) :
    LayerDrawable(createLayers(context)) {

    companion object {
        /**
         * Lives in the companion object because the layers must exist before the LayerDrawable
         * superclass constructor runs.
         */
        private fun createLayers(context: Context): Array<Drawable> {
            val backgroundColor =
                ContextCompat.getColor(context, R.color.white)
            val gradientColors = intArrayOf(
                ContextCompat.getColor(context, R.color.primary_vivid),
                ContextCompat.getColor(context, R.color.surface_header),
            )

            val layer1 = ColorDrawable(backgroundColor)

            val layer2 = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.BL_TR
                setColors(gradientColors, floatArrayOf(0.7f, 1f))
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }

            return arrayOf(layer1, layer2).also {
                it[1].setBounds(0, 0, 0, 400)
            }
        }
    }
}
