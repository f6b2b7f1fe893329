/*
 * Builds the GraphQL queries and mutations for open shift requests and hands each one to
 * ApiCallExecutor through the shared ZalsatoApiClient.apolloClient. Callers get a Resource inside
 * LiveData, except for the single member lookup, which returns a Flow. The object keeps no state
 * besides the fixed ipp value, and no method depends on another having run first. Query methods
 * call enqueue with the request alone and are typed on the whole query Data. Mutation methods add
 * a lambda that turns the mutation Data into the Resource the caller observes; approve and cancel
 * choose between error and success by looking at their errors field.
 */
package com.zalsato.android.features.requests.open_shift

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ApproveOpenShiftRequestMutation
import com.zalsato.android.graphql.CancelOpenShiftRequestMutation
import com.zalsato.android.graphql.DeleteOpenShiftRequestMemberConflictsMutation
import com.zalsato.android.graphql.OpenShiftRequestApprovedMembersQuery
import com.zalsato.android.graphql.OpenShiftRequestConflictsQuery
import com.zalsato.android.graphql.OpenShiftRequestDeclinedMembersQuery
import com.zalsato.android.graphql.OpenShiftRequestLogEntriesQuery
import com.zalsato.android.graphql.OpenShiftRequestQuery
import com.zalsato.android.graphql.OpenShiftRequestVolunteerQuery
import com.zalsato.android.graphql.OpenShiftRequestVolunteersQuery
import com.zalsato.android.graphql.OpenShiftRequestsQuery
import com.zalsato.android.graphql.TransferOpenShiftRequestMemberConflictsToOpenShiftsMutation
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.managers.ZalsatoApiClient

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

object OpenShiftRequestsRepository {

    /**
     * Only openShiftRequests sends this fixed value as ipp. The other paged calls here (log
     * entries, members and conflicts) send a page but no ipp.
     */
    private const val ipp = 20

    fun openShiftRequests(
        organizationId: String,
        status: RequestStatus?,
        date: LocalDate?,
        query: String?,
        page: Int,
    ): LiveData<Resource<OpenShiftRequestsQuery.Data>> {
        // status, date and query are nullable and go through toInput unchanged, so a null filter
        // reaches the query object instead of being removed here; page is wrapped the same way.
        val apolloRequest = OpenShiftRequestsQuery(
            organizationId = organizationId,
            query = query.toInput(),
            status = status.toInput(),
            date = date.toInput(),
            ipp = ipp.toInput(),
            page = page.toInput(),
        )

        // No mapping lambda is passed, so the LiveData is typed on the whole
        // OpenShiftRequestsQuery.Data.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    fun openShiftRequest(
        organizationId: String,
        requestId: String,
    ): LiveData<Resource<OpenShiftRequestQuery.Data>> {
        val apolloRequest = OpenShiftRequestQuery(
            organizationId = organizationId,
            requestId = requestId,
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    fun logEntries(
        organizationId: String,
        requestId: String,
        page: Int,
    ): LiveData<Resource<OpenShiftRequestLogEntriesQuery.Data>> {
        // The page comes from the caller, and no ipp is sent with it, unlike openShiftRequests.
        val apolloRequest = OpenShiftRequestLogEntriesQuery(
            organizationId = organizationId,
            requestId = requestId,
            page = page.toInput(),
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    fun approve(
        requestId: String,
        memberIds: List<String>,
    ): LiveData<Resource<ApproveOpenShiftRequestMutation.ApproveOpenShiftRequest>> {
        val apolloRequest = ApproveOpenShiftRequestMutation(
            requestId = requestId,
            memberIds = memberIds,
        )

        // The lambda returns the nested approveOpenShiftRequest payload, not Data. Any non-null
        // errors value, including an empty list, makes the result Resource.errors even though the
        // call itself returned data.
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.mutation(apolloRequest)
        ) { responseData: ApproveOpenShiftRequestMutation.Data ->
            if (responseData.approveOpenShiftRequest.errors != null) {
                Resource.errors(responseData.approveOpenShiftRequest)
            } else {
                Resource.success(responseData.approveOpenShiftRequest)
            }
        }
    }

    fun cancel(
        requestId: String,
    ): LiveData<Resource<CancelOpenShiftRequestMutation.CancelOpenShiftRequest>> {
        val apolloRequest = CancelOpenShiftRequestMutation(
            requestId = requestId,
        )

        // Uses the same rule as approve: a non-null errors field on cancelOpenShiftRequest becomes
        // Resource.errors, and otherwise the payload is wrapped as success.
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.mutation(apolloRequest)
        ) { responseData: CancelOpenShiftRequestMutation.Data ->
            if (responseData.cancelOpenShiftRequest.errors != null) {
                Resource.errors(responseData.cancelOpenShiftRequest)
            } else {
                Resource.success(responseData.cancelOpenShiftRequest)
            }
        }
    }

    /**
     * This is the only suspend method, and it returns a Flow through enqueueCoroutine rather than
     * LiveData, so it has to be called from a coroutine.
     */
    suspend fun openShiftRequestMember(
        organizationId: String,
        requestId: String,
        openShiftRequestMemberId: String,
    ): Flow<Resource<OpenShiftRequestVolunteerQuery.Data>> {
        val apolloRequest = OpenShiftRequestVolunteerQuery(
            organizationId = organizationId,
            requestId = requestId,
            openShiftRequestMemberId = openShiftRequestMemberId,
        )
        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    fun openShiftRequestMembers(
        organizationId: String,
        requestId: String,
        order: String,
        query: String?,
        page: Int,
    ): LiveData<Resource<OpenShiftRequestVolunteersQuery.Data>> {
        // order is non-null but still goes through toInput like the nullable query, so every call
        // sends an order value.
        val apolloRequest = OpenShiftRequestVolunteersQuery(
            organizationId = organizationId,
            requestId = requestId,
            order = order.toInput(),
            query = query.toInput(),
            page = page.toInput(),
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    fun openShiftRequestApprovedMembers(
        organizationId: String,
        requestId: String,
    ): LiveData<Resource<OpenShiftRequestApprovedMembersQuery.Data>> {
        val apolloRequest = OpenShiftRequestApprovedMembersQuery(
            organizationId = organizationId,
            requestId = requestId,
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    fun openShiftRequestDeclinedMembers(
        organizationId: String,
        requestId: String,
    ): LiveData<Resource<OpenShiftRequestDeclinedMembersQuery.Data>> {
        val apolloRequest = OpenShiftRequestDeclinedMembersQuery(
            organizationId = organizationId,
            requestId = requestId,
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    /**
     * Pages through the conflicts for one member of one request. As with the other paged calls,
     * the page number comes from the caller.
     */
    fun overlappingShifts(
        organizationId: String,
        requestId: String,
        memberId: String,
        page: Int,
    ): LiveData<Resource<OpenShiftRequestConflictsQuery.Data>> {
        val apolloRequest = OpenShiftRequestConflictsQuery(
            organizationId = organizationId,
            requestId = requestId,
            memberId = memberId,
            page = page.toInput(),
        )
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(apolloRequest))
    }

    fun deleteShifts(
        requestMemberId: String,
        shiftIds: List<String>,
    ): LiveData<Resource<DeleteOpenShiftRequestMemberConflictsMutation.Data>> {
        val apolloRequest = DeleteOpenShiftRequestMemberConflictsMutation(
            requestMemberId = requestMemberId,
            shiftIds = shiftIds,
        )

        // The lambda wraps the whole Data as success in every case and inspects no errors field,
        // so callers get the full mutation Data instead of a nested payload.
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.mutation(apolloRequest)
        ) { responseData: DeleteOpenShiftRequestMemberConflictsMutation.Data ->
            Resource.success(responseData)
        }
    }

    fun convertShifts(
        requestMemberId: String,
        shiftIds: List<String>,
    ): LiveData<Resource<TransferOpenShiftRequestMemberConflictsToOpenShiftsMutation.Data>> {
        val apolloRequest = TransferOpenShiftRequestMemberConflictsToOpenShiftsMutation(
            requestMemberId = requestMemberId,
            shiftIds = shiftIds,
        )

        // Same shape as deleteShifts: the whole
        // TransferOpenShiftRequestMemberConflictsToOpenShiftsMutation.Data is always returned as
        // success.
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.mutation(apolloRequest)
        ) { responseData: TransferOpenShiftRequestMemberConflictsToOpenShiftsMutation.Data ->
            Resource.success(responseData)
        }
    }
}
