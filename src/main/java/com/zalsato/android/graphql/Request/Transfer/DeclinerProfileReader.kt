/*
 * Module-internal function object that produces a TransferRequestQuery.Profile3 by handing the
 * incoming ResponseReader to the Profile3 constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Profile3
import com.apollographql.apollo.api.internal.ResponseReader

internal object DeclinerProfileReader : (ResponseReader) -> Profile3 {
  override operator fun invoke(reader: ResponseReader): Profile3 = Profile3(reader)
}
