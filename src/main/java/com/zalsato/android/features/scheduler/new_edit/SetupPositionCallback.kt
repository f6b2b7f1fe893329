/*
 * Applies a picked position to the shift form. It clears the member and sub-position when the
 * position changes, then redraws position and sub-position and refetches automatic breaks.
 */
package com.zalsato.android.features.scheduler.new_edit

import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment

internal class SetupPositionCallback(
    private val fragment: BaseNewEditShiftFragment,
) : (SingleChoiceItem<NewEditShiftPositionFragment>) -> Unit {

    override fun invoke(selectedItem: SingleChoiceItem<NewEditShiftPositionFragment>) {
        // An item with no value or no id is ignored entirely.
        selectedItem.value?.id?.let { newPositionId ->
            // If selected position is different than the previous selection, clear member
            if (fragment.viewModel.shiftForm.positionId != newPositionId) {
                fragment.clearSelectedMember()
                // A sub-position belongs to the old position, so it is reset before the new id is
                // stored.
                fragment.viewModel.shiftForm.subPositionId = null
            }
            fragment.viewModel.shiftForm.positionId = newPositionId
            fragment.setupPosition()
            fragment.setupSubPosition()
            fragment.fetchAutomaticBreaks()
        }
    }
}
