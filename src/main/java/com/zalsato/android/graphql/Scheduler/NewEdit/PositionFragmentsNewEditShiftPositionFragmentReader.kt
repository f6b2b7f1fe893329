/*
 * Reads the NewEditShiftPositionFragment portion of a position by calling the fragment's own
 * invoke, so a position's Fragments holder reuses the shared fragment parser.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object PositionFragmentsNewEditShiftPositionFragmentReader : Function1<ResponseReader, NewEditShiftPositionFragment> {
  override fun invoke(reader: ResponseReader): NewEditShiftPositionFragment =
      NewEditShiftPositionFragment.invoke(reader)
}
