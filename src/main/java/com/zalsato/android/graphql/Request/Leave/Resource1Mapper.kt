/*
 * Maps a response reader to a Resource1 by delegating to LeaveRequestQuery.Resource1's invoke,
 * exposing that factory as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Resource1Mapper : ResponseFieldMapper<LeaveRequestQuery.Resource1> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Resource1 = LeaveRequestQuery.Resource1.invoke(reader)
}
