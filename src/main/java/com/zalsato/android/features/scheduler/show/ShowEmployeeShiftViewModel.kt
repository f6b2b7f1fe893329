/*
 * Backs the screen that shows one scheduled employee shift or time-off entry, and drives
 * transferring, copying and publishing it. The showShift fetcher loads the shift by organizationId
 * and shiftId. updateData then stores the organization, shift and shiftCommons, and the derived
 * properties, action tiles and the transfer and publish parameters all read those values. So shift
 * data must have been applied before any of them is used. Transfer sends shiftMoveTargetForm,
 * selectedAction and selectedSaveOption, while publish sends only this shift, filtered by its site
 * and date in day view.
 */
package com.zalsato.android.features.scheduler.show

import android.content.Context
import android.text.Spannable
import com.zalsato.android.R
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.scheduler.SchedulerBulkPublishVMInterface
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.delete_shift.DeleteShiftViewModel
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.scheduler.transfer_copy_shift.TransferableOrCopyableShiftVMInterface
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.tasks.ShiftTasksVMInterface
import com.zalsato.android.graphql.SchedulerBulkPublishMutation
import com.zalsato.android.graphql.ShiftQuery
import com.zalsato.android.graphql.TransferShiftMutation
import com.zalsato.android.graphql.fragment.ShiftFieldsFragment
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.zalsato.android.graphql.type.SchedulerView
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.graphql.type.ShiftStatus
import com.zalsato.android.models.ActionTileAction
import com.zalsato.android.models.ActionTileModel
import com.zalsato.android.models.Position
import com.zalsato.android.models.ShiftMoveTargetForm
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.models.Site
import com.zalsato.android.views.components.shift_details.ShiftDetailsContext

class ShowEmployeeShiftViewModel :
    BaseShowShiftViewModel<ShiftQuery.Data>(),
    TransferableOrCopyableShiftVMInterface,
    SchedulerBulkPublishVMInterface {
    lateinit var otherOptionsSet: SingleChoiceSet<OtherOption>

    /**
     * Defaults to null and is passed through as the nullable shiftSeriesAction of a transfer, so a
     * transfer can run without a series action chosen.
     */
    override var selectedAction: ShiftSeriesAction? = null

    /**
     * Assigned only in updateData, so setupActionTiles throws UninitializedPropertyAccessException
     * if called before shift data arrives.
     */
    lateinit var shift: ShiftFieldsFragment

    /**
     * Read by the transferShift parameter lambda, so it must be assigned, for example by
     * createOpenShiftForm, before that lambda runs; reading it earlier throws.
     */
    override lateinit var shiftMoveTargetForm: ShiftMoveTargetForm

    /**
     * The lambda builds a map whose keys the second lambda reads back with casts, so a renamed key
     * fails at the cast rather than at compile time.
     */
    override val showShift =
        DataFetcher(
            { mapOf("organizationId" to organizationId, "shiftId" to shiftId) },
            { params ->
                SchedulerRepository.getShift(
                    params["organizationId"] as String,
                    params["shiftId"] as String,
                )
            },
        )

    /**
     * publish is true only when SAVE_AND_PUBLISH is selected; with the default SAVE the transfer
     * is sent unpublished.
     */
    override val transferShift =
        DataFetcher(
            {
                mapOf(
                    "shiftId" to shiftId,
                    "shiftMoveTargetForm" to shiftMoveTargetForm,
                    "shiftSeriesAction" to selectedAction,
                    "publish" to (selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH),
                )
            },
            { params ->
                SchedulerRepository.transferShift(
                    params["shiftId"] as String,
                    params["shiftMoveTargetForm"] as ShiftMoveTargetForm,
                    params["shiftSeriesAction"] as ShiftSeriesAction?,
                    params["publish"] as Boolean,
                )
            },
        )

    /**
     * Publishes a one-element list holding this shiftId, with the filter scoped to the day view of
     * the shift's own site and date.
     */
    override val publishShifts =
        DataFetcher(
            {
                mapOf(
                    "organizationId" to organizationId,
                    "shiftIds" to listOf(shiftId),
                    "filters" to SchedulerFiltersInput(
                        view = SchedulerView.day.toInput(),
                        siteId = shiftCommons.site.siteFragment.id.toInput(),
                        date = shiftCommons.date.toInput(),
                    ),
                )
            },
            { params ->
                SchedulerRepository.schedulerBulkPublish(
                    params["organizationId"] as String,
                    params["shiftIds"] as List<String>,
                    params["filters"] as SchedulerFiltersInput,
                )
            },
        )

    override val shiftDetailsContext = ShiftDetailsContext.EMPLOYEE

    override var selectedSaveOption: ShiftSaveOptions = ShiftSaveOptions.SAVE

    /**
     * True only for a draft that is not already being published; for example, a draft whose
     * publishing flag is true yields false.
     */
    val isDraft: Boolean
        get() = shiftCommons.status == ShiftStatus.draft && !shiftCommons.publishing

    override val saveOptionsSet
        get() =
            ShiftSaveOptions.getSaveOptionsSet(
                selectedSaveOption,
            )

    /**
     * Maps the timeOff flag onto the delete dialog type; the Boolean when is exhaustive, so no
     * else branch is needed.
     */
    val shiftType: DeleteShiftViewModel.Type
        get() =
            when (shiftCommons.timeOff) {
                true -> DeleteShiftViewModel.Type.TIME_OFF
                false -> DeleteShiftViewModel.Type.SHIFT
            }

    val deleteButtonText: StringVersatile
        get() =
            when (shiftType) {
                DeleteShiftViewModel.Type.SHIFT -> StringVersatile.fromResource(R.string.scheduler_show_shift_delete_shift)
                DeleteShiftViewModel.Type.TIME_OFF -> StringVersatile.fromResource(R.string.scheduler_show_shift_delete_time_off)
            }

    /**
     * Returns early if the organization is missing, leaving all earlier state unchanged. If only
     * the shift is missing, the organization is updated but shift, shiftCommons and the training
     * documents set are not. shift is set before shiftCommons because shiftCommons is taken from
     * it.
     */
    override fun updateData(data: ShiftQuery.Data) {
        organization = data.organization?.organizationScheduleFragment ?: return
        data.organization.shift?.shiftFieldsFragment?.let { shiftFragment ->
            shift = shiftFragment
            shiftCommons = shift.shiftDetailsCommonFieldsFragment
            updateShiftTasks(data)
        } ?: return
        createTrainingDocumentsSet()
    }

    /**
     * Copies the shift's date, site id and name, and position id and name into a target form
     * marked open, for converting this shift into an open shift; shiftCommons must already be set.
     */
    fun createOpenShiftForm() {
        shiftMoveTargetForm =
            ShiftMoveTargetForm(
                shiftCommons.date,
                shiftCommons.site.let { Site(it.siteFragment.id, it.siteFragment.name) },
                shiftCommons.position.let { Position(it.id, name = it.name) },
                open = true,
            )
    }

    /**
     * Formats the shift's time range with its duration included, coloured with the primary_300
     * colour resource.
     */
    override fun getTimeText(context: Context): Spannable =
        shiftCommons.timeSpannable(context, showDuration = true, color = R.color.primary_300)

    /**
     * Time-off entries get the time-off tile set and all other shifts get the shift tile set; both
     * assign the first three tiles.
     */
    override fun setupActionTiles() {
        if (shift.shiftDetailsCommonFieldsFragment.timeOff) {
            setupTimeOffTiles()
        } else {
            setupShiftTiles()
        }
    }

    /**
     * Same edit, transfer and copy actions as setupShiftTiles, but the copy tile uses the generic
     * copy label. No fourth tile is assigned here.
     */
    private fun setupTimeOffTiles() {
        firstActionTile = (
            ActionTileModel(
                icon = R.drawable.ic_edit_full,
                text = StringVersatile.fromResource(R.string.general_edit),
                action = Actions.SHOW_NEW_EDIT,
            )
        )
        secondActionTile = (
            ActionTileModel(
                icon = R.drawable.ic_swap_full,
                text = StringVersatile.fromResource(R.string.scheduler_show_shift_transfer),
                action = Actions.TRANSFER_SHIFT,
            )
        )
        thirdActionTile = (
            ActionTileModel(
                icon = R.drawable.ic_copy_full,
                text = StringVersatile.fromResource(R.string.general_copy),
                action = Actions.COPY_SHIFT,
            )
        )
    }

    private fun setupShiftTiles() {
        firstActionTile = (
            ActionTileModel(
                icon = R.drawable.ic_edit_full,
                text = StringVersatile.fromResource(R.string.general_edit),
                action = Actions.SHOW_NEW_EDIT,
            )
        )
        secondActionTile = (
            ActionTileModel(
                icon = R.drawable.ic_swap_full,
                text = StringVersatile.fromResource(R.string.scheduler_show_shift_transfer),
                action = Actions.TRANSFER_SHIFT,
            )
        )
        thirdActionTile = (
            ActionTileModel(
                icon = R.drawable.ic_copy_full,
                text = StringVersatile.fromResource(R.string.scheduler_show_shift_copy),
                action = Actions.COPY_SHIFT,
            )
        )

        // The convert-to-open tile is added only when the shift is neither already open nor a
        // training shift. Otherwise fourthActionTile is not assigned here and keeps whatever value
        // it had before.
        if (!shift.shiftDetailsCommonFieldsFragment.open &&
            !shift.shiftDetailsCommonFieldsFragment.training
        ) {
            fourthActionTile = (
                ActionTileModel(
                    icon = R.drawable.ic_open_shift_full,
                    text = StringVersatile.fromResource(R.string.scheduler_show_shift_convert_open_shift),
                    action = Actions.CONVERT_TO_OPEN_SHIFT,
                )
            )
        }
    }

    /**
     * Builds the picker in a fixed order: premium, open shift, volunteers, then time off. Each
     * item pairs a label resource, an OtherOption value and an icon.
     */
    private fun createOtherOptionsSet() {
        val applyPremium =
            SingleChoiceItem(
                StringVersatile.fromResource(R.string.scheduler_show_shift_apply_premium),
                OtherOption.APPLY_PREMIUM,
                R.drawable.ic_seal_full,
            )

        val convertOpenShift =
            SingleChoiceItem(
                StringVersatile.fromResource(R.string.scheduler_show_shift_convert_open_shift),
                OtherOption.CONVERT_TO_OPEN_SHIFT,
                R.drawable.ic_open_shift,
            )

        val showVolunteers =
            SingleChoiceItem(
                StringVersatile.fromResource(R.string.scheduler_show_shift_show_volunteers),
                OtherOption.SHOW_VOLUNTEERS,
                R.drawable.ic_request,
            )

        val convertTimeOff =
            SingleChoiceItem(
                StringVersatile.fromResource(R.string.scheduler_show_shift_convert_time_off),
                OtherOption.CONVERT_TIME_OFF,
                R.drawable.ic_time_off,
            )

        otherOptionsSet =
            SingleChoiceSet(
                wording = StringVersatile.fromResource(R.string.scheduler_show_shift_other_options),
                items =
                    listOf(
                        applyPremium,
                        convertOpenShift,
                        showVolunteers,
                        convertTimeOff,
                    ),
            )
    }

    /**
     * The tasks section is shown only when the list has at least one task.
     */
    override fun shouldShowShiftTasks(shiftTasks: List<ShiftTask>): Boolean = shiftTasks.isNotEmpty()

    /**
     * Returns null when the organization or shift is absent. Otherwise it maps each task fragment
     * through ShiftTask.fromTaskFragment, keyed by the shift's id.
     */
    override fun provideShiftTasksData(data: ShiftQuery.Data): ShiftTasksVMInterface.ShiftTasksData? {
        val shiftDetailsCommonFields =
            data.organization?.shift?.shiftFieldsFragment?.shiftDetailsCommonFieldsFragment ?: return null
        return ShiftTasksVMInterface.ShiftTasksData(
            shiftId = shiftDetailsCommonFields.id,
            tasks = shiftDetailsCommonFields.tasks.map { ShiftTask.fromTaskFragment(it.shiftTaskFragment) },
        )
    }

    enum class Actions : ActionTileAction {
        COPY_SHIFT,
        TRANSFER_SHIFT,
        SHOW_NEW_EDIT,
        CONVERT_TO_OPEN_SHIFT,
        SHOW_OTHER_OPTIONS,
    }

    /**
     * Values carried by the items of otherOptionsSet. CONVERT_TO_OPEN_SHIFT here is a separate
     * constant from Actions.CONVERT_TO_OPEN_SHIFT, which the fourth action tile uses.
     */
    enum class OtherOption {
        APPLY_PREMIUM,
        CONVERT_TO_OPEN_SHIFT,
        SHOW_VOLUNTEERS,
        CONVERT_TIME_OFF,
    }
}
