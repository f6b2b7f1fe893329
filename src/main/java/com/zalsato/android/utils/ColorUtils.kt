package com.zalsato.android.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalsato.android.R

object ColorUtils {

    /**
     * The color that the context's theme gives to a color attribute; a color state list yields its
     * default color.
     */
    @JvmStatic
    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    /**
     * A member's organization color comes as "#RRGGBB" (or "RRGGBB"); a missing or unreadable
     * value falls back to the primary color.
     */
    @JvmStatic
    @ColorInt
    fun getOrganizationColor(context: Context, color: String?): Int {
        if (!color.isNullOrBlank()) {
            try {
                return Color.parseColor(if (color.startsWith("#")) color else "#$color")
            } catch (exception: IllegalArgumentException) {
                // Falls through to the default color.
            }
        }
        return ContextCompat.getColor(context, R.color.primary_500)
    }

    /**
     * Positions are colored by name (e.g. "coral", "cadet_blue", "green_2"); an unknown name gets
     * the first gray.
     */
    @JvmStatic
    @ColorRes
    fun getPositionColorRes(color: String?): Int =
        when (color.orEmpty().trim().lowercase().replace('-', '_').replace(' ', '_')) {
            "cadet_blue" -> R.color.position_cadet_blue
            "chocolate" -> R.color.position_chocolate
            "coral" -> R.color.position_coral
            "dark_greenery" -> R.color.position_dark_greenery
            "gray_1" -> R.color.position_gray_1
            "gray_2" -> R.color.position_gray_2
            "green_1" -> R.color.position_green_1
            "green_2" -> R.color.position_green_2
            "green_3" -> R.color.position_green_3
            "navy" -> R.color.position_navy
            "orange" -> R.color.position_orange
            "pink" -> R.color.position_pink
            "purple_1" -> R.color.position_purple_1
            "purple_2" -> R.color.position_purple_2
            "red" -> R.color.position_red
            "turquoise" -> R.color.position_turquoise
            "yellow" -> R.color.position_yellow
            else -> R.color.position_gray_1
        }
}
