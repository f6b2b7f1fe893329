/*
 * Function object that builds a DayNote from a response reader; DayNotesListReader passes it to
 * readObject for each list element.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.DayNote
import com.apollographql.apollo.api.internal.ResponseReader

object DayNoteReader : (ResponseReader) -> DayNote {
    override operator fun invoke(reader: ResponseReader): DayNote = DayNote(reader)
}
