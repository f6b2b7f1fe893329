/*
 * Exposes Member parsing as a Function1 object for callers that take a reader-to-object function
 * value.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberReader : Function1<ResponseReader, CoworkersFiltersQuery.Member> {
  override fun invoke(reader: ResponseReader) = CoworkersFiltersQuery.Member.invoke(reader)
}
