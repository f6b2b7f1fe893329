/*
 * Maps the query's root response into MyProfileInfoQuery.Data by passing the reader to Data.invoke
 * and returning its result unchanged.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class DataFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Data?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Data? =
      MyProfileInfoQuery.Data.invoke(responseReader)
}
