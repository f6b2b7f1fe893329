/*
 * Implements Apollo's ResponseFieldMapper for DayNote, creating each instance by giving the
 * response reader to DayNote's constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.DayNote
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DayNoteFieldMapper : ResponseFieldMapper<DayNote> {
    override fun map(responseReader: ResponseReader) = DayNote(responseReader)
}
