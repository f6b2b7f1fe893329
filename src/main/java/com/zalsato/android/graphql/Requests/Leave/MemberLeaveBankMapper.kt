/*
 * Maps a response object into LeaveRequestQuery.MemberLeaveBank by passing the ResponseReader
 * straight to its constructor, which reads the fields.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberLeaveBankMapper : ResponseFieldMapper<LeaveRequestQuery.MemberLeaveBank> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.MemberLeaveBank {
        return LeaveRequestQuery.MemberLeaveBank(responseReader)
    }
}
