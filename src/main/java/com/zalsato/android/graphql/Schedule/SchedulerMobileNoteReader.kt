/*
 * Function object that builds SchedulerMobileQuery.Note from a ResponseReader through Note's
 * companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerMobileNoteReader : Function1<ResponseReader, SchedulerMobileQuery.Note> {
    override fun invoke(reader: ResponseReader): SchedulerMobileQuery.Note = SchedulerMobileQuery.Note.invoke(reader)
}
