/*
 * Collects the fields of a leave request in a mutable form that can be parcelled, and converts
 * them into a GraphQL LeaveRequestInput. The resource is stored whole, but only its id is sent.
 * The paid-days id and the excluded dates are sent inside a nested TimeOffConstraintInput rather
 * than at the top level.
 */
package com.zalsato.android.features.requests.leave

import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.Resource
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.graphql.type.TimeOffConstraintInput
import com.zalsato.android.models.TimeOffConstraint
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class UpdateLeaveRequestForm(
    var organizationId: String? = null,
    var siteId: String? = null,
    var positionId: String? = null,
    var resource: Resource? = null,
    var leaveTypeId: String? = null,
    var timeBankId: String? = null,
    var leaveValue: Int? = null,
    var paid: Boolean? = null,
    var paidDaysId: String? = null,
    var excludedDates: Set<LocalDate> = LinkedHashSet(),
    var computeInDays: Boolean = false,
    var dayRatio: Double? = null,
    var timeOffConstraint: TimeOffConstraint? = null,
) : Parcelable {


    /**
     * organizationId, paid, computeInDays and dayRatio are wrapped without isOptional, while the
     * other ids and leaveValue pass isOptional = true. resourceId comes from resource?.id, so a
     * null resource gives a null id.
     */
    fun toInput(): LeaveRequestInput {
        return LeaveRequestInput(
            organizationId = organizationId.toInput(),
            siteId = siteId.toInput(isOptional = true),
            positionId = positionId.toInput(isOptional = true),
            leaveTypeId = leaveTypeId.toInput(isOptional = true),
            resourceId = resource?.id.toInput(isOptional = true),
            timeBankId = timeBankId.toInput(isOptional = true),
            leaveValue = leaveValue.toInput(isOptional = true),
            paid = paid.toInput(),
            timeOffConstraint = TimeOffConstraintInput(
                paidDaysId = paidDaysId.toInput(),
                excludedDates = excludedDates.toList().toInput()
            ).toInput(),
            computeInDays = computeInDays.toInput(),
            dayRatio = dayRatio.toInput()
        )
    }
}
