/*
 * A Function1 singleton that builds an AvailabilityFragment from a reader. Its body matches the
 * Availability1 variant, and both delegate to AvailabilityFragment.invoke.
 */
package com.zalsato.android.graphql.Request.Availability

import com.zalsato.android.graphql.fragment.AvailabilityFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityFragmentsAvailabilityFragment :
    Function1<ResponseReader, AvailabilityFragment> {
  override fun invoke(reader: ResponseReader): AvailabilityFragment =
      AvailabilityFragment.invoke(reader)
}
