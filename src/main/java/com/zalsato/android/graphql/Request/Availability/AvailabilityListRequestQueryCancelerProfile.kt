/*
 * A Function1 singleton that builds a Profile2 from a reader through Profile2.invoke. The Approver
 * profile object does the same for Profile1.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryCancelerProfile :
    Function1<ResponseReader, AvailabilityListRequestQuery.Profile2> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Profile2 =
      AvailabilityListRequestQuery.Profile2.invoke(reader)
}
