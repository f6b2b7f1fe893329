/*
 * Groups the GraphQL queries and mutations for transfer requests in a singleton, and sends each
 * one through the shared Apollo client. Queries go through ApiCallExecutor.enqueue and return
 * LiveData of Resource for callers to observe. Mutations are suspend functions that return a Flow
 * of Resource from enqueueCoroutine. Cancel, create and update pass an onSuccess mapper that
 * unwraps the mutation's payload field and turns a non-null errors field into an error Resource.
 * The approve, decline and suggestion-cancel mutations return the raw Data without that check.
 */
package com.zalsato.android.features.my_requests.transfer

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ApproveTransferRequestSuggestionsMutation
import com.zalsato.android.graphql.CancelTransferRequestMutation
import com.zalsato.android.graphql.CancelTransferRequestSuggestionMutation
import com.zalsato.android.graphql.CreateMyTransferRequestMutation
import com.zalsato.android.graphql.DeclineTransferRequestSuggestionsMutation
import com.zalsato.android.graphql.MyTransferRequestAvailableMembersQuery
import com.zalsato.android.graphql.MyTransferRequestAvailableShiftsQuery
import com.zalsato.android.graphql.MyTransferRequestQuery
import com.zalsato.android.graphql.MyTransferRequestShiftQuery
import com.zalsato.android.graphql.UpdateMyTransferRequestMutation
import com.zalsato.android.graphql.type.TransferRequestInput
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.managers.ZalsatoApiClient

import kotlinx.coroutines.flow.Flow

object MyTransferRequestRepository {

    /**
     * Fetches one request by id within an organization, and the result arrives asynchronously
     * through the returned LiveData.
     */
    fun myTransferRequest(organizationId: String, requestId: String): LiveData<Resource<MyTransferRequestQuery.Data>> {
        val query = MyTransferRequestQuery(organizationId, requestId)
        return ApiCallExecutor.enqueue(call = ZalsatoApiClient.apolloClient.query(query))
    }

    fun myTransferRequestShift(organizationId: String, shiftId: String): LiveData<Resource<MyTransferRequestShiftQuery.Data>> {
        val query = MyTransferRequestShiftQuery(organizationId, shiftId)
        return ApiCallExecutor.enqueue(call = ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * Queries one page of shifts for the given shift, optionally narrowed by search text and date.
     * Both filters default to null, but the caller must always give the page.
     */
    fun myTransferRequestAvailableShifts(
        organizationId: String,
        shiftId: String,
        searchQuery: String? = null,
        date: String? = null,
        page: Int
    ): LiveData<Resource<MyTransferRequestAvailableShiftsQuery.Data>> {
        // Each optional argument, and the page, is wrapped with toInput so that it matches the
        // query's input-typed parameters.
        val query = MyTransferRequestAvailableShiftsQuery(
            organizationId,
            shiftId,
            searchQuery.toInput(),
            date.toInput(),
            page.toInput()
        )
        return ApiCallExecutor.enqueue(call = ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * Follows the same paging pattern as the available-shifts query, but this query has no date
     * filter.
     */
    fun myTransferRequestAvailableMembers(
        organizationId: String,
        shiftId: String,
        searchQuery: String? = null,
        page: Int
    ): LiveData<Resource<MyTransferRequestAvailableMembersQuery.Data>> {
        val query = MyTransferRequestAvailableMembersQuery(
            organizationId,
            shiftId,
            searchQuery.toInput(),
            page.toInput()
        )
        return ApiCallExecutor.enqueue(call = ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * A response that succeeds can still carry errors in its payload. The onSuccess mapper checks
     * that field, so a cancel the server rejects reaches the collector as an error Resource that
     * holds the payload, rather than as a success.
     */
    suspend fun cancelTransferRequest(id: String): Flow<Resource<CancelTransferRequestMutation.CancelTransferRequest>> {
        val mutation = CancelTransferRequestMutation(id)
        return ApiCallExecutor.enqueueCoroutine(
            call = ZalsatoApiClient.apolloClient.mutation(mutation),
            onSuccess = { responseData ->
                val data = responseData.cancelTransferRequest
                if (data.errors != null) {
                    Resource.errors(data)
                } else {
                    Resource.success(data)
                }
            }
        )
    }

    /**
     * Approves several suggestions of one request in a single call. The result wraps the whole
     * Data, and any errors inside the payload are not checked here but are left to the caller.
     */
    suspend fun approveTransferRequestSuggestions(requestId: String, suggestionIds: List<String>): Flow<Resource<ApproveTransferRequestSuggestionsMutation.Data>> {
        val mutation = ApproveTransferRequestSuggestionsMutation(requestId, suggestionIds)
        return ApiCallExecutor.enqueueCoroutine(
            call = ZalsatoApiClient.apolloClient.mutation(mutation)
        )
    }

    /**
     * Mirrors the approve call for declining, and returns the same unchecked Data.
     */
    suspend fun declineTransferRequestSuggestions(requestId: String, suggestionIds: List<String>): Flow<Resource<DeclineTransferRequestSuggestionsMutation.Data>> {
        val mutation = DeclineTransferRequestSuggestionsMutation(requestId, suggestionIds)
        return ApiCallExecutor.enqueueCoroutine(
            call = ZalsatoApiClient.apolloClient.mutation(mutation)
        )
    }

    /**
     * Cancels one suggestion by its own id, so no request id is needed.
     */
    suspend fun cancelTransferRequestSuggestion(suggestionId: String): Flow<Resource<CancelTransferRequestSuggestionMutation.Data>> {
        val mutation = CancelTransferRequestSuggestionMutation(suggestionId)
        return ApiCallExecutor.enqueueCoroutine(
            call = ZalsatoApiClient.apolloClient.mutation(mutation)
        )
    }

    /**
     * The sub type is sent as its raw GraphQL string value, together with the input object.
     */
    suspend fun createTransferRequest(requestType: TransferRequestSubType, transferRequestInput: TransferRequestInput): Flow<Resource<CreateMyTransferRequestMutation.CreateTransferRequest>> {
        val mutation = CreateMyTransferRequestMutation(
            requestType.rawValue,
            transferRequestInput
        )
        return ApiCallExecutor.enqueueCoroutine(
            call = ZalsatoApiClient.apolloClient.mutation(mutation),
            onSuccess = { responseData ->
                val data = responseData.createTransferRequest
                if (data.errors != null) {
                    Resource.errors(data)
                } else {
                    Resource.success(data)
                }
            }
        )
    }

    /**
     * Sends the selected ids for the request's suggestions. Errors in the payload become an error
     * Resource, as they do for cancel and create.
     */
    suspend fun updateTransferRequest(requestId: String, selectedIds: List<String>): Flow<Resource<UpdateMyTransferRequestMutation.UpdateTransferRequestSuggestions>> {
        val mutation = UpdateMyTransferRequestMutation(
            requestId,
            selectedIds
        )
        return ApiCallExecutor.enqueueCoroutine(
            call = ZalsatoApiClient.apolloClient.mutation(mutation),
            onSuccess = { responseData ->
                val data = responseData.updateTransferRequestSuggestions
                if (data.errors != null) {
                    Resource.errors(data)
                } else {
                    Resource.success(data)
                }
            }
        )
    }
}
