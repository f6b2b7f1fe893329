/*
 * Maps a response reader to an Organization by delegating to LeaveRequestQuery.Organization's
 * invoke, so that factory fits the ResponseFieldMapper interface.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<LeaveRequestQuery.Organization> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Organization = LeaveRequestQuery.Organization.invoke(reader)
}
