/*
 * Puts LeaveRequestQuery.NethrisBanks.invoke behind Apollo's ResponseFieldMapper, so map passes
 * the ResponseReader through and returns its result unchanged.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NethrisBanksMapper : ResponseFieldMapper<LeaveRequestQuery.NethrisBanks> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.NethrisBanks =
      LeaveRequestQuery.NethrisBanks.invoke(responseReader)
}
