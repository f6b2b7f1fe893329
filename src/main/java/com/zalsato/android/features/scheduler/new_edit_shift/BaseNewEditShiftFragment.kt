/*
 * Builds the shared create/edit form for a scheduled shift. It keeps every edit in the view
 * model's shiftForm and redraws each section from that state. Subclasses supply the concrete view
 * model and the save request, and pass load results to handleNewEditResult; on success that fills
 * the view model and calls setupViews. Each setup method renders one field and installs its
 * listener. Pickers write the chosen value into shiftForm and call the setup method again, and
 * changes to time, site or position also refetch automatic breaks, which the automaticBreaks
 * observer merges and redraws. Saving checks for a member or an open shift, shows a feedback
 * dialog and calls saveAction. handleCreateUpdateResult then reports an error, or sets the
 * activity result and finishes the activity.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentNewShiftSchedulerFormBinding
import com.zalsato.android.databinding.PartialMemberWithWeekTotalStatusComparatorBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.setupAsMember
import com.zalsato.android.extensions.setupAsOpenShift
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.new_edit.RemovableBreakItem
import com.zalsato.android.features.scheduler.new_edit.break_new_edit.NewEditBreakFragment
import com.zalsato.android.features.scheduler.shift_member_picker.NewShiftMemberPickerBottomSheetFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.DatePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.ResourcesPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.features.tasks.TaskAction
import com.zalsato.android.features.tasks.TaskItemModel
import com.zalsato.android.features.tasks.TasksListFragment
import com.zalsato.android.features.tasks.TasksListParams
import com.zalsato.android.features.tasks.new_edit.NewEditTaskFragment
import com.zalsato.android.graphql.AutomaticBreaksForShiftQuery
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.type.OrganizationExtraFeature
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftResource
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.models.TimePickerParams
import com.zalsato.android.utils.AgDate
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.components.ComingSoonBadge
import com.zalsato.android.views.components.RemovableResourceItem
import com.zalsato.android.views.design_system.tooltip.TooltipHelper
import com.zalsato.android.views.design_system.tooltip.TooltipSectionModel
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Minutes

/**
 * Generic over the view model and the operation data it loads, so handleNewEditResult can pass
 * Resource<Data> results straight into viewModel.updateData without casting.
 */
abstract class BaseNewEditShiftFragment<ViewModel : BaseNewEditShiftViewModel<Data>,
    Data : Operation.Data> : Fragment() {

    /**
     * Assigned in onViewCreated; any read before that throws, because the property is lateinit.
     */
    protected lateinit var viewModel: ViewModel
    /**
     * Nullable backing fields for the two bindings, set in onCreateView and cleared in
     * onDestroyView so the fragment holds no views after its view is destroyed.
     */
    private var _binding: FragmentNewShiftSchedulerFormBinding? = null
    private var _memberBinding: PartialMemberWithWeekTotalStatusComparatorBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window, which
     * is why the delayed work in handleCreateUpdateResult runs in the view lifecycle scope.
     */
    protected val binding get() = _binding!!
    private val memberBinding get() = _memberBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewShiftSchedulerFormBinding.inflate(inflater, container, false)
        // The member partial is bound to the same inflated root, so both bindings point at views
        // in one tree; memberBinding drives the selected member or open-shift row.
        _memberBinding = PartialMemberWithWeekTotalStatusComparatorBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance from provideViewModel is used only for its class; ViewModelProvider returns
        // the instance already scoped to this fragment if one exists, otherwise a new one, so form
        // state survives configuration changes.
        viewModel = ViewModelProvider(this).get(provideViewModel().javaClass)
        // The stored preference is written as option.toString() in setupSaveButton; valueOf needs
        // that string to equal a ShiftSaveOptions constant name.
        viewModel.selectedSaveOption = ShiftSaveOptions.valueOf(AppPreferences.getInstance().createShiftPreferredSaveOption)
        // Called after viewModel is assigned, because bindObservers reads it through
        // with(viewModel).
        bindObservers()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // restoreState reads this bundle back through viewModel.readFrom.
        viewModel.writeTo(savedInstanceState)
    }

    /**
     * Open so subclasses can restore more state; the base class only hands the bundle written in
     * onSaveInstanceState back to the view model.
     */
    protected open fun restoreState(savedInstance: Bundle) {
        viewModel.readFrom(savedInstance)
    }

    /**
     * Dismisses every picker or editor dialog this fragment may have open, looked up by the
     * companion tags. dismissAllowingStateLoss avoids an exception when state is already saved. A
     * new picker needs its tag added here. The feedback dialog shown by saveTapped is not in this
     * list and stays open.
     */
    override fun onPause() {
        (childFragmentManager.findFragmentByTag(DATE_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(START_TIME_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(END_TIME_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(MEMBER_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(SITE_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(POSITION_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(SUB_POSITION_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(NEW_EDIT_BREAK_FRAGMENT_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(NEW_EDIT_TASK_FRAGMENT_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(RESOURCE_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(SAVE_OPTIONS_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings are dropped after super, so later access through binding or memberBinding
        // throws instead of touching a detached view tree.
        _memberBinding = null
        _binding = null
    }

    /**
     * Handles the outcome of the save request. Other statuses, and a SUCCESS with a null shiftId,
     * change nothing here.
     */
    protected open fun handleCreateUpdateResult(status: Status, shiftId: String?, errorFragment: ErrorFragment?) {
        if (status == Status.ERROR) {
            (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)?.dismiss()
            // The error is reported through ApiErrorHandler as a snackbar anchored on the
            // scrolling sheet; the feedback dialog is dismissed just before, so the snackbar is
            // not covered.
            ApiErrorHandler.handleWithMaterialSnackbar(requireContext(), binding.scrollingBottomSheet, errorFragment)
        }
        if (status == Status.SUCCESS && shiftId != null) {
            // The activity result is set right away, before the delay, so it is already in place
            // if the view goes away during the wait.
            setFragmentResult(shiftId)
            // Runs in the view lifecycle scope, so destroying the view within the 1000 ms delay
            // cancels the coroutine and this code does not finish the activity.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)?.onFinishLoading {
                    // The activity finishes only in the dialog's onFinishLoading callback; if no
                    // dialog with that tag is found, the safe call skips it and the activity stays
                    // open.
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Drives the form from the load result. LOADING swaps in the shimmer and blanks the button.
     * Any other status restores the form. ERROR shows a message, and SUCCESS feeds the data and
     * the saved bundle to the view model before drawing every section.
     */
    protected open fun handleNewEditResult(result: Resource<Data>, savedInstanceState: Bundle?) {
        if (result.status.isLoading) {
            binding.shimmerLayout.show()
            binding.shiftInfoContainer.hide()
            binding.saveOrPublishButton.apply {
                // A null label while loading, together with isEnabled = false, keeps the user from
                // saving a half-loaded form.
                setText(null)
                isEnabled = false
            }
        } else {
            binding.shimmerLayout.hide()
            binding.shiftInfoContainer.show()
            binding.saveOrPublishButton.apply {
                isEnabled = true
                // Label follows selectedSaveOption: SAVE_AND_PUBLISH shows the save-and-publish
                // text, and any other option shows the plain save text.
                setText(
                    when (viewModel.selectedSaveOption) {
                        ShiftSaveOptions.SAVE_AND_PUBLISH -> getString(R.string.general_save_and_publish)
                        else -> getString(R.string.general_save)
                    }
                )
            }
        }
        if (result.status == Status.ERROR) {
            // With an exception message, that message is shown as is; otherwise, including when
            // there is no exception at all, the generic server error snackbar is used.
            val message = result.exception?.message
            if (message != null) {
                SnackbarShop.serveMaterialError(requireContext(), binding.scrollingBottomSheet, message)
            } else {
                SnackbarShop.serveMaterialServerError(requireContext(), binding.scrollingBottomSheet)
            }
        }
        if (result.status == Status.SUCCESS) {
            // A SUCCESS with null data skips updateData but still runs setupViews, so the form is
            // drawn from the state the view model already holds.
            result.data?.let { viewModel.updateData(it, savedInstanceState) }
            setupViews()
        }
    }

    /**
     * Each setup method renders the current shiftForm value and reinstalls its listeners, so
     * calling this again resyncs the whole form with the view model.
     */
    protected open fun setupViews() {
        setupDate()
        setupStartTime()
        setupEndTime()
        setupComputeInDays()
        setupSite()
        setupPosition()
        setupSubPosition()
        setupEmployee()
        setupOpenQuantity()
        setupTrainingDocuments()
        setupBreaks()
        setupTasks()
        setupResources()
        setupNote()
        setupOnCall()
        setupAutoClock()
        setupHideEndAt()
        setupSingleClock()
        setupSaveButton()
    }

    /**
     * Entry point for both the save button and the save-options dropdown.
     */
    protected open fun saveTapped() {
        Utils.hideSoftKeyboard(requireActivity())
        // A shift needs either a chosen member or the open flag; with neither, only a snackbar is
        // shown and saveAction is not called.
        if (viewModel.shiftForm.memberId == null && !viewModel.shiftForm.open) {
            SnackbarShop.serveMaterialError(
                requireContext(), binding.scrollingBottomSheet,
                getString(R.string.scheduler_new_edit_shift_employee_must_be_selected)
            )
        } else {
            val loadingMessage = getString(R.string.scheduler_new_edit_shift_loading_screen_shift)
            // The finish text depends on the same selectedSaveOption that sets the button label,
            // so publishing shows the published text and any other option shows the created text.
            val finishedMessage = when (viewModel.selectedSaveOption) {
                ShiftSaveOptions.SAVE_AND_PUBLISH -> getString(R.string.scheduler_new_edit_shift_loading_screen_published)
                else -> getString(R.string.scheduler_new_edit_shift_loading_screen_created)
            }
            // The tag "ACTION_FEEDBACK_DIALOG_FRAGMENT" must match the one
            // handleCreateUpdateResult looks up, or that method can neither dismiss nor finish
            // this dialog.
            ActionFeedbackDialogFragment.newInstance(line1Text = loadingMessage, line2Text = finishedMessage)
                .showSafely(childFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")
            // saveAction runs after the dialog is shown, so the dialog exists when the save result
            // arrives.
            saveAction()
        }
    }

    /**
     * Only the class of the returned instance is used; see onViewCreated.
     */
    protected abstract fun provideViewModel(): ViewModel
    /**
     * Sends the create or update request; its outcome is expected back through
     * handleCreateUpdateResult.
     */
    protected abstract fun saveAction()

    /**
     * Observes the automatic-break query with the view lifecycle owner, so updates stop when the
     * view is destroyed.
     */
    private fun bindObservers() = with(viewModel) {
        automaticBreaks.observable.observe(viewLifecycleOwner) { result ->
            if (result.status.isLoading) {
                // The small spinner shows only while the query is loading; every other status
                // hides it.
                binding.automaticBreaksLoading.show()
            } else {
                binding.automaticBreaksLoading.hide()
            }
            if (result.status == Status.SUCCESS) {
                (result.data as? AutomaticBreaksForShiftQuery.Data)?.let {
                    // Only data of type AutomaticBreaksForShiftQuery.Data is merged; any other
                    // payload is ignored. setupBreaks then redraws both break lists from the
                    // merged form.
                    updateBreaksData(it)
                    setupBreaks()
                }
            }
        }
    }

    private fun setupDate() {
        // The date is shown as a medium date at the start of that day; the time part is not used.
        binding.dateInputText.setText(DateUtils.getMediumDate(requireContext(), viewModel.shiftForm.date.toDateTimeAtStartOfDay()))
        binding.dateInputText.setOnClickListener {
            // The picker opens on the form's current date.
            DatePickerBottomSheetFragment.newInstance(viewModel.shiftForm.date).apply {
                setOnDateSetListener { date ->
                    updateBreaksStartAtDate(date)
                    // The new date is stored on both the view model and the form, then the field
                    // is redrawn. Break start times have already been moved to the new day, so
                    // 12:30 on the old day becomes 12:30 on the chosen day.
                    viewModel.date = date
                    viewModel.shiftForm.date = date
                    setupDate()
                }
            }.showSafely(childFragmentManager, DATE_PICKER_TAG)
        }
    }

    private fun setupComputeInDays() {
        // if organization doesn't have compute_in_days feature, then don't show
        if (!Session.currentOrganizationHasExtraFeature(OrganizationExtraFeature.compute_in_days)) {
            // The switch is hidden and the rest of the section is left as it is.
            binding.computeInDaysSwitch.visibility = View.GONE
            return
        }
        // Example: computeInDays true with dayRatio null first gets the full-day value, then the
        // ratio field shows its label.
        val isComputeInDaysChecked = viewModel.shiftForm.computeInDays
        updateStartTimeMarginBottom()
        if (isComputeInDaysChecked) {
            if (viewModel.shiftForm.dayRatio == null) {
                viewModel.shiftForm.dayRatio = DayRatio.FullDay().value
            }
            setupDayRatio()
        }
        binding.computeInDaysSwitch.isChecked = isComputeInDaysChecked
        // With no selected member the switch shows; a selected member whose computeInDays is false
        // hides it.
        binding.computeInDaysSwitch.isVisible = viewModel.selectedMember?.computeInDays ?: true
        // In day mode the day-ratio field takes the place of the end-time field, so exactly one of
        // the two is visible.
        binding.dayRatioInputText.isVisible = isComputeInDaysChecked
        binding.endTimeInputText.isVisible = !isComputeInDaysChecked

        binding.computeInDaysSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.computeInDays = isChecked
            // Toggling clears the ratio, so turning the switch back on makes the recursive call
            // fall back to the full-day default.
            viewModel.shiftForm.dayRatio = null
            // Re-running the method redraws the section and also updates the start-time margin for
            // the new mode.
            setupComputeInDays()
        }
    }

    /**
     * Sets the start-time field's bottom margin to 48 dp in day mode and 24 dp otherwise, keeping
     * the other three margins.
     */
    private fun updateStartTimeMarginBottom() {
        val marginBottomInDp = if (viewModel.shiftForm.computeInDays) 48 else 24
        val marginBottom = ViewUtils.dpToPx(marginBottomInDp)

        val startTimeInputText = binding.startTimeInputText
        val layoutParams = startTimeInputText.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            marginBottom
        )

        // Assigning layoutParams back requests a new layout, so the margin change takes effect.
        startTimeInputText.layoutParams = layoutParams
    }

    /**
     * Does nothing while dayRatio is null, so the click listener is only installed once a ratio is
     * set.
     */
    private fun setupDayRatio() {
        viewModel.shiftForm.dayRatio?.let {
            // Maps the stored number back to its DayRatio so the field can show that ratio's
            // localized label.
            val dayRatio = DayRatio.fromValue(it)

            binding.dayRatioInputText.setText(
                dayRatio.stringVersatile.asString(requireContext())
            )

            binding.dayRatioInputText.setOnClickListener {
                showDayRatioPicker()
            }
        }
    }

    /**
     * Opens the ratio choices with the current ratio preselected; the result is stored as a Double
     * and the field is redrawn.
     */
    private fun showDayRatioPicker() {
        val fragment = SingleChoiceBottomSheetFragment<Double>()
        fragment.setChoiceSet(viewModel.dayRatiosSet, viewModel.shiftForm.dayRatio)
        fragment.setOnValueSelectedListener {
            viewModel.shiftForm.dayRatio = it.value as Double?
            setupDayRatio()
        }
        // Shown under BOTTOM_SHEET_TAG, which onPause also dismisses.
        fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun setupStartTime() {
        // With a null start time the field's text is left unchanged.
        viewModel.shiftForm.startTime?.let {
            binding.startTimeInputText.setText(DateUtils.getTime(requireContext(), AgDate.createDateTime(it)))
        }
        binding.startTimeInputText.setOnClickListener {
            // With no start time yet, the picker opens at the organization's day start, in
            // 15-minute steps.
            val startTime = viewModel.shiftForm.startTime ?: viewModel.shiftForm.organizationDayStart
            TimePickerBottomSheetFragment.newInstance(
                startTime,
                TimePickerParams(
                    minutesIncrement = 15
                ),
                R.string.scheduler_new_edit_shift_shift_start,
            ).apply {
                setOnTimeSetListener { time ->
                    viewModel.shiftForm.startTime = time
                    setupStartTime()
                    updateOffsets()
                    fetchAutomaticBreaks()
                }
            }.showSafely(childFragmentManager, START_TIME_PICKER_TAG)
        }
    }

    private fun setupEndTime() {
        viewModel.shiftForm.endTime?.let {
            binding.endTimeInputText.setText(DateUtils.getTime(requireContext(), AgDate.createDateTime(it)))
        }
        binding.endTimeInputText.setOnClickListener {
            // Without an end time, the picker opens DEFAULT_END_TIME_OFFSET hours after the day
            // start; a day start of 08:00 opens it at 15:00.
            val endTime = viewModel.shiftForm.endTime ?: viewModel.shiftForm.organizationDayStart.plusHours(DEFAULT_END_TIME_OFFSET)
            TimePickerBottomSheetFragment.newInstance(
                endTime,
                TimePickerParams(
                    minutesIncrement = 15
                ),
                R.string.scheduler_new_edit_shift_shift_end
            ).apply {
                setOnTimeSetListener { time ->
                    viewModel.shiftForm.endTime = time
                    setupEndTime()
                    updateOffsets()
                    fetchAutomaticBreaks()
                }
            }.showSafely(childFragmentManager, END_TIME_PICKER_TAG)
        }
    }

    private fun setupSite() {
        // The site field shows only when there is more than one site to pick; with one site it
        // stays hidden, but its text is still set.
        if (viewModel.sitesSet.values.size > 1) {
            binding.locationInputText.show()
        } else {
            binding.locationInputText.hide()
        }
        binding.locationInputText.setText(
            viewModel.sitesSet.getItem(viewModel.shiftForm.siteId)?.title?.asString(requireContext())
        )
        binding.locationInputText.setOnClickListener {
            val fragment = SingleChoiceBottomSheetFragment<String>()
            fragment.setChoiceSet(viewModel.sitesSet, viewModel.shiftForm.siteId)
            fragment.setOnValueSelectedListener {
                // Only a different site clears the member, and clearSelectedMember itself does
                // nothing for open shifts or when no member is chosen.
                if (viewModel.shiftForm.siteId != it.value.toString()) {
                    clearSelectedMember()
                }
                viewModel.shiftForm.siteId = it.value.toString()
                setupSite()
                // A site change can change the break rules that apply, so automatic breaks are
                // fetched again.
                fetchAutomaticBreaks()
            }
            fragment.showSafely(childFragmentManager, SITE_PICKER_TAG)
        }
    }

    private fun setupPosition() {
        // The selected position is the set entry whose value is a NewEditShiftPositionFragment
        // with the form's positionId; entries with other value types never match.
        val selectedPosition = viewModel.positionsSet.values.firstOrNull {
            (it.value as? NewEditShiftPositionFragment)?.id == viewModel.shiftForm.positionId
        }
        binding.positionInputText.setText(selectedPosition?.title?.asString(requireContext()))

        val position = selectedPosition?.value as? NewEditShiftPositionFragment
        val positionColor = position?.color

        // The coloured dot is shown only when a matching position with a colour exists; otherwise
        // the icon and its colour are reset to 0.
        if (selectedPosition != null && position != null && positionColor != null) {
            binding.positionInputText.startIconColor = ColorUtils.getPositionColorRes(positionColor)
            binding.positionInputText.startIconResource = R.drawable.ic_circle_solid
        } else {
            binding.positionInputText.startIconColor = 0
            binding.positionInputText.startIconResource = 0
        }

        binding.positionInputText.setOnClickListener {
            val fragment = SingleChoiceBottomSheetFragment<NewEditShiftPositionFragment>()
            fragment.setChoiceSet(viewModel.positionsSet, selectedPosition?.value as? NewEditShiftPositionFragment)
            fragment.setOnValueSelectedListener { item ->
                val newPositionId = ((item.value as? NewEditShiftPositionFragment)?.id) ?: return@setOnValueSelectedListener
                if (viewModel.shiftForm.positionId == newPositionId) {
                    return@setOnValueSelectedListener
                }
                // The member is kept only if they hold the new position. The sub-position is
                // always cleared.
                if (viewModel.selectedMemberHasPosition(newPositionId).not()) {
                    clearSelectedMember()
                }
                // The sub-position is cleared before positionId changes, so setupSubPosition below
                // finds no selection under the new position.
                viewModel.shiftForm.subPositionId = null
                viewModel.shiftForm.positionId = newPositionId
                if (viewModel.shiftForm.open) {
                    // An open shift has no member row to reset, so its open-shift row is only
                    // redrawn in the new position's colour.
                    memberBinding.setupAsOpenShift(
                        StringVersatile.fromResource(R.string.scheduler_new_shift_member_picker_open_shift),
                        viewModel.currentPositionColorRes
                    )
                }
                // Redraws position first, then the sub-position field, which rebuilds its choices
                // for the new position, then refetches breaks for the new position.
                setupPosition()
                setupSubPosition()
                fetchAutomaticBreaks()
            }
            fragment.showSafely(childFragmentManager, POSITION_PICKER_TAG)
        }
    }

    private fun setupSubPosition() {
        // Hidden by default; it is shown again at the end only when the selected position has at
        // least one sub-position.
        binding.subPositionInputText.hide()
        val selectedPosition = viewModel.positionsSet.values.firstOrNull {
            (it.value as? NewEditShiftPositionFragment)?.id == viewModel.shiftForm.positionId
        }
        val position = selectedPosition?.value as? NewEditShiftPositionFragment

        position?.subPositions?.takeIf { it.isNotEmpty() }?.let { subPositions ->
            createSubPositionSet(subPositions)

            // With no subPositionId, or one not under this position, nothing matches and the field
            // shows null text.
            val selectedSubPosition = viewModel.subPositionsSet?.values?.firstOrNull {
                (it.value as? NewEditShiftPositionFragment.SubPosition)?.id == viewModel.shiftForm.subPositionId
            }
            binding.subPositionInputText.setText(selectedSubPosition?.title?.asString(requireContext()))

            val subPosition = selectedSubPosition?.value as? NewEditShiftPositionFragment.SubPosition
            val subPositionColor = subPosition?.color

            if (selectedSubPosition != null && subPosition != null && subPositionColor != null) {
                binding.subPositionInputText.startIconColor = ColorUtils.getPositionColorRes(subPositionColor)
                binding.subPositionInputText.startIconResource = R.drawable.ic_circle_solid
            } else {
                binding.subPositionInputText.startIconColor = 0
                binding.subPositionInputText.startIconResource = 0
            }

            binding.subPositionInputText.setOnClickListener {
                // Reads subPositionsSet when tapped, so the picker uses the set built by the
                // latest call.
                viewModel.subPositionsSet?.let {
                    val fragment = SingleChoiceBottomSheetFragment<NewEditShiftPositionFragment.SubPosition>()
                    fragment.setChoiceSet(it, selectedSubPosition?.value as? NewEditShiftPositionFragment.SubPosition)
                    fragment.setOnValueSelectedListener { item ->
                        viewModel.shiftForm.subPositionId = (item.value as? NewEditShiftPositionFragment.SubPosition)?.id
                        setupSubPosition()
                        // A sub-position change refetches automatic breaks like a position change
                        // does.
                        fetchAutomaticBreaks()
                    }
                    fragment.showSafely(childFragmentManager, SUB_POSITION_PICKER_TAG)
                }
            }
            binding.subPositionInputText.show()
        }
    }

    /**
     * Builds the sub-position choices: a leading "no sub position" item with a null value, then
     * one item per sub-position in the order given. Two sub-positions give three items.
     */
    private fun createSubPositionSet(subPositions: List<NewEditShiftPositionFragment.SubPosition>) {

        val subPositionItems = mutableListOf<SingleChoiceItem<NewEditShiftPositionFragment.SubPosition>>().apply {
            add(
                SingleChoiceItem(
                    StringVersatile.fromResource(R.string.scheduler_new_edit_shift_no_sub_position),
                    null
                )
            )
            addAll(subPositions.map {
                SingleChoiceItem(StringVersatile.fromValue(it.name), it)
            })
        }

        // Replaces any earlier set on the view model; the set title uses the position label.
        viewModel.subPositionsSet = SingleChoiceSet(
            StringVersatile.fromResource(R.string.scheduler_new_edit_shift_position),
            null,
            null,
            subPositionItems
        )
    }

    /**
     * Starts from the empty state, with the select button shown and the member row hidden, then
     * shows the row for an open shift first or, failing that, for a selected member. With neither,
     * only the button stays.
     */
    private fun setupEmployee() {
        binding.selectedEmployeeContainerLayout.hide()
        binding.selectEmployeeButton.show()
        // The button and the filled row both open the same picker, so the user can change a choice
        // by tapping the row.
        binding.selectEmployeeButton.setOnClickListener { showEmployeePicker() }
        binding.selectedEmployeeContainerLayout.setOnClickListener { showEmployeePicker() }
        if (viewModel.shiftForm.open) {
            binding.selectedEmployeeContainerLayout.show()
            memberBinding.setupAsOpenShift(
                StringVersatile.fromResource(R.string.scheduler_new_shift_member_picker_open_shift),
                viewModel.currentPositionColorRes
            )
            binding.selectEmployeeButton.hide()
        } else if (viewModel.selectedMember != null) {
            viewModel.selectedMember?.let {
                binding.selectedEmployeeContainerLayout.show()
                memberBinding.setupAsMember(it)
                binding.selectEmployeeButton.hide()
            }
        }
    }

    private fun clearSelectedMember() {
        // Does nothing for open shifts or when no member is chosen; otherwise clears the member
        // and redraws the sections that depend on it.
        if (viewModel.shiftForm.open || viewModel.selectedMember == null) return
        onEmployeeSelected(null, false)
    }

    private fun setupOpenQuantity() {
        // Copies every edit back into the form as the user types.
        binding.openQuantityInputText.setTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // An empty field, a number below 1 or one beyond Int range stores null instead of
                // a quantity.
                viewModel.shiftForm.openQuantity = s.toString().toIntOrNull()?.takeIf { it >= 1 }
            }
        })

        if (viewModel.shiftForm.open) {
            // For an open shift the field shows the stored quantity, or is empty while it is null;
            // for any other shift it stays hidden.
            binding.openQuantityInputText.setText(viewModel.shiftForm.openQuantity?.toString().orEmpty())
            binding.openQuantityInputText.show()
        } else {
            binding.openQuantityInputText.hide()
        }
    }

    /**
     * Both training views are hidden first, then shown only when the organization has HR plus
     * enabled and the shift is a training shift; an unknown organization counts as disabled.
     */
    private fun setupTrainingDocuments() {
        binding.trainingDocumentsSectionContainerLayout.visibility = View.GONE
        binding.trainingDocumentsAlertView.visibility = View.GONE

        val organization = Session.getOrganization(viewModel.organizationId)
        val enableWarning = organization?.hrPlusEnabled == true && viewModel.shiftForm.training
        if (enableWarning) {
            // The badge is themed through a ContextThemeWrapper with the small badge style, and
            // also gets that style as its default style resource.
            val badge = ComingSoonBadge(
                ContextThemeWrapper(context, R.style.Zalsato_Badge_Sm),
                null,
                R.style.Zalsato_Badge_Sm
            )
            // A generated id gives each new badge a unique id.
            badge.id = View.generateViewId()

            binding.trainingDocumentsSectionContainerLayout.apply {
                // The badge is added only while the container holds fewer than two children, so
                // repeated setup calls build a badge but do not add another one.
                if (childCount < 2) {
                    this.addView(badge)
                }
                visibility = View.VISIBLE
            }
            binding.trainingDocumentsAlertView.visibility = View.VISIBLE
        }
    }

    private fun setupBreaks() {
        // Automatic breaks are those with a break rule id; manual breaks have none. Breaks flagged
        // destroy are left out of both lists.
        val automaticBreaks = viewModel.shiftForm.breaks.filter { it.breakRuleId != null && !it.destroy }
        val manualBreaks = viewModel.shiftForm.breaks.filter { it.breakRuleId == null && !it.destroy }

        if (automaticBreaks.isNotEmpty()) {
            // A container is cleared and refilled only when its list has entries; an empty list
            // leaves that container's current children in place.
            binding.automaticBreaksContainerLayout.removeAllViews()
            automaticBreaks.forEach { shiftBreak ->
                addBreakItem(shiftBreak)
            }
        }

        if (manualBreaks.isNotEmpty()) {
            binding.manualBreaksContainerLayout.removeAllViews()
            manualBreaks.forEach { shiftBreak ->
                addBreakItem(shiftBreak)
            }
        }

        binding.addBreakButton.setOnClickListener {
            showNewEditBreakFragment()
        }

        // Called at the end, so the headers match the form even when neither list changed.
        updateBreaksSectionVisibility()
    }

    /**
     * Builds one removable row for a break, tagged with the break id so updateBreakItem and
     * removeBreakItem can find it with findViewWithTag.
     */
    private fun addBreakItem(shiftBreak: ShiftBreak) {
        val breakItem = RemovableBreakItem(requireContext()).apply {
            tag = shiftBreak.id
            setup(shiftBreak)
            // The listeners capture this ShiftBreak object, so when the form entry is replaced,
            // updateBreakItem must bind them again.
            setOnItemContainerClickListener { showNewEditBreakFragment(shiftBreak) }
            setOnRemoveClickListener { newEditBreakDelegate.onBreakDeleted(shiftBreak) }
        }

        // A 100 ms auto transition animates the row as it is added.
        TransitionManager.beginDelayedTransition(binding.scrollingBottomSheet as ViewGroup, AutoTransition().apply {
            duration = 100
        })

        // The row goes into the automatic or manual container by the same breakRuleId rule used in
        // setupBreaks.
        if (shiftBreak.breakRuleId != null) {
            binding.automaticBreaksContainerLayout.addView(breakItem)
        } else {
            binding.manualBreaksContainerLayout.addView(breakItem)
        }
        updateBreaksSectionVisibility()
    }

    /**
     * Finds the break's row in the container its breakRuleId points to, redraws it and rebinds
     * both listeners to the new object; if no row carries that tag, nothing happens.
     */
    private fun updateBreakItem(shiftBreak: ShiftBreak) {
        val breakItem = if (shiftBreak.breakRuleId != null) {
            binding.automaticBreaksContainerLayout.findViewWithTag<RemovableBreakItem>(shiftBreak.id)
        } else {
            binding.manualBreaksContainerLayout.findViewWithTag<RemovableBreakItem>(shiftBreak.id)
        }
        breakItem?.apply {
            setup(shiftBreak)
            setOnItemContainerClickListener { showNewEditBreakFragment(shiftBreak) }
            setOnRemoveClickListener { newEditBreakDelegate.onBreakDeleted(shiftBreak) }
        }
    }

    /**
     * Animates the removal of a break's row and updates the section headers.
     */
    private fun removeBreakItem(shiftBreak: ShiftBreak) {
        TransitionManager.beginDelayedTransition(binding.scrollingBottomSheet as ViewGroup, AutoTransition().apply {
            duration = 100
        })
        if (shiftBreak.breakRuleId != null) {
            // Removing an automatic break records its rule id in unenforcedBreakRules;
            // fetchAutomaticBreaks clears that list before each refetch.
            viewModel.shiftForm.unenforcedBreakRules.add(shiftBreak.breakRuleId!!)
            binding.automaticBreaksContainerLayout.removeView(binding.automaticBreaksContainerLayout.findViewWithTag(shiftBreak.id))
        } else {
            binding.manualBreaksContainerLayout.removeView(binding.manualBreaksContainerLayout.findViewWithTag(shiftBreak.id))
        }
        updateBreaksSectionVisibility()
    }

    /**
     * Recomputes offsets only when the shift has a start and either an end time or day mode; the
     * end bound is computeInDaysEndAt when set, otherwise shiftEndAt.
     */
    private fun updateOffsets() {
        val hasStart = viewModel.shiftForm.startTime != null
        val hasEndOrComputed = viewModel.shiftForm.computeInDays || viewModel.shiftForm.endTime != null

        if (hasStart && hasEndOrComputed) {
            updateBreaksOffsets(
                startDateTime = viewModel.shiftStarAt!!,
                endDatetime = viewModel.computeInDaysEndAt ?: viewModel.shiftEndAt
            )
            updateTasksOffsets(
                startDateTime = viewModel.shiftStarAt!!,
                endDatetime = viewModel.computeInDaysEndAt ?: viewModel.shiftEndAt
            )
        }
    }

    /**
     * Bounds are inclusive, since isBefore and isAfter are false at the edges. Example, shift
     * 09:00–17:00: a break at 12:30 gets offset 210, while one at 18:00 loses its start and
     * offset. Breaks without a start are skipped.
     */
    private fun updateBreaksOffsets(startDateTime: DateTime, endDatetime: DateTime) {
        viewModel.shiftForm.breaks.forEach { breakItem ->
            if (breakItem.startAt != null) {
                // An out-of-range break is cleared first, so the second check below skips it and
                // no offset is computed for it.
                if (breakItem.startAt!!.isBefore(startDateTime) || breakItem.startAt!!.isAfter(endDatetime)) {
                    breakItem.startAt = null
                    breakItem.offset = null
                    updateBreakItem(breakItem)
                }
                if (breakItem.startAt != null) {
                    // The offset is the whole number of minutes from the shift start to the break
                    // start.
                    breakItem.offset = Minutes.minutesBetween(startDateTime, breakItem.startAt).minutes
                    updateBreakItem(breakItem)
                }
            }
        }
        updateBreaksSectionVisibility()
    }

    /**
     * Same in-range rule and minute offset as for breaks, applied to tasks. Each changed task is
     * pushed to the task list.
     */
    private fun updateTasksOffsets(startDateTime: DateTime, endDatetime: DateTime) {
        viewModel.shiftForm.tasks.forEach { task ->
            if (task.startAt != null) {
                if (task.startAt!!.isBefore(startDateTime) || task.startAt!!.isAfter(endDatetime)) {
                    task.startAt = null
                    task.offset = null
                    updateTask(task)
                }
                if (task.startAt != null) {
                    task.offset = Minutes.minutesBetween(startDateTime, task.startAt).minutes
                    updateTask(task)
                }
            }
        }
    }

    /**
     * Moves every timed break onto the new date with the same hour and minute; breaks without a
     * start are skipped, and offsets are not recomputed here.
     */
    private fun updateBreaksStartAtDate(newDate: LocalDate) {
        viewModel.shiftForm.breaks.forEach { shiftBreak ->
            shiftBreak.startAt?.let { startAt ->
                shiftBreak.startAt = AgDate.createDateTime(
                    year = newDate.year,
                    monthOfYear = newDate.monthOfYear,
                    dayOfMonth = newDate.dayOfMonth,
                    hourOfDay = startAt.hourOfDay,
                    minuteOfHour = startAt.minuteOfHour
                )
                updateBreakItem(shiftBreak)
            }
        }
    }

    /**
     * With no live breaks, which includes an empty list because all is true on an empty list, the
     * whole section is hidden. With only manual breaks, the list shows without any headers; any
     * live automatic break shows both headers.
     */
    private fun updateBreaksSectionVisibility() {
        val isEmpty = viewModel.shiftForm.breaks.all { it.destroy }
        if (isEmpty.not()) {
            val isAutomaticEmpty = viewModel.shiftForm.breaks.all { it.breakRuleId == null || it.destroy }
            binding.breaksContainerLayout.show()
            if (isAutomaticEmpty) {
                binding.automaticBreaksHeaderLayout.hide()
                binding.automaticBreaksContainerLayout.hide()
                binding.manualBreaksHeaderView.hide()
            } else {
                binding.automaticBreaksHeaderLayout.show()
                binding.automaticBreaksContainerLayout.show()
                binding.manualBreaksHeaderView.show()
            }
        } else {
            binding.breaksContainerLayout.hide()
            binding.automaticBreaksHeaderLayout.hide()
            binding.automaticBreaksContainerLayout.hide()
            binding.manualBreaksHeaderView.hide()
        }
    }

    private fun setupTasks() {
        // Both task views start hidden and are shown only when the organization of the member
        // found for this organization id has HR plus enabled.
        binding.tasksFragmentContainerLayout.visibility = View.GONE
        binding.addTaskButton.visibility = View.GONE

        val isHRPlusEnabled = Session.getMemberByOrganizationId(viewModel.organizationId)?.organization?.hrPlusEnabled == true
        if (isHRPlusEnabled) {
            binding.tasksFragmentContainerLayout.visibility = View.VISIBLE
            // Places the task list in the container in create mode with the form's task list; row
            // actions come back through onTaskActionListener.
            TasksListFragment.setupTasksListFragment(
                fragmentManager = childFragmentManager,
                containerId = R.id.tasks_fragment_container_layout,
                shiftId = viewModel.shiftId,
                tasks = viewModel.shiftForm.tasks,
                params = TasksListParams(
                    displayMode = TaskItemModel.DisplayMode.CREATE
                ),
                onTaskAction = ::onTaskActionListener
            )
            binding.addTaskButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    showNewEditTaskFragment()
                }
            }
            updateAddTaskButtonMargin()
        }
    }

    private fun updateAddTaskButtonMargin() {
        // The gap above the add button is 20 dp with no live tasks and 12 dp once at least one
        // task is not flagged destroy.
        val activeTasksCount = viewModel.shiftForm.tasks.count { !it.destroy }
        (binding.addTaskButton.layoutParams as? LinearLayout.LayoutParams)?.apply {
            topMargin = ViewUtils.dpToPx(if (activeTasksCount == 0) 20 else 12)
        }
    }

    /**
     * Dispatches row actions from the task list to the form.
     */
    private fun onTaskActionListener(taskAction: TaskAction) {
        when (taskAction) {
            is TaskAction.Remove -> {
                // The row is refreshed only when the view model returns a task for that id.
                viewModel.removeTask(taskAction.taskId)?.let {
                    updateTask(shiftTask = it)
                }
            }
            is TaskAction.Select -> {
                // A task id not found in the form is ignored.
                val task = viewModel.shiftForm.tasks.firstOrNull { it.id == taskAction.taskId }
                task?.let {
                    onTaskSelected(shiftTask = it, view = taskAction.view)
                }
            }
            is TaskAction.Toggle -> {
                viewModel.toggleTaskCompletion(taskAction.taskId, taskAction.completed)
                // Toggling completion is not part of the pending save, so for a form with an id
                // the activity result is set at once with that id.
                viewModel.shiftForm.id?.let { setFragmentResult(it) }
            }
        }
    }

    /**
     * Looks up the list fragment by the string from TasksListFragment::class.toString(); with no
     * list attached, as when HR plus is off, only the margin is updated.
     */
    private fun updateTask(shiftTask: ShiftTask) {
        (childFragmentManager.findFragmentByTag(TasksListFragment::class.toString()) as? TasksListFragment)?.let {
            it.updateTask(shiftTask)
        }
        updateAddTaskButtonMargin()
    }

    private fun onTaskSelected(shiftTask: ShiftTask, view: View) {
        // Completed tasks are read-only: they open a tooltip at the tapped row instead of the
        // editor.
        if (!shiftTask.completed) {
            showNewEditTaskFragment(shiftTask)
        } else {
            showInfoTooltip(
                view = view,
                title = StringVersatile.fromResource(R.string.tasks_read_only_title).asString(requireContext()),
                content = StringVersatile.fromResource(R.string.tasks_read_only_text).asString(requireContext())
            )
        }
    }

    private fun setupResources() {
        // With resources disabled, the section is hidden and no listeners are installed.
        if (!viewModel.organization.resourcesEnabled) {
            binding.resourcesSectionContainerLayout.hide()
            return
        }
        TransitionManager.beginDelayedTransition(binding.scrollingBottomSheet as ViewGroup, AutoTransition().apply {
            duration = 100
        })
        // As with breaks, the rows are rebuilt only when the form has resources; an empty list
        // keeps the current rows.
        if (viewModel.shiftForm.resources.isNotEmpty()) {
            binding.resourcesContainerLayout.removeAllViews()
            viewModel.shiftForm.resources.forEach { resource ->
                if (!resource.destroy) {
                    val resourceItem = RemovableResourceItem(requireContext()).apply {
                        // Each row is tagged with its resource id so the remove handler can find
                        // it again.
                        tag = resource.resourceId
                        setText(resource.resourceName)
                        setOnItemContainerClickListener { showResourcesPicker() }
                        setOnRemoveClickListener {
                            // Removing only flags the resource, so it stays in the form list;
                            // showResourcesPicker can clear the flag if the resource is picked
                            // again.
                            resource.destroy = true
                            TransitionManager.beginDelayedTransition(binding.scrollingBottomSheet as ViewGroup, AutoTransition().apply {
                                duration = 100
                            })
                            binding.resourcesContainerLayout.removeView(binding.resourcesContainerLayout.findViewWithTag(resource.resourceId))
                            // Hides the container once its last row is gone, so no empty box is
                            // left.
                            if (binding.resourcesContainerLayout.childCount == 0) {
                                binding.resourcesContainerLayout.hide()
                            }
                        }
                    }
                    binding.resourcesContainerLayout.addView(resourceItem)
                }
            }
            binding.resourcesContainerLayout.show()
        }

        binding.addResourceButton.setOnClickListener {
            showResourcesPicker()
        }

        // Container visibility follows the number of rows actually drawn, which covers a list
        // where every resource is flagged destroy.
        if (binding.resourcesContainerLayout.childCount == 0) {
            binding.resourcesContainerLayout.hide()
        } else {
            binding.resourcesContainerLayout.show()
        }

        binding.resourcesSectionContainerLayout.show()
    }

    private fun setupNote() {
        viewModel.shiftForm.note?.let { note ->
            binding.noteTextInput.setText(HtmlCompat.fromHtml(note, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim { it <= ' ' })
        }
        binding.noteTextInput.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text changes that arrive while the fragment is not resumed are not copied into
                // the form, so setText during setup does not overwrite the note.
                if (isResumed) {
                    viewModel.shiftForm.note = s.toString()
                }
            }
        })
    }

    private fun setupOnCall() {
        // Training shifts never show the on-call switch, and it gets no listener in that case.
        if (viewModel.shiftForm.training) {
            binding.onCallSwitch.visibility = View.GONE
        } else {
            binding.onCallSwitch.visibility = View.VISIBLE
            binding.onCallSwitch.isChecked = viewModel.shiftForm.onCall
            binding.onCallSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.shiftForm.onCall = isChecked
            }
        }
    }

    private fun setupAutoClock() {
        // Without the time clock the automatic clock-in row is hidden and keeps no new listener.
        if (viewModel.organization.timeClockEnabled.not()) {
            binding.automaticClockInContainerLayout.hide()
            return
        }
        binding.automaticClockInSwitch.isChecked = viewModel.shiftForm.automaticClockIn
        // Tapping the label toggles the switch, which goes through the listener and updates the
        // form.
        binding.automaticClockInLabelView.setOnClickListener { binding.automaticClockInSwitch.toggle() }
        binding.automaticClockInSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.automaticClockIn = isChecked
        }
        binding.automaticClockInTooltipIcon.setOnClickListener { view ->
            showInfoTooltip(
                view = view,
                title = getString(R.string.scheduler_new_edit_shift_automatic_clock_in),
                content = getString(R.string.scheduler_new_edit_shift_automatic_clock_in_tooltip)
            )
        }
        binding.automaticClockInContainerLayout.show()
    }

    private fun setupHideEndAt() {
        // The switch shows only when the organization has hiding of shift end times enabled.
        if (viewModel.organization.hideShiftEndAtEnabled.not()) {
            binding.hideEndAtSwitch.hide()
            return
        }
        binding.hideEndAtSwitch.isChecked = viewModel.shiftForm.hideEndAt
        binding.hideEndAtSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.hideEndAt = isChecked
        }
        binding.hideEndAtSwitch.show()
    }

    private fun setupSingleClock() {
        // Single clock needs both the time clock and the single_clock extra feature; without
        // either, the row is hidden.
        if (viewModel.organization.timeClockEnabled.not() ||
            Session.currentOrganizationHasExtraFeature(OrganizationExtraFeature.single_clock).not()
        ) {
            binding.singleClockContainerLayout.hide()
            return
        }
        binding.singleClockSwitch.isChecked = viewModel.shiftForm.singleClock
        // As for automatic clock-in, the label tap goes through the switch so the form is updated
        // in one place.
        binding.singleClockLabelView.setOnClickListener { binding.singleClockSwitch.toggle() }
        binding.singleClockSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.singleClock = isChecked
        }
        binding.singleClockTooltipIcon.setOnClickListener { view ->
            showInfoTooltip(
                view = view,
                title = getString(R.string.scheduler_new_edit_shift_single_clock),
                content = getString(R.string.scheduler_new_edit_shift_single_clock_tooltip)
            )
        }
        binding.singleClockContainerLayout.show()
    }

    private fun setupSaveButton() {
        // A plain tap saves with the option already selected.
        binding.saveOrPublishButton.setOnClickListener {
            saveTapped()
        }
        // The dropdown picks an option and saves right away with it.
        binding.saveOrPublishButton.setOnDropdownClickListener {
            val fragment = SingleChoiceBottomSheetFragment<ShiftSaveOptions>()
            fragment.setChoiceSet(ShiftSaveOptions.getSaveOptionsSet(viewModel.selectedSaveOption), viewModel.selectedSaveOption)
            fragment.setOnValueSelectedListener {
                // Only a ShiftSaveOptions value changes the option. It sets the publish flag and
                // is stored as the preference read back in onViewCreated. The label is updated and
                // the save starts either way.
                val preferredSaveOption = it?.value as? ShiftSaveOptions
                preferredSaveOption?.let { option ->
                    viewModel.selectedSaveOption = option
                    viewModel.shiftForm.publish = option == ShiftSaveOptions.SAVE_AND_PUBLISH
                    AppPreferences.getInstance().saveCreateShiftPreferredSaveOption(option.toString())
                }
                // The label is taken from the chosen item's title.
                binding.saveOrPublishButton.setText(it?.title?.asString(fragment.requireContext()))
                saveTapped()
            }
            fragment.showSafely(childFragmentManager, SAVE_OPTIONS_PICKER_TAG)
        }
    }

    private fun fetchAutomaticBreaks() {
        // Fetches only when the organization has break rules and both start and end times are set;
        // in day mode with no end time, nothing is fetched.
        if (viewModel.organization.breakRulesCount > 0 && viewModel.shiftForm.startTime != null && viewModel.shiftForm.endTime != null) {
            // Clearing recorded rule ids before the fetch means breaks removed earlier can come
            // back for the new times.
            viewModel.shiftForm.unenforcedBreakRules.clear()
            viewModel.automaticBreaks.fetch(true)
        }
    }

    private fun showNewEditBreakFragment(shiftBreak: ShiftBreak? = null) {
        // Refused with a snackbar while the view model reports a start/end time problem.
        val errorMessage = viewModel.startTimeEndTimeErrorMessage
        if (errorMessage != null) {
            SnackbarShop.serveMaterialError(requireContext(), binding.scrollingBottomSheet, errorMessage.asString(requireContext()))
            return
        }
        // The editor gets the shift bounds, using the day-mode end when set, and a copy of the
        // break, so edits reach the form only through newEditBreakDelegate.
        val fragment = NewEditBreakFragment.newInstance(
            shiftStartAt = viewModel.shiftStarAt!!,
            shiftEndAt = viewModel.computeInDaysEndAt ?: viewModel.shiftEndAt,
            shiftBreak = shiftBreak?.copy(),
            delegate = newEditBreakDelegate
        )
        fragment.showSafely(childFragmentManager, NEW_EDIT_BREAK_FRAGMENT_TAG)
    }

    private fun showNewEditTaskFragment(shiftTask: ShiftTask? = null) {
        // Same time check as for breaks; tasks also need valid shift bounds.
        val errorMessage = viewModel.startTimeEndTimeErrorMessage
        if (errorMessage != null) {
            SnackbarShop.serveMaterialError(requireContext(), binding.scrollingBottomSheet, errorMessage.asString(requireContext()))
            return
        }
        // The task is passed as a copy, so the form entry changes only when onTaskSaved replaces
        // it.
        val fragment = NewEditTaskFragment.newInstance(
            startDateTime = viewModel.shiftStarAt!!,
            endDateTime = viewModel.computeInDaysEndAt ?: viewModel.shiftEndAt,
            task = shiftTask?.copy(),
            newEditTaskDelegate = newEditTaskDelegate
        )
        fragment.showSafely(childFragmentManager, NEW_EDIT_TASK_FRAGMENT_TAG)
    }

    private fun showEmployeePicker() {
        // While the view model returns a message, the picker is not shown; the message is shown as
        // a snackbar instead.
        val errorMessage = viewModel.selectEmployeeMessage
        if (errorMessage != null) {
            SnackbarShop.serveMaterialError(requireContext(), binding.scrollingBottomSheet, errorMessage.asString(requireContext()))
            return
        }
        // The picker receives the organization id, the whole current form and the position colour.
        val fragment = NewShiftMemberPickerBottomSheetFragment.newInstance(
            viewModel.organizationId,
            viewModel.shiftForm,
            viewModel.currentPositionColorRes
        )
        fragment.setOnItemSelectedListener { member, isOpenShift -> onEmployeeSelected(member, isOpenShift) }
        fragment.setOnClearListener {
            // open is set false before clearing, because clearSelectedMember skips open shifts.
            viewModel.shiftForm.open = false
            clearSelectedMember()
        }
        fragment.showSafely(childFragmentManager, MEMBER_PICKER_TAG)
    }

    /**
     * Updates the view model first, then redraws the three sections that depend on the member or
     * the open flag.
     */
    private fun onEmployeeSelected(simpleMemberWithWeekTotals: SimpleMemberWithWeekTotals?, isOpenShift: Boolean) {
        viewModel.onEmployeeSelected(simpleMemberWithWeekTotals, isOpenShift)
        setupEmployee()
        setupComputeInDays()
        setupOpenQuantity()
    }

    private fun showResourcesPicker() {
        // The live resources are preselected; the picker's own Resource type is written out in
        // full to avoid the clash with the imported api Resource.
        val resources = viewModel.shiftForm.resources.filter { !it.destroy }.map {
            com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.Resource(id = it.resourceId, name = it.resourceName)
        }
        val fragment = ResourcesPickerBottomSheetFragment.newInstance(
            viewModel.shiftForm.organizationId,
            BasePickerBottomSheetFragment.PickMode.MULTIPLE,
            resources.toHashSet()
        )
        fragment.setOnItemsSelectedListener {
            // Every resource in the form is flagged destroy unless it is in the selection, which
            // also restores one flagged earlier. Example: form {A, B flagged}, selection {B, C}
            // gives A flagged, B restored and C added.
            viewModel.shiftForm.resources.forEach { resource ->
                resource.destroy = it.none { selected -> selected.id == resource.resourceId }
            }
            it.forEach { newItem ->
                if (viewModel.shiftForm.resources.none { it.resourceId == newItem.id }) {
                    viewModel.shiftForm.resources.add(
                        ShiftResource(
                            resourceId = newItem.id,
                            shiftId = viewModel.shiftId,
                            resourceName = newItem.name
                        )
                    )
                }
            }
            // Redraws the section from the updated list.
            setupResources()
        }
        fragment.showSafely(childFragmentManager, RESOURCE_PICKER_TAG)
    }

    /**
     * Receives save and delete events from the break editor.
     */
    private val newEditBreakDelegate: NewEditBreakFragment.NewEditBreakDelegate = object : NewEditBreakFragment.NewEditBreakDelegate {
        override fun onBreakSaved(shiftBreak: ShiftBreak) {
            // An existing or already listed break replaces the entry with the same id. Any other
            // break is appended and drawn.
            if (!shiftBreak.isNew || viewModel.shiftForm.breaks.any { it.id == shiftBreak.id }) {
                // An index of -1 leaves the list unchanged, but any row with that id is still
                // redrawn.
                val breakIndex = viewModel.shiftForm.breaks.indexOfFirst { it.id == shiftBreak.id }
                if (breakIndex != -1) {
                    viewModel.shiftForm.breaks[breakIndex] = shiftBreak
                }
                updateBreakItem(shiftBreak)
            } else {
                viewModel.shiftForm.breaks.add(shiftBreak)
                addBreakItem(shiftBreak)
            }
        }

        override fun onBreakDeleted(shiftBreak: ShiftBreak) {
            // A new break is dropped from the list entirely; a saved one is flagged destroy and
            // stays in the list. The row is removed in both cases.
            if (shiftBreak.isNew) {
                viewModel.shiftForm.breaks.remove(shiftBreak)
            } else {
                shiftBreak.destroy = true
            }
            removeBreakItem(shiftBreak)
        }
    }

    /**
     * Receives saved tasks from the task editor.
     */
    private val newEditTaskDelegate: NewEditTaskFragment.NewEditTaskDelegate = object : NewEditTaskFragment.NewEditTaskDelegate {
        override fun onTaskSaved(shiftTask: ShiftTask) {
            // A new task not yet in the list is appended; otherwise the entry with the same id is
            // replaced. A missing id leaves the list unchanged.
            if (shiftTask.isNew && viewModel.shiftForm.tasks.none { shiftTask.id == it.id }) {
                viewModel.shiftForm.tasks.add(shiftTask)
            } else {
                val taskIndex = viewModel.shiftForm.tasks.indexOfFirst { it.id == shiftTask.id }
                if (taskIndex != -1) {
                    viewModel.shiftForm.tasks[taskIndex] = shiftTask
                }
            }
            // Pushes the task to the list fragment and updates the button margin in both cases.
            updateTask(shiftTask)
        }
    }

    /**
     * Sets the hosting activity's result rather than a fragment result: RESULT_OK with the form
     * date and shift id under Extras.RESULT. A later call replaces an earlier one.
     */
    private fun setFragmentResult(shiftId: String) {
        val result = NewEditShiftContract.Result(viewModel.shiftForm.date, shiftId)
        val resultIntent = Intent()
        resultIntent.putExtra(Extras.RESULT, result)
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * Wraps plain strings as StringVersatile values for the tooltip model.
     */
    private fun showInfoTooltip(view: View, title: String, content: String) {
        TooltipHelper.showMdTooltip(
            view = view,
            tooltipSectionModel = TooltipSectionModel(
                title = StringVersatile.fromValue(title),
                content = StringVersatile.fromValue(content)
            )
        )
    }

    companion object {
        /**
         * Hours added to the organization day start to get the end picker's default time.
         */
        private const val DEFAULT_END_TIME_OFFSET = 7

        /**
         * Each picker is shown under its own tag, so onPause can find it and dismiss it.
         */
        private const val DATE_PICKER_TAG = "DatePickerFragment"
        private const val START_TIME_PICKER_TAG = "StartTimePickerFragment"
        private const val END_TIME_PICKER_TAG = "EndTimePickerFragment"
        private const val MEMBER_PICKER_TAG = "MemberPickerFragment"
        private const val SITE_PICKER_TAG = "SitePickerFragment"
        private const val POSITION_PICKER_TAG = "PositionPickerFragment"
        private const val SUB_POSITION_PICKER_TAG = "SubPositionPickerFragment"
        private const val NEW_EDIT_BREAK_FRAGMENT_TAG = "NewEditBreakFragment"
        private const val NEW_EDIT_TASK_FRAGMENT_TAG = "NewEditTaskFragment"
        private const val RESOURCE_PICKER_TAG = "ResourcePicker"
        private const val SAVE_OPTIONS_PICKER_TAG = "SAVE_OPTIONS_PICKER_TAG"
        /**
         * Tag for the day-ratio picker, the only sheet shown under this name here.
         */
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }
}
