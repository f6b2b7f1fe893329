/*
 * Function object that turns a ResponseReader into Profile1 through Profile1.invoke and does
 * nothing more.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApproverProfileReader : Function1<ResponseReader, TransferRequestQuery.Profile1> {
  override fun invoke(reader: ResponseReader) =
      TransferRequestQuery.Profile1.invoke(reader)
}
