/*
 * Wraps the invitations GraphQL query and the approve and decline mutations as calls through
 * ApiCallExecutor, each returning LiveData of a Resource for observers such as the DataFetchers in
 * InvitationsViewModel.
 */
package com.zalsato.android.features.invitations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.My.Invitations.ApproveInvitationMutation
import com.zalsato.android.graphql.My.Invitations.DeclineInvitationMutation
import com.zalsato.android.graphql.My.Invitations.InvitationsQuery
import com.zalsato.android.managers.ZalsatoApiClient

object InvitationsRepository {

  fun invitations(): LiveData<Resource<InvitationsQuery.Data>> = ApiCallExecutor.enqueue(
    call = ZalsatoApiClient.apolloClient().query(InvitationsQuery())
  )

  /**
   * A response can arrive yet carry errors in its payload: any non-null errors field, even an
   * empty list, yields Resource.errors with the payload, otherwise Resource.success.
   */
  fun accept(invitationId: String): MutableLiveData<Resource<ApproveInvitationMutation.ApproveInvitation>> = ApiCallExecutor.enqueue(
    call = ZalsatoApiClient.apolloClient().mutate(ApproveInvitationMutation(invitationId)),
    transform = { result ->
      result.approveInvitation.let { data ->
        if (data.errors != null) Resource.errors(data) else Resource.success(data)
      }
    }
  )

  /**
   * Same error mapping as accept, applied to declineInvitation.
   */
  fun decline(invitationId: String): MutableLiveData<Resource<DeclineInvitationMutation.DeclineInvitation>> = ApiCallExecutor.enqueue(
    call = ZalsatoApiClient.apolloClient().mutate(DeclineInvitationMutation(invitationId)),
    transform = { result ->
      result.declineInvitation.let { data ->
        if (data.errors != null) Resource.errors(data) else Resource.success(data)
      }
    }
  )
}
