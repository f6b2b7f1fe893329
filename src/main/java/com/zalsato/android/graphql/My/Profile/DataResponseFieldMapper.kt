/*
 * Mapper for the root MyProfileInfoQuery.Data that delegates to Data.invoke with the reader it
 * receives and returns that result directly.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class DataResponseFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Data?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Data? =
      MyProfileInfoQuery.Data.invoke(responseReader)
}
