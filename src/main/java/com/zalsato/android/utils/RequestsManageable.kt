package com.zalsato.android.utils

import com.zalsato.android.extensions.isSupervisorOrManager
import com.zalsato.android.graphql.SessionQuery

/**
 * For screens that offer request management (approving leave, transfer or availability requests)
 * only to members who manage others.
 */
interface RequestsManageable {
    /**
     * The signed-in member of the screen's organization; null when unknown.
     */
    fun provideRequestsManagerMember(): SessionQuery.Member?

    fun canManageRequests(): Boolean = provideRequestsManagerMember()?.isSupervisorOrManager() == true
}
