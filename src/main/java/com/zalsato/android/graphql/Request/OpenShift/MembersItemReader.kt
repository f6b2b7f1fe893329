/*
 * Supplies a callback for response lists that reads each item as a nested object and builds a
 * Member from it.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object MembersItemReader {
    operator fun invoke(): (reader: ResponseReader.ListItemReader) -> OpenShiftRequestQuery.Member = { listItemReader ->
        listItemReader.readObject<OpenShiftRequestQuery.Member> { reader ->
            OpenShiftRequestQuery.Member(reader)
        }
    }
}
