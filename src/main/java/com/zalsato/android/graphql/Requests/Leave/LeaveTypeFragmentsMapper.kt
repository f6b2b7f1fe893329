/*
 * Builds the Fragments holder nested in LeaveRequestQuery.LeaveType from a ResponseReader; the
 * holder's constructor does all field reading, so this mapper adds no logic.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveTypeFragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.LeaveType.Fragments> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.LeaveType.Fragments {
        return LeaveRequestQuery.LeaveType.Fragments(responseReader)
    }
}
