/*
 * Handles a pick from the save/publish dropdown. It stores the chosen option in the view model and
 * in preferences, sets the form's publish flag, relabels the button and then triggers the save.
 */
package com.zalsato.android.features.scheduler.new_edit

import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.views.widgets.DropdownButton

internal class SaveButtonCallback(
    private val fragment: BaseNewEditShiftFragment
) : (SingleChoiceItem<ShiftSaveOptions>?) -> Unit {

    override fun invoke(selectedItem: SingleChoiceItem<ShiftSaveOptions>?) {
        // A null item or a null value skips storing, but the label update and the save below still
        // run.
        selectedItem?.value?.let { newSelectedSaveOption ->
            fragment.viewModel.setSelectedSaveOption(newSelectedSaveOption)

            // Only SAVE_AND_PUBLISH sets publish to true; any other option sets it to false.
            val publishNewShift = newSelectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH
            fragment.viewModel.shiftForm.publish = publishNewShift

            AppPreferences.getInstance().saveCreateShiftPreferredSaveOption(newSelectedSaveOption.toString())
        }
        fragment.requireView().findViewById<DropdownButton>(R.id.saveOrPublishButton).setText(
            selectedItem?.title
        )
        fragment.saveTapped()
    }
}
