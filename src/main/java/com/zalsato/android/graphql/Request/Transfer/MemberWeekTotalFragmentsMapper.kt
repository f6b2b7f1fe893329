/*
 * ResponseFieldMapper for the Fragments holder of TransferRequestQuery.MemberWeekTotal. It keeps
 * no fields, and map only forwards the ResponseReader to the Fragments constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.MemberWeekTotal
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberWeekTotalFragmentsMapper : ResponseFieldMapper<MemberWeekTotal.Fragments> {
  override fun map(responseReader: ResponseReader): MemberWeekTotal.Fragments = MemberWeekTotal.Fragments(responseReader)
}
