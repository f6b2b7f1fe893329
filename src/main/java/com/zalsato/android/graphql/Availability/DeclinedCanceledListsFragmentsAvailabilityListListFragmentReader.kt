/*
 * Exposes AvailabilityListListFragment's companion invoke as a Function1 object for the
 * DeclinedCanceledLists case; its body is the same as the fragment readers for the other list
 * kinds.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListListFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object DeclinedCanceledListsFragmentsAvailabilityListListFragmentReader :
    Function1<ResponseReader, AvailabilityListListFragment> {
  override fun invoke(reader: ResponseReader): AvailabilityListListFragment =
      AvailabilityListListFragment.invoke(reader)
}
