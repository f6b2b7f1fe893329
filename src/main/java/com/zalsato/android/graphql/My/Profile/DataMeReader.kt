/*
 * Function object that turns a reader positioned on the me field into MyProfileInfoQuery.Me
 * through Me.invoke.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMeReader : Function1<ResponseReader, MyProfileInfoQuery.Me> {
  override fun invoke(reader: ResponseReader): MyProfileInfoQuery.Me =
      MyProfileInfoQuery.Me.invoke(reader)
}
