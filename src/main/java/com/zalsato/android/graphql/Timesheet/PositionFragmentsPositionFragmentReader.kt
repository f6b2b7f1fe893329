/*
 * A function object that builds PositionFragment from a reader via PositionFragment.invoke; it
 * makes the same call as Position1FragmentsPositionFragmentReader.
 */
package com.zalsato.android.graphql.Timesheet

import com.zalsato.android.graphql.fragment.PositionFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object PositionFragmentsPositionFragmentReader : (ResponseReader) -> PositionFragment {
  override fun invoke(reader: ResponseReader) = PositionFragment.invoke(reader)
}
