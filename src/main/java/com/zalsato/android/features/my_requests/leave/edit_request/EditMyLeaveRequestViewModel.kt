/*
 * Drives the screen that edits an existing leave request. The argument bundle supplies the
 * organization and request ids, and editLeaveRequest loads the request together with its member
 * data. updateData turns that result into the organization, the leave and hours banks, and a
 * prefilled form. updateLeaveRequest then sends the current form, converted with toInput, under
 * the same request id. setDataFromArguments has to run before either fetcher reads its parameters,
 * because leaveRequestId is lateinit and throws if it is read while unset.
 */
package com.zalsato.android.features.my_requests.leave.edit_request

import android.os.Bundle
import com.zalsato.android.features.my_requests.leave.BaseNewEditMyLeaveRequestViewModel
import com.zalsato.android.features.my_requests.leave.MyLeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.EditMyLeaveRequestQuery
import com.zalsato.android.models.LeaveRequestForm
import com.zalsato.android.models.TimeBank
import com.zalsato.android.utils.Extras
import org.joda.time.LocalTime

class EditMyLeaveRequestViewModel: BaseNewEditMyLeaveRequestViewModel() {
    /**
     * Set only by setDataFromArguments; a missing extra leaves it an empty string rather than
     * null.
     */
    lateinit var leaveRequestId: String

    val editLeaveRequest = DataFetcher({ organizationId to leaveRequestId }) { (organizationId, leaveRequestId) ->
        MyLeaveRequestsRepository.editLeaveRequest(organizationId, leaveRequestId)
    }
    val updateLeaveRequest = DataFetcher({ leaveRequestId to leaveRequestForm.toInput() }) { (leaveRequestId, leaveRequestInput) ->
        MyLeaveRequestsRepository.updateLeaveRequest(leaveRequestId, leaveRequestInput)
    }

    fun setDataFromArguments(arguments: Bundle) {
        setOrganizationId(arguments.getString(Extras.ORGANIZATION_ID) ?: "")
        leaveRequestId = arguments.getString(Extras.REQUEST_ID) ?: ""
    }

    fun updateData(member: EditMyLeaveRequestQuery.Member, savedInstanceState: Bundle?) {
        // This must come first, because the form built below reads organization.id, dayStart and
        // dayEnd from the organization set here.
        setOrganization(member.organization.organizationRequestFragment)
        setTimeBanks(member.memberLeaveBanks?.map { TimeBank.from(it.memberTimeBankFragment) })
        setHoursBanks(member.memberHoursBanks?.map { TimeBank.from(it.memberTimeBankFragment) })

        // A form restored from saved state is read back instead of being overridden
        if (savedInstanceState == null || formInitialized().not()) {
            // When the query returns no leave request or no fragment, no form is set on this path.
            member.leaveRequest?.newEditLeaveRequestFragment?.let { leaveRequestData ->
                setLeaveRequestForm(
                    LeaveRequestForm(
                        organizationId = organization.id,
                        dayStart = LocalTime.parse(organization.dayStart),
                        dayEnd = LocalTime.parse(organization.dayEnd),
                        memberId = member.id,
                        initialAllDay = leaveRequestData.allDay,
                        initialMultipleDays = leaveRequestData.multipleDays,
                        initialStartDate = leaveRequestData.startDate,
                        initialStartTime = leaveRequestData.startAt.toLocalTime(),
                        initialEndDate = leaveRequestData.endDate,
                        initialEndTime = leaveRequestData.endAt.toLocalTime(),
                        initialReason = leaveRequestData.justification,
                        initialLeaveTypeId = leaveRequestData.suggestedLeaveType?.id,
                        initialTimeBankId = leaveRequestData.suggestedTimeBank?.id,
                        computeInDays = leaveRequestData.computeInDays,
                        dayRatio = leaveRequestData.dayRatio
                    )
                )
            }
        } else {
            // Reached only when the bundle is non-null and a form already exists, so readFrom is
            // never handed null.
            readFrom(savedInstanceState)
        }
    }
}
