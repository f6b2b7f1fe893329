package com.zalsato.android.events

import com.zalsato.android.graphql.SessionQuery

/**
 * The member switched to another organization; it is already saved as the current one.
 */
data class CurrentOrganizationChangedEvent(val organization: SessionQuery.Organization)
