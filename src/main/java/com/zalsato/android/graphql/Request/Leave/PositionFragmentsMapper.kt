/*
 * Maps a response reader to Position's Fragments holder by delegating to
 * LeaveRequestQuery.Position.Fragments's invoke, as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PositionFragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.Position.Fragments> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Position.Fragments = LeaveRequestQuery.Position.Fragments.invoke(reader)
}
