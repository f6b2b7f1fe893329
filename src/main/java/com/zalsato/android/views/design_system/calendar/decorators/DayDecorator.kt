package com.zalsato.android.views.design_system.calendar.decorators

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Applies to every day: the calendar's own selection circle is left out, since the selected day
 * is drawn by DaySelectedDecorator.
 */
class DayDecorator(context: Context) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
