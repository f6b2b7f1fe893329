/*
 * Supplies a function that builds a Member from whatever response reader it is given.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object MemberReader {
    operator fun invoke(): (reader: ResponseReader) -> OpenShiftRequestQuery.Member = { reader ->
        OpenShiftRequestQuery.Member(reader)
    }
}
