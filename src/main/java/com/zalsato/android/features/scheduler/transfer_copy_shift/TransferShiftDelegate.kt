/*
 * Carries out the move for a fragment. Its three lateinit properties must be assigned before any
 * method runs; reading them earlier throws. Each action shows a feedback dialog and then calls the
 * view model's fetcher. The bind methods pass each result's status, the new shift's id and the
 * first error to handleTransferCopyResult, which is not defined in this class.
 */
package com.zalsato.android.features.scheduler.transfer_copy_shift

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalsato.android.R
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment

/**
 * Transfers (or, where the view model has a copyShift, copies) the view model's shift to its move
 * target, for screens that implement TransferableOrCopyableShiftInterface by delegation: a
 * feedback dialog while the server answers, then the result as handleTransferCopyResult gives it.
 */
class TransferShiftDelegate : TransferableOrCopyableShiftInterface {
    override lateinit var fragment: Fragment
    override lateinit var transferCopyShiftViewModel: TransferableOrCopyableShiftVMInterface
    override lateinit var contentContainer: View

    override fun transferShift() {
        showFeedback(R.string.scheduler_transfer_copy_shift_loading_screen_transferred)
        transferCopyShiftViewModel.transferShift.call()
    }

    override fun copyShift() {
        // Without a copyShift fetcher, nothing happens, and no dialog is shown either.
        val copyShift = transferCopyShiftViewModel.copyShift ?: return
        showFeedback(R.string.scheduler_transfer_copy_shift_loading_screen_copied)
        copyShift.call()
    }

    override fun bindTransferObserver() {
        // Observing with the view's lifecycle owner ends the observation when the fragment's view
        // is destroyed. Only the first error is passed on.
        transferCopyShiftViewModel.transferShift.observable.observe(fragment.viewLifecycleOwner) { resource ->
            handleTransferCopyResult(resource.status, resource.data?.shift?.id, resource.errors?.errors?.firstOrNull()?.errorFragment)
        }
    }

    override fun bindCopyObserver() {
        // On a view model without copyShift, the safe calls skip the registration, so no copy
        // observer exists.
        transferCopyShiftViewModel.copyShift?.observable?.observe(fragment.viewLifecycleOwner) { resource ->
            handleTransferCopyResult(resource.status, resource.data?.shift?.id, resource.errors?.errors?.firstOrNull()?.errorFragment)
        }
    }

    private fun showFeedback(@StringRes done: Int) {
        // Both dialogs share one tag and go to the fragment's child fragment manager, so they are
        // dismissed along with the fragment.
        ActionFeedbackDialogFragment.newInstance(
            line1Text = fragment.getString(R.string.scheduler_transfer_copy_shift_loading_screen_shift),
            line2Text = fragment.getString(done),
            theme = ActionFeedbackDialogFragment.Theme.SECONDARY,
        ).showSafely(fragment.childFragmentManager, ActionFeedbackDialogFragment.TAG)
    }
}
