/*
 * Gives a fragment shared handling for transferring or copying a shift. The host registers its
 * fragment, view model and content view, which also runs the two observer hooks. It then passes
 * each result to the two handler methods. An error dismisses the feedback dialog and shows a
 * snackbar. A success with a shift id returns that id and closes the activity once the dialog
 * finishes. A success without an id but with possible series actions opens a picker, whose
 * delegate stores the chosen action on the view model.
 */
package com.zalsato.android.features.scheduler.transfer_copy_shift

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.new_edit.shift_series_actions.ShiftSeriesActionsFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.utils.Extras
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface TransferableOrCopyableShiftInterface {
    companion object {
        private const val SHIFT_SERIES_ACTIONS_FRAGMENT_TAG = "ShiftSeriesActionsFragment"
    }

    /**
     * The handlers use this fragment's child fragment manager, view lifecycle scope and activity,
     * so they must run while its view exists.
     */
    var fragment: Fragment
    var transferCopyShiftViewModel: TransferableOrCopyableShiftVMInterface
    var contentContainer: View

    /**
     * Must run before any handler, since they all read these three properties; the observer hooks
     * run only after the properties are set.
     */
    fun registerTransferCopyShiftDelegate(fragment: Fragment, transferCopyShiftViewModel: TransferableOrCopyableShiftVMInterface, contentContainer: View) {
        this.fragment = fragment
        this.transferCopyShiftViewModel = transferCopyShiftViewModel
        this.contentContainer = contentContainer

        bindTransferObserver()
        bindCopyObserver()
    }

    /**
     * These four default bodies do nothing; implementers override the ones they need.
     */
    fun transferShift() {}
    fun copyShift() {}
    fun bindTransferObserver() { }
    fun bindCopyObserver() { }

    fun createShiftSeriesActionDelegate(completionHandler: () -> Unit): ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate = object : ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate {
        // A null action is stored as is, and the completion handler runs either way.
        override fun actionSelected(action: ShiftSeriesAction?) {
            transferCopyShiftViewModel.selectedAction = action
            completionHandler.invoke()
        }
    }

    fun handleShiftSeriesActionIfNeeded(
        status: Status,
        shiftId: String?,
        shiftSeriesSummary: String?,
        shiftSeriesPossibleActions: List<ShiftSeriesAction>?,
        delegate: ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate,
    ) {
        // A success without a shift id means a series choice is needed; if the possible actions
        // are null, nothing happens.
        if (status == Status.SUCCESS && shiftId == null && shiftSeriesPossibleActions != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The delay runs in the view lifecycle scope, so it is cancelled if the view is
                // destroyed first.
                delay(1000L)
                (fragment.childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.dismiss()
                showShiftSeriesPossibleActions(shiftSeriesSummary = shiftSeriesSummary, shiftSeriesPossibleActions = shiftSeriesPossibleActions, delegate = delegate)
            }
        }
    }

    fun handleTransferCopyResult(status: Status, shiftId: String?, errorFragment: ErrorFragment?) {
        if (status == Status.ERROR) {
            (fragment.childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.dismiss()
            ApiErrorHandler.handleWithMaterialSnackbar(fragment.requireContext(), contentContainer, errorFragment)
        }
        if (status == Status.SUCCESS && shiftId != null) {
            // Setting RESULT_OK now means the activity reports success even if the feedback dialog
            // is not found and the callback below never runs.
            fragment.requireActivity().setResult(Activity.RESULT_OK)
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                @Suppress("RemoveRedundantQualifierName")
                (fragment.childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.onFinishLoading(callback = {
                    val returnIntent = Intent().apply {
                        putExtra(Extras.SHIFT_ID, shiftId)
                    }
                    fragment.requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                    fragment.requireActivity().finish()
                })
            }
        }
    }

    private fun showShiftSeriesPossibleActions(
        shiftSeriesSummary: String?,
        shiftSeriesPossibleActions: List<ShiftSeriesAction>,
        delegate: ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate,
    ) {
        // The picker is shown on the child fragment manager, so it lives inside the host fragment.
        ShiftSeriesActionsFragment.newInstance(
            seriesSummary = shiftSeriesSummary,
            seriesActions = shiftSeriesPossibleActions,
            delegate = delegate,
        ).showSafely(fragment.childFragmentManager, SHIFT_SERIES_ACTIONS_FRAGMENT_TAG)
    }
}
