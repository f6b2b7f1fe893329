package com.zalsato.android.features.requests.transfer

import androidx.lifecycle.ViewModel

import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.type.RequestStatus

class TransferRequestsViewModel : ViewModel() {
    /**
     * Must be set before the first fetch, or reading it throws.
     */
    lateinit var organizationId: String

    var status: RequestStatus? = RequestStatus.pending
    var query: String? = null
    val transferRequestItems = mutableListOf<TransferRequestItem>()

    /**
     * params reads the fields again on each fetch, so a filter changed before a reload applies to
     * the next request. Its keys must match the casts in onDataRequested.
     */
    val transferRequests = PaginatedDataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "status" to status,
                "queryText" to query,
                "page" to it.page,
            )
        },
        onDataRequested = { params ->
            TransferRequestsRepository.transferRequests(
                organizationId = params["organizationId"] as String,
                status = params["status"] as RequestStatus?,
                query = params["queryText"] as String?,
                page = params["page"] as Int,
            )
        }
    )
}
