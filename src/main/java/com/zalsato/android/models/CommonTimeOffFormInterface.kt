/*
 * Adds organization working hours, a default leave value and a multiple-days mode to the time-off
 * field rules. Every selection flag turns off while multipleDays is true. The parameterless
 * getStartAt and getEndAt pass the organization hours into the base methods, so those hours must
 * be set before calling them.
 */
package com.zalsato.android.models

import org.joda.time.DateTime
import org.joda.time.LocalTime

interface CommonTimeOffFormInterface : CommonTimeOffFieldsInterface {

    var organizationDayStart: LocalTime?
    var organizationDayEnd: LocalTime?
    var defaultLeaveValue: Int
    var organizationId: String?
    var multipleDays: Boolean
    var hasMinimumStartDate: Boolean
    var leaveDaysNotice: Int

    override val canSelectDayRatio: Boolean
        get() = super.canSelectDayRatio && !multipleDays

    override val canSelectAllDay: Boolean get() = super.canSelectAllDay && !multipleDays

    override val canSelectStartTime: Boolean
        get() {
            return super.canSelectStartTime && !multipleDays
        }

    override val canSelectEndTime: Boolean get() = super.canSelectEndTime && !multipleDays

    val canSelectEndDate: Boolean get() = multipleDays

    fun onMultipleDaysChanged(multipleDays: Boolean) {
        this.multipleDays = multipleDays
        // A multi-day request begins spanning to the next day, while a single-day one ends on its
        // start date.
        this.endDate = if (multipleDays) startDate.plusDays(1) else startDate
        this.startTime = organizationDayStart

        // Day-based leave resets to a full day with no end time, and hour-based leave covers the
        // whole organization day with no excluded minutes.
        if (computeInDays) {
            this.dayRatio = DayRatio.FullDay().value
            this.endTime = null
        } else {
            this.endTime = organizationDayEnd
            this.excludedMinutes = 0
        }

        this.allDay = true
        this.leaveValue = defaultLeaveValue
    }

    fun onAllDayChanged(allDay: Boolean) {
        onAllDayChanged(allDay, organizationDayStart, organizationDayEnd, defaultLeaveValue)
    }

    fun getStartAt(): DateTime {
        val organizationDayStart = organizationDayStart!!
        return getStartAt(organizationDayStart)
    }

    fun getEndAt(): DateTime {
        val startAt = getStartAt()
        val organizationDayStart = organizationDayStart!!
        val organizationDayEnd = organizationDayEnd!!

        return getEndAt(startAt, organizationDayStart, organizationDayEnd)
    }
}
