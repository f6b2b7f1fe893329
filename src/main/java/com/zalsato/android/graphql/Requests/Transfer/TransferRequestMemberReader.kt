/*
 * Function object passing a ResponseReader straight to Member's companion invoke, adding no
 * parsing of its own.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestMemberReader : (ResponseReader) -> TransferRequestQuery.Member {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.Member =
      TransferRequestQuery.Member.invoke(reader)
}
