/*
 * Loads and holds one of the member's own shifts for ShowMyShiftFragment. showShift fetches it
 * from SchedulerRepository.getMyShift with organizationId and shiftId. updateData then stores
 * organization, shift and shiftCommons. getTimeText and setupActionTiles read those three, so they
 * need a successful updateData first. The Actions values are what the fragment's
 * onActionTileClicked switches on.
 */
package com.zalsato.android.features.scheduler.show

import android.content.Context
import android.text.Spannable
import com.zalsato.android.R
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.tasks.ShiftTasksVMInterface
import com.zalsato.android.graphql.MyShiftQuery
import com.zalsato.android.graphql.fragment.MyShiftFieldsFragment
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.ActionTileAction
import com.zalsato.android.models.ActionTileModel
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.views.components.shift_details.ShiftDetailsContext

/**
 * One of the signed-in member's own shifts, from MyShiftQuery.
 */
class ShowMyShiftViewModel : BaseShowShiftViewModel<MyShiftQuery.Data>() {

    /**
     * lateinit, so reading it before updateData has set it throws; the fragment's
     * SHOW_TRANSFER_REQUEST branch reads it too.
     */
    lateinit var shift: MyShiftFieldsFragment

    /**
     * The params lambda is evaluated at each fetch, so organizationId and shiftId must be set
     * beforehand; the casts to String throw if either is null.
     */
    override val showShift =
        DataFetcher(
            { mapOf("organizationId" to organizationId, "shiftId" to shiftId) },
            { params ->
                SchedulerRepository.getMyShift(
                    params["organizationId"] as String,
                    params["shiftId"] as String,
                )
            },
        )

    override val shiftDetailsContext = ShiftDetailsContext.MY

    /**
     * A reply without the organization or the shift leaves the state as it was.
     */
    override fun updateData(data: MyShiftQuery.Data) {
        // Without an organization the method returns before any field is touched.
        organization = data.organization?.organizationScheduleFragment ?: return
        // Without a shift fragment the Elvis return skips createTrainingDocumentsSet, although
        // organization has already been replaced with the new reply's value.
        data.organization.shift?.myShiftFieldsFragment?.let { shiftFragment ->
            shift = shiftFragment
            shiftCommons = shift.shiftDetailsCommonFieldsFragment
            updateShiftTasks(data)
        } ?: return
        // Reached only after shift and shiftCommons have been set from this reply.
        createTrainingDocumentsSet()
    }

    /**
     * Reads shiftCommons, so it is only valid after updateData has stored a shift.
     */
    override fun getTimeText(context: Context): Spannable =
        shiftCommons.timeSpannable(context, showDuration = true, color = R.color.primary_300)

    /**
     * A shift still to come can be swapped or offered, as the organization allows, or its pending
     * swap or offer shown; the coworkers working that day can be listed.
     */
    override fun setupActionTiles() {
        val tiles = mutableListOf<ActionTileModel>()
        // Swap and offer tiles are built only for a shift that is not time off, not open, not
        // deleted and not yet ended. For example, a shift that ended an hour ago gets none of them
        // but can still get the coworkers tile.
        if (!shiftCommons.timeOff && !shiftCommons.open && shiftCommons.deletedAt == null && shiftCommons.endAt.isAfterNow) {
            // Only the first pending transfer request counts.
            val pending = shift.pendingTransferRequest?.firstOrNull()
            // offer is false both when nothing is pending and when the pending request is a swap.
            val offer = pending?.subType == TransferRequestSubType.offer
            when {
                // A pending request gives a single tile that opens it, in place of new swap and
                // offer tiles; pending.index fills the label.
                pending != null -> tiles += ActionTileModel(
                    if (offer) R.drawable.ic_offer_full else R.drawable.ic_swap_full,
                    StringVersatile.fromResource(if (offer) R.string.my_schedule_shift_view_offer else R.string.my_schedule_shift_view_swap, pending.index),
                    Actions.SHOW_TRANSFER_REQUEST,
                )
                else -> {
                    // Each organization flag adds its tile independently, so this branch gives
                    // zero, one or two tiles.
                    if (organization.swapRequestsEnabled) {
                        tiles += ActionTileModel(R.drawable.ic_swap_full, StringVersatile.fromResource(R.string.scheduler_show_shift_swap), Actions.SWAP)
                    }
                    if (organization.offerRequestsEnabled) {
                        tiles += ActionTileModel(R.drawable.ic_offer_full, StringVersatile.fromResource(R.string.scheduler_show_shift_offer), Actions.OFFER)
                    }
                }
            }
        }
        // A null item list counts as empty, so no coworkers tile is built.
        if (!shift.coworkerShifts?.items.isNullOrEmpty()) {
            tiles += ActionTileModel(R.drawable.ic_user, StringVersatile.fromResource(R.string.scheduler_show_shift_coworkers), Actions.SHOW_COWORKERS)
        }
        // Tiles fill the slots in order, and missing ones become null. At most three are built
        // (one pending tile or up to two new ones, plus coworkers), so fourthActionTile always
        // ends up null here. Example: swap, offer and coworkers fill slots one to three.
        firstActionTile = tiles.getOrNull(0)
        secondActionTile = tiles.getOrNull(1)
        thirdActionTile = tiles.getOrNull(2)
        fourthActionTile = tiles.getOrNull(3)
    }

    /**
     * ShowMyShiftFragment.onActionTileClicked maps each value to the screen it opens.
     */
    enum class Actions : ActionTileAction {
        SWAP,
        OFFER,
        SHOW_TRANSFER_REQUEST,
        SHOW_COWORKERS,
    }

    /**
     * The tasks section is shown only when the shift has at least one task.
     */
    override fun shouldShowShiftTasks(shiftTasks: List<ShiftTask>): Boolean = shiftTasks.isNotEmpty()

    /**
     * Returns null when the reply lacks the organization, the shift or its common fields.
     * Otherwise it returns the shift id with each task fragment mapped to a ShiftTask.
     */
    override fun provideShiftTasksData(data: MyShiftQuery.Data): ShiftTasksVMInterface.ShiftTasksData? {
        val shiftDetailsCommonFields =
            data.organization?.shift?.myShiftFieldsFragment?.shiftDetailsCommonFieldsFragment ?: return null
        return ShiftTasksVMInterface.ShiftTasksData(
            shiftDetailsCommonFields.id,
            shiftDetailsCommonFields.tasks.map { ShiftTask.fromTaskFragment(it.shiftTaskFragment) },
        )
    }
}
