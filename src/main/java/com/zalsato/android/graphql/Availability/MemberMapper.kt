/*
 * Builds a Member value from the ResponseReader through Member's companion invoke, returned as
 * Any, so callers must cast it.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      AllAvailabilityListsQuery.Member.invoke(responseReader)
}
