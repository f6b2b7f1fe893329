/*
 * Marks one chosen day in a material calendar view. The decorator matches only that date and gives
 * it a background drawable and a text color, leaving either one out when its resource id is 0.
 */
package com.zalsato.android.views.design_system.calendar.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.zalsato.android.extensions.toLocalDate
import org.joda.time.LocalDate

/**
 * The selected [date]: its number in [textColorId] over [drawableId] (0 leaves either out).
 */
class DaySelectedDecorator(
    private val context: Context,
    private val date: LocalDate,
    @ColorRes private val textColorId: Int,
    @DrawableRes private val drawableId: Int
) : DayViewDecorator {

    /**
     * Compares as LocalDate, so the match depends only on the calendar date, and each decorator
     * marks exactly one day.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day.toLocalDate() == date

    override fun decorate(view: DayViewFacade) {
        // A resource id of 0 means none, and a drawable that cannot be loaded is skipped as well.
        if (drawableId != 0) {
            ContextCompat.getDrawable(context, drawableId)?.let { view.setBackgroundDrawable(it) }
        }
        if (textColorId != 0) {
            // ContextCompat turns the color resource into the color value that the span needs.
            view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColorId)))
        }
    }
}
