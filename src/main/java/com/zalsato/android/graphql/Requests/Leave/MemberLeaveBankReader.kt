/*
 * Wraps the MemberLeaveBank constructor as a function value, so MemberLeaveBanksListItemReader can
 * pass it to readObject.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object MemberLeaveBankReader : Function1<ResponseReader, LeaveRequestQuery.MemberLeaveBank> {
    override fun invoke(reader: ResponseReader) = LeaveRequestQuery.MemberLeaveBank(reader)
}
