/*
 * Maps a response reader to a Profile3 by passing it to LeaveRequestQuery.Profile3's invoke,
 * exposing that factory as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile3Mapper : ResponseFieldMapper<LeaveRequestQuery.Profile3> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Profile3 = LeaveRequestQuery.Profile3.invoke(reader)
}
