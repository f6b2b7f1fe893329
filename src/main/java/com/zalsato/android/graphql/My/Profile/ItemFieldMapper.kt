/*
 * Maps one response object into MyProfileInfoQuery.Item by passing the reader to Item.invoke and
 * returning its result unchanged.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ItemFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Item?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Item? =
      MyProfileInfoQuery.Item.invoke(responseReader)
}
