/*
 * Function object that builds a DayNoteFragment from a ResponseReader through that fragment's
 * companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object NoteFragmentsDayNoteFragmentReader : Function1<ResponseReader, DayNoteFragment> {
    override fun invoke(reader: ResponseReader): DayNoteFragment = DayNoteFragment.invoke(reader)
}
