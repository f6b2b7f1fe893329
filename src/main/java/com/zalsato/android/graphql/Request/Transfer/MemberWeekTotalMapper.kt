/*
 * Wraps the construction of TransferRequestQuery.MemberWeekTotal in a ResponseFieldMapper; map
 * creates a new MemberWeekTotal from the given ResponseReader on every call.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.MemberWeekTotal
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberWeekTotalMapper : ResponseFieldMapper<MemberWeekTotal> {
  override fun map(responseReader: ResponseReader): MemberWeekTotal = MemberWeekTotal(responseReader)
}
