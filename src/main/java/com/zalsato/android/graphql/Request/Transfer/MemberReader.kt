/*
 * Adapts TransferRequestQuery.Member's constructor into a function value that turns a
 * ResponseReader into a Member.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberReader : (ResponseReader) -> TransferRequestQuery.Member {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.Member = TransferRequestQuery.Member(reader)
}
