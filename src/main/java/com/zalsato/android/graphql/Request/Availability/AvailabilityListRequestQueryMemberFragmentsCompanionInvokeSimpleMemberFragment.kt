/*
 * Builds the shared SimpleMemberFragment from a ResponseReader through its companion factory,
 * packaged as a function value for reader callbacks.
 */
package com.zalsato.android.graphql.Request.Availability

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryMemberFragmentsCompanionInvokeSimpleMemberFragment :
    (ResponseReader) -> SimpleMemberFragment {

  public override fun invoke(reader: ResponseReader): SimpleMemberFragment =
      SimpleMemberFragment.Companion.invoke(reader)
}
