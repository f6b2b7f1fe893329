/*
 * Builds a NewEditShiftSeriesFragment from a response reader by forwarding to the fragment's own
 * invoke; the reader passes through unchanged and nothing else happens.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.NewEditShiftSeriesFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftSeriesFragmentsNewEditShiftSeriesReader : Function1<ResponseReader,
    NewEditShiftSeriesFragment> {
    override fun invoke(reader: ResponseReader): NewEditShiftSeriesFragment =
            NewEditShiftSeriesFragment.invoke(reader)
}
