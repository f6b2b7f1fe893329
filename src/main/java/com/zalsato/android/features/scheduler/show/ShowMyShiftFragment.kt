/*
 * Shows one of the member's own shifts through BaseShowShiftFragment, with ShowMyShiftViewModel
 * holding the data and building the action tiles. A tapped tile is turned into an Intent. Swap,
 * offer and pending-request screens are launched through transferRequestResult, whose OK result
 * marks the host activity OK and reloads the shift. The coworkers screen is started directly, and
 * its result is not watched. A reply with no shift swaps the content for the not-found view.
 */
package com.zalsato.android.features.scheduler.show

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.scheduler.show.coworkers.ShiftCoworkersActivity
import com.zalsato.android.features.shifts_transfer.NewEditTransferActivity
import com.zalsato.android.graphql.MyShiftQuery
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.ActionTileModel
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

/**
 * One of the signed-in member's own shifts: its time, place, breaks, tasks, notes and documents,
 * with its swap or offer and its coworkers.
 */
class ShowMyShiftFragment : BaseShowShiftFragment<MyShiftQuery.Data, ShowMyShiftViewModel>() {

    /**
     * A swap or offer asked, changed or canceled changes the shift's tiles, so the shift is loaded
     * again and the caller told.
     */
    private val transferRequestResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The host activity's result is set to OK, so whoever opened it learns that the
            // shift's requests changed.
            requireActivity().setResult(Activity.RESULT_OK)
            // The shift is reloaded so the tiles are rebuilt from the new pending request, for
            // example a swap tile turning into a "show swap" tile.
            fetchData(true)
        }
    }

    /**
     * Scoping the provider to this fragment gives the same instance back after a configuration
     * change, so the loaded shift is kept.
     */
    override fun provideViewModel(): ShowMyShiftViewModel =
        ViewModelProvider(this)[ShowMyShiftViewModel::class.java]

    override fun onActionTileClicked(actionTile: ActionTileModel) {
        // Each branch yields the Intent to launch for a result, or null; the Elvis return below
        // then stops before anything is launched.
        val intent = when (actionTile.action) {
            // SWAP and OFFER open the same editor with requestId null, so it starts a new request;
            // only the subtype differs.
            ShowMyShiftViewModel.Actions.SWAP, ShowMyShiftViewModel.Actions.OFFER -> NewEditTransferActivity.newIntent(
                context = requireContext(),
                organizationId = viewModel.organizationId,
                shiftId = viewModel.shiftId,
                requestId = null,
                requestSubType = if (actionTile.action == ShowMyShiftViewModel.Actions.OFFER) TransferRequestSubType.offer else TransferRequestSubType.swap,
                navButtonType = NavigationButtonType.BackButton,
            )
            // Only the first pending transfer request is opened. With none, the branch is null and
            // the tap does nothing.
            ShowMyShiftViewModel.Actions.SHOW_TRANSFER_REQUEST -> viewModel.shift.pendingTransferRequest?.firstOrNull()?.let {
                ShowMyRequestActivity.newIntent(requireContext(), viewModel.organizationId, it.id, MyRequestType.TRANSFER, it.subType, NavigationButtonType.BackButton)
            }
            // This screen's result is not needed, so it is started here, and null skips the result
            // launcher below.
            ShowMyShiftViewModel.Actions.SHOW_COWORKERS -> {
                requireActivity().startActivityFromRight(ShiftCoworkersActivity.newIntent(requireContext(), viewModel.organizationId, viewModel.shiftId))
                null
            }
            else -> null
        } ?: return
        // The result of the launched activity comes back to transferRequestResult.
        transferRequestResult.launchActivityFromRight(intent, requireActivity())
    }

    /**
     * True when the query has no shift: the not-found view replaces the content and the shimmer.
     */
    override fun showBlankStateIfNeeded(data: MyShiftQuery.Data): Boolean = when (data.organization?.shift) {
        // A null organization also lands here, because the safe call yields null before the shift
        // is read.
        null -> {
            binding.notFoundBlankStateView.isGone = false
            binding.shiftContainer.isGone = true
            binding.shimmerLayout.isGone = true
            true
        }
        else -> false
    }

    companion object {
        /**
         * The ids go into the arguments bundle, which is kept when the fragment is recreated,
         * unlike constructor parameters.
         */
        fun newInstance(organizationId: String, shiftId: String) =
            ShowMyShiftFragment().apply {
                arguments = bundleOf(
                    Extras.ORGANIZATION_ID to organizationId,
                    Extras.SHIFT_ID to shiftId
                )
            }
    }
}
