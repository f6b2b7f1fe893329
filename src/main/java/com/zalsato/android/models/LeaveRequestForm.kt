package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.LeaveRequestInput
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * A member's own leave request being made or edited. It starts from the initial values and the
 * organization's day (dayStart to dayEnd), which an all-day request covers. A single-day request
 * ends on its start date; a request ending at or before its start ends the next day.
 */
@Parcelize
data class LeaveRequestForm(
    val organizationId: String,
    val dayStart: LocalTime,
    val dayEnd: LocalTime,
    val memberId: String,
    val initialAllDay: Boolean,
    val initialMultipleDays: Boolean = false,
    val initialStartDate: LocalDate,
    val initialStartTime: LocalTime,
    val initialEndDate: LocalDate,
    val initialEndTime: LocalTime,
    val initialReason: String? = null,
    val initialLeaveTypeId: String? = null,
    val initialTimeBankId: String? = null,
    var computeInDays: Boolean = false,
    var dayRatio: Double? = null,
    var allDay: Boolean = initialAllDay,
    var multipleDays: Boolean = initialMultipleDays,
    var startDate: LocalDate = initialStartDate,
    var startTime: LocalTime = initialStartTime,
    var endDate: LocalDate = initialEndDate,
    var endTime: LocalTime = initialEndTime,
    var justification: String? = initialReason,
    var suggestedLeaveTypeId: String? = initialLeaveTypeId,
    var suggestedTimeBankId: String? = initialTimeBankId
) : Parcelable {

    val startAt: DateTime
        get() = startDate.toDateTime(if (allDay) dayStart else startTime)

    val endAt: DateTime
        get() {
            val endAt = (if (multipleDays) endDate else startDate).toDateTime(if (allDay) dayEnd else endTime)
            return if (endAt.isAfter(startAt)) endAt else endAt.plusDays(1)
        }

    fun toInput() = LeaveRequestInput(
        organizationId = organizationId.toInput(),
        memberId = memberId.toInput(),
        startAt = startAt.toInput(),
        endAt = endAt.toInput(),
        justification = justification.toInput(includeNull = true),
        suggestedLeaveTypeId = suggestedLeaveTypeId.toInput(includeNull = true),
        timeBankId = suggestedTimeBankId.toInput(includeNull = true),
        computeInDays = computeInDays.toInput(),
        dayRatio = dayRatio.toInput()
    )
}
