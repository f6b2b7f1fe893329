/*
 * ResponseFieldMapper for Decliner: map passes the reader to Decliner.invoke and returns whatever
 * that call builds.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeclinerMapper : ResponseFieldMapper<TransferRequestQuery.Decliner?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Decliner.invoke(reader)
}
