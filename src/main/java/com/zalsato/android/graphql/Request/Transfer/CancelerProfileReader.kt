/*
 * Internal singleton of type (ResponseReader) -> Profile2 that constructs a
 * TransferRequestQuery.Profile2 from whatever reader it is invoked with.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Profile2
import com.apollographql.apollo.api.internal.ResponseReader

internal object CancelerProfileReader : (ResponseReader) -> Profile2 {
  override operator fun invoke(reader: ResponseReader): Profile2 = Profile2(reader)
}
