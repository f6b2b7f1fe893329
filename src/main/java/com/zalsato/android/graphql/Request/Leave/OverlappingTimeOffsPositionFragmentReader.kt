/*
 * Reads a PositionFragment for Position by calling PositionFragment.invoke on the reader, so it
 * behaves exactly like OverlappingTimeOffsPosition1PositionFragmentReader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.PositionFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object OverlappingTimeOffsPositionFragmentReader : Function1<ResponseReader,
    PositionFragment> {
  override fun invoke(reader: ResponseReader): PositionFragment = PositionFragment.invoke(reader)
}
