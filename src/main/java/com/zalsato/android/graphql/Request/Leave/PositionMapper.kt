/*
 * Maps a response reader to a Position through LeaveRequestQuery.Position's invoke, wrapping that
 * factory as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PositionMapper : ResponseFieldMapper<LeaveRequestQuery.Position> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Position = LeaveRequestQuery.Position.invoke(reader)
}
