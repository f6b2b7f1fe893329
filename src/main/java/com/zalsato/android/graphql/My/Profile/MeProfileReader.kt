/*
 * Function object that reads the profile object under me by passing the reader to Profile.invoke.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeProfileReader : Function1<ResponseReader, MyProfileInfoQuery.Profile> {
  override fun invoke(reader: ResponseReader): MyProfileInfoQuery.Profile =
      MyProfileInfoQuery.Profile.invoke(reader)
}
