/*
 * A Function1 singleton that builds a Creator by passing the whole reader to Creator.invoke, with
 * no reading logic of its own.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListRequestCreator :
    Function1<ResponseReader, AvailabilityListRequestQuery.Creator> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Creator =
      AvailabilityListRequestQuery.Creator.invoke(reader)
}
