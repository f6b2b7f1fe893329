/*
 * Implements ResponseFieldMapper for CoworkersFiltersQuery.Member. Each map call delegates all
 * parsing of the reader to Member.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<CoworkersFiltersQuery.Member> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.Member.invoke(responseReader)
}
