/*
 * A Function1 singleton that builds a Member from a reader via Member.invoke, so the parser can be
 * passed around as a function value.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListRequestMember :
    Function1<ResponseReader, AvailabilityListRequestQuery.Member> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Member =
      AvailabilityListRequestQuery.Member.invoke(reader)
}
