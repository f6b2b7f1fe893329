/*
 * Turns the TransferRequestQuery.Canceler constructor into a function object that builds a
 * Canceler from a ResponseReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object CancelerReader : (ResponseReader) -> TransferRequestQuery.Canceler {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.Canceler = TransferRequestQuery.Canceler(reader)
}
