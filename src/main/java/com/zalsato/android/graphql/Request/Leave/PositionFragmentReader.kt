/*
 * Builds a PositionFragment from a response reader by calling PositionFragment's invoke, which is
 * the same delegation Position1FragmentReader performs.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.PositionFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object PositionFragmentReader : Lambda<PositionFragment>(1), (ResponseReader) -> PositionFragment {
    override fun invoke(reader: ResponseReader): PositionFragment = PositionFragment.invoke(reader)

}
