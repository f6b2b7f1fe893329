/*
 * Serializes the query's variables into an input writer: organizationId as an ID scalar and the
 * from/to range as DATE scalars on every call, then the three optional variables only when they
 * were set.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: MyScheduleQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
        writer.writeCustom("from", CustomType.DATE, query.from)
        writer.writeCustom("to", CustomType.DATE, query.to)
        // Optional variables are only written when explicitly defined
        if (query.shiftDatesFrom.defined) {
            // Only the defined flag is checked, so a defined value that is null is still written,
            // while an undefined one is left out.
            writer.writeCustom("shiftDatesFrom", CustomType.DATE, query.shiftDatesFrom.value)
        }
        if (query.shiftDatesTo.defined) {
            writer.writeCustom("shiftDatesTo", CustomType.DATE, query.shiftDatesTo.value)
        }
        if (query.withSuperiorsNote.defined) {
            // Casting to Boolean? lets a defined but null flag pass through as null.
            writer.writeBoolean("withSuperiorsNote", query.withSuperiorsNote.value as Boolean?)
        }
    }
}
