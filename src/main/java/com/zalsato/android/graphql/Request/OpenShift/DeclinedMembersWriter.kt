/*
 * Builds a callback that writes a list of declined members into a response list writer, one object
 * per element, using each member's own marshaller.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("FunctionName")
internal object DeclinedMembersWriter {
    operator fun invoke(): (declinedMembers: List<OpenShiftRequestQuery.DeclinedMember>?, listItemWriter:
            ResponseWriter.ListItemWriter) -> Unit = { declinedMembers, listItemWriter ->
        declinedMembers?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
