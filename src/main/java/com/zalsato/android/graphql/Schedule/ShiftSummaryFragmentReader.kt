/*
 * Wraps ShiftSummaryFragment's factory as a function value that builds the fragment from a reader
 * positioned on its fields.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftSummaryFragmentReader : Function1<ResponseReader, ShiftSummaryFragment> {
    override fun invoke(reader: ResponseReader): ShiftSummaryFragment {
        return ShiftSummaryFragment.invoke(reader)
    }
}
