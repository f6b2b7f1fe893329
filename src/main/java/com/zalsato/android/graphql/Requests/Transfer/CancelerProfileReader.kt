/*
 * Function object that builds Profile2 from a ResponseReader by calling Profile2.invoke directly.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object CancelerProfileReader : Function1<ResponseReader, TransferRequestQuery.Profile2> {
  override fun invoke(reader: ResponseReader) =
      TransferRequestQuery.Profile2.invoke(reader)
}
