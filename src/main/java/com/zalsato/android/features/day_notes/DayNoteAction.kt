/*
 * Lists the two actions a day note offers and builds the bottom-sheet picker set that shows them,
 * titled for the kind of note the user opened.
 */
package com.zalsato.android.features.day_notes

import com.zalsato.android.R
import com.zalsato.android.features.scheduler.DayNoteType
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

enum class DayNoteAction {
    EDIT,
    DELETE;

    companion object {
        /**
         * Builds a fresh set on each call. Items come in declaration order, edit then delete. Each
         * carries its enum constant as its value, and delete's text is tinted red.
         */
        fun getSingleChoiceSet(type: DayNoteType): SingleChoiceSet<DayNoteAction> {
            return SingleChoiceSet(
                title = if (type == DayNoteType.EMPLOYEE) {
                    StringVersatile.fromResource(R.string.schedule_notes_employees_note)
                } else {
                    StringVersatile.fromResource(R.string.schedule_notes_managers_note)
                },
                choices = listOf(
                    SingleChoiceItem(
                        title = StringVersatile.fromResource(R.string.general_edit),
                        value = EDIT,
                        icon = R.drawable.ic_edit_full
                    ),
                    SingleChoiceItem(
                        title = StringVersatile.fromResource(R.string.general_delete),
                        value = DELETE,
                        icon = R.drawable.ic_delete_full,
                        textColor = R.color.red_500
                    ),
                )
            )
        }
    }
}
