/*
 * Builds a callback that writes a list of members into a response list writer, one object per
 * element, using each member's marshaller.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("FunctionName")
internal object MembersWriter {
    operator fun invoke(): (members: List<OpenShiftRequestQuery.Member>?, listItemWriter:
            ResponseWriter.ListItemWriter) -> Unit = { members, listItemWriter ->
        members?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
