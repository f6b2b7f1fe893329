/*
 * Maps a response object into MyProfileInfoQuery.Me by passing the reader to Me.invoke and
 * returning whatever it builds.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MeFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Me?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Me? =
      MyProfileInfoQuery.Me.invoke(responseReader)
}
