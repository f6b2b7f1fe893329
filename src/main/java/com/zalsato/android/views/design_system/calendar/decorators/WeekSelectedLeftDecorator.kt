/*
 * Decorates the single day that opens a selected week, rounding the band's start corners and
 * leaving its end square so it joins the next day.
 */
package com.zalsato.android.views.design_system.calendar.decorators

import android.content.Context
import androidx.annotation.ColorRes
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.zalsato.android.extensions.toLocalDate
import org.joda.time.LocalDate

/**
 * The first day of a selected week, where the band is rounded.
 */
class WeekSelectedLeftDecorator(
    private val context: Context,
    private val date: LocalDate,
    @ColorRes private val textColorId: Int,
    @ColorRes private val decoratorColorId: Int?,
    private val decoratorAlpha: Float?
) : DayViewDecorator {

    /**
     * Matches by calendar date only, so each decorator covers one day.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day.toLocalDate() == date

    override fun decorate(view: DayViewFacade) {
        // Arguments pass through unchanged; a textColorId of 0 keeps the text color, and a null or
        // 0 decoratorColorId makes the band transparent.
        decorateWeekSelectedDay(context, view, textColorId, decoratorColorId, decoratorAlpha, roundedStart = true, roundedEnd = false)
    }
}
