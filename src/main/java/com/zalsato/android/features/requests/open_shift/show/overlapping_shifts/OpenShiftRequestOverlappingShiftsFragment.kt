/*
 * Shows one member's shifts that overlap an open shift request, on top of the shared
 * overlapping-shifts screen. Fetched query data goes to the view model. The fragment observes the
 * view model's delete and convert fetchers and hands each result status to handleActionResult.
 * newInstance stores the organization, request and member ids as arguments; the view model's
 * setDataFromArguments reads the member id from them.
 */
package com.zalsato.android.features.requests.open_shift.show.overlapping_shifts

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zalsato.android.features.overlapping_shifts.OverlappingShiftsFragment
import com.zalsato.android.graphql.OpenShiftRequestConflictsQuery
import com.zalsato.android.utils.Extras

/**
 * A volunteer's shifts that overlap the open shift that they asked for (see [OverlappingShiftsFragment]).
 */
class OpenShiftRequestOverlappingShiftsFragment :
    OverlappingShiftsFragment<OpenShiftRequestOverlappingShiftsViewModel, OpenShiftRequestConflictsQuery.Data>() {

    override val viewModel: OpenShiftRequestOverlappingShiftsViewModel by viewModels()

    /**
     * The view model keeps the data only when the request and its member entry are present in it.
     */
    override fun onDataFetched(data: OpenShiftRequestConflictsQuery.Data) {
        viewModel.updateData(requireContext(), data)
    }

    override fun bindDeleteShiftsObserver() {
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.deleteShifts.observable.observe(viewLifecycleOwner) { handleActionResult(it.status) }
    }

    override fun bindConvertShiftsObserver() {
        viewModel.convertShifts.observable.observe(viewLifecycleOwner) { handleActionResult(it.status) }
    }

    companion object {
        /**
         * The member id is required: the view model's setDataFromArguments throws when it is
         * missing.
         */
        fun newInstance(organizationId: String, requestId: String, memberId: String) =
            OpenShiftRequestOverlappingShiftsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.REQUEST_ID, requestId)
                    putString(Extras.MEMBER_ID, memberId)
                }
            }
    }
}
