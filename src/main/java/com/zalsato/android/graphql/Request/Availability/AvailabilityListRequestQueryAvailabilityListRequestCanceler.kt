/*
 * A Function1 singleton that builds a Canceler from a reader, using the same Canceler.invoke that
 * AvailabilityListRequestQueryCancelerMapper calls.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListRequestCanceler :
    Function1<ResponseReader, AvailabilityListRequestQuery.Canceler> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Canceler =
      AvailabilityListRequestQuery.Canceler.invoke(reader)
}
