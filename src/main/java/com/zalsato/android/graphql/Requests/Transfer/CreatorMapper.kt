/*
 * ResponseFieldMapper for Creator: map forwards the reader to Creator.invoke and returns the
 * result unchanged.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatorMapper : ResponseFieldMapper<TransferRequestQuery.Creator?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Creator.invoke(reader)
}
