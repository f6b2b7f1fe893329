/*
 * Wraps Member's companion invoke as a Function1 object, so a ResponseReader can be passed
 * wherever a Member reader function is wanted.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMemberReader : Function1<ResponseReader, AllAvailabilityListsQuery.Member> {
  override fun invoke(reader: ResponseReader): AllAvailabilityListsQuery.Member =
      AllAvailabilityListsQuery.Member.invoke(reader)
}
