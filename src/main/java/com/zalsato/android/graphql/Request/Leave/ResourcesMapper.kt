/*
 * Maps a response reader to Resources through LeaveRequestQuery.Resources's invoke;
 * OrganizationResourcesReader makes the identical call as a function object.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourcesMapper : ResponseFieldMapper<LeaveRequestQuery.Resources> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Resources = LeaveRequestQuery.Resources.invoke(reader)
}
