/*
 * Marks the current day in the calendar with a text color and an optional background drawable.
 * Unlike the selected-day decorator, the color here is a color value, not a resource id.
 */
package com.zalsato.android.views.design_system.calendar.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Today's number in [color], over [drawableId] when one is given (0 means none).
 */
class TodayDecorator(
    private val context: Context,
    @ColorInt private val color: Int,
    @DrawableRes private val drawableId: Int
) : DayViewDecorator {

    /**
     * CalendarDay.today() is read at each check, so the match follows the device date at that
     * moment.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day == CalendarDay.today()

    override fun decorate(view: DayViewFacade) {
        if (drawableId != 0) {
            ContextCompat.getDrawable(context, drawableId)?.let { view.setBackgroundDrawable(it) }
        }
        // The color is always applied, because it is a color value rather than an id that could be
        // 0.
        view.addSpan(ForegroundColorSpan(color))
    }
}
