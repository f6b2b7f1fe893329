/*
 * Writes the SchedulerMobileQuery variables into an InputFieldWriter: filters through their own
 * marshaller, organizationId as a custom ID, and page as an int.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SchedulerMobileQueryVariablesMarshaller(
    private val query: com.zalsato.android.graphql.Schedule.SchedulerMobileQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("filters", query.filters.marshaller())
        writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
        writer.writeInt("page", query.page)
        // Optional variable: only written when explicitly set
        if (query.withSuperiorsNote.defined) {
            writer.writeBoolean("withSuperiorsNote", query.withSuperiorsNote.value)
        }
    }
}
