/*
 * Maps a response object into LeaveRequestQuery.Member; the mapper only forwards the
 * ResponseReader to that type's constructor.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<LeaveRequestQuery.Member> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.Member {
        return LeaveRequestQuery.Member(responseReader)
    }
}
