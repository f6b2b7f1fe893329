/*
 * Function object passing a ResponseReader straight to Decliner's companion invoke; it adds no
 * parsing of its own.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestDeclinerReader : (ResponseReader) -> TransferRequestQuery.Decliner {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.Decliner =
      TransferRequestQuery.Decliner.invoke(reader)
}
