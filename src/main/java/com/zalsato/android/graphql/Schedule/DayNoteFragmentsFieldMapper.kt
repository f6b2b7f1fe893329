/*
 * Maps a response reader to DayNote.Fragments through Apollo's ResponseFieldMapper interface,
 * leaving all field reading to the Fragments constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.DayNote.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DayNoteFragmentsFieldMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader) = Fragments(responseReader)
}
