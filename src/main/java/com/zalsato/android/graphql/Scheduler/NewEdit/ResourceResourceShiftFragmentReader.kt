/*
 * Function object that reads the shared ResourceShiftFragment from the fragment package by handing
 * the reader to its companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.ResourceShiftFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourceResourceShiftFragmentReader : Function1<ResponseReader,
    ResourceShiftFragment> {
  override fun invoke(responseReader: ResponseReader): ResourceShiftFragment =
      ResourceShiftFragment.invoke(responseReader)
}
