package com.zalsato.android.features.onboarding.invitations

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.DataFetcher

/**
 * Loads the user's pending invitations and accepts or declines the one on screen.
 */
class InvitationsViewModel : ViewModel() {
    /**
     * Set from the invitation on screen before accept or decline runs; their params read it only
     * when called.
     */
    lateinit var invitationId: String
    lateinit var invitingOrganizationName: String

    val invitations = DataFetcher({ }) { InvitationsRepository.invitations() }

    val accept = DataFetcher({ invitationId }) { id -> InvitationsRepository.accept(id) }

    val decline = DataFetcher({ invitationId }) { id -> InvitationsRepository.decline(id) }
}
