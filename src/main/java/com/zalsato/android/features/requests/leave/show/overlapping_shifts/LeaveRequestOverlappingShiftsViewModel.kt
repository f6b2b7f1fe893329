/*
 * Connects the generic overlapping-shifts screen state to the leave-request conflict endpoints.
 * Each of the three fetchers turns the inherited organizationId, requestId or selectedShiftIds
 * into a keyed map, then hands that map to a provider that unpacks it and calls
 * LeaveRequestsRepository. The query result comes back through updateData, which unwraps it and
 * passes it on to the base class.
 */
package com.zalsato.android.features.requests.leave.show.overlapping_shifts

import android.content.Context

import com.zalsato.android.features.overlapping_shifts.OverlappingShiftsViewModel
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.DeleteLeaveRequestConflictsMutation
import com.zalsato.android.graphql.LeaveRequestConflictsQuery
import com.zalsato.android.graphql.TransferLeaveRequestConflictsToOpenShiftsMutation
import com.zalsato.android.models.Pagination

class LeaveRequestOverlappingShiftsViewModel : OverlappingShiftsViewModel<LeaveRequestConflictsQuery.Data>() {

    /**
     * Each page request packs the organization, the request and the page number from the paging
     * state into a map. The provider reads them back by the same keys, so the key strings in both
     * lambdas must match.
     */
    override val overlappingShiftsFetcher =
        PaginatedDataFetcher(
            parameters = { mapOf("organizationId" to organizationId, "requestId" to requestId, "page" to it.page) },
            dataProvider = {
                LeaveRequestsRepository.overlappingShifts(
                    organizationId = it["organizationId"] as String,
                    requestId = it["requestId"] as String,
                    page = it["page"] as Int
                )
            },
        )

    /**
     * toList() copies the selected ids at the moment the parameter lambda runs. If the shiftIds
     * entry is not a list, an empty list is sent instead.
     */
    override val deleteShifts = DataFetcher<Map<String, Any>, DeleteLeaveRequestConflictsMutation.Data>(
        { mapOf("requestId" to requestId, "shiftIds" to selectedShiftIds.toList()) },
        {
            LeaveRequestsRepository.deleteShifts(
                requestId = it["requestId"] as String,
                shiftIds = (it["shiftIds"] as? List<String>) ?: emptyList()
            )
        },
    )

    /**
     * Uses the same parameter shape as deleteShifts, but passes the ids to the repository's
     * convert call.
     */
    override val convertShifts = DataFetcher<Map<String, Any>, TransferLeaveRequestConflictsToOpenShiftsMutation.Data>(
        { mapOf("requestId" to requestId, "shiftIds" to selectedShiftIds.toList()) },
        {
            LeaveRequestsRepository.convertShifts(
                requestId = it["requestId"] as String,
                shiftIds = (it["shiftIds"] as? List<String>) ?: emptyList()
            )
        },
    )

    fun updateData(context: Context, data: LeaveRequestConflictsQuery.Data?) {
        // If the organization, the leave request or overlappingShifts is null, the base updateData
        // is not called.
        data?.organization?.leaveRequest?.overlappingShifts?.let {
            // Calls the inherited overload with each item reduced to its shift summary fragment,
            // and with totalCount mapped to Pagination.total.
            updateData(
                context = context,
                shifts = it.items.map { it.shiftSummaryFragment },
                pagination = Pagination(
                    page = it.page,
                    hasNextPage = it.hasNextPage,
                    total = it.totalCount
                )
            )
        }
    }
}
