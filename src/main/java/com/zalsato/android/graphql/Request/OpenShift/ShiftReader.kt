/*
 * Supplies a function that builds the query's Shift from the response reader it is given.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object ShiftReader {
    operator fun invoke(): (reader: ResponseReader) -> OpenShiftRequestQuery.Shift = { reader ->
        OpenShiftRequestQuery.Shift(reader)
    }
}
