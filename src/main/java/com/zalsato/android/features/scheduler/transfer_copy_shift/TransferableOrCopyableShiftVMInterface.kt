package com.zalsato.android.features.scheduler.transfer_copy_shift

import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.CopyShiftMutation
import com.zalsato.android.graphql.TransferShiftMutation
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.models.ShiftMoveTargetForm

/**
 * A view model whose shift can be transferred (or copied) to the target that shiftMoveTargetForm
 * names; selectedAction is the series action picked when the shift belongs to a series.
 */
interface TransferableOrCopyableShiftVMInterface {
    var selectedAction: ShiftSeriesAction?
    var shiftMoveTargetForm: ShiftMoveTargetForm
    var selectedSaveOption: ShiftSaveOptions
    val saveOptionsSet: SingleChoiceSet<ShiftSaveOptions>
    val transferShift: DataFetcher<Map<String, Any?>, TransferShiftMutation.SchedulerTransferShift>

    /**
     * Only the screens that copy have one.
     */
    val copyShift: DataFetcher<Map<String, Any?>, CopyShiftMutation.SchedulerCopyShift>?
        get() = null
}
