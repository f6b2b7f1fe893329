/*
 * Supplies a function that builds a Decliner from whatever response reader it is given.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object DeclinerReader {
    operator fun invoke(): (reader: ResponseReader) -> OpenShiftRequestQuery.Decliner = { reader ->
        OpenShiftRequestQuery.Decliner(reader)
    }
}
