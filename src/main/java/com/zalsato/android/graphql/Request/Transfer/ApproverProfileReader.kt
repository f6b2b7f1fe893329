/*
 * Function object, visible only inside this module, that reads a TransferRequestQuery.Profile1 by
 * passing the ResponseReader to its constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Profile1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ApproverProfileReader : (ResponseReader) -> Profile1 {
  override operator fun invoke(reader: ResponseReader): Profile1 = Profile1(reader)
}
