/*
 * Reads one element of a date list as the DATE custom scalar and returns it as a Joda LocalDate.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

import org.joda.time.LocalDate

internal object ShiftDateReader : Function1<ListItemReader, LocalDate> {
    override fun invoke(reader: ListItemReader): LocalDate {
        // The cast presents CustomType.DATE as the ScalarType that readCustomType takes.
        return reader.readCustomType(CustomType.DATE as ScalarType)
    }
}
