/*
 * Puts colored dots under a set of days in the calendar, adding one dot span per color to each
 * matching day.
 */
package com.zalsato.android.views.design_system.calendar.decorators

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.zalsato.android.utils.ViewUtils

/**
 * A dot under each of [dates], one per color given.
 */
class EventDecorator(
    private val context: Context,
    private val dates: Set<CalendarDay>,
    private val colors: Array<Int>
) : DayViewDecorator {

    /**
     * Matching relies on CalendarDay equality against the given set.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        // An empty colors array adds no dots even on a matching day; each dot's radius is 2 dp
        // converted to pixels.
        colors.forEach { color ->
            view.addSpan(DotSpan(ViewUtils.dpToPx(DOT_RADIUS_DP).toFloat(), color))
        }
    }

    companion object {
        private const val DOT_RADIUS_DP = 2
    }
}
