/*
 * Function object passing a ResponseReader straight to Canceler's companion invoke; it adds no
 * parsing of its own.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestCancelerReader : (ResponseReader) -> TransferRequestQuery.Canceler {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.Canceler =
      TransferRequestQuery.Canceler.invoke(reader)
}
