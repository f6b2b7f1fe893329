/*
 * Wraps LeaveRequestQuery.NethrisBanks.invoke as a function object that reads NethrisBanks from a
 * ResponseReader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object NethrisBanksReader : Function1<ResponseReader, LeaveRequestQuery.NethrisBanks> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.NethrisBanks =
      LeaveRequestQuery.NethrisBanks.invoke(reader)
}
