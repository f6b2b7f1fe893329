/*
 * Produces the Fragments holder of LeaveRequestQuery.Member from a ResponseReader, leaving every
 * field read to the holder's own constructor.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberFragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.Member.Fragments> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.Member.Fragments {
        return LeaveRequestQuery.Member.Fragments(responseReader)
    }
}
