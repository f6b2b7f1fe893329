/*
 * Lists the two ways a shift can be saved and builds the single-choice picker that offers them.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

enum class ShiftSaveOptions {
    /**
     * This is the only option that sets published to true when NewShiftViewModel.updateData builds
     * a new shift form.
     */
    SAVE_AND_PUBLISH,
    SAVE;

    companion object {
        /**
         * The save options picker, with the given option checked.
         */
        fun getSaveOptionsSet(selectedSaveOption: ShiftSaveOptions?): SingleChoiceSet<ShiftSaveOptions> {
            // Items keep the order given here, with Save and publish before Save, each with its
            // own text and icon. selectedSaveOption is passed straight to defaultValue, null
            // included.
            return SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.general_save_options),
                items = listOf(
                    SingleChoiceItem(
                        text = StringVersatile.fromResource(R.string.general_save_and_publish),
                        value = SAVE_AND_PUBLISH,
                        iconRes = R.drawable.ic_paper_plane_full
                    ),
                    SingleChoiceItem(
                        text = StringVersatile.fromResource(R.string.general_save),
                        value = SAVE,
                        iconRes = R.drawable.ic_save
                    )
                ),
                defaultValue = selectedSaveOption
            )
        }
    }
}
