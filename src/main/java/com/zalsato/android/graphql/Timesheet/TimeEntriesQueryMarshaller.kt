/*
 * Serializes a TimeEntriesQuery into GraphQL input fields by writing its organization and payroll
 * IDs and its date as custom scalars.
 */
package com.zalsato.android.graphql.Timesheet

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TimeEntriesQueryMarshaller(
    private val timeEntriesQuery: TimeEntriesQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID as ScalarType, timeEntriesQuery.organizationId)
        writer.writeCustom("payrollId", CustomType.ID as ScalarType, timeEntriesQuery.payrollId)
        // The date is tagged with the DATE custom scalar type, while the two fields above use ID.
        writer.writeCustom("date", CustomType.DATE as ScalarType, timeEntriesQuery.date)
    }
}
