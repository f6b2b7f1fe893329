package com.zalsato.android.features.requests.transfer

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ApproveTransferRequestMutation
import com.zalsato.android.graphql.DeclineTransferRequestMutation
import com.zalsato.android.graphql.TransferRequestQuery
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

    /**
     * One transfer request: a pending one with its member's week total and the suggestions its
     * member approved; a handled one with the suggestion that the manager approved, when it was.
     */
    fun transferRequest(
        organizationId: String,
        requestId: String,
        pending: Boolean,
        approved: Boolean,
    ): LiveData<Resource<TransferRequestQuery.Data>> {
        val apolloRequest = TransferRequestQuery(
            organizationId = organizationId,
            requestId = requestId,
            notPending = (!pending).toInput(),
            approved = approved.toInput(),
        )
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    /** Gives the shift as the suggestion says: to its member, in exchange for its shift in a swap. */
    fun approve(requestId: String, suggestionId: String): LiveData<Resource<ApproveTransferRequestMutation.ApproveTransferRequest>> {
        val mutation = ApproveTransferRequestMutation(id = requestId, suggestionId = suggestionId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            // A payload that names errors, even none, is the server refusing.
            if (data.approveTransferRequest.errors != null) Resource.errors(data.approveTransferRequest)
            else Resource.success(data.approveTransferRequest)
        }
    }

    fun decline(requestId: String): LiveData<Resource<DeclineTransferRequestMutation.DeclineTransferRequest>> {
        val mutation = DeclineTransferRequestMutation(id = requestId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            if (data.declineTransferRequest.errors != null) Resource.errors(data.declineTransferRequest)
            else Resource.success(data.declineTransferRequest)
        }
    }
}
