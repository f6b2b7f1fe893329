/*
 * Implements ResponseFieldMapper for TransferRequestQuery.Profile1 and returns a new Profile1,
 * built from the given ResponseReader, each time map is called.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile1Mapper : ResponseFieldMapper<TransferRequestQuery.Profile1> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile1 = TransferRequestQuery.Profile1(responseReader)
}
