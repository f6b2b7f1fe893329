/*
 * Builds a PositionFragment from a response reader through PositionFragment's invoke; it makes
 * exactly the same call as PositionFragmentReader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.PositionFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Position1FragmentReader : Lambda<PositionFragment>(1), (ResponseReader) -> PositionFragment {
    override fun invoke(reader: ResponseReader): PositionFragment = PositionFragment.invoke(reader)
}
