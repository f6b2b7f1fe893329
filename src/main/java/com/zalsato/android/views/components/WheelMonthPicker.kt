/*
 * A number picker whose values 1 to 12 are shown as month names; selectedMonth reads and writes
 * the picker's value directly.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import java.text.DateFormatSymbols

/**
 * A wheel of the twelve months, by name; months are numbered 1 (January) to 12.
 */
class WheelMonthPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    var selectedMonth: Int
        get() = value
        set(month) {
            value = month
        }

    init {
        minValue = 1
        maxValue = 12
        // Month names in the default locale, title-cased; take(12) drops the empty thirteenth
        // entry that DateFormatSymbols returns.
        displayedValues = DateFormatSymbols.getInstance().months.take(12).map { name ->
            name.replaceFirstChar { it.titlecase() }
        }.toTypedArray()
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
