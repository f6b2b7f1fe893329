/*
 * Wraps the three invitation GraphQL operations and hands each one to ApiCallExecutor.enqueue,
 * which returns LiveData of a Resource. The two mutations pass a mapper that turns the payload's
 * errors field into an error Resource.
 */
package com.zalsato.android.features.onboarding.invitations

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.ApproveInvitationMutation
import com.zalsato.android.graphql.DeclineInvitationMutation
import com.zalsato.android.graphql.InvitationsQuery
import com.zalsato.android.managers.ZalsatoApiClient

object InvitationsRepository {
    fun invitations(): LiveData<Resource<InvitationsQuery.Data>> {
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(InvitationsQuery()))
    }

    fun accept(invitationId: String): LiveData<Resource<ApproveInvitationMutation.ApproveInvitation>> {
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(ApproveInvitationMutation(invitationId))) {
            it.approveInvitation.let {
                // A null errors field is the only case that yields success. Any non-null value,
                // whatever its contents, goes to Resource.errors.
                if (it.errors != null) Resource.errors(it) else Resource.success(it)
            }
        }
    }

    fun decline(invitationId: String): LiveData<Resource<DeclineInvitationMutation.DeclineInvitation>> {
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(DeclineInvitationMutation(invitationId))) {
            it.declineInvitation.let {
                // Same mapping as accept, applied to the decline payload.
                if (it.errors != null) Resource.errors(it) else Resource.success(it)
            }
        }
    }
}
