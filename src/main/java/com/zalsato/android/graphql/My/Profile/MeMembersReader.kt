/*
 * Function object that reads the members object under me by passing the reader to Members.invoke.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeMembersReader : Function1<ResponseReader, MyProfileInfoQuery.Members> {
  override fun invoke(reader: ResponseReader): MyProfileInfoQuery.Members =
      MyProfileInfoQuery.Members.invoke(reader)
}
