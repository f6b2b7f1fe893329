/*
 * A Function1 singleton that builds a Decliner by passing the reader unchanged to Decliner.invoke.
 * It holds no state.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListRequestDecliner :
    Function1<ResponseReader, AvailabilityListRequestQuery.Decliner> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Decliner =
      AvailabilityListRequestQuery.Decliner.invoke(reader)
}
