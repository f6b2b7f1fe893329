/*
 * Maps a response reader to a Resource through LeaveRequestQuery.Resource's invoke, so that
 * factory can serve wherever a ResponseFieldMapper is expected.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourceMapper : ResponseFieldMapper<LeaveRequestQuery.Resource> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Resource = LeaveRequestQuery.Resource.invoke(reader)
}
