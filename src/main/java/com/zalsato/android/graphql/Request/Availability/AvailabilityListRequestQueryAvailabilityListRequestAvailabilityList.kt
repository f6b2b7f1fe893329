/*
 * Supplies AvailabilityList.invoke as a Function1 object, doing the same parse as
 * AvailabilityListRequestQueryAvailabilityListMapper, for code that expects a function value.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListRequestAvailabilityList :
    Function1<ResponseReader, AvailabilityListRequestQuery.AvailabilityList> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.AvailabilityList =
      AvailabilityListRequestQuery.AvailabilityList.invoke(reader)
}
