/*
 * Builds the GraphQL queries and mutations for availability requests and hands each Apollo call to
 * ApiCallExecutor.enqueue. That call returns LiveData of a Resource for callers to observe. The
 * three query methods pass the call through without a transform. The two mutation methods add a
 * lambda that turns the response payload into an error or a success Resource. Page size is fixed
 * here, so callers choose only the page number.
 */
package com.zalsato.android.features.requests.availability

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.requests.filters.RequestFilterOrder
import com.zalsato.android.graphql.ApproveAvailabilityListRequestMutation
import com.zalsato.android.graphql.AvailabilityListRequestQuery
import com.zalsato.android.graphql.AvailabilityRequestsQuery
import com.zalsato.android.graphql.DeclineAvailabilityListRequestMutation
import com.zalsato.android.graphql.LastAvailabilityRequestsQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.managers.ZalsatoApiClient

object AvailabilityRequestsRepository {
    // Items per page
    private const val ipp = 20
    fun availabilityRequests(
        organizationId: String,
        status: RequestStatus?,
        order: RequestFilterOrder,
        query: String?,
        page: Int,
    ): LiveData<Resource<AvailabilityRequestsQuery.Data>> {
        // Order is sent as its value field rather than as the enum itself; the other optional
        // arguments are wrapped the same way before being passed to the generated query.
        val orderInput = order.value.toInput()
        val queryInput = query.toInput()
        val statusInput = status.toInput()
        // The fixed page size goes out with every list request, so each page asks the server for
        // 20 items.
        val ippInput = ipp.toInput()
        val pageInput = page.toInput()
        // Arguments follow the generated constructor's order (organization, query text, order,
        // status, per-page, page), not the order of this method's parameters.
        val query = AvailabilityRequestsQuery(organizationId, queryInput, orderInput, statusInput, ippInput, pageInput)
        // With no transform lambda, the Resource carries the query's whole Data object.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    fun availabilityRequest(
        organizationId: String,
        requestId: String,
    ): LiveData<Resource<AvailabilityListRequestQuery.Data>> {
        val query = AvailabilityListRequestQuery(organizationId, requestId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    fun lastRequests(
        organizationId: String,
        requestId: String,
    ): LiveData<Resource<LastAvailabilityRequestsQuery.Data>> {
        val query = LastAvailabilityRequestsQuery(organizationId, requestId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    fun approveAvailabilityRequest(requestId: String): LiveData<Resource<ApproveAvailabilityListRequestMutation.ApproveAvailabilityListRequest>> {
        val mutation = ApproveAvailabilityListRequestMutation(requestId)
        // A mutation can complete normally yet report failures inside its payload, so this lambda
        // inspects the approve payload instead of trusting the transport result alone.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { responseData ->
            val approveAvailabilityListRequest = responseData.approveAvailabilityListRequest

            // Any non-null errors field yields an error Resource that still wraps the payload;
            // only a payload without errors counts as success.
            if (approveAvailabilityListRequest.errors != null) {
                Resource.errors(approveAvailabilityListRequest)
            } else {
                Resource.success(approveAvailabilityListRequest)
            }
        }
    }

    fun declineAvailabilityRequest(requestId: String): LiveData<Resource<DeclineAvailabilityListRequestMutation.DeclineAvailabilityListRequest>> {
        val mutation = DeclineAvailabilityListRequestMutation(requestId)
        // Same mapping as approval: a decline payload with a non-null errors field becomes an
        // error Resource, and anything else becomes a success.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { responseData ->
            val declineAvailabilityListRequest = responseData.declineAvailabilityListRequest

            if (declineAvailabilityListRequest.errors != null) {
                Resource.errors(declineAvailabilityListRequest)
            } else {
                Resource.success(declineAvailabilityListRequest)
            }
        }
    }
}
