/*
 * Supplies a callback for response lists that reads each item as a nested object and builds a
 * DeclinedMember from it.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object DeclinedMembersReader {
    operator fun invoke(): (reader: ResponseReader.ListItemReader) -> OpenShiftRequestQuery.DeclinedMember = { listItemReader ->
        listItemReader.readObject<OpenShiftRequestQuery.DeclinedMember> { reader ->
            OpenShiftRequestQuery.DeclinedMember(reader)
        }
    }
}
