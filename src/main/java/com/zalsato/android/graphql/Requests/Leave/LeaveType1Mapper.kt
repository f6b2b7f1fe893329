/*
 * Maps a response object into LeaveRequestQuery.LeaveType1 by handing the whole ResponseReader to
 * that type's constructor, which reads its own fields.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveType1Mapper : ResponseFieldMapper<LeaveRequestQuery.LeaveType1> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.LeaveType1 {
        return LeaveRequestQuery.LeaveType1(responseReader)
    }
}
