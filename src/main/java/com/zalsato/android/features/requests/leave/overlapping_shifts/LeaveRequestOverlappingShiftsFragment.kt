/*
 * Adapts the generic OverlappingShiftsFragment to leave requests by binding
 * LeaveRequestOverlappingShiftsViewModel and Query.Data as its type parameters. newInstance stores
 * the same Extras keys the activity reads. The overridden hooks forward fetched data to the view
 * model and send delete and convert results to the shared handleActionResult.
 */
package com.zalsato.android.features.requests.leave.overlapping_shifts

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zalsato.android.features.overlapping_shifts.OverlappingShiftsFragment
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.utils.Extras
import com.apollographql.apollo.api.Query

class LeaveRequestOverlappingShiftsFragment: OverlappingShiftsFragment<LeaveRequestOverlappingShiftsViewModel, Query.Data>() {

    companion object {
        /**
         * The request ID, member and draft form may be null. Null values are still written under
         * their keys.
         */
        fun newInstance(organizationId: String, requestId: String? = null, memberId: String? = null, leaveRequestForm: LeaveRequestDraftForm? = null) =
                LeaveRequestOverlappingShiftsFragment().apply {
                    arguments = Bundle().apply {
                        putString(Extras.ORGANIZATION_ID, organizationId)
                        putString(Extras.REQUEST_ID, requestId)
                        putString(Extras.MEMBER_ID, memberId)
                        putParcelable(Extras.REQUEST, leaveRequestForm)
                    }
                }
    }

    /**
     * viewModels() scopes the view model to this fragment.
     */
    override val viewModel: LeaveRequestOverlappingShiftsViewModel by viewModels()

    override fun onDataFetched(data: Query.Data) {
        viewModel.updateData(requireContext(), data)
    }

    override fun bindDeleteShiftsObserver() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Only the status of each result reaches handleActionResult, which the convert observer
        // shares.
        viewModel.deleteShifts.observable.observe(viewLifecycleOwner) {
            handleActionResult(it.status)
        }
    }

    override fun bindConvertShiftsObserver() {
        viewModel.convertShifts.observable.observe(viewLifecycleOwner) {
            handleActionResult(it.status)
        }
    }
}
