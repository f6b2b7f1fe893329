/*
 * Holds the note and the superiors' note in parcelable form and converts both into a GraphQL
 * DayNoteInput.
 */
package com.zalsato.android.features.scheduler.edit_notes

import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.DayNoteInput
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayNoteForm(
    var note: String? = null,
    var noteSuperiors: String? = null,
) : Parcelable {
    /**
     * Both fields pass emptyToNull = true to the toInput extension, so they are converted the same
     * way.
     */
    fun toInput() =
        DayNoteInput(
            body = this.note.toInput(emptyToNull = true),
            bodySuperiors = this.noteSuperiors.toInput(emptyToNull = true),
        )
}
