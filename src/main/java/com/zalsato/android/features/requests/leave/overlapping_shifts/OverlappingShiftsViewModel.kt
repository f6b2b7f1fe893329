/*
 * Holds the two ids and a DataFetcher that loads a leave request's conflicting shifts from
 * LeaveRequestsRepository.
 */
package com.zalsato.android.features.requests.leave.overlapping_shifts

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.LeaveRequestConflictsQuery

class OverlappingShiftsViewModel: ViewModel() {
    /**
     * Both ids must be assigned before fetch, or building the parameter pair throws when it reads
     * an unset lateinit field.
     */
    lateinit var organizationId: String
    lateinit var requestId: String

    // Parameters are read at fetch time, then passed to the repository call
    val overlappingShifts = DataFetcher<Pair<String, String>, LeaveRequestConflictsQuery.Data>(
        { Pair(organizationId, requestId) }
    ) { params ->
        LeaveRequestsRepository.overlappingShifts(
            params.first,
            params.second
        )
    }
}
