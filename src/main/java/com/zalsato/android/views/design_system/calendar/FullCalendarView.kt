/*
 * Keeps one month, stored as its first day, and shows its name and its day grid. The previous and
 * next buttons move that month by one and show it again through the same showMonth path. The month
 * starts at the current one and is held only in this view.
 */
package com.zalsato.android.views.design_system.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.databinding.ViewFullCalendarBinding
import com.zalsato.android.extensions.capitalized
import org.joda.time.LocalDate

/**
 * A month calendar with its month name, and buttons going to the previous and next months.
 */
class FullCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFullCalendarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Held as the first of the month; showMonth normalizes any date it is given.
     */
    private var shownMonth: LocalDate = LocalDate.now().withDayOfMonth(1)

    init {
        orientation = VERTICAL
        binding.calendarPreviousButton.setOnClickListener { showMonth(shownMonth.minusMonths(1)) }
        binding.calendarNextButton.setOnClickListener { showMonth(shownMonth.plusMonths(1)) }
        // Fills in the name and the grid for the starting month; without this call they stay empty
        // until a button is pressed.
        showMonth(shownMonth)
    }

    private fun showMonth(month: LocalDate) {
        shownMonth = month.withDayOfMonth(1)
        // The month name and year are formatted with the default locale before capitalized is
        // applied.
        binding.calendarMonthNameView.text = shownMonth.toString(MONTH_NAME_PATTERN).capitalized()
        binding.calendarGridView.setMonth(shownMonth)
    }

    companion object {
        private const val MONTH_NAME_PATTERN = "MMMM yyyy"
    }
}
