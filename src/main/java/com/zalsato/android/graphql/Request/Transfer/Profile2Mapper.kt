/*
 * Implements ResponseFieldMapper for TransferRequestQuery.Profile2 and returns a new Profile2,
 * built from the given ResponseReader, each time map is called.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile2Mapper : ResponseFieldMapper<TransferRequestQuery.Profile2> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile2 = TransferRequestQuery.Profile2(responseReader)
}
