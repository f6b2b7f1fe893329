package com.zalsato.android.features.scheduler.transfer_copy_shift

import android.os.Bundle
import com.zalsato.android.graphql.TransferCopyShiftQuery

/**
 * Saving sends the move, a copy when the view model copies, else a transfer. The save button is
 * enabled once a member is picked or the open shift chosen.
 */
abstract class DelegatedTransferCopyShiftFragment<ViewModel : BaseTransferCopyShiftViewModel> :
    BaseTransferCopyShiftFragment<TransferCopyShiftQuery.Data, ViewModel>(),
    TransferableOrCopyableShiftInterface by TransferShiftDelegate() {

    override fun bindObservers(savedInstanceState: Bundle?) {
        super.bindObservers(savedInstanceState)
        registerTransferCopyShiftDelegate(this, viewModel, binding.scrollingBottomSheet)
    }

    override fun saveTapped() {
        if (viewModel.copyShift != null) copyShift() else transferShift()
    }
}

/**
 * Transfers the shift to the member picked, or makes it an open shift.
 */
class TransferShiftFragment : DelegatedTransferCopyShiftFragment<TransferShiftViewModel>() {
    override fun provideViewModel() = TransferShiftViewModel()
}

/**
 * Copies the shift to each member picked, or to one open shift.
 */
class CopyShiftFragment : DelegatedTransferCopyShiftFragment<CopyShiftViewModel>() {
    override fun provideViewModel() = CopyShiftViewModel()
}
