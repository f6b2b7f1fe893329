/*
 * Adapts the Profile companion's reader-based factory into a plain function value, so a
 * ResponseReader can be turned into a Profile object.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryCreatorCompanionInvokeProfile :
    (ResponseReader) -> AvailabilityListRequestQuery.Profile {

  public override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Profile =
      AvailabilityListRequestQuery.Profile.Companion.invoke(reader)
}
