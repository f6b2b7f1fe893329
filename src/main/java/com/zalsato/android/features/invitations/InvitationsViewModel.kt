package com.zalsato.android.features.invitations

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.My.Invitations.ApproveInvitationMutation
import com.zalsato.android.graphql.My.Invitations.DeclineInvitationMutation
import com.zalsato.android.graphql.My.Invitations.InvitationsQuery

/**
 * Invitations view model
 *
 * Contains the data fetchers for loading, accepting and declining invitations.
 * Includes the invitation id and the inviting organization name.
 */
class InvitationsViewModel : ViewModel() {
  /**
   * Must be set before accept or decline runs; their input lambdas read it only when invoked, and
   * an unset value throws UninitializedPropertyAccessException.
   */
  lateinit var invitationId: String
  lateinit var invitingOrganizationName: String

  /**
   * The query takes no arguments, so the input is Unit.
   */
  val invitations = DataFetcher(
    input = { },
    call = { _: Unit -> InvitationsRepository.invitations() }
  )

  val accept = DataFetcher(
    call = { id: String -> InvitationsRepository.accept(id) },
    input = { invitationId }
  )

  val decline = DataFetcher(
    call = { id: String -> InvitationsRepository.decline(id) },
    input = { invitationId }
  )
}
