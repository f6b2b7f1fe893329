/*
 * Wraps the TransferRequestQuery.Decliner constructor as a stateless function object that builds a
 * Decliner from a ResponseReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeclinerReader : (ResponseReader) -> TransferRequestQuery.Decliner {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.Decliner = TransferRequestQuery.Decliner(reader)
}
