/*
 * Applies a picked site id to the shift form, clearing the chosen member only when the site
 * differs, then redraws the site and refetches automatic breaks.
 */
package com.zalsato.android.features.scheduler.new_edit

import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem

internal class SetupSiteCallback(
    private val fragment: BaseNewEditShiftFragment
) : (SingleChoiceItem<String>) -> Unit {

    override fun invoke(selectedItem: SingleChoiceItem<String>) {
        // Compared before the assignment below, so the old site id is still in place.
        if (fragment.viewModel.shiftForm.siteId != selectedItem.value.toString()) {
            fragment.clearSelectedMember()
        }
        fragment.viewModel.shiftForm.siteId = selectedItem.value.toString()
        fragment.setupSite()
        fragment.fetchAutomaticBreaks()
    }
}
