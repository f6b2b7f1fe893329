/*
 * Function object that reads a Member by passing the reader unchanged to
 * ReactionsQuery.Member.invoke.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemMemberReader : Function1<ResponseReader, ReactionsQuery.Member> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.Member.invoke(reader)
}
