/*
 * Reads one element of a day-note list: readObject opens the element as an object, and
 * DayNoteReader builds the DayNote from it.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.DayNote
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object DayNotesListReader : (ListItemReader) -> DayNote? {
    override operator fun invoke(reader: ListItemReader): DayNote = reader.readObject(DayNoteReader)
}
