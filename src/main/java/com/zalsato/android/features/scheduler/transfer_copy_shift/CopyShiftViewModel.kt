/*
 * Sets up the base view model for copying: the copy action and a multi-member pick. It adds a
 * copyShift fetcher that sends the same moveParams as a transfer. That fetcher being non-null is
 * what makes the fragment and TransferShiftDelegate copy rather than transfer.
 */
package com.zalsato.android.features.scheduler.transfer_copy_shift

import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.scheduler.shift_member_picker.BaseShiftMemberPickerViewModel.PickMode
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.CopyShiftMutation
import com.zalsato.android.graphql.type.ShiftActionTypes
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.models.ShiftMoveTargetForm

/**
 * A copy of the shift goes to each member picked, or one open shift; the shift itself stays.
 */
class CopyShiftViewModel : BaseTransferCopyShiftViewModel() {
    override val shiftMoveActionType = ShiftActionTypes.copy
    override val membersPickMode = PickMode.MULTIPLE
    override val toolbarTitle = StringVersatile.fromResource(R.string.scheduler_transfer_copy_shift_title_copy)
    /**
     * This is a getter, so the button label follows a change of save option. toolbarTitle, by
     * contrast, is fixed when the view model is created.
     */
    override val saveButtonString
        get() = StringVersatile.fromResource(
            if (selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH) R.string.scheduler_transfer_copy_shift_save_copy_publish
            else R.string.scheduler_transfer_copy_shift_save_copy
        )

    /**
     * Overriding the interface's null default is what turns on copying in saveTapped, copyShift
     * and bindCopyObserver.
     */
    override val copyShift = DataFetcher<Map<String, Any?>, CopyShiftMutation.SchedulerCopyShift>(moveParams) { params ->
        SchedulerRepository.copyShift(
            params["shiftId"] as String,
            params["shiftMoveTargetForm"] as ShiftMoveTargetForm,
            params["shiftSeriesAction"] as ShiftSeriesAction?,
            params["publish"] as Boolean,
        )
    }
}
