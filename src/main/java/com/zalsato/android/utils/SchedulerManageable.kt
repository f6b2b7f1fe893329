package com.zalsato.android.utils

import com.zalsato.android.extensions.featureEnabledSites
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.RoleDefinitionFeature

/**
 * For screens that offer schedule editing (shifts, day notes, open shift requests) only to
 * members allowed to manage the scheduler on at least one site.
 */
interface SchedulerManageable {
    /**
     * The signed-in member of the screen's organization; null when unknown.
     */
    fun provideSchedulerManagerMember(): SessionQuery.Member?

    fun canManageScheduler(): Boolean =
        provideSchedulerManagerMember()?.featureEnabledSites(RoleDefinitionFeature.manage_scheduler)?.isNotEmpty() == true
}
