package com.zalsato.android.features.requests.leave.new_edit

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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentNewEditLeaveRequestFormBinding
import com.zalsato.android.extensions.collectLifecycleFlow
import com.zalsato.android.extensions.finishActivityNoTransition
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.handleSuccess
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.requests.leave.leave_type_picker.LeaveTypePickerBottomSheetFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.features.shared.time_off.CommonTimeOffFormHandlerDelegate
import com.zalsato.android.features.shared.time_off.CommonTimeOffFormViews
import com.zalsato.android.graphql.CancelLeaveRequestMutation
import com.zalsato.android.graphql.CreateAndApproveLeaveRequestMutation
import com.zalsato.android.graphql.CreateAndUpdateLeaveRequestMutation
import com.zalsato.android.graphql.DeclineLeaveRequestMutation
import com.zalsato.android.graphql.LeaveRequestSummaryQuery
import com.zalsato.android.graphql.NewLeaveRequestSummaryQuery
import com.zalsato.android.graphql.UpdateAndApproveLeaveRequestMutation
import com.zalsato.android.graphql.UpdateLeaveRequestMutation
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.LeaveRequestSummaryFragment
import com.zalsato.android.graphql.fragment.MemberSiteFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.TimeOffSummary
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.xwray.groupie.GroupieAdapter
import androidx.activity.result.contract.ActivityResultContracts
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.requests.leave.last_requests.LastLeaveRequestsActivity
import com.zalsato.android.features.requests.leave.logs.LeaveRequestLogsActivity
import com.zalsato.android.features.requests.leave.nethris_time_banks.NethrisTimeBanksActivity
import com.zalsato.android.features.requests.leave.overlapping_shifts.LeaveRequestOverlappingShiftsActivity
import com.zalsato.android.features.requests.leave.overlapping_time_offs.OverlappingTimeOffsActivity
import com.zalsato.android.models.CommentableType
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.design_system.QuickAccessButtonType
import com.zalsato.android.views.design_system.QuickAccessButtonView
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

/**
 * Manager form for a member's leave request: creates one for the member picked beforehand, or
 * edits, approves, declines or cancels an existing one.
 */
class NewEditLeaveRequestFormFragment : BaseFragment() {
    private var _binding: FragmentNewEditLeaveRequestFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, like a viewModels() delegate with the fragment as owner.
     */
    private val viewModelStoreOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentProducer(this)))
    internal val viewModel: NewEditLeaveRequestFormViewModel by createViewModelLazy(
        NewEditLeaveRequestFormViewModel::class,
        ViewModelStoreProducer(viewModelStoreOwner),
        ViewModelCreationExtrasProducer(null, viewModelStoreOwner),
        ViewModelFactoryProducer(this, viewModelStoreOwner)
    )
    private val timeOffConstraintsAdapter: GroupieAdapter = GroupieAdapter()
    private val commonTimeOffFormHandlerDelegate by lazy { CommonTimeOffFormHandlerDelegate() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewEditLeaveRequestFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.timeOffConstraintsRecyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()

        binding.scrollingBottomSheet.addBottomSheetBehavior()
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)

            if (viewModel.dataFetched) {
                setupDataViews()
            } else {
                viewModel.fetchData()
            }
        } else {
            viewModel.fetchData()
        }
    }

    override fun onPause() {
        // Pickers get their listeners through setters, which a recreated sheet would not have.
        (childFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    // Bind observers

    private fun bindObservers() {
        viewModel.leaveRequestFetcher.observable.observe(viewLifecycleOwner, FunctionObserver { resource ->
            resource ?: return@FunctionObserver
            handleLoading(resource.status) { loading ->
                if (viewModel.fromRefresh) return@handleLoading
                binding.progressBarContainerLayout.isVisible = loading
                binding.formContainerLayout.isGone = loading
            }
            handleError(
                resource.status,
                binding.scrollableContentContainerLayout,
                resource.exception?.message,
                BlankStateAction(this)
            )
            handleSuccess(
                resource,
                viewModel.dataFetched,
                UpdateDataAction(this),
                SetupDataViewsAction(this),
                BlankStateFallbackAction(this)
            )
        })

        viewModel.leaveRequestSummaryFetcher.observable.observe(viewLifecycleOwner, FunctionObserver { resource ->
            // Only a successful fetch replaces the summary.
            if (resource?.status != Status.SUCCESS) return@FunctionObserver
            when (val data = resource.data) {
                is NewLeaveRequestSummaryQuery.Data -> updateSummary(
                    data.organization?.member?.newLeaveRequest?.summary?.leaveRequestSummaryFragment
                )
                is LeaveRequestSummaryQuery.Data -> updateSummary(
                    data.organization?.leaveRequest?.summary?.leaveRequestSummaryFragment
                )
                else -> {}
            }
        })

        collectLifecycleFlow(viewModel.areOverlappingTimeOffsHandled) {
            setupOverlappingTimeOffsConflicts()
        }
    }

    // Set up views

    private fun setupViews() {
        binding.scrollingBottomSheet.setupToolbar(
            navigationIcon = viewModel.navigationButtonType.navigationIcon
        ) {
            activity?.onBackPressed()
        }
        setupScrollingBottomSheet()
        registerTimeOffFormDelegate()
        binding.timeOffConstraintsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.timeOffConstraintsRecyclerView.adapter = timeOffConstraintsAdapter
    }

    private fun setupScrollingBottomSheet() {
        binding.scrollingBottomSheet.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = viewModel.getTitleString().asString(requireContext())
            )
        )
    }

    private fun registerTimeOffFormDelegate() {
        // Date changes refetch the draft, which rebuilds the constraints; other changes refresh
        // the summary only.
        commonTimeOffFormHandlerDelegate.register(
            fragment = this,
            views = CommonTimeOffFormViews(
                multipleDaysCheckBox = binding.multipleDaysCheckBox,
                startDateTextInput = binding.startDateTextInput,
                endDateTextInput = binding.endDateTextInput,
                startDateTextView = binding.startDateTextView,
                endDateTextView = binding.endDateTextView
            ),
            commonTimeOffForm = viewModel.leaveRequestDraftForm,
            fetchData = {
                binding.constraintsProgressBar.isVisible = viewModel.leaveRequestDraftForm.multipleDays
                viewModel.fetchData(forceRefresh = true)
            },
            fetchSummary = { viewModel.fetchSummary() },
            setupAllViews = { setupRequestViews() }
        )
    }

    internal fun setupDataViews() {
        binding.formContainerLayout.isVisible = true
        binding.progressBarContainerLayout.isGone = true
        setupScrollingBottomSheet()
        setupHeader()
        setupRequestViews()
        setupAlerts()
        setupRelatedScreens()
    }

    /**
     * What the request runs into: the member's shifts and the coworkers' time off on its days, and
     * the member's time banks; each opens the screen that shows it.
     */
    private fun setupAlerts() {
        binding.alertsContainerLayout.removeAllViews()
        if (viewModel.overlappingShiftsCount > 0) addAlert(
            QuickAccessButtonType.WARNING, R.drawable.ic_warning_full,
            getString(R.string.requests_time_off_overlapping_shifts_1, viewModel.overlappingShiftsCount.toString()),
            getString(R.string.requests_time_off_overlapping_shifts_2),
        ) {
            subScreenClosed.launchActivityFromRight(
                LeaveRequestOverlappingShiftsActivity.newIntent(
                    requireContext(), viewModel.organizationId, viewModel.requestId, viewModel.memberId, viewModel.leaveRequestDraftForm
                ),
                requireActivity()
            )
        }
        if (viewModel.overlappingTimeOffsCount > 0) addAlert(
            QuickAccessButtonType.DEFAULT, R.drawable.ic_time_off,
            getString(R.string.requests_time_off_overlapping_time_offs_1, viewModel.overlappingTimeOffsCount.toString()),
            getString(R.string.requests_time_off_overlapping_time_offs_2),
        ) {
            requireActivity().startActivityFromRight(
                OverlappingTimeOffsActivity.newIntent(
                    requireContext(), viewModel.organizationId, viewModel.requestId, viewModel.memberId, viewModel.leaveRequestDraftForm,
                    NavigationButtonType.BackButton
                )
            )
        }
        viewModel.nethrisBankTotalBalance?.let { balance ->
            addAlert(
                QuickAccessButtonType.DEFAULT, R.drawable.ic_time_bank_full,
                getString(R.string.requests_time_off_time_banks_1),
                getString(R.string.requests_time_off_time_banks_2, balance.toDuration(DurationUnit.HOURS).toDurationFormatted(requireContext())),
            ) {
                requireActivity().startActivityFromRight(
                    NethrisTimeBanksActivity.newIntent(
                        requireContext(), ArrayList(viewModel.nethrisTimeBanks), viewModel.nethrisBanksLastUpdatedAt, NavigationButtonType.BackButton
                    )
                )
            }
        }
        binding.alertsContainerLayout.isVisible = binding.alertsContainerLayout.childCount > 0
    }

    private fun addAlert(type: QuickAccessButtonType, icon: Int, bold: String, regular: String, onClick: () -> Unit) {
        binding.alertsContainerLayout.addView(QuickAccessButtonView(requireContext()).apply {
            buttonType = type
            iconResource = icon
            boldText = bold
            regularText = regular
            onClickListener = onClick
        })
    }

    /** The member's previous requests, and for a request already made its history and comments. */
    private fun setupRelatedScreens() {
        binding.lastRequestsContainerLayout.setOnClickListener {
            requireActivity().startActivityFromRight(
                LastLeaveRequestsActivity.newIntent(
                    requireContext(), viewModel.organizationId, viewModel.requestId, viewModel.memberId, viewModel.leaveRequestDraftForm
                )
            )
        }
        val requestId = viewModel.requestId
        binding.activityLogRowButton.isVisible = requestId != null
        binding.commentsRowButton.isVisible = requestId != null
        requestId ?: return
        binding.activityLogRowButton.setOnClickListener {
            requireActivity().startActivityFromRight(
                LeaveRequestLogsActivity.newIntent(requireContext(), viewModel.organizationId, requestId, NavigationButtonType.BackButton)
            )
        }
        binding.commentsRowButton.setBadgeCount(viewModel.commentsCount)
        binding.commentsRowButton.setOnClickListener {
            requireActivity().startActivityFromRight(
                CommentsActivity.newIntent(requireContext(), viewModel.organizationId, CommentableType.LEAVE_REQUEST.rawValue, requestId)
            )
        }
    }

    /** Shifts deleted or made open elsewhere: the request is read again, with what still overlaps. */
    private val subScreenClosed = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.fetchData(forceRefresh = true)
    }

    private fun setupHeader() {
        binding.indexTextView.text = viewModel.getTitleString().asString(requireContext())
        viewModel.selectedMember?.let { member ->
            binding.fullNameView.text = member.fullName
            ZalsatoImageLoader.Builder()
                .with(this)
                .loadCircle(member.pictureThumbUrl)
                .into(binding.avatarImageView)
        }
    }

    private fun setupRequestViews() {
        val readOnly = viewModel.isReadOnly
        commonTimeOffFormHandlerDelegate.setupViews(viewModel.leaveRequestDraftForm, readOnly)
        setupLeaveType(readOnly)
        setupLocation(readOnly)
        setupPosition(readOnly)
        setupJustification(readOnly)
        setupConstraints()
        setupSummary()
        setupButtons()
        setupOverlappingTimeOffsConflicts()
    }

    private fun setupLeaveType(readOnly: Boolean) {
        RequestUtils.setupLeaveTypeTextInput(
            context = requireContext(),
            textInput = binding.leaveTypeTextInput,
            leaveType = viewModel.selectedLeaveType,
            computeInDays = viewModel.selectedMemberComputeInDays
        )
        binding.leaveTypeTextInput.isEnabled = !readOnly
        binding.leaveTypeTextInput.setOnClickListener {
            if (childFragmentManager.isStateSaved) return@setOnClickListener
            LeaveTypePickerBottomSheetFragment.newInstance().apply {
                setLeaveTypes(
                    leaveTypes = viewModel.leaveTypes,
                    selectedLeaveType = viewModel.selectedLeaveType,
                    suggestedLeaveTypeId = viewModel.suggestedLeaveTypeId,
                    memberComputeInDays = viewModel.selectedMemberComputeInDays
                )
                setOnItemSelectedListener { leaveType -> onLeaveTypeSelected(leaveType) }
            }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupLocation(readOnly: Boolean) {
        binding.locationTextInput.text = viewModel.selectedMemberSite?.site?.name
            ?: getString(R.string.requests_time_off_any_location)
        binding.locationTextInput.isEnabled = !readOnly
        binding.locationTextInput.setOnClickListener {
            SingleChoiceBottomSheetFragment<MemberSiteFragment>().apply {
                setChoiceSet(viewModel.getSitesSet(), viewModel.selectedMemberSite)
                setOnValueSelectedListener { choiceItem ->
                    // Changing the site drops a position that belongs to the previous one.
                    viewModel.selectedMemberSite = choiceItem.value
                    viewModel.leaveRequestDraftForm.siteId = choiceItem.value?.site?.id
                    viewModel.leaveRequestDraftForm.positionId = null
                    viewModel.updateMemberSitePosition(null)
                    setupRequestViews()
                }
            }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupPosition(readOnly: Boolean) {
        binding.positionTextInput.text = viewModel.selectedPosition?.name
            ?: getString(R.string.requests_time_off_any_position)
        binding.positionTextInput.isEnabled = !readOnly
        binding.positionTextInput.setOnClickListener {
            SingleChoiceBottomSheetFragment<String>().apply {
                setChoiceSet(viewModel.getPositionsSet(), viewModel.leaveRequestDraftForm.positionId)
                setOnValueSelectedListener { choiceItem ->
                    viewModel.selectSiteIfNeeded()
                    viewModel.leaveRequestDraftForm.siteId = viewModel.selectedMemberSite?.site?.id
                    viewModel.leaveRequestDraftForm.positionId = choiceItem.value
                    viewModel.updateMemberSitePosition(choiceItem.value)
                    setupRequestViews()
                }
            }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupJustification(readOnly: Boolean) {
        with(binding.justificationTextInput) {
            text = viewModel.leaveRequestDraftForm.justification
            isEnabled = !readOnly
            setTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.leaveRequestDraftForm.justification = s.toString()
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) binding.justificationTextInput.clearFocus()
                false
            }
        }
    }

    private fun setupConstraints() {
        binding.multipleDaysConstraintsContainerLayout.isVisible = viewModel.hasMultipleDaysConstraints
        if (!viewModel.hasMultipleDaysConstraints || viewModel.timeOffConstraintsSections.isEmpty()) {
            timeOffConstraintsAdapter.clear()
            binding.constraintsProgressBar.isGone = true
            return
        }
        timeOffConstraintsAdapter.replaceAll(viewModel.timeOffConstraintsSections)
        binding.timeOffConstraintsRecyclerView.post {
            binding.constraintsProgressBar.isGone = true
            binding.timeOffConstraintsRecyclerView.isVisible = viewModel.timeOffConstraintsSections.isNotEmpty()
        }
    }

    private fun setupSummary() {
        binding.timeOffSummaryView.isVisible = viewModel.showSummary
        val timeOffSummary = viewModel.timeOffSummary ?: return
        binding.timeOffSummaryView.setup(
            timeOffSummary = timeOffSummary,
            computeInDays = viewModel.leaveRequestDraftForm.computeInDays
        )
    }

    private fun setupButtons() {
        // Read-only requests offer edit and cancel; pending ones decline; new and edited forms
        // save, and the dropdown chooses between saving and saving with approval.
        binding.editButton.isVisible = viewModel.canEdit
        binding.editButton.setOnClickListener {
            viewModel.isEditing = true
            setupDataViews()
        }
        binding.cancelButton.isVisible = viewModel.isReadOnly && viewModel.leaveRequestStatus != null
        binding.cancelButton.setOnClickListener { cancelLeaveRequest() }
        binding.declineButton.isVisible = viewModel.isEditPending
        binding.declineButton.setOnClickListener { declineLeaveRequest() }

        binding.saveButton.isVisible = viewModel.isEditApproved
        binding.saveButton.text = viewModel.getApproveButtonString().asString(requireContext())
        binding.saveButton.setOnClickListener { saveLeaveRequest() }

        with(binding.saveOrApproveButton) {
            isVisible = viewModel.isNew || viewModel.isEditPending
            setText(getSaveOptionString())
            setOnClickListener { saveLeaveRequest() }
            setOnDropdownClickListener { showSaveOptions() }
        }
    }

    private fun getSaveOptionString() = when (viewModel.selectedSaveOption) {
        LeaveRequestSaveOptions.SAVE_AND_APPROVE -> getString(R.string.general_save_and_approve)
        LeaveRequestSaveOptions.SAVE -> getString(R.string.general_save)
    }

    private fun showSaveOptions() {
        SingleChoiceBottomSheetFragment<LeaveRequestSaveOptions>().apply {
            setChoiceSet(LeaveRequestSaveOptions.getOptionsSet(viewModel.selectedSaveOption), viewModel.selectedSaveOption)
            setOnValueSelectedListener { choiceItem ->
                viewModel.selectedSaveOption = choiceItem.value
                this@NewEditLeaveRequestFormFragment.binding.saveOrApproveButton.setText(getSaveOptionString())
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun setupOverlappingTimeOffsConflicts() {
        binding.dayConstraintsOverlappingTimeOffsAlert.apply {
            overlappingTimeOffsHandled = viewModel.overlappingTimeOffsHandled
            hasDayConstraintsOverlappingTimeOffs = viewModel.hasDayConstraintsOverlappingTimeOffs
        }
    }

    // Actions

    private fun showFeedbackDialog(line2Text: String) {
        ActionFeedbackDialogFragment.newInstance(
            line1Text = getString(R.string.requests_loading_screen_request),
            line2Text = line2Text
        ).showSafely(childFragmentManager, ACTION_FEEDBACK_DIALOG_TAG)
    }

    private fun saveLeaveRequest() {
        viewModel.updateLeaveRequestForm()
        val approve = viewModel.isEditApproved || viewModel.selectedSaveOption == LeaveRequestSaveOptions.SAVE_AND_APPROVE
        showFeedbackDialog(
            if (approve || viewModel.isNew) viewModel.getApproveString().asString(requireContext())
            else getString(R.string.requests_loading_screen_updated)
        )

        lifecycleScope.launch {
            when {
                viewModel.isNew && approve ->
                    viewModel.createAndApproveLeaveRequest().collect(CreateAndApproveLeaveRequestCollector(this@NewEditLeaveRequestFormFragment))
                viewModel.isNew ->
                    viewModel.createAndUpdateLeaveRequest().collect(CreateAndUpdateLeaveRequestCollector(this@NewEditLeaveRequestFormFragment))
                approve ->
                    viewModel.updateAndApproveLeaveRequest().collect(UpdateAndApproveLeaveRequestCollector(this@NewEditLeaveRequestFormFragment))
                else ->
                    viewModel.updateLeaveRequest().collect(UpdateLeaveRequestCollector(this@NewEditLeaveRequestFormFragment))
            }
        }
    }

    private fun declineLeaveRequest() {
        showFeedbackDialog(getString(R.string.requests_loading_screen_updated))
        lifecycleScope.launch {
            viewModel.declineLeaveRequest().collect(DeclineLeaveRequestCollector(this@NewEditLeaveRequestFormFragment))
        }
    }

    private fun cancelLeaveRequest() {
        showFeedbackDialog(getString(R.string.requests_loading_screen_canceled))
        lifecycleScope.launch {
            viewModel.cancelLeaveRequest().collect(CancelLeaveRequestCollector(this@NewEditLeaveRequestFormFragment))
        }
    }

    internal fun onCreateAndApproveLeaveRequestResult(result: Resource<CreateAndApproveLeaveRequestMutation.SubmitRequest>) {
        when (result.status) {
            Status.ERROR -> handleActionError(result.errors?.errors?.firstOrNull()?.errorFragment)
            Status.SUCCESS -> handleActionSuccess(result.data?.leaveRequest?.updatedLeaveRequestFragment?.index)
            else -> {}
        }
    }

    internal fun onCreateAndUpdateLeaveRequestResult(result: Resource<CreateAndUpdateLeaveRequestMutation.SubmitRequest>) {
        when (result.status) {
            Status.ERROR -> handleActionError(result.errors?.errors?.firstOrNull()?.errorFragment)
            Status.SUCCESS -> handleActionSuccess(result.data?.leaveRequest?.updatedLeaveRequestFragment?.index)
            else -> {}
        }
    }

    internal fun onUpdateAndApproveLeaveRequestResult(result: Resource<UpdateAndApproveLeaveRequestMutation.SubmitRequest>) {
        when (result.status) {
            Status.ERROR -> handleActionError(result.errors?.errors?.firstOrNull()?.errorFragment)
            Status.SUCCESS -> handleActionSuccess(result.data?.leaveRequest?.updatedLeaveRequestFragment?.index)
            else -> {}
        }
    }

    internal fun onUpdateLeaveRequestResult(result: Resource<UpdateLeaveRequestMutation.SubmitRequest>) {
        when (result.status) {
            Status.ERROR -> handleActionError(result.errors?.errors?.firstOrNull()?.errorFragment)
            Status.SUCCESS -> handleActionSuccess(null)
            else -> {}
        }
    }

    internal fun onDeclineLeaveRequestResult(result: Resource<DeclineLeaveRequestMutation.DeclineLeaveRequest>) {
        when (result.status) {
            Status.ERROR -> handleActionError(result.errors?.errors?.firstOrNull()?.errorFragment)
            Status.SUCCESS -> handleActionSuccess(null)
            else -> {}
        }
    }

    internal fun onCancelLeaveRequestResult(result: Resource<CancelLeaveRequestMutation.CancelLeaveRequest>) {
        when (result.status) {
            Status.ERROR -> handleActionError(result.errors?.errors?.firstOrNull()?.errorFragment)
            Status.SUCCESS -> handleActionSuccess(null)
            else -> {}
        }
    }

    private fun handleActionError(error: ErrorFragment?) {
        (childFragmentManager.findFragmentByTag(ACTION_FEEDBACK_DIALOG_TAG) as ActionFeedbackDialogFragment?)?.dismiss()
        ApiErrorHandler.handleWithMaterialSnackbar(
            requireContext(),
            binding.scrollableContentContainerLayout,
            error
        )
    }

    /**
     * The caller receives RESULT_OK, with the request index when the server returned one.
     */
    private fun handleActionSuccess(leaveRequestIndex: Int?) {
        val finish = {
            val intent = Intent().apply {
                leaveRequestIndex?.let { putExtra(Extras.INDEX, it) }
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finishActivityNoTransition()
        }
        val dialogFragment = childFragmentManager.findFragmentByTag(ACTION_FEEDBACK_DIALOG_TAG) as ActionFeedbackDialogFragment?
        if (dialogFragment != null) dialogFragment.onFinishLoading(callback = finish) else finish()
    }

    internal fun showBlankState() {
        // A failed refresh keeps the form already shown instead of blanking it.
        if (viewModel.fromRefresh) return
        binding.formContainerLayout.isGone = true
        binding.progressBarContainerLayout.isGone = true
    }

    // Update data

    private fun onLeaveTypeSelected(leaveType: LeaveTypeWithTimeBank) {
        viewModel.onLeaveTypeSelected(leaveType)
        setupRequestViews()
        viewModel.fetchSummary()
    }

    private fun updateSummary(leaveRequestSummaryFragment: LeaveRequestSummaryFragment?) {
        if (leaveRequestSummaryFragment == null) return
        viewModel.timeOffSummary = TimeOffSummary.from(
            startDate = viewModel.leaveRequestDraftForm.startDate,
            endDate = viewModel.leaveRequestDraftForm.endDate,
            item = leaveRequestSummaryFragment,
            leaveTypeWithTimeBank = viewModel.selectedLeaveType.takeIf { viewModel.showLeaveTypeBalanceInSummary }
        ).apply {
            multipleDays = viewModel.leaveRequestDraftForm.multipleDays
        }
        setupSummary()
    }

    companion object {
        /**
         * Shared by all pickers, so only one can be found and dismissed at a time.
         */
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
        private const val ACTION_FEEDBACK_DIALOG_TAG = "ACTION_FEEDBACK_DIALOG_FRAGMENT"

        fun newInstance(
            organizationId: String,
            memberId: String?,
            leaveRequestId: String?,
            navigationButtonType: NavigationButtonType
        ): NewEditLeaveRequestFormFragment {
            return NewEditLeaveRequestFormFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                    putString(Extras.REQUEST_ID, leaveRequestId)
                    putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)
                }
            }
        }
    }
}
