/*
 * Maps a response reader to a Profile through LeaveRequestQuery.Profile's invoke, wrapping that
 * factory as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<LeaveRequestQuery.Profile> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Profile = LeaveRequestQuery.Profile.invoke(reader)
}
