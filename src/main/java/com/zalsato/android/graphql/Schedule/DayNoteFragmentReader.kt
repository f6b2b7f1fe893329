/*
 * Function object that builds a DayNoteFragment from a response reader by calling its
 * reader-taking constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.apollographql.apollo.api.internal.ResponseReader

object DayNoteFragmentReader : (ResponseReader) -> DayNoteFragment {
    override operator fun invoke(reader: ResponseReader): DayNoteFragment = DayNoteFragment(reader)
}
