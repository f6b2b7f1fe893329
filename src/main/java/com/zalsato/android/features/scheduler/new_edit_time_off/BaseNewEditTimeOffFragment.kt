/*
 * Runs a create or edit time off form inside a scrolling bottom sheet; subclasses supply the view
 * model and the save call. onViewCreated must run in order: get the view model, restore the
 * preferred save option, load the arguments, set up the static views, then bind observers. Three
 * view model fetchers (constraints, positions by site, week for date) feed observers that push
 * results into the view model and refresh only the views they affect. Every picker opens as a
 * child bottom sheet under one shared tag. A save shows a feedback dialog that
 * handleCreateUpdateResult later closes or uses to finish the activity.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentNewTimeOffSchedulerFormBinding
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.handleSuccess
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.collectLifecycleFlow
import com.zalsato.android.features.requests.leave.leave_type_picker.LeaveTypePickerBottomSheetFragment
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.duration_picker.DurationPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.ResourcesPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.Resource as PickerResource
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.features.shared.time_off.CommonTimeOffFormHandlerDelegate
import com.zalsato.android.features.shared.time_off.CommonTimeOffFormViews
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.ShiftResource
import com.zalsato.android.models.TimePickerParams
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.Utils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.apollographql.apollo.api.Operation
import com.xwray.groupie.GroupieAdapter
import java.util.HashSet
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel is the subclass's view model, whose Data is the GraphQL operation data that
 * handleNewEditResult receives. Subclasses implement provideViewModel and saveAction, and call
 * handleNewEditResult and handleCreateUpdateResult with their fetch and save results.
 */
abstract class BaseNewEditTimeOffFragment<ViewModel : BaseNewEditTimeOffViewModel<Data>, Data: Operation.Data> : BaseFragment() {

    /**
     * Holds the binding only from onCreateView until onDestroyView. Outside that window it is
     * null, and the binding getter throws.
     */
    private var _binding: FragmentNewTimeOffSchedulerFormBinding? = null
    /**
     * Assigned in onViewCreated. Any read before that, including in onCreateView, throws.
     */
    protected lateinit var viewModel: ViewModel
    /**
     * Belongs to the fragment, so it outlives each view. onDestroyView detaches it from the
     * RecyclerView.
     */
    private val timeOffConstraintsAdapter = GroupieAdapter()
    /**
     * Built on first use, which is registerTimeOffFormDelegate during setupViews.
     */
    private val commonTimeOffFormHandlerDelegate : CommonTimeOffFormHandlerDelegate by lazy { CommonTimeOffFormHandlerDelegate() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNewTimeOffSchedulerFormBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance from provideViewModel only names the class. The provider returns the view
        // model of that class already stored for this fragment if there is one, so form state
        // survives configuration changes.
        viewModel = ViewModelProvider(this)[provideViewModel().javaClass]
        // The preference is written by showSaveOptionsPicker from the chosen option's toString.
        // valueOf throws if the stored string is not a constant name.
        viewModel.selectedSaveOption =
            ShiftSaveOptions.valueOf(AppPreferences.getInstance().getCreateShiftPreferredSaveOption())
        // Must come before setupViews, which reads titleResId and other argument-derived values.
        // requireArguments throws if the fragment has no arguments.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        // Observers are bound after the views exist, because each observer writes straight into
        // the binding.
        bindObservers()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // The state written here comes back as savedInstanceState, which handleNewEditResult
        // passes to updateData.
        viewModel.writeTo(savedInstanceState)
    }

    /**
     * All pickers share BOTTOM_SHEET_TAG, so one lookup finds whichever picker is open.
     * dismissAllowingStateLoss lets the dismiss commit even if state has already been saved.
     */
    override fun onPause() {
        val existingFragment =
            childFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) as? DialogFragment
        existingFragment?.dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the link between the long-lived adapter and the old
        // RecyclerView, so the old view hierarchy is not kept alive.
        binding.timeOffConstraintsRecyclerView.adapter = null
        _binding = null
    }

    protected val binding: FragmentNewTimeOffSchedulerFormBinding
        get() = _binding!!

    protected abstract fun provideViewModel() : ViewModel
    protected abstract fun saveAction()

    /**
     * Called by subclasses with the outcome of a save. ERROR closes the feedback dialog opened by
     * saveTapped and shows the API error as a snackbar. SUCCESS first sets RESULT_OK with the id
     * and whether the initial date falls inside the time off, but only when an id came back. After
     * one second it lets the dialog finish its loading, and the activity finishes in that
     * callback. Any other status does nothing.
     */
    protected open fun handleCreateUpdateResult(
        status: Status,
        shiftId: String?,
        error: ErrorFragment?
    ) {
        if (status == Status.ERROR) {
            (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.dismiss()
            ApiErrorHandler.handleWithMaterialSnackbar(requireContext(), binding.scrollingBottomSheet, error)
        }

        if (status == Status.SUCCESS) {
            if (shiftId != null) {
                val result = NewEditTimeOffContract.Result(
                    viewModel.isInitialDateContainedInTimeOff(),
                    shiftId
                )
                val intent = Intent()
                intent.putExtra(Extras.RESULT, result)
                requireActivity().setResult(Activity.RESULT_OK, intent)
            }
            // Launched in the view's lifecycle scope, so the delay and the finish are cancelled if
            // the view is destroyed within that second.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.onFinishLoading(
                    callback = {
                        requireActivity().finish()
                    }
                )
            }
        }
    }

    /**
     * While loading, the progress container replaces the form and the save button is emptied and
     * disabled. Both are restored when loading ends. handleSuccess gets the dataFetched flag plus
     * two steps: updateData with the saved state, then setupDataViews, which reads the view model
     * and so depends on the update.
     */
    protected open fun handleNewEditResult(result: Resource<Data>, savedInstanceState: Bundle?) {
        handleLoading(result.status) { isLoading ->
            binding.progressBarContainerLayout.isVisible = isLoading
            binding.formContainerLayout.isGone = isLoading
            binding.saveOrPublishButton.text =
                if (isLoading) null else viewModel.getSaveOrPublishButtonText().asString(
                    requireContext()
                )
            binding.saveOrPublishButton.isEnabled = !isLoading
        }
        handleError(result.status, binding.scrollingBottomSheet, result.exception?.message)
        handleSuccess(result, viewModel.dataFetched, {
            viewModel.updateData(it, savedInstanceState)
        }, {
            setupDataViews()
        })
    }

    /**
     * Runs once from onViewCreated, before any data is present. It sets up only the parts that
     * need no fetched data.
     */
    protected open fun setupViews() {
        binding.expandedToolbarTitleView.text = getString(viewModel.titleResId)
        setupToolbar()
        setupScrollingBottomSheet()
        registerTimeOffFormDelegate()
        setupRecyclerView()
    }

    /**
     * Runs after data arrives. It calls setupScrollingBottomSheet a second time, so the sheet is
     * set up again with the data in place.
     */
    protected open fun setupDataViews() {
        binding.formContainerLayout.visibility = View.VISIBLE
        setupScrollingBottomSheet()
        setupSummary()
        setupTimeOffViews()
    }

    /**
     * The delegate also calls this through setupAllViews, so every step here must be safe to
     * repeat. setupAdapter comes before setupAccountedHours, yet it may post another
     * setupAccountedHours that runs later.
     */
    protected open fun setupTimeOffViews() {
        commonTimeOffFormHandlerDelegate.setupViews(viewModel.timeOffForm, false)
        setupEmployee()
        setupAdapter()
        setupAccountedHours()
        setupLeaveType()
        setupLeaveValueSettings()
        setupSite()
        setupPosition()
        setupNote()
        setupResource()
        setupSaveButton()
        setupOverlappingTimeOffsConflicts()
    }

    /**
     * The dialog's tag must match the one handleCreateUpdateResult looks up. Otherwise the dialog
     * is never dismissed on error and the activity never finishes on success.
     * showSaveOptionsPicker also calls this straight after an option is picked.
     */
    protected open fun saveTapped() {
        Utils.hideSoftKeyboard(requireActivity())
        ActionFeedbackDialogFragment.newInstance(
            line1Text = getString(R.string.scheduler_new_edit_time_off_loading_screen_time_off),
            line2Text = viewModel.getSaveOrPublishMessageText().asString(requireContext())
        ).showSafely(childFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")
        saveAction()
    }

    private fun bindObservers() {
        // The view model calls this hook to redraw the summary after recomputing it.
        viewModel.updateTimeOffSummaryView = { setupSummary() }
        bindTimeOffConstraintsObserver()
        bindPositionsObserver()
        bindTimeOffWeekForDateObserver()
        collectLifecycleFlow(viewModel.areOverlappingTimeOffsHandled) {
            setupOverlappingTimeOffsConflicts()
        }
    }

    private fun bindTimeOffConstraintsObserver() {
        // LiveData redelivers its last value to each new observer, for example after the view is
        // recreated. The constraintsDataFetched check keeps a success that was already applied
        // from being pushed into the view model again. Overlapping time offs are null when the
        // response has none.
        viewModel.timeOffConstraintsFetcher.observable.observe(viewLifecycleOwner) { result ->
            handleError(result.status, binding.scrollingBottomSheet, result.exception?.message)
            if (result.status == Status.SUCCESS && !viewModel.constraintsDataFetched) {
                val timeOffConstraint =
                    result.data?.organization?.timeOffConstraintsForShift?.timeOffConstraint?.timeOffConstraintFragment
                val overlappingTimeOffs =
                    result.data?.organization?.timeOffConstraintsForShift?.overlappingTimeOffs?.map {
                        it.dayConstraintOverlappingTimeOffFragment
                    }
                viewModel.updateTimeOffConstraints(
                    timeOffConstraint,
                    overlappingTimeOffs
                )
                setupAdapter()
            }
        }
    }

    private fun bindPositionsObserver() {
        // A success with no positions gives an empty list. setupPosition then clears any
        // positionId that is not in the new set, for example one left over from the previous site.
        viewModel.positionsBySiteFetcher.observable.observe(viewLifecycleOwner) { result ->
            handleError(result.status, binding.scrollingBottomSheet, result.exception?.message)
            if (result.status == Status.SUCCESS) {
                val positions =
                    result.data?.organization?.form?.positions?.map { it.newEditShiftPositionFragment }
                        ?: emptyList()
                viewModel.createPositionSet(positions)
                setupPosition()
            }
        }
    }

    private fun bindTimeOffWeekForDateObserver() {
        // A success without a shift changes nothing. With a shift, the leave value settings are
        // rebuilt from the new week data.
        viewModel.timeOffWeekForDateFetcher.observable.observe(viewLifecycleOwner) { result ->
            handleError(result.status, binding.scrollingBottomSheet, result.exception?.message)
            if (result.status == Status.SUCCESS) {
                val shift = result.data?.organization?.schedulerNewShiftForm?.shift
                if (shift != null) {
                    viewModel.updateTimeOffWeekForDate(shift)
                    setupLeaveValueSettings()
                }
            }
        }
    }

    private fun setupToolbar() {
        // The icon depends on the view model's navigation button type. The tap goes to the
        // activity's back handling.
        binding.scrollingBottomSheet.setupToolbar(viewModel.navigationButtonType.navigationIcon) {
            activity?.onBackPressed()
        }
    }

    private fun setupScrollingBottomSheet() {
        // The sheet always opens expanded, titled with the same string as the expanded toolbar
        // title.
        binding.scrollingBottomSheet.setup(
            requireActivity(),
            lifecycle,
            false,
            ScrollingBottomSheetState.Expanded(
                getString(
                    viewModel.titleResId
                )
            )
        )
    }

    private fun setupRecyclerView() {
        binding.timeOffConstraintsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = timeOffConstraintsAdapter
        }
    }

    private fun registerTimeOffFormDelegate() {
        // Gives the delegate the multi-day checkbox and the two date inputs, plus callbacks.
        // fetchData runs when the dates or mode change and refetches constraints and week data.
        // fetchSummary recomputes the summary. setupAllViews redraws the whole form.
        commonTimeOffFormHandlerDelegate.register(
            fragment = this,
            views = CommonTimeOffFormViews(
                multipleDaysCheckBox = binding.multipleDaysCheckBox,
                startDateTextInput = binding.startDateTextInput,
                endDateTextInput = binding.endDateTextInput
            ),
            commonTimeOffForm = viewModel.timeOffForm,
            fetchData = {
                // Only a multi-day form fetches constraints, so only it shows the progress bar.
                binding.constraintsProgressBar.isVisible = viewModel.timeOffForm.multipleDays
                viewModel.fetchConstraints(true)
                viewModel.fetchTimeOffWeekForDate()
                setupLeaveValueSettings()
            },
            fetchSummary = {
                viewModel.updateTimeOffSummary()
            },
            setupAllViews = {
                setupTimeOffViews()
            }
        )
    }

    /**
     * After the adapter is filled, the follow-up runs in a message posted to the RecyclerView. It
     * hides the progress bar, recomputes accounted hours and shows the list only when multi-day
     * constraints exist.
     */
    private fun setupAdapter() {
        // An empty section list clears the adapter and hides the progress bar; the visibility of
        // the other constraint views is left as it was.
        if (viewModel.timeOffConstraintsSections.isEmpty()) {
            timeOffConstraintsAdapter.clear()
            binding.constraintsProgressBar.visibility = View.GONE
        } else {
            timeOffConstraintsAdapter.replaceAll(viewModel.timeOffConstraintsSections)
            binding.timeOffConstraintsRecyclerView.post {
                binding.constraintsProgressBar.visibility = View.GONE
                setupAccountedHours()
                binding.timeOffConstraintsRecyclerView.visibility =
                    if (viewModel.getHasMultipleDaysConstraints()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Both containers depend on multi-day constraints. The accounted hours row also needs
     * hour-based computation: with computeInDays true it stays hidden. leaveValue is in minutes,
     * so 450 becomes a 7 h 30 min Duration before formatting; a null value leaves the field empty.
     */
    private fun setupAccountedHours() {
        val showMultipleDaysConstraints = viewModel.getHasMultipleDaysConstraints()
        binding.multipleDaysConstraintsContainerLayout.visibility =
            if (showMultipleDaysConstraints) View.VISIBLE else View.GONE
        binding.multipleDaysAccountedHoursContainerLayout.visibility =
            if (showMultipleDaysConstraints && !viewModel.timeOffForm.computeInDays) View.VISIBLE else View.GONE
        binding.multipleDaysLeaveValueTextInput.text =
            viewModel.timeOffForm.leaveValue?.toDuration(DurationUnit.MINUTES)?.toDurationFormatted(
                binding.multipleDaysLeaveValueTextInput.context
            )
        binding.multipleDaysLeaveValueTextInput.setOnClickListener {
            showLeaveValuePicker()
        }
    }

    /**
     * The view is set up on every call but shown only for single-day forms. The first callback
     * updates the single-day form and then the summary. The second handles a change of hours
     * calculation method.
     */
    private fun setupLeaveValueSettings() {
        binding.leaveValueSettingsView.visibility =
            if (!viewModel.timeOffForm.multipleDays) View.VISIBLE else View.GONE
        binding.leaveValueSettingsView.setup(
            childFragmentManager,
            viewModel.singleDayTimeOffConstraint,
            viewModel.getDayConstraintsViewParams(),
            viewModel.timeOffForm.leaveValueSetting,
            viewModel.organizationId,
            {
                viewModel.updateSingleDayForm()
                viewModel.updateTimeOffSummary()
            },
            { method ->
                viewModel.onHoursCalculationMethodChanged(method)
                binding.timeOffSummaryView.visibility =
                    if (viewModel.getShowSummary()) View.VISIBLE else View.GONE
                // Rebuilds this same view so it picks up the dayRatio, leaveValue and
                // computeInDays that the method change may have altered. It only recurses when the
                // listener fires, not in a loop.
                setupLeaveValueSettings()
                viewModel.updateTimeOffSummary()
            },
            viewModel.timeOffForm.dayRatio,
            viewModel.timeOffForm.leaveValue,
            viewModel.timeOffForm.computeInDays,
            viewModel.overlappingTimeOffsHandled,
            viewModel.hasDayConstraintsOverlappingTimeOffs
        )
    }

    private fun setupSite() {
        // The site field is shown only when there are at least two sites; with one site there is
        // nothing to choose.
        binding.locationTextInput.text = viewModel.getSelectedSite()?.title?.asString(requireContext())
        binding.locationTextInput.setOnClickListener {
            showSitePicker()
        }
        binding.locationTextInput.isVisible = viewModel.sitesSet.values.size > 1
    }

    private fun setupPosition() {
        // A positionId that no longer matches any position in the current set is cleared here.
        // This keeps a stale id from being saved after the position list changes.
        if (viewModel.getSelectedPosition() == null) viewModel.timeOffForm.positionId = null
        binding.positionTextInput.text = viewModel.getSelectedPosition()?.name
        setupPositionColor()
        binding.positionTextInput.setOnClickListener {
            showPositionPicker()
        }
    }

    /**
     * A null colour resets the icon tint and drawable to 0, which clears the icon left by an
     * earlier position.
     */
    private fun setupPositionColor() {
        val color = viewModel.getSelectedPosition()?.color
        if (color != null) {
            binding.positionTextInput.startIconColor = ColorUtils.getPositionColorRes(color)
            binding.positionTextInput.startIconResource = R.drawable.ic_circle_solid
        } else {
            binding.positionTextInput.startIconColor = 0
            binding.positionTextInput.startIconResource = 0
        }
    }

    /**
     * Hidden first, so a form with no selected member leaves the member block hidden even on a
     * repeat call.
     */
    private fun setupEmployee() {
        binding.memberContainerLayout.hide()
        val member = viewModel.selectedMember ?: return
        binding.memberContainerLayout.show()
        binding.fullNameView.text = member.fullName
        binding.weekTotalStatus.apply {
            setComputeInDays(member.computeInDays)
            setTotal(member.weekTotal.toInt())
            setStatus(member.weekTotalStatus)
            show()
        }

        ZalsatoImageLoader.Builder().with(requireContext()).loadCircle(member.pictureThumbUrl)
            .into(binding.avatarImageView)
    }

    /**
     * The text is filled only when a leave type is selected, but the click listener is always
     * attached so a type can be chosen.
     */
    private fun setupLeaveType() {
        viewModel.getSelectedLeaveType()?.let {
            RequestUtils.setupLeaveTypeTextInput(
                requireContext(),
                binding.leaveTypeTextInput,
                it,
                viewModel.selectedMemberComputeInDays
            )
        }
        binding.leaveTypeTextInput.setOnClickListener {
            showLeaveTypePicker()
        }
    }

    private fun setupResource() {
        // Animates the change in the resource row over 100 ms. The transition must begin before
        // the visibility changes below for them to animate.
        if (viewModel.organization.resourcesEnabled) {
            binding.resourcesContainer.visibility = View.VISIBLE
            val transition = AutoTransition()
            transition.duration = 100
            TransitionManager.beginDelayedTransition(
                binding.formContainerLayout,
                transition
            )

            // A link flagged destroy is shown as removed.
            viewModel.timeOffForm.resource?.takeUnless { it.destroy }?.let { resource ->
                binding.removableResourceItem.apply {
                    text = resource.resourceName
                    setOnItemContainerClickListener {
                        showResourcesPicker()
                    }
                    setOnRemoveClickListener {
                        // An empty set goes through the same path as picking nothing, so a saved
                        // link is flagged for destroy.
                        onResourcesSelected(HashSet())
                    }
                    isVisible = true
                }
                binding.addResourceButton.isVisible = false
            } ?: run {
                binding.removableResourceItem.isVisible = false
                binding.addResourceButton.isVisible = true
            }

            binding.addResourceButton.setOnClickListener {
                showResourcesPicker()
            }
        } else {
            binding.resourcesContainer.visibility = View.GONE
        }
    }

    /**
     * The !! relies on getShowSummary being true only when timeOffSummary has been computed.
     */
    private fun setupSummary() {
        if (!viewModel.getShowSummary()) {
            binding.timeOffSummaryView.visibility = View.GONE
            return
        }

        binding.timeOffSummaryView.apply {
            setup(viewModel.timeOffSummary!!, viewModel.timeOffForm.computeInDays)
            visibility = View.VISIBLE
        }
    }

    /**
     * The note may hold HTML, so it is shown as trimmed plain text. The isResumed check stops text
     * set while the fragment is not resumed, such as during view state restoration, from replacing
     * the stored note.
     */
    private fun setupNote() {
        viewModel.timeOffForm.note?.let {
            binding.noteTextInput.text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
        }
        binding.noteTextInput.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isResumed) {
                    viewModel.timeOffForm.note = s.toString()
                }
            }
        })
    }
    /**
     * A plain tap saves with the current option. The dropdown opens the option picker, which saves
     * as soon as a choice is made.
     */
    private fun setupSaveButton() {
        binding.saveOrPublishButton.setOnClickListener {
            saveTapped()
        }
        binding.saveOrPublishButton.setOnDropdownClickListener { showSaveOptionsPicker() }
    }

    /**
     * Day-constraint overlaps are flagged on the alert only for multi-day forms.
     */
    private fun setupOverlappingTimeOffsConflicts() {
        binding.dayConstraintsOverlappingTimeOffsAlert.apply {
            setOverlappingTimeOffsHandled(viewModel.overlappingTimeOffsHandled)
            setHasDayConstraintsOverlappingTimeOffs(viewModel.hasDayConstraintsOverlappingTimeOffs && viewModel.timeOffForm.multipleDays)
        }
    }

    /**
     * Opened under the shared tag so that onPause can find and dismiss it.
     */
    private fun showLeaveTypePicker() {
        LeaveTypePickerBottomSheetFragment.newInstance().apply {
            setLeaveTypes(viewModel.leaveTypes, viewModel.getSelectedLeaveType(), null, viewModel.selectedMemberComputeInDays)
            setOnItemSelectedListener { leaveType ->
                onLeaveTypeSelected(leaveType)
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * The picker steps in 30 minutes and works in the same minutes as leaveValue. Inside apply,
     * binding and requireContext are qualified so they refer to this fragment and not to the
     * picker. setupAdapter then posts another accounted hours refresh.
     */
    private fun showLeaveValuePicker() {
        DurationPickerBottomSheetFragment.newInstance(
            viewModel.timeOffForm.leaveValue,
            TimePickerParams(minutesIncrement = 30),
            getString(R.string.time_off_hours_per_day)
        ).apply {
            setOnDurationSetListener {
                viewModel.onLeaveValueChanged(it)
                this@BaseNewEditTimeOffFragment.binding.multipleDaysLeaveValueTextInput.text =
                    viewModel.timeOffForm.leaveValue?.toDuration(DurationUnit.MINUTES)?.toDurationFormatted(
                        this@BaseNewEditTimeOffFragment.requireContext()
                    )
                setupAdapter()
                viewModel.updateTimeOffSummary()
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * The site id is stored as the choice's string value. The positions refetch for that site then
     * reaches bindPositionsObserver, which may clear the selected position.
     */
    private fun showSitePicker() {
        SingleChoiceBottomSheetFragment<String>().apply {
            setChoiceSet(viewModel.sitesSet, viewModel.timeOffForm.siteId)
            setOnValueSelectedListener { item ->
                viewModel.timeOffForm.siteId = item.value.toString()
                viewModel.fetchPositionsBySite(true)
                setupSite()
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * A choice whose position has no id leaves the form unchanged.
     */
    private fun showPositionPicker() {
        SingleChoiceBottomSheetFragment<NewEditShiftPositionFragment>().apply {
            setChoiceSet(viewModel.positionsSet, viewModel.getSelectedPosition())
            setOnValueSelectedListener { item ->
                item.value?.id?.let {
                    viewModel.timeOffForm.positionId = it
                    setupPosition()
                }
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * Single pick mode, preselected with the current resource when there is one.
     */
    private fun showResourcesPicker() {
        ResourcesPickerBottomSheetFragment.newInstance(
            viewModel.organizationId,
            BasePickerBottomSheetFragment.PickMode.SINGLE,
            viewModel.getResource()?.let { hashSetOf(it) } ?: HashSet()
        ).apply {
            setOnItemsSelectedListener {
                onResourcesSelected(it)
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * A multi-day form refreshes the constraint list and accounted hours; a single-day form
     * rebuilds the leave value settings instead.
     */
    private fun onLeaveTypeSelected(leaveType: LeaveTypeWithTimeBank) {
        viewModel.onLeaveTypeSelected(leaveType)

        RequestUtils.setupLeaveTypeTextInput(
            requireContext(),
            binding.leaveTypeTextInput,
            leaveType,
            viewModel.selectedMemberComputeInDays
        )

        if (viewModel.timeOffForm.multipleDays) {
            setupAdapter()
            setupAccountedHours()
        } else {
            setupLeaveValueSettings()
        }
    }

    private fun onResourcesSelected(resources: HashSet<PickerResource>) {
        // The picker runs in single mode, so only the first item counts. A pick keeps the current
        // link's id, so changing a saved resource updates the same link instead of adding a new
        // one.
        val resource = resources.firstOrNull()
        val current = viewModel.timeOffForm.resource
        // A saved resource link stays in the form, so the save reaches it: removing the resource
        // (null pick) flags the link for destroy, and a pick points the link at the picked
        // resource and clears the flag. A link not yet saved is replaced or dropped.
        viewModel.timeOffForm.resource =
            resource?.let {
                ShiftResource(
                    id = current?.id,
                    shiftId = viewModel.shiftId,
                    resourceId = it.id,
                    resourceName = it.name
                )
            } ?: current?.takeIf { it.id != null }?.apply { destroy = true }
        // Redraws the resource row. A link flagged destroy is shown as removed.
        setupResource()
    }

    /**
     * A picked option updates the view model, sets the publish flag and is saved as the preferred
     * option that onViewCreated reads back. The button takes the choice's title and the save
     * starts at once. A choice that is not a ShiftSaveOptions leaves the option unchanged but
     * still sets the title and still saves.
     */
    private fun showSaveOptionsPicker() {
        SingleChoiceBottomSheetFragment<ShiftSaveOptions?>().apply {
            setChoiceSet(viewModel.getSaveOptionsSet(), viewModel.selectedSaveOption)
            setOnValueSelectedListener {
                ((it?.value) as? ShiftSaveOptions)?.let { selectedOption ->
                    viewModel.selectedSaveOption = selectedOption
                    viewModel.timeOffForm.publish = selectedOption == ShiftSaveOptions.SAVE_AND_PUBLISH
                    AppPreferences.getInstance()
                        .saveCreateShiftPreferredSaveOption(selectedOption.toString())
                }
                this@BaseNewEditTimeOffFragment.binding.saveOrPublishButton.text =
                    it?.title?.asString(this@BaseNewEditTimeOffFragment.requireContext())
                saveTapped()
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    companion object {
        /**
         * Shared by every picker so that onPause can close whichever one is open.
         */
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }

}
