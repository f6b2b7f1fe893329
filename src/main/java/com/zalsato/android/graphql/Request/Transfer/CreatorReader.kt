/*
 * Exposes the TransferRequestQuery.Creator constructor as a function value that builds a Creator
 * from a ResponseReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatorReader : (ResponseReader) -> TransferRequestQuery.Creator {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.Creator = TransferRequestQuery.Creator(reader)
}
