/*
 * Holds the editable state of a time-off entry, built from a fetched time-off shift plus the
 * organization's schedule settings and turned back into a shift mutation input. `from` maps the
 * GraphQL fragments into a form, parsing the organization's day bounds and the shift's times and
 * filling in gaps from other shift fields. Callers then change the mutable properties and call
 * `toInput`, which swaps in the organization's day bounds for all-day entries. `toInput` builds a
 * populated input only when both organization day bounds are set. Parcelize lets the form be
 * passed between Android components.
 */
package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.TimeOffFormFragment
import com.zalsato.android.graphql.type.ResourceShiftInput
import com.zalsato.android.graphql.type.ShiftInput
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Defaults describe a blank all-day entry: every date property starts at the current day, the
 * times at the current time, and the leave values at zero or null.
 */
@Parcelize
class TimeOffForm(
    var memberId: String? = null,
    var siteId: String? = null,
    var positionId: String? = null,
    var leaveTypeId: String? = null,
    var paid: Boolean = false,
    var resource: ShiftResource? = null,
    var note: String? = null,
    var publish: Boolean = false,
    var timeOffConstraint: TimeOffConstraint? = null,
    var leaveValueSetting: LeaveValueSetting? = null,
    var weekStartDate: LocalDate? = null,
    var weekNumber: String? = null,
    override var organizationId: String? = null,
    override var organizationDayStart: LocalTime? = null,
    override var organizationDayEnd: LocalTime? = null,
    override var multipleDays: Boolean = false,
    override var date: LocalDate = LocalDate(),
    override var allDay: Boolean = true,
    override var startDate: LocalDate = LocalDate(),
    override var startTime: LocalTime? = LocalTime(),
    override var endDate: LocalDate = LocalDate(),
    override var endTime: LocalTime? = LocalTime(),
    override var excludedMinutes: Int = 0,
    override var leaveValue: Int? = null,
    override var computeInDays: Boolean = false,
    override var dayRatio: Double? = null,
    override var defaultLeaveValue: Int = 0,
    override var leaveDaysNotice: Int = 0,
    override var hasMinimumStartDate: Boolean = false
) : Parcelable, CommonTimeOffFormInterface {

    /**
     * True only when a setting is present and its destroy flag equals false, so a setting marked
     * for destruction counts as not valid.
     */
    fun getHasValidLeaveValueSetting(): Boolean {
        return leaveValueSetting != null && leaveValueSetting?.destroy == false
    }

    companion object {
        fun from(
            fragment: TimeOffFormFragment, organizationFragment:
            OrganizationScheduleFragment
        ): TimeOffForm {
            val shiftFragmentData = fragment.shift.timeOffShiftFragment
            // Joda's LocalTime.parse throws on a malformed string, so a bad dayStart or dayEnd
            // makes the whole mapping fail rather than produce a partial form.
            val dayStart = LocalTime.parse(organizationFragment.dayStart)
            val dayEnd = LocalTime.parse(organizationFragment.dayEnd)
            val memberFragmentData = fragment.member?.timeOffSchedulerMemberFragment

            // Read once and used twice: stored as defaultLeaveValue and used as the fallback
            // leaveValue, so a shift with no leaveValue and a default of 4 yields leaveValue 4.
            val defaultLeaveValue = shiftFragmentData.defaultLeaveValue

            // Only the first resource shift becomes the form's resource, and any further ones are
            // dropped. allDay is true unless the shift says false, so a null counts as all day.
            // Missing start or end dates fall back to the shift's date, and publish is always
            // reset to false.
            return TimeOffForm(
                memberId = memberFragmentData?.id,
                siteId = shiftFragmentData.siteId,
                positionId = shiftFragmentData.positionId,
                leaveTypeId = shiftFragmentData.leaveTypeId,
                paid = shiftFragmentData.paid,
                resource = shiftFragmentData.resourceShifts.firstOrNull()?.let { resourceShift ->
                    ShiftResource(
                        id = resourceShift.id,
                        shiftId = shiftFragmentData.id,
                        resourceId = resourceShift.resourceId,
                        name = resourceShift.resource.resourceShiftFragment.name
                    )
                },
                note = shiftFragmentData.reminder,
                publish = false,
                timeOffConstraint = shiftFragmentData.timeOffConstraint?.timeOffConstraintFragment?.let { timeOffConstraintFragmentData ->
                    TimeOffConstraint.from(
                        timeOffConstraintFragmentData,
                        fragment.shift.memberOverlappingTimeOffs.items.map {
                            // The member's overlapping time-offs are handed to the constraint
                            // together with the constraint fragment, and only when the shift has a
                            // constraint.
                            it.dayConstraintOverlappingTimeOffFragment
                        }.toList()
                    )
                },
                leaveValueSetting = shiftFragmentData.leaveValueSetting?.let {
                    LeaveValueSetting.from(it.leaveValueSettingFragment)
                },
                weekStartDate = shiftFragmentData.weekStartDate,
                weekNumber = shiftFragmentData.weekNumber,
                organizationId = organizationFragment.id,
                organizationDayStart = dayStart,
                organizationDayEnd = dayEnd,
                multipleDays = shiftFragmentData.multipleDays,
                date = shiftFragmentData.date,
                allDay = shiftFragmentData.allDay != false,
                startDate = shiftFragmentData.startDate ?: shiftFragmentData.date,
                startTime = shiftFragmentData.startAtTime?.let { LocalTime.parse(it) },
                endDate = shiftFragmentData.endDate ?: shiftFragmentData.date,
                endTime = shiftFragmentData.endAtTime?.let { LocalTime.parse(it) },
                excludedMinutes = shiftFragmentData.excludedMinutes,
                leaveValue = shiftFragmentData.leaveValue ?: defaultLeaveValue,
                computeInDays = shiftFragmentData.computeInDays,
                dayRatio = shiftFragmentData.dayRatio,
                defaultLeaveValue = defaultLeaveValue,
            )
        }
    }

    fun toInput(): ShiftInput {
        // For all-day entries the entered times are ignored. With organization hours of
        // 08:00–18:00, a form holding 10:00–12:00 is sent as 08:00–18:00.
        val startTime = if (allDay == true) organizationDayStart else startTime
        val endTime = if (allDay == true) organizationDayEnd else endTime
        // Both organization day bounds must be known. Otherwise an all-day entry would have no
        // start or end time to send.
        return if (organizationDayStart != null && organizationDayEnd != null) {
            // When computeInDays is set, the end time is sent as null and only the start time is
            // given. Times are sent as their string form, while dates and the other fields are
            // sent as they are.
            ShiftInput(
                organizationId = organizationId.toInput(),
                siteId = siteId.toInput(true),
                positionId = positionId.toInput(true),
                memberId = memberId.toInput(),
                leaveTypeId = leaveTypeId.toInput(true),
                publish = publish.toInput(),
                date = date.toInput(),
                startAtTime = startTime.toString().toInput(),
                endAtTime = if (computeInDays) null.toInput() else endTime.toString().toInput(),
                startAtDate = startDate.toInput(),
                endAtDate = endDate.toInput(),
                // Explicitly cleared; the time-off is defined by dates and times instead
                startAt = null.toInput(true),
                endAt = null.toInput(true),
                reminder = note.toInput(),
                allDay = allDay.toInput(),
                paid = paid.toInput(),
                leaveValue = leaveValue.toInput(true),
                excludedMinutes = excludedMinutes.toInput(),
                computeInDays = computeInDays.toInput(),
                dayRatio = dayRatio.toInput(),
                timeOffConstraint = timeOffConstraint?.toInput().toInput(true),
                leaveValueSetting = leaveValueSetting?.toInput().toInput(),
                resourceShifts = resource?.let {
                    // At most one resource shift is sent. It carries the existing id and destroy
                    // flag, so the resource can be updated or removed.
                    listOf(
                        ResourceShiftInput(
                            id = it.id.toInput(),
                            resourceId = it.resourceId.toInput(),
                            destroy = it.destroy.toInput()
                        )
                    )
                }.toInput(),
            )
        } else {
            // If either day bound is missing, an empty input is returned and none of the form's
            // values are included.
            ShiftInput()
        }
    }
}
