package com.zalsato.android.extensions

import com.prolificinteractive.materialcalendarview.CalendarDay
import org.joda.time.LocalDate

/**
 * The calendar works with its own day type; the app with Joda dates.
 */
fun CalendarDay.toLocalDate(): LocalDate = LocalDate(year, month, day)

fun LocalDate.toCalendarDay(): CalendarDay = CalendarDay.from(year, monthOfYear, dayOfMonth)
