/*
 * Maps a response reader to a Profile2 through LeaveRequestQuery.Profile2's invoke, so the factory
 * can be used wherever a ResponseFieldMapper is expected.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile2Mapper : ResponseFieldMapper<LeaveRequestQuery.Profile2> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Profile2 = LeaveRequestQuery.Profile2.invoke(reader)
}
