package com.zalsato.android.models

import com.zalsato.android.utils.AgDate
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Minutes

interface CommonTimeOffFieldsInterface {
    var date: LocalDate
    var dayRatio: Double?
    var startDate: LocalDate
    var endDate: LocalDate
    var startTime: LocalTime?
    var endTime: LocalTime?
    var excludedMinutes: Int
    var computeInDays: Boolean
    var allDay: Boolean

    /**
     * This is in minutes when tracked in hours and null when computed in days. Excluded minutes
     * are subtracted on read, floored at 0, so 60 minus 90 gives 0.
     */
    var leaveValue: Int?

    val leaveValueWithExcludedMinutes: Int?
        get() = if (computeInDays) {
            // If hours tracking is not enable, we don't have a leave value
            null
        } else {
            ((leaveValue ?: 0) - excludedMinutes).coerceAtLeast(0)
        }


    /**
     * Example of usage
     * - Day Ratio (Leave with days):
     * you can choose between full days, half days and quarter days
     * - Hours Tracking (Leave with hours):
     * you can choose to grab all hours with the option all day or set specific hours with a start time and end time
     */
    val canSelectDayRatio: Boolean get() = computeInDays
    val canSelectAllDay: Boolean get() = !computeInDays
    val canSelectStartTime: Boolean
        get() {
            if (allDay) {
                return false
            }

            // For day-based leave, a start time is only picked for half or quarter days.
            return !computeInDays || completeDayRatio is DayRatio.QuarterDay || completeDayRatio is DayRatio.HalfDay
        }
    val canSelectEndTime: Boolean get() = !allDay && !computeInDays
    val completeDayRatio get() = DayRatio.fromValue(dayRatio)

    fun onAllDayChanged(
        allDay: Boolean,
        organizationDayStart: LocalTime?,
        organizationDayEnd: LocalTime?,
        defaultLeaveValue: Int,
    ) {
        this.allDay = allDay

        // Update startTime and endTime
        startTime = organizationDayStart
        // startTime is set first because getStartAt reads it when allDay is false. A partial end
        // is start plus defaultLeaveValue minutes, and organizationDayStart must then be non-null.
        endTime = if (allDay) organizationDayEnd else getStartAt(organizationDayStart!!).plusMinutes(defaultLeaveValue).toLocalTime()

        // Update dayRatio if needed
        dayRatio = if (computeInDays) {
            if (allDay) {
                DayRatio.FullDay().value
            } else {
                // An existing ratio is kept, and half day is used when none is set.
                dayRatio ?: DayRatio.HalfDay().value
            }
        } else {
            null
        }
        leaveValue = if (!computeInDays) defaultLeaveValue else null
        excludedMinutes = 0
    }

    fun onStartTimeChanged(time: LocalTime) {
        startTime = time
        updateLeaveValue()
    }

    fun onEndTimeChanged(time: LocalTime) {
        endTime = time
        updateLeaveValue()
    }

    fun onExcludedMinutesChanged(excludedMinutes: Int) {
        // leaveValue is not recomputed here.
        this.excludedMinutes = excludedMinutes
    }

    fun onDayRatioChanged(dayRatio: DayRatio) {
        this.dayRatio = dayRatio.value
        // Only FullDay implies allDay.
        this.allDay = when (dayRatio) {
            is DayRatio.FullDay -> true
            is DayRatio.HalfDay -> false
            is DayRatio.QuarterDay -> false
        }
    }

    fun getStartAt(organizationDayStart: LocalTime): DateTime {
        val startDate = startDate
        val year = startDate.year
        val month = startDate.monthOfYear
        val day = startDate.dayOfMonth
        // startTime must be non-null unless allDay.
        val startTime = startTime

        return AgDate.createDateTime(
            LocalDateTime(
                year,
                month,
                day,
                if (allDay) organizationDayStart.hourOfDay else startTime!!.hourOfDay,
                if (allDay) organizationDayStart.minuteOfHour else startTime!!.minuteOfHour
            )
        )
    }

    fun getEndAt(startAt: DateTime, organizationDayStart: LocalTime, organizationDayEnd: LocalTime): DateTime {
        val endDate = endDate
        val year = endDate.year
        val month = endDate.monthOfYear
        val day = endDate.dayOfMonth

        // endTime must be non-null unless allDay.
        val endTime = if (allDay) organizationDayEnd else endTime!!

        val endAt = AgDate.createDateTime(
            LocalDateTime(
                year,
                month,
                day,
                endTime.hourOfDay,
                endTime.minuteOfHour
            )
        )

        // && binds tighter than ||. The end moves to the next day when an hours leave does not end
        // after it starts, or when an all-day end falls before noon. Example: 22:00 to 06:00 on
        // the same date ends at 06:00 the next day.
        return if (!computeInDays && !endAt.isAfter(startAt) || allDay && endAt.hourOfDay < 12) {
            endAt.plusDays(1)
        } else {
            endAt
        }
    }

    /**
     * Recomputes the leave value in minutes between the start and end date times
     * when the leave is tracked in hours.
     */
    private fun updateLeaveValue() {
        if (!computeInDays) {
            // This must run before the end date time is built so that overnight ranges count
            // forward.
            handleOvernightDay()

            // Start
            val startDateTime = startDate.toLocalDateTime(startTime)
            val leaveStartAt = AgDate.createDateTime(startDateTime)

            // End
            val endDateTime = endDate.toLocalDateTime(endTime)
            val leaveEndAt = AgDate.createDateTime(endDateTime)

            // Value
            leaveValue = Minutes.minutesBetween(leaveStartAt, leaveEndAt).minutes
        }
    }

    private fun handleOvernightDay() {
        // Move the end date to the next day when the end time is before the start time, and back when it no longer is
        if (endTime != null && startTime != null) {
            // Only dayOfMonth is compared. Example: start 22:00 and end 02:00 on one day moves
            // endDate ahead, so 240 minutes are counted instead of -1200. Moving the end back
            // below undoes this.
            if (startTime!!.isAfter(endTime!!) && startDate.dayOfMonth == endDate.dayOfMonth) {
                endDate = endDate.plusDays(1)
            } else if (startTime!!.isBefore(endTime!!) && startDate.dayOfMonth != endDate.dayOfMonth) {
                endDate = endDate.minusDays(1)
            }
        }
    }

    val formattedStartTime
        get() = startTime?.let { AgDate.createDateTime(it) }

    val formattedEndTime
        get() = endTime?.let { AgDate.createDateTime(it) }
}
