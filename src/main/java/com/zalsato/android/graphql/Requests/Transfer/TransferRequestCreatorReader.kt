/*
 * Function object passing a ResponseReader straight to Creator's companion invoke; it adds no
 * parsing of its own.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestCreatorReader : (ResponseReader) -> TransferRequestQuery.Creator {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.Creator =
      TransferRequestQuery.Creator.invoke(reader)
}
