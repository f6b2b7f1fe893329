/*
 * Supplies a function that builds the query's OpenShiftRequest from whatever response reader it is
 * given.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object OpenShiftRequestReader {
    operator fun invoke(): (reader: ResponseReader) -> OpenShiftRequestQuery.OpenShiftRequest = { reader ->
        OpenShiftRequestQuery.OpenShiftRequest(reader)
    }
}
