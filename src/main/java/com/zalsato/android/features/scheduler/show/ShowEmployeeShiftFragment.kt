/*
 * Shows one employee shift, time off or training entry: it fills its views from the view model's
 * loaded shift and sends each action tile, menu tap and bottom-sheet choice to another screen or
 * sheet. Edits, deletes, transfers and copies start through activity-result launchers held as
 * fields. Their callbacks refetch the shift, report a result to the host activity, or close the
 * screen. The transfer/copy and bulk-publish behaviour is delegated, and setupViews registers both
 * delegates with this fragment, the view model and the scrolling bottom sheet before the other
 * setup steps run. Pickers and the publish confirmation live in the child fragment manager, while
 * the logs panel goes into the activity's end drawer.
 */
package com.zalsato.android.features.scheduler.show

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.SchedulerBulkPublishDelegate
import com.zalsato.android.features.scheduler.SchedulerBulkPublishInterface
import com.zalsato.android.features.scheduler.delete_shift.DeleteShiftActivity
import com.zalsato.android.features.scheduler.new_edit_shift.NewEditShiftActivity
import com.zalsato.android.features.scheduler.new_edit_shift.NewEditShiftContract
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.scheduler.new_edit_time_off.NewEditTimeOffActivity
import com.zalsato.android.features.scheduler.new_edit_time_off.NewEditTimeOffContract
import com.zalsato.android.features.scheduler.show.logs.LogsFragment
import com.zalsato.android.features.scheduler.transfer_copy_shift.CopyShiftActivity
import com.zalsato.android.features.scheduler.transfer_copy_shift.TransferShiftActivity
import com.zalsato.android.features.scheduler.transfer_copy_shift.TransferShiftDelegate
import com.zalsato.android.features.scheduler.transfer_copy_shift.TransferableOrCopyableShiftInterface
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetAdapter
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.graphql.ShiftQuery
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.ActionTileModel
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.ShiftType
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.ConfirmationPage

/**
 * Both interfaces are implemented by delegation, so their members run on delegate instances
 * created once per fragment and wired up in setupViews.
 */
class ShowEmployeeShiftFragment :
    BaseShowShiftFragment<ShiftQuery.Data, ShowEmployeeShiftViewModel>(),
    TransferableOrCopyableShiftInterface by TransferShiftDelegate(),
    SchedulerBulkPublishInterface by SchedulerBulkPublishDelegate() {

    /**
     * These tags are held per instance. The logs tag names the fragment placed in the activity's
     * drawer container, and the other two name the pickers shown in the child fragment manager.
     */
    private val LOGS_FRAGMENT_TAG = "LogsFragmentTag"
    private val OTHER_OPTIONS_PICKER_BOTTOM_SHEET_FRAGMENT_TAG = "OtherOptionsPickerFragmentTag"
    private val BOTTOM_SHEET_TAG = "BottomSheetFragment"

    /**
     * A non-null result means the editor returned a shift. Its id replaces the view model's id
     * before the forced refetch and before the result is reported, so both of those later steps
     * read the returned id. A null result, such as backing out, leaves the screen unchanged.
     */
    private val editShiftActivityResult =
        registerForActivityResult(NewEditShiftContract()) {
            if (it != null) {
                viewModel.shiftId = it.shiftId
                fetchData(forceRefresh = true)
                setResultWithShiftId()
            }
        }

    /**
     * This is handled the same way as a shift edit, but the result comes from the time-off editor,
     * which opens at 106 when the entry is time off.
     */
    private val editTimeOffActivityResult =
        registerForActivityResult(NewEditTimeOffContract()) {
            if (it != null) {
                viewModel.shiftId = it.shiftId
                fetchData(forceRefresh = true)
                setResultWithShiftId()
            }
        }

    /**
     * Only RESULT_OK counts. The host is told which shift changed and this screen is closed, since
     * it would otherwise keep showing a deleted shift.
     */
    private val deleteActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResultWithShiftId(finishActivity = true)
            }
        }

    /**
     * A completed transfer reports the shift and closes the screen, the same as a delete.
     */
    private val transferShiftActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResultWithShiftId(finishActivity = true)
            }
        }

    /**
     * A copy leaves the shown shift in place, so the screen stays open and the host only receives
     * RESULT_OK, with no shift id.
     */
    private val copyShiftActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
            }
        }

    /**
     * This callback is handed to the bulk-publish delegate at 131, so a successful publish reports
     * the shift and closes the screen.
     */
    private val onPublishCallback = {
        setResultWithShiftId(finishActivity = true)
    }

    /**
     * The view model is scoped to this fragment, not to the activity.
     */
    override fun provideViewModel(): ShowEmployeeShiftViewModel =
        ViewModelProvider(this)[ShowEmployeeShiftViewModel::class.java]

    /**
     * The shared edit tile picks its editor from the loaded data. For example, an entry with
     * timeOff = true opens the time-off editor, and any other entry opens the shift editor with a
     * shift type derived at 299.
     */
    override fun onActionTileClicked(actionTile: ActionTileModel) {
        when (actionTile.action) {
            ShowEmployeeShiftViewModel.Actions.COPY_SHIFT ->
                showCopyShiftActivity()

            ShowEmployeeShiftViewModel.Actions.TRANSFER_SHIFT ->
                showTransferShiftActivity()

            ShowEmployeeShiftViewModel.Actions.SHOW_NEW_EDIT ->
                if (viewModel.shiftCommons.timeOff) showNewEditTimeOffActivity()
                else showNewEditShiftActivity()

            ShowEmployeeShiftViewModel.Actions.CONVERT_TO_OPEN_SHIFT ->
                convertToOpenShift()

            ShowEmployeeShiftViewModel.Actions.SHOW_OTHER_OPTIONS ->
                showOtherOptions()
        }
    }

    /**
     * A missing organization or a missing shift both give null here and land in the not-found
     * branch. That branch shows the blank view, hides the content and the shimmer, and returns
     * true; loaded data returns false and leaves the views as they are.
     */
    override fun showBlankStateIfNeeded(data: ShiftQuery.Data): Boolean = when (data.organization?.shift) {
        null -> {
            binding.notFoundBlankStateView.isGone = false
            binding.shiftContainer.isGone = true
            binding.shimmerLayout.isGone = true
            true
        }
        else -> false
    }

    /**
     * super.setupViews runs first. The delegates are then registered before any of the setup steps
     * below wire buttons that call into them.
     */
    override fun setupViews() {
        super.setupViews()
        registerTransferCopyShiftDelegate(this, viewModel, binding.scrollingBottomSheet)
        registerSchedulerBulkPublishDelegate(this, viewModel, binding.scrollingBottomSheet, onPublishCallback)
        setupDraftBadge()
        setupMember()
        setupToolbar()
        setupConfirmedAlert()
        setupPublishButton()
        setupDeleteButton()
    }

    private fun setupDraftBadge() {
        binding.draftBadge.isVisible = viewModel.isDraft
    }

    /**
     * If the member or its fragment is absent, the name view is hidden instead of keeping stale
     * text.
     */
    private fun setupMember() {
        viewModel.shiftCommons.member?.simpleMemberFragment?.let {
            binding.employeeNameTextView.text = it.getDisplayName()
            binding.employeeNameTextView.isGone = false
        } ?: run {
            binding.employeeNameTextView.isGone = true
        }
    }

    /**
     * Tinting the icon and showing the logs item both happen only when the item and its icon
     * exist, so a menu without that icon leaves the item's visibility as the menu resource sets
     * it.
     */
    private fun setupToolbar() {
        binding.scrollingBottomSheet.toolbar.apply {
            inflateMenu(R.menu.menu_schedule)

            menu.findItem(R.id.logsMenuItem)?.icon?.let {
                DrawableCompat.setTint(
                    it,
                    ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorOnPrimary)
                )
                menu.findItem(R.id.logsMenuItem).isVisible = true
            }
            // The logs item shows its word, in the colour that the bar gives its icons.
            menu.findItem(R.id.logsMenuItem)?.let { item ->
                item.title = buildSpannedString {
                    color(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorOnPrimary)) { append(item.title) }
                }
            }

            // Every menu item opens the logs, because the listener does not check which item was
            // tapped.
            setOnMenuItemClickListener {
                showShiftLogs()
            }
        }
    }

    /**
     * The logs fragment replaces whatever sits in the drawer container of the activity's fragment
     * manager, so repeated taps keep a single logs panel. The drawer opens right after commit,
     * even though the commit itself runs asynchronously. Returning true marks the menu click as
     * handled.
     */
    private fun showShiftLogs(): Boolean {
        val logsFragment =
            LogsFragment.newInstance(
                organizationId = viewModel.organizationId,
                itemId = viewModel.shiftId
            )
        logsFragment.onCloseClickedListener = {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }

        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.navigation_view_fragment_container_view,
                logsFragment,
                LOGS_FRAGMENT_TAG
            )
            .commit()

        binding.drawerLayout.openDrawer(GravityCompat.END)

        return true
    }

    /**
     * The branches are tried in order. When confirmation is required for an assigned shift, only
     * confirmedAt is shown, so a missing confirmedAt shows nothing rather than falling back to
     * viewedAt. Open shifts show no alert, and the alert is never hidden here.
     */
    private fun setupConfirmedAlert() {
        when {
            !viewModel.shiftCommons.open && viewModel.organization.shiftsConfirmationRequired -> {
                viewModel.shiftCommons.confirmedAt?.let { confirmedAt ->
                    binding.topAlertView.text = getString(
                        R.string.scheduler_show_shift_confirmed_at,
                        DateUtils.getMediumDateTime(requireContext(), confirmedAt)
                    )
                    binding.topAlertView.isVisible = true
                }
            }
            !viewModel.shiftCommons.open -> {
                viewModel.shiftCommons.viewedAt?.let { viewedAt ->
                    binding.topAlertView.text = getString(
                        R.string.scheduler_show_shift_viewed_at,
                        DateUtils.getMediumDateTime(requireContext(), viewedAt)
                    )
                    binding.topAlertView.isVisible = true
                }
            }
        }
    }

    /**
     * The footer and the publish button are shown only for drafts.
     */
    private fun setupPublishButton() {
        binding.scrollingBottomSheetFooter.isVisible = viewModel.isDraft

        binding.publishShiftButton.apply {
            setOnClickListener {
                showPublishShiftConfirmDialog()
            }
            isVisible = viewModel.isDraft
        }
        // A confirmation restored with the screen gets its buttons back once publishing is set up.
        (childFragmentManager.findFragmentByTag(ConfirmationPage.TAG) as? ConfirmationPage)?.let { page ->
            page.setOnConfirmClicked { publishShifts() }
            page.setOnCancelClicked { page.dismiss() }
        }
    }

    /**
     * The dialog text names the shift's date without a year. The page is shown in the child
     * fragment manager, which is where setupPublishButton looks it up again.
     */
    private fun showPublishShiftConfirmDialog() {
        val title =
            requireContext().getString(R.string.schedule_bulk_publish_confirmation_title)

        val text = requireContext().getString(
            R.string.schedule_bulk_publish_confirmation_text,
            DateUtils.getFullDateWithoutYear(
                requireContext(),
                viewModel.shiftCommons.date
            )
        )
        val cancelButtonText =
            requireContext().getString(R.string.general_cancel)
        val confirmButtonText =
            requireContext().getString(R.string.schedule_bulk_publish_publish)

        // The handlers set here live only on this instance. After the screen is recreated, they
        // are reattached at 234.
        val confirmationPage = ConfirmationPage.newInstanceAndShow(
            parentFragmentManager = childFragmentManager,
            image = R.drawable.paper_plane_ring,
            title = title,
            text = text,
            cancelButtonText = cancelButtonText,
            confirmButtonText = confirmButtonText
        )

        confirmationPage.setOnConfirmClicked { publishShifts() }
        confirmationPage.setOnCancelClicked { confirmationPage.dismiss() }
    }

    /**
     * The label comes from the view model, and the button is hidden once the shift has a deletedAt
     * time.
     */
    private fun setupDeleteButton() {
        binding.deleteShiftButton.apply {
            text = viewModel.deleteButtonText.asString(requireContext())
            setOnClickListener {
                deleteShift()
            }
            isGone = viewModel.shiftCommons.deletedAt != null
        }
    }

    /**
     * The shift type goes along with the organization and shift ids, so the delete screen receives
     * all three.
     */
    private fun deleteShift() {
        val intent =
            DeleteShiftActivity.newIntent(
                requireContext(),
                viewModel.organizationId,
                viewModel.shiftId,
                viewModel.shiftType
            )
        launchActivityFromRight(deleteActivityResult, intent, requireActivity())
    }

    /**
     * The editor gets the shift's site and date. It is told the entry is TRAINING when the
     * training flag is set, and SHIFT otherwise.
     */
    private fun showNewEditShiftActivity() {
        val intent =
            NewEditShiftActivity.newIntent(
                requireContext(),
                shiftId = viewModel.shiftId,
                organizationId = viewModel.organizationId,
                siteId = viewModel.shiftCommons.site.siteFragment.id,
                date = viewModel.shiftCommons.date,
                shiftType = if (viewModel.shiftCommons.training) ShiftType.TRAINING else ShiftType.SHIFT,
                navigationButtonType = NavigationButtonType.BackButton
            )
        launchActivityFromRight(editShiftActivityResult, intent, requireActivity())
    }

    private fun showNewEditTimeOffActivity() {
        val intent =
            NewEditTimeOffActivity.newIntent(
                requireContext(),
                shiftId = viewModel.shiftId,
                organizationId = viewModel.organizationId,
                date = viewModel.shiftCommons.date,
                navigationButtonType = NavigationButtonType.BackButton
            )
        launchActivityFromRight(editTimeOffActivityResult, intent, requireActivity())
    }

    /**
     * The options come from the view model. A selection whose value is null, or is not an
     * OtherOption, is ignored by the safe cast.
     */
    private fun showOtherOptions() {
        val singleChoiceBottomSheetFragment =
            SingleChoiceBottomSheetFragment<ShowEmployeeShiftViewModel.OtherOption>(
                adapter = SingleChoiceBottomSheetAdapter()
            )

        singleChoiceBottomSheetFragment.setChoiceSet(viewModel.otherOptionsSet)
        singleChoiceBottomSheetFragment.setOnValueSelectedListener {
            (it.value as ShowEmployeeShiftViewModel.OtherOption?)?.let { option -> onOtherOptionSelected(option) }
        }
        singleChoiceBottomSheetFragment.showSafely(childFragmentManager, OTHER_OPTIONS_PICKER_BOTTOM_SHEET_FRAGMENT_TAG)
    }

    /**
     * Converting to an open shift can be reached from this picker as well as from the action tile
     * at 110, and both paths use the same flow.
     */
    private fun onOtherOptionSelected(otherOption: ShowEmployeeShiftViewModel.OtherOption) {
        when (otherOption) {
            ShowEmployeeShiftViewModel.OtherOption.APPLY_PREMIUM ->
                applyPremium()
            ShowEmployeeShiftViewModel.OtherOption.CONVERT_TO_OPEN_SHIFT ->
                convertToOpenShift()
            ShowEmployeeShiftViewModel.OtherOption.SHOW_VOLUNTEERS ->
                showVolunteers()
            ShowEmployeeShiftViewModel.OtherOption.CONVERT_TIME_OFF ->
                convertToTimeOff()
        }
    }

    private fun applyPremium() {
        // TODO: IMPLEMENT APPLY PREMIUM
    }

    private fun showVolunteers() {
        // TODO: IMPLEMENT SHOW VOLUNTEERS
    }

    private fun convertToTimeOff() {
        // TODO: IMPLEMENT CONVERT TO TIME OFF
    }

    private fun showCopyShiftActivity() {
        val intent = CopyShiftActivity.newIntent(
            context = requireContext(),
            sourceShiftId = viewModel.shiftId,
            organizationId = viewModel.organizationId
        )
        launchActivityFromRight(copyShiftActivityResult, intent, requireActivity())
    }

    private fun showTransferShiftActivity() {
        val intent = TransferShiftActivity.newIntent(
            context = requireContext(),
            shiftId = viewModel.shiftId,
            organizationId = viewModel.organizationId
        )
        launchActivityFromRight(transferShiftActivityResult, intent, requireActivity())
    }

    /**
     * The picker preselects the view model's current save option. A chosen option is stored in the
     * view model and saved to preferences as its string form. The open-shift form is then built
     * and the transfer runs, and both of these also happen when the chosen value is null.
     */
    private fun convertToOpenShift() {
        val singleChoiceBottomSheetFragment: SingleChoiceBottomSheetFragment<ShiftSaveOptions> =
            SingleChoiceBottomSheetFragment<ShiftSaveOptions>()

        singleChoiceBottomSheetFragment.setChoiceSet(viewModel.saveOptionsSet, viewModel.selectedSaveOption)
        singleChoiceBottomSheetFragment.setOnValueSelectedListener {
            (it?.value as ShiftSaveOptions?)?.let { shiftSaveOption ->
                viewModel.selectedSaveOption = shiftSaveOption
                AppPreferences.getInstance()
                    .saveCreateShiftPreferredSaveOption(shiftSaveOption.toString())
            }
            viewModel.createOpenShiftForm()
            transferShift()
        }
        singleChoiceBottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    companion object {
        /**
         * The organization and shift ids travel in the arguments bundle under the shared Extras
         * keys.
         */
        fun newInstance(organizationId: String, shiftId: String) =
            ShowEmployeeShiftFragment().apply {
                arguments = bundleOf(
                    Extras.ORGANIZATION_ID to organizationId,
                    Extras.SHIFT_ID to shiftId
                )
            }
    }
}
