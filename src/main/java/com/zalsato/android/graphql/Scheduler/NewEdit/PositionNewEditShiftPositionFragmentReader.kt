/*
 * Function object that reads the shared NewEditShiftPositionFragment from the fragment package by
 * handing the reader to its companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object PositionNewEditShiftPositionFragmentReader : Function1<ResponseReader,
    NewEditShiftPositionFragment> {
  override fun invoke(responseReader: ResponseReader): NewEditShiftPositionFragment =
      NewEditShiftPositionFragment.invoke(responseReader)
}
