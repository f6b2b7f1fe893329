/*
 * Shows a form for creating or editing the member's own leave request, with the draft and all
 * derived data held in NewEditMyLeaveRequestFormViewModel. onViewCreated loads the arguments into
 * the view model, sets up views and observers, then either restores saved state or fetches the
 * draft. When the draft arrives it goes into the view model and setupDataViews renders the form.
 * Picker, checkbox and leave type edits write into viewModel.myLeaveRequestDraftForm, re-render
 * every request view and request a new summary, which comes back through the summary observer into
 * updateSummary. Saving shows a feedback dialog, collects the create or update flow, and on
 * success returns the request index to the calling activity.
 */
package com.zalsato.android.features.my_time_off.requests.new_edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentNewEditMyLeaveRequestFormBinding
import com.zalsato.android.extensions.collectLifecycleFlow
import com.zalsato.android.extensions.finishActivityNoTransition
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.handleSuccess
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.requests.leave.leave_type_picker.LeaveTypePickerBottomSheetFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.features.shared.time_off.CommonTimeOffFormHandlerDelegate
import com.zalsato.android.features.shared.time_off.CommonTimeOffFormViews
import com.zalsato.android.graphql.CreateMyLeaveRequestMutation
import com.zalsato.android.graphql.EditMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.LeaveRequestSummaryQuery
import com.zalsato.android.graphql.NewLeaveRequestSummaryQuery
import com.zalsato.android.graphql.NewMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.UpdateMyLeaveRequestMutation
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.LeaveRequestSummaryFragment
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Session
import com.zalsato.android.models.TimeOffSummary
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * The binding exists only between onCreateView and onDestroyView. Form data is kept in the view
 * model and saved through writeTo/readFrom, so it survives view and process recreation.
 */
class NewEditMyLeaveRequestFormFragment : BaseFragment() {
    private var _binding: FragmentNewEditMyLeaveRequestFormBinding? = null
    /**
     * The non-null assertion makes any access outside the view lifecycle throw a
     * NullPointerException instead of silently using a stale view.
     */
    private val binding get() = _binding!!

    internal val viewModel: NewEditMyLeaveRequestFormViewModel by viewModels()
    /**
     * The adapter belongs to the fragment instance and outlives each view, so onDestroyView has to
     * detach it.
     */
    private val timeOffConstraintsAdapter: GroupieAdapter = GroupieAdapter()
    /**
     * Created on first use, which is the register call made during setupViews.
     */
    private val commonTimeOffFormHandlerDelegate by lazy { CommonTimeOffFormHandlerDelegate() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentNewEditMyLeaveRequestFormBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding unregisters the old RecyclerView from
        // the long-lived adapter, so the destroyed view hierarchy is not kept reachable through
        // it.
        binding.timeOffConstraintsRecyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are loaded on every view creation and before setupViews, which reads
        // navigationButtonType and titleString from the view model.
        viewModel.setDataFromArguments(requireArguments())
        // Views are set up before observers are bound, because LiveData delivers its latest value
        // as soon as it is observed, and that can call setupDataViews straight away.
        setupViews()
        bindObservers()

        // The bottom sheet behavior is added on every view creation, so the peek height fits the
        // new layout.
        binding.scrollingBottomSheet.addBottomSheetBehavior()
        if (savedInstanceState != null) {
            // Restores the form state saved by writeTo in onSaveInstanceState.
            viewModel.readFrom(savedInstanceState)

            if (viewModel.dataFetched) {
                // The restored data is enough to render the form, so no request is made.
                setupDataViews()
            } else {
                // Fetch again if the data wasn't fetched before the state was saved
                viewModel.fetchData()
            }
        } else {
            // A fresh screen always starts with a fetch.
            viewModel.fetchData()
        }
    }

    override fun onPause() {
        // Every picker and bottom sheet in this fragment is shown under BOTTOM_SHEET_TAG, so this
        // one lookup finds whichever sheet is open.
        val fragment = childFragmentManager
            .findFragmentByTag(BOTTOM_SHEET_TAG) as? DialogFragment

        // dismissAllowingStateLoss does not throw if the fragment manager has already saved its
        // state.
        fragment?.dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super so the view model's fields go into the same bundle that readFrom gets
        // back in onViewCreated.
        viewModel.writeTo(outState)
    }

    // Bind observers

    private fun bindObservers() {
        bindLeaveRequestObserver()
        bindLeaveRequestSummaryObserver()

        // Each emission only refreshes the overlap alert, without re-rendering the rest of the
        // form.
        collectLifecycleFlow(viewModel.areOverlappingTimeOffsHandled) {
            setupOverlappingTimeOffsConflicts()
        }
    }

    private fun bindLeaveRequestObserver() {
        viewModel.leaveRequestFetcher.observable.observe(viewLifecycleOwner) { resource ->
            handleLoading(resource.status) { loading ->
                if (viewModel.fromRefresh) { return@handleLoading }
                binding.progressBarContainerLayout.isVisible = loading
                binding.formContainerLayout.isGone = loading
            }
            handleError(
                resource.status,
                binding.scrollableContentContainerLayout,
                resource.exception?.message,
                ::showBlankState
            )
            // The update lambda returns whatever viewModel.updateData returns, and an unknown data
            // type yields false. setupDataViews and showBlankState are handed to handleSuccess as
            // its two follow-ups.
            handleSuccess(
                resource,
                viewModel.dataFetched,
                { data ->
                    when (data) {
                        is NewMyLeaveRequestDraftQuery.Data -> {
                            // New drafts are read from member.newLeaveRequest.
                            viewModel.updateData(
                                newLeaveRequestFragment = data.organization?.member?.newLeaveRequest
                                    ?.newEditCommonMyLeaveRequestFragment,
                                organizationFragment = data.organization
                                    ?.organizationRequestFragment
                            )
                        }

                        is EditMyLeaveRequestDraftQuery.Data -> {
                            // Edits are read from member.leaveRequest. Both paths give the same
                            // common fragment type, so one updateData call serves both modes.
                            viewModel.updateData(
                                newLeaveRequestFragment = data.organization?.member?.leaveRequest
                                    ?.newEditCommonMyLeaveRequestFragment,
                                organizationFragment = data.organization?.organizationRequestFragment
                            )
                        }

                        else -> false
                    }
                },
                ::setupDataViews,
                ::showBlankState
            )
        }
    }

    private fun bindLeaveRequestSummaryObserver() {
        // Only SUCCESS is acted on. Loading and error states of the summary are ignored, so the
        // last summary stays on screen.
        viewModel.leaveRequestSummaryFetcher.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        when (it) {
                            is NewLeaveRequestSummaryQuery.Data -> {
                                // The summary for an unsaved request sits under
                                // member.newLeaveRequest.
                                updateSummary(
                                    leaveRequestSummaryFragment = it.organization?.member
                                        ?.newLeaveRequest?.summary
                                        ?.leaveRequestSummaryFragment
                                )
                            }

                            is LeaveRequestSummaryQuery.Data -> {
                                // The summary for an existing request is read from
                                // organization.leaveRequest, not from member.
                                updateSummary(
                                    leaveRequestSummaryFragment = it.organization?.leaveRequest
                                        ?.summary?.leaveRequestSummaryFragment
                                )
                            }

                            else -> {}
                        }
                    }
                }

                else -> {}
            }
        }
    }

    // Set up views

    private fun setupViews() {
        // The scrolling bottom sheet is set up here and again in setupDataViews, once data has
        // loaded.
        setupToolbar()
        setupHeader()
        setupScrollingBottomSheet()
        registerTimeOffFormDelegate()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        // The icon comes from the NavigationButtonType argument, which defaults to CloseButton in
        // newInstance. Tapping it is routed through the activity's back handling.
        binding.scrollingBottomSheet.setupToolbar(
            navigationIcon = viewModel.navigationButtonType.navigationIcon
        ) {
            activity?.onBackPressed()
        }
    }

    private fun setupHeader() {
        binding.titleView.text = viewModel.titleString.asString(requireContext())
    }

    private fun setupRecyclerView() {
        binding.timeOffConstraintsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.timeOffConstraintsRecyclerView.adapter = timeOffConstraintsAdapter
    }

    private fun registerTimeOffFormDelegate() {
        // The delegate drives the multiple-days checkbox and the date inputs against the same
        // draft form the rest of the fragment edits. It calls back into this fragment to refetch,
        // to refresh the summary or to re-render.
        commonTimeOffFormHandlerDelegate.register(
            fragment = this,
            views = CommonTimeOffFormViews(
                multipleDaysCheckBox = binding.multipleDaysCheckBox,
                startDateTextInput = binding.startDateTextInput,
                endDateTextInput = binding.endDateTextInput
            ),
            commonTimeOffForm = viewModel.myLeaveRequestDraftForm,
            fetchData = {
                binding.multipleDaysContentLayout.isVisible =
                    viewModel.timeOffConstraintsMemberEditable

                binding.constraintsProgressBar.isVisible = viewModel.timeOffConstraintsMemberEditable

                viewModel.fetchData(forceRefresh = true)
            },
            fetchSummary = { viewModel.fetchSummary() },
            setupAllViews = { setupRequestViews() }
        )
    }

    /**
     * Runs after a successful fetch or a restore. It makes the form visible again, because loading
     * hid it.
     */
    internal fun setupDataViews() {
        binding.formContainerLayout.isVisible = true
        setupScrollingBottomSheet()
        setupRequestViews()
    }

    private fun setupScrollingBottomSheet() {
        binding.scrollingBottomSheet.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = viewModel.titleString.asString(requireContext())
            )
        )
    }

    /**
     * Rebuilds every request view from the draft form. Click listeners are reassigned rather than
     * added, so calling this after each edit does not stack them.
     */
    private fun setupRequestViews() {
        commonTimeOffFormHandlerDelegate.setupViews(viewModel.myLeaveRequestDraftForm, false)
        setupStartTime()
        setupEndTime()
        setupAllDay()
        setupDayRatio()
        setupAdapter()
        setupJustification()
        setupSuggestedLeaveType()
        setupSummary()
        setupSaveButton()
        setupOverlappingTimeOffsConflicts()
        // Computed after setupStartTime and setupEndTime, so it reflects their new visibility. The
        // row is hidden when both time inputs are hidden.
        binding.timesContainerLayout.isVisible = binding.startTimeTextInput.isVisible ||
            binding.endTimeTextInput.isVisible
    }

    private fun setupStartTime() {
        with(binding.startTimeTextInput) {
            text = DateUtils.getTime(requireContext(), viewModel.myLeaveRequestDraftForm.formattedStartTime)

            setOnClickListener { startTimePickerClicked() }

            // Every per-field time, all-day and day-ratio control is hidden while
            // timeOffConstraintsMemberEditable is true. In that mode only the constraints list
            // from setupAdapter is shown.
            isVisible = viewModel.myLeaveRequestDraftForm.canSelectStartTime &&
                !viewModel.timeOffConstraintsMemberEditable
        }
    }

    private fun setupEndTime() {
        with(binding.endTimeTextInput) {
            text = DateUtils.getTime(requireContext(), viewModel.myLeaveRequestDraftForm.formattedEndTime)

            setOnClickListener { endTimePickerClicked() }

            isVisible = viewModel.myLeaveRequestDraftForm.canSelectEndTime &&
                !viewModel.timeOffConstraintsMemberEditable
        }
    }

    private fun setupAllDay() {
        with(binding.allDayCheckBox) {
            // The listener is cleared first because setupRequestViews runs from onAllDayChanged
            // itself. A firing listener would trigger another re-render and summary fetch.
            setOnCheckedChangeListener(null)
            if (!viewModel.timeOffConstraintsMemberEditable) {
                isChecked = viewModel.myLeaveRequestDraftForm.allDay
            }

            // Skips the checkbox animation, so a state set in code shows immediately.
            jumpDrawablesToCurrentState()
            // The listener is attached after the value is set, so the assignment does not call
            // onAllDayChanged.
            setOnCheckedChangeListener { _, isChecked -> onAllDayChanged(isChecked) }

            isVisible = viewModel.myLeaveRequestDraftForm.canSelectAllDay &&
                !viewModel.timeOffConstraintsMemberEditable
        }
    }

    private fun setupDayRatio() {
        with(binding.dayRatioTextInput) {
            // The label comes from completeDayRatio, while the picker below selects using the raw
            // dayRatio value.
            text = viewModel.myLeaveRequestDraftForm.completeDayRatio
                .stringVersatile.asString(requireContext())

            setOnClickListener { showDayRatioPicker() }

            isVisible = viewModel.myLeaveRequestDraftForm.canSelectDayRatio &&
                !viewModel.timeOffConstraintsMemberEditable
        }
    }

    private fun showDayRatioPicker() {
        // The picker works on Double values, with the current ratio preselected. The chosen value
        // is mapped back to a DayRatio through DayRatio.fromValue.
        val choiceSet = DayRatio.asSingleChoiceSet(viewModel.myLeaveRequestDraftForm.dayRatio)
        SingleChoiceBottomSheetFragment<Double>().apply {
            setChoiceSet(choiceSet, viewModel.myLeaveRequestDraftForm.dayRatio)
            setOnValueSelectedListener { choiceItem ->
                onDayRatioChanged(DayRatio.fromValue(choiceItem.value))
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun startTimePickerClicked() {
        // The picker opens on the draft's current start time. The chosen time goes through
        // onStartTimeChanged, not straight into the form.
        TimePickerBottomSheetFragment.newInstance(
            selectedTime = viewModel.myLeaveRequestDraftForm.startTime
        ).apply {
            setOnTimeSetListener { time -> onStartTimeChanged(time) }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun endTimePickerClicked() {
        TimePickerBottomSheetFragment.newInstance(
            selectedTime = viewModel.myLeaveRequestDraftForm.endTime
        ).apply {
            setOnTimeSetListener { time -> onEndTimeChanged(time) }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * Each edit follows the same order: update the form, re-render everything from it, then
     * request a summary for the new values.
     */
    private fun onStartTimeChanged(time: LocalTime) {
        viewModel.myLeaveRequestDraftForm.onStartTimeChanged(time)
        setupRequestViews()
        viewModel.fetchSummary()
    }

    private fun onEndTimeChanged(time: LocalTime) {
        viewModel.myLeaveRequestDraftForm.onEndTimeChanged(time)
        setupRequestViews()
        viewModel.fetchSummary()
    }

    private fun onAllDayChanged(checked: Boolean) {
        viewModel.myLeaveRequestDraftForm.onAllDayChanged(checked)
        setupRequestViews()
        viewModel.fetchSummary()
    }

    /**
     * Picking a ratio can also change other fields. FullDay sets allDay to true, while HalfDay or
     * QuarterDay on a multi-day draft sets both multipleDays and allDay to false before
     * re-rendering.
     */
    private fun onDayRatioChanged(dayRatio: DayRatio) {
        viewModel.myLeaveRequestDraftForm.apply {
            this.dayRatio = dayRatio.value

            when (dayRatio) {
                is DayRatio.FullDay -> {
                    this.allDay = true
                }

                is DayRatio.HalfDay, is DayRatio.QuarterDay -> {
                    // Ensure that partial days cannot span over multiple days
                    multipleDays = false
                    allDay = false
                }
            }
        }
        setupRequestViews()
        viewModel.fetchSummary()
    }

    private fun setupAdapter() {
        // There are three cases. When the member cannot edit constraints, the layout is hidden and
        // the adapter is left as it is. An empty section list clears the adapter without touching
        // spinner or list visibility. Otherwise the sections replace the adapter content.
        if (!viewModel.timeOffConstraintsMemberEditable) {
            binding.multipleDaysContentLayout.isGone = true
            return
        }

        if (viewModel.timeOffConstraintsSections.isEmpty()) {
            timeOffConstraintsAdapter.clear()
            return
        }

        timeOffConstraintsAdapter.replaceAll(viewModel.timeOffConstraintsSections)
        // Posted so the spinner is hidden and the list shown after the RecyclerView has taken the
        // new items.
        binding.timeOffConstraintsRecyclerView.post {
            binding.constraintsProgressBar.isGone = true
            binding.timeOffConstraintsRecyclerView.isVisible = viewModel.timeOffConstraintsSections
                .isNotEmpty()
        }
    }

    private fun setupJustification() {
        with(binding.justificationTextInput) {
            text = viewModel.myLeaveRequestDraftForm.justification

            // Each keystroke is written into the draft with no re-render and no summary fetch,
            // because the justification does not affect other fields here.
            setTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.myLeaveRequestDraftForm.justification = s.toString()
                }
            })

            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> binding.justificationTextInput.clearFocus()
                }

                // Returning false does not consume the action, so the default Done handling still
                // runs after focus is cleared.
                false
            }
        }
    }

    private fun setupSuggestedLeaveType() {
        // When the organization disables suggestions, the input is hidden and gets no click
        // listener.
        if (!viewModel.organization.leaveTypeSuggestionsEnabled) {
            binding.suggestedLeaveTypeTextInput.isVisible = false
            return
        }

        binding.suggestedLeaveTypeTextInput.isVisible = true

        // Text is filled only when a type is selected. Clearing a selection is shown by
        // onLeaveTypeSelected instead.
        viewModel.selectedLeaveType?.let {
            RequestUtils.setupLeaveTypeTextInput(
                context = requireContext(),
                textInput = binding.suggestedLeaveTypeTextInput,
                leaveType = it,
                computeInDays = Session.getCurrentMemberComputeInDays()
            )
        }

        binding.suggestedLeaveTypeTextInput.setOnClickListener {
            // Showing a sheet after the state is saved is not allowed, so clicks in that window
            // are ignored.
            if (childFragmentManager.isStateSaved) { return@setOnClickListener }

            LeaveTypePickerBottomSheetFragment.newInstance().apply {
                setLeaveTypes(
                    leaveTypes = viewModel.leaveTypes,
                    selectedLeaveType = viewModel.selectedLeaveType,
                    memberComputeInDays = Session.getCurrentMemberComputeInDays()
                )

                setOnItemSelectedListener { leaveType -> onLeaveTypeSelected(leaveType) }
                // A reset goes through the same path as a selection, with null.
                setOnResetListener { onLeaveTypeSelected(null) }
            }.showSafely(
                fragmentManager = childFragmentManager,
                tag = BOTTOM_SHEET_TAG
            )
        }
    }

    private fun setupSummary() {
        // Null means no summary has been computed yet, so the summary view keeps whatever it
        // showed before.
        if (viewModel.timeOffSummary == null) { return }

        binding.timeOffSummaryView.setup(
            timeOffSummary = viewModel.timeOffSummary!!,
            computeInDays = viewModel.myLeaveRequestDraftForm.computeInDays
        )
    }

    private fun setupSaveButton() {
        with(binding.saveButton) {
            text = viewModel.saveString.asString(requireContext())
            setOnClickListener { saveLeaveRequest() }
            isVisible = true
        }
    }

    private fun setupOverlappingTimeOffsConflicts() {
        binding.dayConstraintsOverlappingTimeOffsAlert.apply {
            overlappingTimeOffsHandled = viewModel.overlappingTimeOffsHandled
            // The alert reports overlaps only in constraints-editable mode.
            hasDayConstraintsOverlappingTimeOffs = viewModel.hasDayConstraintsOverlappingTimeOffs &&
                viewModel.timeOffConstraintsMemberEditable
        }
    }

    private fun saveLeaveRequest() {
        // The dialog is shown under a fixed tag so the result handlers can find it later to
        // dismiss it or finish it.
        ActionFeedbackDialogFragment.newInstance(
            line1Text = getString(R.string.requests_loading_screen_request),
            line2Text = viewModel.createUpdateString.asString(requireContext())
        ).showSafely(
            fragmentManager = childFragmentManager,
            tag = "ACTION_FEEDBACK_DIALOG_FRAGMENT"
        )

        lifecycleScope.launch {
            // Updating requires both isEdit and a non-null requestId. For example, isEdit with a
            // null requestId falls through to creating a new request.
            if (viewModel.isEdit && viewModel.requestId != null) {
                viewModel.updateLeaveRequest().collect { onUpdateLeaveRequestResult(it) }
            } else {
                viewModel.createLeaveRequest().collect { onCreateLeaveRequestResult(it) }
            }
        }
    }

    /**
     * Only the first error's fragment is reported. Success passes the saved request's index on.
     */
    internal fun onUpdateLeaveRequestResult(result: Resource<UpdateMyLeaveRequestMutation.UpdateLeaveRequest>) {
        if (result.status == Status.ERROR) {
            handleCreateUpdateError(
                error = result.errors?.errors?.firstOrNull()?.errorFragment
            )
        }

        if (result.status == Status.SUCCESS) {
            result.data?.leaveRequest?.let { handleCreateUpdateSuccess(it.index) }
        }
    }

    /**
     * Mirrors onUpdateLeaveRequestResult for the create mutation's result type.
     */
    internal fun onCreateLeaveRequestResult(result: Resource<CreateMyLeaveRequestMutation.CreateLeaveRequest>) {
        if (result.status == Status.ERROR) {
            handleCreateUpdateError(
                error = result.errors?.errors?.firstOrNull()?.errorFragment
            )
        }

        if (result.status == Status.SUCCESS) {
            result.data?.leaveRequest?.let { handleCreateUpdateSuccess(it.index) }
        }
    }

    /**
     * The loading dialog is dismissed first so the snackbar is not shown under it.
     */
    private fun handleCreateUpdateError(error: ErrorFragment?) {
        val dialogFragment = childFragmentManager.findFragmentByTag(
            "ACTION_FEEDBACK_DIALOG_FRAGMENT"
        ) as ActionFeedbackDialogFragment?
        dialogFragment?.dismiss()

        ApiErrorHandler.handleWithMaterialSnackbar(
            requireContext(),
            binding.scrollableContentContainerLayout,
            error
        )
    }

    /**
     * The activity result is set and the activity finished only after the dialog's loading finish
     * callback runs. The caller reads the index from Extras.INDEX together with RESULT_OK.
     */
    private fun handleCreateUpdateSuccess(leaveRequestIndex: Int) {
        val dialogFragment = childFragmentManager.findFragmentByTag(
            "ACTION_FEEDBACK_DIALOG_FRAGMENT"
        ) as ActionFeedbackDialogFragment?

        dialogFragment?.onFinishLoading(callback = {
            val intent = Intent().apply {
                putExtra(Extras.INDEX, leaveRequestIndex)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finishActivityNoTransition()
        })
    }

    internal fun showBlankState() {
        // During a refresh an error leaves the current form on screen, which matches the loading
        // guard.
        if (viewModel.fromRefresh) { return }
        binding.formContainerLayout.isGone = true
        binding.progressBarContainerLayout.isGone = true
    }

    // Update data

    private fun onLeaveTypeSelected(leaveType: LeaveTypeWithTimeBank?) {
        // Null clears the selection.
        viewModel.onLeaveTypeSelected(leaveType)

        // The input is updated here as well as in setupRequestViews, because
        // setupSuggestedLeaveType skips this call when nothing is selected. Without it, a reset
        // would leave the old type's text.
        RequestUtils.setupLeaveTypeTextInput(
            context = requireContext(),
            textInput = binding.suggestedLeaveTypeTextInput,
            leaveType = leaveType,
            computeInDays = Session.getCurrentMemberComputeInDays()
        )

        setupRequestViews()
        viewModel.fetchSummary()
    }

    private fun updateSummary(leaveRequestSummaryFragment: LeaveRequestSummaryFragment?) {
        // A missing fragment keeps the previous summary.
        if (leaveRequestSummaryFragment == null) { return }

        // The summary uses the draft's dates. The leave type balance is added only when
        // showLeaveTypeBalanceInSummary is true, because takeIf otherwise passes null.
        viewModel.timeOffSummary = TimeOffSummary.from(
            startDate = viewModel.myLeaveRequestDraftForm.startDate,
            endDate = viewModel.myLeaveRequestDraftForm.endDate,
            item = leaveRequestSummaryFragment,
            leaveTypeWithTimeBank = viewModel.selectedLeaveType.takeIf {
                viewModel.showLeaveTypeBalanceInSummary
            }
        ).apply {
            // multipleDays is not a TimeOffSummary.from parameter, so it is copied from the draft
            // afterwards.
            multipleDays = viewModel.myLeaveRequestDraftForm.multipleDays
        }

        binding.timeOffSummaryView.setup(
            timeOffSummary = viewModel.timeOffSummary!!,
            computeInDays = viewModel.myLeaveRequestDraftForm.computeInDays
        )
    }

    companion object {
        /**
         * Shared by every picker and sheet, so onPause can dismiss whichever one is open.
         */
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"

        /**
         * Only organizationId is required. Prefilled dates are Joda DateTime values stored as
         * Serializable, and null values are stored as null entries.
         */
        fun newInstance(
            organizationId: String,
            leaveRequestId: String? = null,
            prefilledStartAt: DateTime? = null,
            prefilledEndAt: DateTime? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): NewEditMyLeaveRequestFormFragment {
            return NewEditMyLeaveRequestFormFragment().apply {
                val args = Bundle()
                args.putString(Extras.ORGANIZATION_ID, organizationId)
                args.putString(Extras.REQUEST_ID, leaveRequestId)
                args.putSerializable(Extras.START_DATE, prefilledStartAt)
                args.putSerializable(Extras.END_DATE, prefilledEndAt)
                args.putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)

                arguments = args
            }
        }
    }
}
