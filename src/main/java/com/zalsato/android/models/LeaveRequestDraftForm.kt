/*
 * Holds an editable, parcelable draft of a leave request. The companion's `from` fills it from a
 * leave-request fragment and an organization fragment, screens then change its `var` fields, and
 * `toInput` builds a `LeaveRequestInput` from it. The organization day bounds double as a state
 * flag: while either one is null the draft counts as initial, and `toInput` sends an empty input.
 * Start and end instants come from `getStartAt` and `getEndAt`, combined with the date and time
 * fields.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.Resource
import com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.type.LeaveRequestInput
import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate
import org.joda.time.LocalTime

@Parcelize
data class LeaveRequestDraftForm(
    var memberId: String? = null,
    var justification: String? = null,
    var siteId: String? = null,
    var positionId: String? = null,
    var memberSitePositionId: String? = null,
    var resource: Resource? = null,
    var leaveTypeId: String? = null,
    var paid: Boolean = false,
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
    override var hasMinimumStartDate: Boolean = true
) : Parcelable, CommonTimeOffFormInterface {

    companion object {

        /**
         * Copies both fragments field by field. `hasMinimumStartDate` is not passed, so it keeps
         * its default of `true`.
         */
        fun from(
            fragment: NewEditCommonLeaveRequestFragment,
            organizationFragment: OrganizationRequestFragment
        ): LeaveRequestDraftForm {
            // `LocalTime.parse` returns a value or throws. When it succeeds, both bounds are
            // non-null, so a draft built here is never initial and `toInput` fills every field.
            val organizationDayStart = LocalTime.parse(organizationFragment.dayStart)
            val organizationDayEnd = LocalTime.parse(organizationFragment.dayEnd)
            val organizationId = organizationFragment.id
            val memberId = fragment.memberId
            // `date` and `startDate` both take the fragment's start date.
            val date = fragment.startDate
            val startDate = fragment.startDate
            val endDate = fragment.endDate
            // Only the time of day is kept from `startAt` and `endAt`. The calendar days come from
            // `startDate` and `endDate`.
            val startTime = fragment.startAt.toLocalTime()
            val endTime = fragment.endAt.toLocalTime()
            val weekStartDate = fragment.weekStartDate
            val weekNumber = fragment.weekNumber
            // If `memberSitePosition` is missing, the site, position and link ids all stay null.
            val siteId = fragment.memberSitePosition?.site?.siteFragment?.id
            val positionId = fragment.memberSitePosition?.position?.positionFragment?.id
            val memberSitePositionId = fragment.memberSitePosition?.id
            val excludedMinutes = fragment.excludedMinutes
            val justification = fragment.justification
            val computeInDays = fragment.computeInDays
            val dayRatio = fragment.dayRatio
            // The picker `Resource` is rebuilt from just the id and name.
            val resource = fragment.resource?.let { Resource(it.id, it.name) }
            // An explicit leave type wins. Only a pending request falls back to the suggested
            // type. For example, with a null `leaveTypeId`, `pending` true and suggested id "A",
            // the result is "A"; with `pending` false it is null.
            val leaveTypeId = (fragment.leaveTypeId ?: if (fragment.pending) fragment.suggestedLeaveType?.id else null)
            val leaveValue = fragment.leaveValue
            val leaveValueSetting = fragment.leaveValueSetting
                ?.let { LeaveValueSetting.from(it.leaveValueSettingFragment) }
            val defaultLeaveValue = fragment.defaultLeaveValue
            // The notice period comes from the organization, not from the request.
            val leaveDaysNotice = organizationFragment.leaveDaysNotice
            val paid = fragment.paid
            val allDay = fragment.allDay
            val multipleDays = fragment.multipleDays
            // A constraint is built only when the fragment carries one. Every overlapping time-off
            // of the member is passed along with it.
            val timeOffConstraint = fragment.timeOffConstraint?.timeOffConstraintFragment?.let { constraintFragment ->
                TimeOffConstraint.from(
                    constraintFragment,
                    fragment.memberOverlappingTimeOffs.items.map {
                        it.dayConstraintOverlappingTimeOffFragment
                    }
                )
            }
            // The week fields are stored on the draft, but `toInput` does not send them.
            return LeaveRequestDraftForm(
                memberId = memberId,
                justification = justification,
                siteId = siteId,
                positionId = positionId,
                memberSitePositionId = memberSitePositionId,
                resource = resource,
                leaveTypeId = leaveTypeId,
                paid = paid,
                timeOffConstraint = timeOffConstraint,
                leaveValueSetting = leaveValueSetting,
                weekStartDate = weekStartDate,
                weekNumber = weekNumber,
                organizationId = organizationId,
                organizationDayStart = organizationDayStart,
                organizationDayEnd = organizationDayEnd,
                multipleDays = multipleDays,
                date = date,
                allDay = allDay,
                startDate = startDate,
                startTime = startTime,
                endDate = endDate,
                endTime = endTime,
                excludedMinutes = excludedMinutes,
                leaveValue = leaveValue,
                computeInDays = computeInDays,
                dayRatio = dayRatio,
                defaultLeaveValue = defaultLeaveValue,
                leaveDaysNotice = leaveDaysNotice
            )
        }
    }

    /**
     * True when either organization bound is missing, as in a draft made with default arguments.
     */
    private val initialState: Boolean
        get() = organizationDayStart == null || organizationDayEnd == null

    /**
     * True in the initial state, or when a leave value setting with an id exists. It is false when
     * a setting exists but has no id.
     */
    val fetchLeaveValueSettingId: Boolean
        get() = initialState || leaveValueSetting?.id != null

    /**
     * A null setting gives `false`. Otherwise the setting must be neither marked `destroy` nor
     * `computed`. For example, `destroy=false, computed=true` gives `false`.
     */
    val hasValidLeaveValueSetting: Boolean
        get() = leaveValueSetting?.let { !it.destroy && !it.computed} ?: false

    fun toInput(): LeaveRequestInput {
        // In the initial state every field of the input is left at its constructor default.
        if (initialState) return LeaveRequestInput()
        val organizationIdInput = organizationId.toInput()
        val memberIdInput = memberId.toInput()
        val startAtInput = getStartAt().toInput()
        val endAtInput = getEndAt().toInput()
        val excludedMinutesInput = excludedMinutes.toInput()
        val justificationInput = justification.toInput()
        val computeInDaysInput = computeInDays.toInput()
        val dayRatioInput = dayRatio.toInput()
        val siteIdInput = siteId.toInput(true)
        val memberSitePositionIdInput = memberSitePositionId.toInput()
        val positionIdInput =  positionId.toInput(true)
        val resourceIdInput = resource?.id.toInput(true)
        val leaveTypeIdInput = leaveTypeId.toInput(true)
        val leaveValueInput = leaveValue.toInput(true)
        val leaveValueSettingInput =  leaveValueSetting?.toInput().toInput()
        val paidInput = paid.toInput()
        val timeOffConstraintInput = timeOffConstraint?.toInput().toInput()
        // `multipleDays`, `allDay`, the date and time fields and `hasMinimumStartDate` are not
        // sent by name. They reach the server only through `start_at` and `end_at`.
        // `weekStartDate`, `weekNumber`, `defaultLeaveValue` and `leaveDaysNotice` are not sent at
        // all.
        return LeaveRequestInput(
            organization_id = organizationIdInput,
            member_id = memberIdInput,
            start_at = startAtInput,
            end_at = endAtInput,
            compute_in_days = computeInDaysInput,
            day_ratio = dayRatioInput,
            justification = justificationInput,
            leave_value = leaveValueInput,
            excluded_minutes = excludedMinutesInput,
            paid = paidInput,
            leave_type_id = leaveTypeIdInput,
            site_id = siteIdInput,
            position_id = positionIdInput,
            member_site_position_id = memberSitePositionIdInput,
            resource_id = resourceIdInput,
            time_off_constraint_verification = timeOffConstraintInput,
            leave_value_setting = leaveValueSettingInput
        )
    }
}
