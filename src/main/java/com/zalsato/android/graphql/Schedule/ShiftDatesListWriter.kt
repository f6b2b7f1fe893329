/*
 * Writes a list of LocalDate values item by item as the DATE custom scalar, the inverse of
 * ShiftDateReader.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

import org.joda.time.LocalDate

internal object ShiftDatesListWriter : Function2<List<LocalDate>?, ListItemWriter, Unit> {
    override fun invoke(list: List<LocalDate>?, listItemWriter: ListItemWriter) {
        // A null list produces no items, and an empty one produces none either.
        list?.forEach { listItemValue ->
            listItemWriter.writeCustom(CustomType.DATE, listItemValue)
        }
    }
}
