/*
 * Holds the state for editing one existing leave request and exposes two fetchers: one loads the
 * request for the selected member, the other sends the edited form back. Both fetchers read the
 * lateinit fields inside lambdas, so the values are looked up only when a lambda runs.
 * leaveRequestId, organizationId and selectedMember must be set before the load, and
 * leaveRequestForm before the update, or Kotlin throws an uninitialized property error. writeTo
 * and readFrom save and restore the form and member through a Bundle.
 */
package com.zalsato.android.features.requests.leave.new_edit.edit_request

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.EditLeaveRequestQuery
import com.zalsato.android.graphql.UpdateLeaveRequestMutation
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.models.LeaveRequestForm
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.utils.Extras

class EditLeaveRequestViewModel: ViewModel() {
    lateinit var leaveRequestId: String
    lateinit var organizationId: String
    lateinit var selectedMember: SimpleMember

    lateinit var leaveRequestForm: LeaveRequestForm

    /**
     * The map keys must match the ones read below; a missing key would make the `as String` cast
     * fail on null.
     */
    val editLeaveRequest = DataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "leaveRequestId" to leaveRequestId,
                "memberId" to selectedMember.id
            )
        },
        {
            LeaveRequestsRepository.editLeaveRequest(
                it["organizationId"] as String,
                it["memberId"] as String,
                it["leaveRequestId"] as String
            )
        }
    )

    val updateLeaveRequest = DataFetcher(
        params = { Pair(leaveRequestId, leaveRequestForm.toInput()) },
        {
            LeaveRequestsRepository.updateLeaveRequest(it.first, it.second)
        }
    )

    /**
     * Checks the lateinit field without touching its value, so it never throws.
     */
    fun formInitialized() = ::leaveRequestForm.isInitialized

    fun writeTo(bundle: Bundle) {
        // Nothing is saved until the form exists, and selectedMember must also be set by then or
        // reading it throws.
        if(formInitialized()) {
            bundle.putParcelable(Extras.REQUEST, leaveRequestForm)
            bundle.putParcelable(Extras.MEMBER, selectedMember)
        }
    }

    /**
     * A key that is absent leaves its field as it was, so restoring from an empty bundle keeps
     * both unset.
     */
    fun readFrom(bundle: Bundle) {
        bundle.getParcelable<LeaveRequestForm>(Extras.REQUEST)?.let {
            leaveRequestForm = it
        }
        bundle.getParcelable<SimpleMember>(Extras.MEMBER)?.let {
            selectedMember = it
        }
    }
}
