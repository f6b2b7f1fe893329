/*
 * Lets Apollo map a response object into LeaveRequestQuery.LeaveType; the mapper only forwards the
 * reader to that type's constructor.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveTypeMapper : ResponseFieldMapper<LeaveRequestQuery.LeaveType> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.LeaveType {
        return LeaveRequestQuery.LeaveType(responseReader)
    }
}
