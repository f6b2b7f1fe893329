/*
 * Drives the screen for creating a leave request. The argument bundle gives the organization id
 * and optional start and end DateTimes, and newLeaveRequest loads member and organization data.
 * updateData builds the organization, the banks and a new form from that data, and
 * createLeaveRequest submits the form converted with toInput. The prefilled dates are held until
 * updateData uses them, so setDataFromArguments must run first.
 */
package com.zalsato.android.features.my_requests.leave.new_request

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalsato.android.features.my_requests.leave.BaseNewEditMyLeaveRequestViewModel
import com.zalsato.android.features.my_requests.leave.MyLeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.NewMyLeaveRequestQuery
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveRequestForm
import com.zalsato.android.models.TimeBank
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class NewMyLeaveRequestViewModel: BaseNewEditMyLeaveRequestViewModel() {
    /**
     * Null when the extra is absent; if either this or prefilledEndAt is null, the new form is
     * all-day.
     */
    private var prefilledStartAt: DateTime? = null
    private var prefilledEndAt: DateTime? = null

    val newLeaveRequest = DataFetcher({ organizationId }) { MyLeaveRequestsRepository.newLeaveRequest(it) }
    val createLeaveRequest = DataFetcher({ leaveRequestForm.toInput() }) { MyLeaveRequestsRepository.createLeaveRequest(it) }

    fun setDataFromArguments(arguments: Bundle) {
        setOrganizationId(arguments.getString(Extras.ORGANIZATION_ID) ?: "")
        prefilledStartAt = BundleCompat.getSerializable(arguments, Extras.START_DATE, DateTime::class.java)
        prefilledEndAt = BundleCompat.getSerializable(arguments, Extras.END_DATE, DateTime::class.java)
    }

    fun updateData(member: NewMyLeaveRequestQuery.Member, savedInstanceState: Bundle?) {
        setOrganization(member.organization.organizationRequestFragment)
        setTimeBanks(member.memberLeaveBanks?.map { TimeBank.from(it.memberTimeBankFragment) })
        setHoursBanks(member.memberHoursBanks?.map { TimeBank.from(it.memberTimeBankFragment) })

        // A form restored from saved state is read back instead of being overridden
        if (savedInstanceState == null || formInitialized().not()) {
            // Example: with no prefilled dates and a leaveDaysNotice of 3, both start and end fall
            // three days after today, running from the organization's dayStart to its dayEnd.
            setLeaveRequestForm(
                LeaveRequestForm(
                    organizationId = organization.id,
                    dayStart = LocalTime.parse(organization.dayStart),
                    dayEnd = LocalTime.parse(organization.dayEnd),
                    memberId = member.id,
                    initialAllDay = prefilledStartAt == null || prefilledEndAt == null,
                    initialStartDate = prefilledStartAt?.toLocalDate() ?: LocalDate.now().plusDays(organization.leaveDaysNotice),
                    initialStartTime = prefilledStartAt?.toLocalTime() ?: LocalTime.parse(organization.dayStart),
                    initialEndDate = prefilledEndAt?.toLocalDate() ?: LocalDate.now().plusDays(organization.leaveDaysNotice),
                    initialEndTime = prefilledEndAt?.toLocalTime() ?: LocalTime.parse(organization.dayEnd),
                    computeInDays = member.computeInDays,
                    dayRatio = if (member.computeInDays) DayRatio.FullDay().value else null
                )
            )
        } else {
            readFrom(savedInstanceState)
        }
    }
}
