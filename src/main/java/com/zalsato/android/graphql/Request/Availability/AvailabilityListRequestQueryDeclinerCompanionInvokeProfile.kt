/*
 * Turns a ResponseReader into a Profile3 through that type's companion factory; note the value it
 * yields is Profile3, not Profile.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryDeclinerCompanionInvokeProfile :
    (ResponseReader) -> AvailabilityListRequestQuery.Profile3 {

  public override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Profile3 =
      AvailabilityListRequestQuery.Profile3.Companion.invoke(reader)
}
