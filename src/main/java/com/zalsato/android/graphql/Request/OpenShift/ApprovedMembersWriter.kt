/*
 * Builds a callback that writes a list of approved members into a response list writer, one object
 * per element, using each member's own marshaller.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("FunctionName")
internal object ApprovedMembersWriter {
    operator fun invoke(): (approvedMembers: List<OpenShiftRequestQuery.ApprovedMember>?, listItemWriter:
            ResponseWriter.ListItemWriter) -> Unit = { approvedMembers, listItemWriter ->
        approvedMembers?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
