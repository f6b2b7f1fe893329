/*
 * Defines the two ways a leave request can be saved and builds a single-choice picker set listing
 * them, each option pairing a string resource title and an icon with its enum value.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

enum class LeaveRequestSaveOptions {
    SAVE_AND_APPROVE,
    SAVE;

    companion object {
        /**
         * Builds a new set on every call with SAVE_AND_APPROVE listed before SAVE, passing the
         * caller's defaultValue through unchanged.
         */
        fun getOptionsSet(defaultValue: LeaveRequestSaveOptions) = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.general_save_options),
            options = mutableListOf(
                SingleChoiceItem(
                    title = StringVersatile.fromResource(R.string.general_save_and_approve),
                    value = SAVE_AND_APPROVE,
                    iconId = R.drawable.ic_check_full
                ),
                SingleChoiceItem(
                    title = StringVersatile.fromResource(R.string.general_save),
                    value = SAVE,
                    iconId = R.drawable.ic_save
                )
            ),
            defaultValue = defaultValue
        )
    }
}
