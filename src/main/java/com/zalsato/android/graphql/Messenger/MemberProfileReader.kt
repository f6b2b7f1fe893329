/*
 * Function object that reads a Profile by passing the reader unchanged to
 * ReactionsQuery.Profile.invoke.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberProfileReader : Function1<ResponseReader, ReactionsQuery.Profile> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.Profile.invoke(reader)
}
