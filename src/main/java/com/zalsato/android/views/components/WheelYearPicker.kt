package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A wheel of years, from the start to the end of the frame set.
 */
class WheelYearPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    var selectedYear: Int
        get() = value
        set(year) {
            value = year
        }

    init {
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setYearFrame(startYear: Int, endYear: Int) {
        minValue = startYear
        maxValue = endYear
    }
}
