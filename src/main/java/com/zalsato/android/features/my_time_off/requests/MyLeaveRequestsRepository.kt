/*
 * Wraps the leave-request GraphQL operations for one member: loading a single request, asking the
 * server for draft versions of a new or edited request, and creating, updating or cancelling a
 * request. The three mutations share the same mapping. The payload becomes Resource.errors when
 * its errors field is non-null, and Resource.success otherwise, so callers receive the payload in
 * both cases.
 */
package com.zalsato.android.features.my_time_off.requests

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CancelLeaveRequestMutation
import com.zalsato.android.graphql.CreateMyLeaveRequestMutation
import com.zalsato.android.graphql.EditMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.MyLeaveRequestQuery
import com.zalsato.android.graphql.NewMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.UpdateMyLeaveRequestMutation
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.managers.ZalsatoApiClient
import kotlinx.coroutines.flow.Flow

/**
 * Every call goes through ZalsatoApiClient.apolloClient; reads use ApiCallExecutor.enqueue, while
 * create and update suspend through enqueueCoroutine.
 */
object MyLeaveRequestsRepository {
    /**
     * Passes no response mapper, unlike the mutations, so the query data reaches the executor
     * unchanged.
     */
    fun leaveRequest(
        organizationId: String,
        memberId: String,
        leaveRequestId: String
    ) = ApiCallExecutor.enqueue(
        ZalsatoApiClient.apolloClient.query(
            MyLeaveRequestQuery(
                organizationId,
                memberId,
                leaveRequestId
            )
        )
    )

    /**
     * Builds a draft from leaveRequestInput without saving it. Automatic persisted queries are
     * turned off for this call only, so the full query document is sent rather than a hash.
     */
    fun newLeaveRequestDraft(
        organizationId: String,
        memberId: String,
        leaveRequestInput: LeaveRequestInput
    ) = ApiCallExecutor.enqueue(
        ZalsatoApiClient.apolloClient.query(
            NewMyLeaveRequestDraftQuery(
                organizationId,
                memberId,
                leaveRequestInput
            )
        )
            .enableAutoPersistedQueries(false)
    )

    /**
     * Same as newLeaveRequestDraft but targets an existing request through leaveRequestId.
     * Persisted queries are disabled here too.
     */
    fun editLeaveRequestDraft(
        organizationId: String,
        memberId: String,
        leaveRequestId: String,
        leaveRequestInput: LeaveRequestInput
    ) = ApiCallExecutor.enqueue(
        ZalsatoApiClient.apolloClient.query(
            EditMyLeaveRequestDraftQuery(
                organizationId,
                memberId,
                leaveRequestId,
                leaveRequestInput
            )
        )
            .enableAutoPersistedQueries(false)
    )

    suspend fun createLeaveRequest(leaveRequestInput: LeaveRequestInput) = ApiCallExecutor.enqueueCoroutine(
        ZalsatoApiClient.apolloClient.mutation(
            CreateMyLeaveRequestMutation(
                leaveRequestInput
            )
        )
    ) { response ->
        val createLeaveRequest = response.createLeaveRequest

        // Only null counts as success. An empty errors list is still non-null, so it is returned
        // as Resource.errors.
        if (createLeaveRequest.errors != null)
            Resource.errors(createLeaveRequest)
        else
            Resource.success(createLeaveRequest)
    }

    suspend fun updateLeaveRequest(
        leaveRequestId: String,
        leaveRequestInput: LeaveRequestInput
    ) = ApiCallExecutor.enqueueCoroutine(
        ZalsatoApiClient.apolloClient.mutation(
            UpdateMyLeaveRequestMutation(
                leaveRequestId,
                leaveRequestInput
            )
        )
    ) { response ->
        val updateLeaveRequest = response.updateLeaveRequest

        // Same rule as createLeaveRequest. For example, errors = emptyList() still yields
        // Resource.errors carrying the update payload.
        if (updateLeaveRequest.errors != null)
            Resource.errors(updateLeaveRequest)
        else
            Resource.success(updateLeaveRequest)
    }

    /**
     * Not suspend. It goes through enqueue with the same errors-or-success mapping that the
     * suspending mutations use.
     */
    fun cancelLeaveRequest(leaveRequestId: String) = ApiCallExecutor.enqueue(
        ZalsatoApiClient.apolloClient.mutation(
            CancelLeaveRequestMutation(leaveRequestId)
        )
    ) { response ->
        val cancelLeaveRequest = response.cancelLeaveRequest

        if (cancelLeaveRequest.errors != null)
            Resource.errors(cancelLeaveRequest)
        else
            Resource.success(cancelLeaveRequest)
    }

}
