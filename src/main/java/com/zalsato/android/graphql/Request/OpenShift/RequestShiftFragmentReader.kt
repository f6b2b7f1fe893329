/*
 * Supplies a function that builds the shared RequestShiftFragment from whatever response reader it
 * is given.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object RequestShiftFragmentReader {
    operator fun invoke(): (reader: ResponseReader) -> RequestShiftFragment = { reader ->
        RequestShiftFragment(reader)
    }
}
