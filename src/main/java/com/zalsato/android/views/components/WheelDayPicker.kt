package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import org.joda.time.LocalDate

/**
 * A wheel of the days of a month; it offers as many days as the month set has.
 */
class WheelDayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    var selectedDay: Int
        get() = value
        set(day) {
            value = day
        }

    init {
        minValue = 1
        maxValue = 31
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setYearAndMonth(year: Int, month: Int) {
        maxValue = LocalDate(year, month, 1).dayOfMonth().maximumValue
    }
}
