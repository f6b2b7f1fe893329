/*
 * Applies a picked sub-position to the form, clearing the selected member when its id changes,
 * then redraws the sub-position and refetches automatic breaks.
 */
package com.zalsato.android.features.scheduler.new_edit

import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment

internal class SetupSubPositionCallback(
    private val fragment: BaseNewEditShiftFragment
) : (SingleChoiceItem<NewEditShiftPositionFragment.SubPosition>) -> Unit {

    override fun invoke(selectedItem: SingleChoiceItem<NewEditShiftPositionFragment.SubPosition>) {
        // A null value gives a null id, so picking none after a sub-position also clears the
        // member and stores null.
        if (fragment.viewModel.shiftForm.subPositionId != selectedItem.value?.id) {
            fragment.clearSelectedMember()
        }
        fragment.viewModel.shiftForm.subPositionId = selectedItem.value?.id
        fragment.setupSubPosition()
        fragment.fetchAutomaticBreaks()
    }
}
