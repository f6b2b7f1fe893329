/*
 * Maps a response object to SchedulerMobileQuery.Note by handing the reader unchanged to Note's
 * companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NoteFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Note> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Note =
            SchedulerMobileQuery.Note.invoke(responseReader)
}
