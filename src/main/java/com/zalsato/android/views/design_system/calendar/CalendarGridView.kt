package com.zalsato.android.views.design_system.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import org.joda.time.LocalDate

/**
 * The days of one month in a seven-column grid, weeks starting on Monday.
 */
class CalendarGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    init {
        columnCount = DAYS_IN_WEEK
    }

    /**
     * Shows the month that contains [date].
     */
    fun setMonth(date: LocalDate) {
        removeAllViews()
        val firstOfMonth = date.withDayOfMonth(1)
        // Blank cells before the first day, e.g. two for a month starting on a Wednesday.
        repeat(firstOfMonth.dayOfWeek - 1) { addView(createCell(null)) }
        for (day in 1..firstOfMonth.dayOfMonth().maximumValue) {
            addView(createCell(day.toString()))
        }
    }

    private fun createCell(text: String?): TextView =
        TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)).apply { width = 0 }
        }

    companion object {
        private const val DAYS_IN_WEEK = 7
    }
}
