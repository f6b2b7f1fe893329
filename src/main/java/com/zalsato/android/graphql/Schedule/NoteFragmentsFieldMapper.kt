/*
 * Maps a response object to the Fragments holder nested in SchedulerMobileQuery.Note, delegating
 * reading to its companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NoteFragmentsFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Note.Fragments> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Note.Fragments =
            SchedulerMobileQuery.Note.Fragments.invoke(responseReader)
}
