package com.zalsato.android.features.scheduler.show

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.graphql.MyShiftQuery
import com.zalsato.android.models.ActionTileModel
import com.zalsato.android.utils.Extras

/**
 * One of the signed-in member's own shifts: its time, place, breaks, tasks, notes and documents.
 */
class ShowMyShiftFragment : BaseShowShiftFragment<MyShiftQuery.Data, ShowMyShiftViewModel>() {

    override fun provideViewModel(): ShowMyShiftViewModel =
        ViewModelProvider(this)[ShowMyShiftViewModel::class.java]

    /**
     * The view model sets no action tile, so none can be clicked.
     */
    override fun onActionTileClicked(actionTile: ActionTileModel) {}

    /**
     * True when the query has no shift: the not-found view replaces the content and the shimmer.
     */
    override fun showBlankStateIfNeeded(data: MyShiftQuery.Data): Boolean = when (data.organization?.shift) {
        null -> {
            binding.notFoundBlankStateView.isGone = false
            binding.shiftContainer.isGone = true
            binding.shimmerLayout.isGone = true
            true
        }
        else -> false
    }

    companion object {
        fun newInstance(organizationId: String, shiftId: String) =
            ShowMyShiftFragment().apply {
                arguments = bundleOf(
                    Extras.ORGANIZATION_ID to organizationId,
                    Extras.SHIFT_ID to shiftId
                )
            }
    }
}
