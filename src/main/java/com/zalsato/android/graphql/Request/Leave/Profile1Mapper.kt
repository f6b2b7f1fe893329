/*
 * Maps a response reader to a Profile1 by delegating to LeaveRequestQuery.Profile1's invoke,
 * wrapping that factory as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile1Mapper : ResponseFieldMapper<LeaveRequestQuery.Profile1> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Profile1 = LeaveRequestQuery.Profile1.invoke(reader)
}
