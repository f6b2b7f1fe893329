package com.zalsato.android.features.requests.transfer

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.TransferRequestsQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.managers.ZalsatoApiClient

/**
 * Holds no state: each call builds a new Apollo operation and hands it to ApiCallExecutor.
 */
object TransferRequestsRepository {

    // Items per page
    private const val ipp = 20

    /**
     * One page of at most ipp transfer requests of the organization; the status and search text
     * filters are optional.
     */
    fun transferRequests(
        organizationId: String,
        status: RequestStatus?,
        query: String?,
        page: Int,
    ): LiveData<Resource<TransferRequestsQuery.Data>> {
        val apolloRequest = TransferRequestsQuery(
            organizationId = organizationId,
            query = query.toInput(),
            status = status.toInput(),
            ipp = ipp.toInput(),
            page = page.toInput(),
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }
}
