/*
 * Turns the LeaveRequestQuery.NethrisBanks constructor into a function value that builds the
 * object from a ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object NethrisBanksReader : Function1<ResponseReader, LeaveRequestQuery.NethrisBanks> {
    override fun invoke(reader: ResponseReader) = LeaveRequestQuery.NethrisBanks(reader)
}
