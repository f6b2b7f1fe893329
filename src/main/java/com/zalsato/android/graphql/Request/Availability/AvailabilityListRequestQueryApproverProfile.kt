/*
 * Exposes the Profile1 parser as a Function1 singleton, so it can be passed wherever a function
 * from ResponseReader to Profile1 is expected.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryApproverProfile :
    Function1<ResponseReader, AvailabilityListRequestQuery.Profile1> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Profile1 =
      AvailabilityListRequestQuery.Profile1.invoke(reader)
}
