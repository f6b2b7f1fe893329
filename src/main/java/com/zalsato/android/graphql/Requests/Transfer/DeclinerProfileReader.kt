/*
 * Function object that produces Profile3 from a ResponseReader through Profile3.invoke and adds no
 * logic of its own.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeclinerProfileReader : Function1<ResponseReader, TransferRequestQuery.Profile3> {
  override fun invoke(reader: ResponseReader) =
      TransferRequestQuery.Profile3.invoke(reader)
}
