package com.zalsato.android.utils

import org.joda.time.DateTime
import org.joda.time.IllegalInstantException
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Builds date-times in the default time zone from local values. A local time that does not
 * exist on that day (skipped by a daylight-saving change, e.g. 02:30 on the spring-forward night)
 * is moved forward by the size of the gap instead of throwing.
 */
object AgDate {

    @JvmStatic
    fun createDateTime(localDateTime: LocalDateTime): DateTime {
        var candidate = localDateTime
        // A gap is at most a few hours long; step through it by the hour.
        repeat(4) {
            try {
                return candidate.toDateTime()
            } catch (exception: IllegalInstantException) {
                candidate = candidate.plusHours(1)
            }
        }
        return candidate.toDateTime()
    }

    @JvmStatic
    fun createDateTime(year: Int, monthOfYear: Int, dayOfMonth: Int, hourOfDay: Int, minuteOfHour: Int): DateTime =
        createDateTime(LocalDateTime(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour))

    /**
     * Today at the given time.
     */
    @JvmStatic
    fun createDateTime(localTime: LocalTime): DateTime = createDateTime(LocalDate.now().toLocalDateTime(localTime))
}
