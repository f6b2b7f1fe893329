/*
 * Maps a response reader to a Position1 value through LeaveRequestQuery.Position1's invoke,
 * exposing that factory as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Position1Mapper : ResponseFieldMapper<LeaveRequestQuery.Position1> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Position1 = LeaveRequestQuery.Position1.invoke(reader)
}
