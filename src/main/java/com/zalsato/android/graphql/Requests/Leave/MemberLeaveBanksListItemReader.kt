/*
 * Reads one element of a member leave bank list: readObject builds the item through
 * MemberLeaveBankReader, and the result type allows a null element.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object MemberLeaveBanksListItemReader :
    Function1<ResponseReader.ListItemReader, LeaveRequestQuery.MemberLeaveBank?> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<LeaveRequestQuery.MemberLeaveBank>(
        MemberLeaveBankReader)
}
