/*
 * Function object that builds Profile from a ResponseReader by passing the reader to
 * Profile.invoke.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatorProfileReader : Function1<ResponseReader, TransferRequestQuery.Profile> {
  override fun invoke(reader: ResponseReader) =
      TransferRequestQuery.Profile.invoke(reader)
}
