/*
 * Supplies Apollo a mapper for the Fragments holder nested in LeaveRequestQuery.MemberLeaveBank;
 * each map call builds a new holder from the given reader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberLeaveBankFragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.MemberLeaveBank.Fragments> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.MemberLeaveBank.Fragments {
        return LeaveRequestQuery.MemberLeaveBank.Fragments(responseReader)
    }
}
