/*
 * Sets up the base view model for a transfer: the transfer action and a single-member pick.
 * Because copyShift is not overridden, it keeps the interface's null default, so saving sends a
 * transfer.
 */
package com.zalsato.android.features.scheduler.transfer_copy_shift

import com.zalsato.android.R
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.scheduler.shift_member_picker.BaseShiftMemberPickerViewModel.PickMode
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.type.ShiftActionTypes

/**
 * A shift goes to one other member, or becomes an open shift.
 */
class TransferShiftViewModel : BaseTransferCopyShiftViewModel() {
    override val shiftMoveActionType = ShiftActionTypes.transfer
    override val membersPickMode = PickMode.SINGLE
    override val toolbarTitle = StringVersatile.fromResource(R.string.scheduler_transfer_copy_shift_title_transfer)
    /**
     * A getter, so the label switches to the publishing wording whenever the save option becomes
     * SAVE_AND_PUBLISH.
     */
    override val saveButtonString
        get() = StringVersatile.fromResource(
            if (selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH) R.string.scheduler_transfer_copy_shift_save_transfer_publish
            else R.string.scheduler_transfer_copy_shift_save_transfer
        )
}
