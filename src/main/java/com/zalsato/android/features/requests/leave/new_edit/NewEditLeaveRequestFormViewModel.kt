/*
 * Holds the state behind a form that creates, edits or shows a leave request, loads it through
 * GraphQL draft queries and sends it back through repository mutations. Screen arguments and saved
 * state seed the identifiers and the draft form. fetchData runs the new or edit draft fetcher, and
 * updateData takes the fetched data and rebuilds the organization, member, sites, leave types,
 * draft form and week sections in a fixed order. User edits go through the on... handlers, which
 * change leaveRequestDraftForm in place and then rebuild either the week sections or the
 * single-day constraint. The summary query is throttled behind a mutex, and each request input is
 * rebuilt from the draft form when it is read.
 */
package com.zalsato.android.features.requests.leave.new_edit

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.requests.leave.day_constraints_overlapping_time_offs.DayConstraintsOverlappingTimeOffsVMInterface
import com.zalsato.android.features.requests.leave.nethris_time_banks.NethrisTimeBank
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.CreateAndApproveLeaveRequestMutation
import com.zalsato.android.graphql.CreateAndUpdateLeaveRequestMutation
import com.zalsato.android.graphql.EditLeaveRequestDraftQuery
import com.zalsato.android.graphql.LeaveRequestSummaryQuery
import com.zalsato.android.graphql.NewLeaveRequestDraftQuery
import com.zalsato.android.graphql.NewLeaveRequestSummaryQuery
import com.zalsato.android.graphql.UpdateAndApproveLeaveRequestMutation
import com.zalsato.android.graphql.UpdateLeaveRequestMutation
import com.zalsato.android.graphql.fragment.DayConstraintOverlappingTimeOffFragment
import com.zalsato.android.graphql.fragment.EditLeaveRequestFragment
import com.zalsato.android.graphql.fragment.MemberSiteFragment
import com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.LeaveValueSetting
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.SimpleMemberWithTimeBanks
import com.zalsato.android.models.TimeOffConstraint
import com.zalsato.android.models.TimeOffSummary
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.components.LeaveValueSettingsView.HoursCalculationMethod
import com.zalsato.android.views.components.LeaveValueSettingsView.HoursCalculationMethod.AUTOMATIC
import com.zalsato.android.views.components.LeaveValueSettingsView.HoursCalculationMethod.MANUAL
import com.zalsato.android.views.components.time_off_constraints.DayConstraintsItem
import com.zalsato.android.views.components.time_off_constraints.DayConstraintsViewParams
import com.zalsato.android.views.components.time_off_constraints.WeekConstraintsItem
import com.zalsato.android.views.components.time_off_constraints.WeekConstraintsSection
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Implements DayConstraintsOverlappingTimeOffsVMInterface by overriding its overlap fields; the
 * overlap helpers called below are given viewModelScope.
 */
class NewEditLeaveRequestFormViewModel : ViewModel(), DayConstraintsOverlappingTimeOffsVMInterface {
    /**
     * Mode is never stored; the mode getter works it out again from requestId, pending and
     * isEditing on every read.
     */
    enum class Mode {
        NEW,
        EDIT_PENDING,
        EDIT_APPROVED,
        READ_ONLY,
    }

    /**
     * Set by setDataFromArguments; every fetcher params lambda reads it, and reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String
    /**
     * Assigned only by the private updateData; dayConstraintsViewParams, selectedLeaveType and the
     * leave value setting helpers read it, so none of them may run before the first successful
     * updateData.
     */
    lateinit var organization: OrganizationRequestFragment
    /**
     * The new-request queries cast this to String, so a new request needs it to be non-null.
     */
    var memberId: String? = null
    /**
     * Null selects Mode.NEW; the edit queries and every mutation except the two create ones force
     * or cast it to non-null.
     */
    var requestId: String? = null
    /**
     * Rebuilt on each updateData; createLeaveTypesList reads its timeBanks, and its computeInDays
     * flag feeds selectedMemberComputeInDays.
     */
    var selectedMember: SimpleMemberWithTimeBanks? = null
    var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
    var selectedMemberSite: MemberSiteFragment? = null
    /**
     * Shown when the form covers one day; rebuilt from the fetched fragment in updateData and from
     * the draft form when the leave type or the hours method changes.
     */
    var singleDayTimeOffConstraint: TimeOffConstraint? = null
    /**
     * Changed in place and never replaced, so anyone holding this list sees the rebuilt sections;
     * updateTimeOffConstraintsSections clears and refills it.
     */
    val timeOffConstraintsSections = mutableListOf<WeekConstraintsSection>()
    /**
     * Replaced whole by updateData and readFrom, and changed field by field by the handlers;
     * leaveRequestInput converts it again on every read.
     */
    var leaveRequestDraftForm = LeaveRequestDraftForm()

    var suggestedLeaveTypeId: String? = null
    /**
     * Starts true and is overwritten from the fetched fragment; with requestId and isEditing it
     * picks the mode.
     */
    var pending = true
    var fromRefresh = false
    /**
     * Read only when the request is not pending, where true turns READ_ONLY into EDIT_APPROVED; it
     * is saved to and restored from the Bundle.
     */
    var isEditing = false
    var memberSites: List<MemberSiteFragment> = listOf()
    var leaveTypes: List<LeaveTypeWithTimeBank> = listOf()
    var timeOffSummary: TimeOffSummary? = null
    /**
     * Null when there are no banks, otherwise the sum of their balances.
     */
    var nethrisBankTotalBalance: Double? = null
    var nethrisTimeBanks: List<NethrisTimeBank> = listOf()
    var nethrisBanksLastUpdatedAt: DateTime? = null
    override var memberOverlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment> = listOf()
    override var areOverlappingTimeOffsHandled = MutableSharedFlow<Boolean>()
    override var overlappingTimeOffsHandled = true
    override var overlappingTimeOffDates: List<LocalDate> = emptyList()
    /**
     * Set once from the form that exists at construction.
     */
    override var isMultipleDays = leaveRequestDraftForm.multipleDays

    /**
     * Set only from an edit fragment; it stays null for new requests, so the title falls back to
     * the create string.
     */
    private var leaveRequestIndex: Int? = null
    var leaveRequestStatus: RequestStatus? = null
    var overlappingShiftsCount = 0
    var overlappingTimeOffsCount = 0
    var conflictsHandled = false
    var commentsCount = 0

    /**
     * Guards the time check and the update of lastRefreshAt in fetchSummary, so two launches close
     * together cannot both pass the throttle.
     */
    private val mutex = Mutex()
    /**
     * Smallest gap, in milliseconds, allowed between two summary fetches.
     */
    private val timeBetweenRefresh = 750 // 750 ms
    /**
     * Starting at 0 lets the first fetchSummary always pass, because the current epoch time is far
     * above 750.
     */
    private var lastRefreshAt: Long = 0

    /**
     * The first lambda builds the parameter map from the current fields each time it runs, and the
     * second hands that map to the repository. A null organizationId or memberId fails at the
     * String cast.
     */
    private val newLeaveRequestFetcher = DataFetcher<Map<String, Any?>, NewLeaveRequestDraftQuery.Data>(
        {
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "fetchLeaveValueSettingId" to leaveRequestDraftForm.fetchLeaveValueSettingId,
                "leaveRequestInput" to leaveRequestInput,
            )
        },
        { params ->
            LeaveRequestsRepository.newLeaveRequestDraft(
                params["organizationId"] as String,
                params["memberId"] as String,
                params["fetchLeaveValueSettingId"] as Boolean,
                params["leaveRequestInput"] as LeaveRequestInput,
            )
        }
    )

    /**
     * Same shape as the new fetcher, but keyed by requestId, which must be non-null for the cast
     * to succeed.
     */
    private val editLeaveRequestFetcher = DataFetcher<Map<String, Any?>, EditLeaveRequestDraftQuery.Data>(
        {
            mapOf(
                "organizationId" to organizationId,
                "leaveRequestId" to requestId,
                "fetchLeaveValueSettingId" to leaveRequestDraftForm.fetchLeaveValueSettingId,
                "leaveRequestInput" to leaveRequestInput,
            )
        },
        { params ->
            LeaveRequestsRepository.editLeaveRequestDraft(
                params["organizationId"] as String,
                params["leaveRequestId"] as String,
                params["fetchLeaveValueSettingId"] as Boolean,
                params["leaveRequestInput"] as LeaveRequestInput,
            )
        }
    )

    /**
     * Lazy, so the new or edit summary fetcher is picked once, from the mode at first access, and
     * kept even if the mode changes later; leaveRequestFetcher instead re-evaluates on every read.
     */
    private val leaveRequestSummaryFetcherDelegate by lazy {
        if (!isEdit && !isReadOnly) newLeaveRequestSummaryFetcher else editLeaveRequestSummaryFetcher
    }

    /**
     * The leave value sent here already includes excluded minutes and may be null.
     */
    private val newLeaveRequestSummaryFetcher = DataFetcher<Map<String, Any?>, NewLeaveRequestSummaryQuery.Data>(
        {
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "leaveRequest" to leaveRequestInput,
                "leaveValue" to leaveRequestDraftForm.leaveValueWithExcludedMinutes,
            )
        },
        { params ->
            LeaveRequestsRepository.newLeaveRequestSummary(
                params["organizationId"] as String,
                params["memberId"] as String,
                params["leaveRequest"] as LeaveRequestInput,
                params["leaveValue"] as Int?,
            )
        }
    )

    private val editLeaveRequestSummaryFetcher = DataFetcher<Map<String, Any?>, LeaveRequestSummaryQuery.Data>(
        {
            mapOf(
                "organizationId" to organizationId,
                "leaveRequestId" to requestId,
                "leaveRequest" to leaveRequestInput,
                "leaveValue" to leaveRequestDraftForm.leaveValueWithExcludedMinutes,
            )
        },
        { params ->
            LeaveRequestsRepository.leaveRequestSummary(
                params["organizationId"] as String,
                params["leaveRequestId"] as String,
                params["leaveRequest"] as LeaveRequestInput,
                params["leaveValue"] as Int?,
            )
        }
    )

    /**
     * A forced fetchData clears it, and it is set as the last step of a successful updateData.
     */
    var dataFetched = false

    /**
     * Example: requestId "r1", pending false and isEditing true give EDIT_APPROVED; the same with
     * isEditing false gives READ_ONLY; a null requestId gives NEW whatever the flags are.
     */
    val mode
        get() = when {
            requestId == null -> Mode.NEW
            pending -> Mode.EDIT_PENDING
            isEditing -> Mode.EDIT_APPROVED
            else -> Mode.READ_ONLY
        }

    val isNew: Boolean get() = mode == Mode.NEW
    val isEditPending get() = mode == Mode.EDIT_PENDING
    val isEditApproved get() = mode == Mode.EDIT_APPROVED
    val isEdit get() = isEditPending || isEditApproved
    val isReadOnly get() = mode == Mode.READ_ONLY
    /**
     * Only an approved request shown read-only offers editing; a pending request is already
     * editable.
     */
    val canEdit get() = isReadOnly && leaveRequestStatus == RequestStatus.approved

    override val hasDayConstraintsOverlappingTimeOffs get() = overlappingTimeOffDates.isNotEmpty()
    /**
     * Uses the single-day constraint when the form is not multi-day, and the form's own constraint
     * otherwise; either one may be null.
     */
    override val currentTimeOffConstraints get() = if (showSingleDayConstraints) singleDayTimeOffConstraint else leaveRequestDraftForm.timeOffConstraint
    /**
     * Converted on every read, so each fetcher and mutation sends the form exactly as it is at
     * that moment.
     */
    private val leaveRequestInput get() = leaveRequestDraftForm.toInput()
    /**
     * Parses the organization's day start and end on every read and needs organization to be set;
     * each DayConstraintsItem built in updateTimeOffConstraintsSections reads it again.
     */
    val dayConstraintsViewParams get() = DayConstraintsViewParams(
        allowTimeOffLeaveDeduction = organization.allowTimeOffLeaveDeduction,
        readOnly = isReadOnly,
        organizationDayStart = LocalTime.parse(organization.dayStart),
        organizationDayEnd = LocalTime.parse(organization.dayEnd),
        defaultLeaveValue = leaveRequestDraftForm.defaultLeaveValue,
        singleDay = showSingleDayConstraints,
    )
    val showSingleDayConstraints get() = !leaveRequestDraftForm.multipleDays
    /**
     * True only when a summary exists and the form has no valid leave value setting; fetchSummary
     * returns at once otherwise.
     */
    val showSummary get() = timeOffSummary != null && leaveRequestDraftForm.hasValidLeaveValueSetting.not()
    /**
     * Shows the leave type balance only for types that track hours, and only for new or pending
     * requests.
     */
    val showLeaveTypeBalanceInSummary get() = selectedLeaveType?.keepTrackHours == true && (isEditPending || isNew)
    val hasMultipleDaysConstraints get() = leaveRequestDraftForm.timeOffConstraint != null && leaveRequestDraftForm.multipleDays
    /**
     * With a leaveTypeId, the type is matched by id. Without one, and only when leave types are
     * optional, it takes the first type whose paid flag matches the form. The two placeholders sit
     * at the front of leaveTypes, so paid = false returns the unpaid placeholder before any real
     * unpaid type. If types are required and there is no id, the result is null.
     */
    val selectedLeaveType get() = leaveTypes.find {
        if (leaveRequestDraftForm.leaveTypeId != null) it.id == leaveRequestDraftForm.leaveTypeId
        else !organization.leaveTypeRequired && it.paid == leaveRequestDraftForm.paid
    }
    /**
     * Looks up the form's positionId among the selected site's positions; null when no site is
     * selected or nothing matches.
     */
    val selectedPosition get() = selectedMemberSite?.memberSitePositions?.find { it.position.id == leaveRequestDraftForm.positionId }?.position
    var selectedSaveOption = LeaveRequestSaveOptions.SAVE
    val selectedLeaveTypeComputeInDays get() = selectedLeaveType?.computeInDays ?: false
    val selectedMemberComputeInDays get() = selectedMember?.computeInDays ?: false

    /**
     * Null when there is no index, which lets getTitleString fall back to the create title.
     */
    fun getLeaveRequestIndexString() = leaveRequestIndex?.let { StringVersatile.fromResource(R.string.requests_time_off_request_no, it) }
    fun getTitleString() = getLeaveRequestIndexString() ?: StringVersatile.fromResource(R.string.requests_time_off_create_title)
    /**
     * Pending edits report approved, approved edits report updated, and new or read-only requests
     * report created.
     */
    fun getApproveString() = StringVersatile.fromResource(
        when {
            isEditPending -> R.string.requests_loading_screen_approved
            isEditApproved -> R.string.requests_loading_screen_updated
            else -> R.string.requests_loading_screen_created
        }
    )
    /**
     * Approve for new, read-only and pending requests; Save only when editing a request that is
     * already approved.
     */
    fun getApproveButtonString() = when {
        isEditPending -> StringVersatile.fromResource(R.string.general_approve)
        isEditApproved -> StringVersatile.fromResource(R.string.general_save)
        else -> StringVersatile.fromResource(R.string.general_approve)
    }

    /**
     * Index 0 is an any-location entry with a null value, so the real sites start at index 1.
     */
    fun getSitesSet() = SingleChoiceSet<MemberSiteFragment>(
        title = StringVersatile.fromResource(R.string.general_site),
        items = memberSites.map { SingleChoiceItem(StringVersatile.fromValue(it.site.name), it) }
            .toMutableList().apply {
                add(0, SingleChoiceItem(StringVersatile.fromResource(R.string.requests_time_off_any_location), null))
            }
    )

    /**
     * With no selected site, the set holds only the any-position entry with a null id.
     */
    fun getPositionsSet() = SingleChoiceSet<String>(
        title = StringVersatile.fromResource(R.string.general_positions),
        items = (selectedMemberSite?.memberSitePositions ?: listOf())
            .map { SingleChoiceItem<String>(StringVersatile.fromValue(it.position.name), it.position.id) }
            .toMutableList().apply {
                add(0, SingleChoiceItem(StringVersatile.fromResource(R.string.requests_time_off_any_position), null))
            }
    )

    /**
     * Re-evaluated on each read, so it follows the current mode: the new fetcher only in NEW mode,
     * the edit fetcher otherwise.
     */
    val leaveRequestFetcher get() = if (!isEdit && !isReadOnly) newLeaveRequestFetcher else editLeaveRequestFetcher
    val leaveRequestSummaryFetcher get() = leaveRequestSummaryFetcherDelegate

    /**
     * Writes under the same keys that readFrom reads.
     */
    fun writeTo(savedInstanceState: Bundle) {
        savedInstanceState.putParcelable(Extras.REQUEST, leaveRequestDraftForm)
        savedInstanceState.putBoolean(Extras.IS_EDITING, isEditing)
    }

    fun readFrom(savedInstanceState: Bundle) {
        // Throws if the bundle has no form under Extras.REQUEST, so pass only a bundle filled by
        // writeTo; the restored form replaces any form loaded earlier.
        leaveRequestDraftForm = BundleCompat.getParcelable(savedInstanceState, Extras.REQUEST, LeaveRequestDraftForm::class.java)!!
        isEditing = savedInstanceState.getBoolean(Extras.IS_EDITING)
    }

    /**
     * Organization id and navigation type must be present and are forced with !!; member and
     * request ids may be missing.
     */
    fun setDataFromArguments(extras: Bundle) {
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        memberId = extras.getString(Extras.MEMBER_ID)
        requestId = extras.getString(Extras.REQUEST_ID)
        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!

        // valueOf throws IllegalArgumentException if the stored preference is not the exact name
        // of a LeaveRequestSaveOptions constant.
        selectedSaveOption = LeaveRequestSaveOptions.valueOf(AppPreferences.getInstance().createLeaveRequestPreferredSaveOption)
    }

    fun fetchData(forceRefresh: Boolean = false) {
        // A forced refresh marks the data as stale and clears the overlap state before fetching
        // again.
        if (forceRefresh) {
            dataFetched = false
            clearOverlappingTimeOffsIfNeeded(viewModelScope, leaveRequestDraftForm.multipleDays)
            // Single-day sections are cleared here, while multi-day sections stay until updateData
            // rebuilds them.
            if (!leaveRequestDraftForm.multipleDays) timeOffConstraintsSections.clear()
        }

        fromRefresh = forceRefresh
        leaveRequestFetcher.fetch(forceRefresh = forceRefresh)
    }

    /**
     * Unlike fetchData, this forces a refresh by default.
     */
    fun fetchSummary(forceRefresh: Boolean = true) {
        if (!showSummary) return

        viewModelScope.launch {
            mutex.withLock {
                val currentTime = System.currentTimeMillis()

                // Example: last fetch at 10_000 ms, a call at 10_500 gives a gap of 500 and is
                // dropped; a call at 10_800 gives 800, fetches and moves lastRefreshAt to 10_800.
                // Dropped calls are not retried.
                if (currentTime - lastRefreshAt >= timeBetweenRefresh) {
                    lastRefreshAt = currentTime
                    leaveRequestSummaryFetcher.fetch(forceRefresh = forceRefresh)
                } else {
                    return@launch
                }
            }
        }
    }

    /**
     * requestId!! throws in NEW mode, so these calls need an existing request.
     */
    suspend fun declineLeaveRequest() = LeaveRequestsRepository.declineLeaveRequest(requestId!!)
    suspend fun cancelLeaveRequest() = LeaveRequestsRepository.cancelLeaveRequest(requestId!!)
    suspend fun updateLeaveRequest(): Flow<Resource<UpdateLeaveRequestMutation.SubmitRequest>> = LeaveRequestsRepository.updateLeaveRequest(requestId!!, leaveRequestInput)
    suspend fun updateAndApproveLeaveRequest(): Flow<Resource<UpdateAndApproveLeaveRequestMutation.SubmitRequest>> = LeaveRequestsRepository.updateAndApproveLeaveRequest(requestId!!, leaveRequestInput)
    /**
     * The create mutations send only the input built from the form, with no request id.
     */
    suspend fun createAndUpdateLeaveRequest(): Flow<Resource<CreateAndUpdateLeaveRequestMutation.SubmitRequest>> = LeaveRequestsRepository.createAndUpdateLeaveRequest(leaveRequestInput)
    suspend fun createAndApproveLeaveRequest(): Flow<Resource<CreateAndApproveLeaveRequestMutation.SubmitRequest>> = LeaveRequestsRepository.createAndApproveLeaveRequest(leaveRequestInput)

    /**
     * Returns true only for the two draft query types when both the common fragment and the
     * organization fragment are present; any other type returns false and leaves the state
     * unchanged. Only the edit query supplies editLeaveRequestFragment.
     */
    fun updateData(data: Query.Data): Boolean {
        return when (data) {
            is NewLeaveRequestDraftQuery.Data -> updateData(
                newEditCommonLeaveRequestFragment = data.organization?.member?.newLeaveRequest?.newEditCommonLeaveRequestFragment,
                organizationFragment = data.organization?.organizationRequestFragment,
            )
            is EditLeaveRequestDraftQuery.Data -> updateData(
                newEditCommonLeaveRequestFragment = data.organization?.leaveRequest?.editLeaveRequestFragment?.newEditCommonLeaveRequestFragment,
                organizationFragment = data.organization?.organizationRequestFragment,
                editLeaveRequestFragment = data.organization?.leaveRequest?.editLeaveRequestFragment,
            )
            else -> false
        }
    }

    private fun updateData(
        newEditCommonLeaveRequestFragment: NewEditCommonLeaveRequestFragment?,
        organizationFragment: OrganizationRequestFragment?,
        editLeaveRequestFragment: EditLeaveRequestFragment? = null,
    ): Boolean {
        // Returning here leaves every field as it was.
        if (newEditCommonLeaveRequestFragment == null || organizationFragment == null) return false

        // Assigned first because createLeaveTypesList and later steps read organization.
        organization = organizationFragment
        memberSites = newEditCommonLeaveRequestFragment.member.memberSites.map { it.memberSiteFragment }
        // Set before createLeaveTypesList, which reads this member's time banks and computeInDays.
        selectedMember = SimpleMemberWithTimeBanks.from(newEditCommonLeaveRequestFragment)
        // Set before setLeaveRequestForm and timeOffSummary, since the mode checks read it.
        pending = newEditCommonLeaveRequestFragment.pending
        overlappingShiftsCount = newEditCommonLeaveRequestFragment.overlappingShiftsCount
        overlappingTimeOffsCount = newEditCommonLeaveRequestFragment.overlappingTimeOffsCount

        nethrisTimeBanks = newEditCommonLeaveRequestFragment.member.nethrisBanks?.items?.map { NethrisTimeBank.from(it.nethrisBankFragment) }.orEmpty()
        nethrisBanksLastUpdatedAt = newEditCommonLeaveRequestFragment.member.nethrisBanksLastUpdatedAt
        // Runs after nethrisTimeBanks is replaced, so the total matches the new list.
        nethrisBankTotalBalance = calculateNethrisBankTotalBalance()

        val leaveTypesList = organization.leaveTypes.map { LeaveTypeWithTimeBank.from(it.leaveTypeListFragment) }
        createLeaveTypesList(leaveTypesList)

        // Refreshed only for pending requests; otherwise the earlier value stays.
        if (newEditCommonLeaveRequestFragment.pending) {
            suggestedLeaveTypeId = newEditCommonLeaveRequestFragment.suggestedLeaveType?.id
        }

        // Replaces the draft form and drops unsaved changes, including a form restored by
        // readFrom.
        setLeaveRequestForm(newEditCommonLeaveRequestFragment, organizationFragment)
        // Needs the new form for its siteId.
        selectedMemberSite = memberSites.find { it.site.id == leaveRequestDraftForm.siteId }
        // The leave type balance is passed only when showLeaveTypeBalanceInSummary holds, which
        // reads the new form and the mode.
        timeOffSummary = TimeOffSummary.from(newEditCommonLeaveRequestFragment, if (showLeaveTypeBalanceInSummary) selectedLeaveType else null)
        memberOverlappingTimeOffs = newEditCommonLeaveRequestFragment.memberOverlappingTimeOffs.items.map { it.dayConstraintOverlappingTimeOffFragment }
        singleDayTimeOffConstraint = TimeOffConstraint.from(newEditCommonLeaveRequestFragment)

        // Sections are rebuilt before the excluded dates are collected from the current
        // constraint.
        updateTimeOffConstraintsSections()
        // Collects the date of every day constraint in the current constraint; when there is none,
        // an empty list is passed.
        val excludedDates = currentTimeOffConstraints?.weekTimeOffConstraints?.flatMap { week -> week.dayConstraints.map { it.date } }
        buildOverlappingTimeOffDates(
            overlappingTimeOffs = memberOverlappingTimeOffs,
            dates = excludedDates ?: emptyList()
        )
        updateOverlappingTimeOffsHandled(viewModelScope)

        // edit only
        leaveRequestIndex = editLeaveRequestFragment?.index
        leaveRequestStatus = editLeaveRequestFragment?.status
        commentsCount = editLeaveRequestFragment?.commentsCount ?: 0
        // Set last, after every field is filled.
        dataFetched = true

        return true
    }

    /**
     * Example: the member is not in days, the new type is in days and the form is in hours.
     * computeInDaysUpdated is true, computeInDaysUpdate is true and the method is MANUAL. The form
     * gets a full-day ratio if it has none, zero excluded minutes and a null leave value, and
     * every day constraint is converted to days.
     */
    fun onLeaveTypeSelected(leaveType: LeaveTypeWithTimeBank) {
        leaveRequestDraftForm.leaveTypeId = leaveType.id
        leaveRequestDraftForm.paid = leaveType.paid

        // Days are used if either the member or the leave type computes in days.
        val computeInDaysUpdated = selectedMemberComputeInDays || selectedLeaveTypeComputeInDays
        val computeInDaysUpdate = computeInDaysUpdated != leaveRequestDraftForm.computeInDays
        // Called before the form's compute-in-days flag changes; the returned hours are used only
        // when switching back to hours.
        val (leaveValueSetting, hours) = getNewLeaveValueSetting(
            if (computeInDaysUpdated || !leaveType.defaultVariableLeaveValue) MANUAL
            else HoursCalculationMethod.AUTOMATIC
        )

        if (computeInDaysUpdate) {
            if (computeInDaysUpdated) {
                leaveRequestDraftForm.dayRatio = leaveRequestDraftForm.dayRatio ?: DayRatio.FullDay().value
                leaveRequestDraftForm.excludedMinutes = 0
                leaveRequestDraftForm.leaveValue = null
            } else {
                leaveRequestDraftForm.dayRatio = null
                leaveRequestDraftForm.leaveValue = hours
            }

            leaveRequestDraftForm.computeInDays = computeInDaysUpdated
            setConstraintsForNewLeaveType(computeInDaysUpdated)
            leaveRequestDraftForm.allDay = true
        }

        leaveRequestDraftForm.leaveValueSetting = leaveValueSetting
        // Multi-day forms rebuild their week sections; single-day forms rebuild the constraint
        // from the form and the overlapping time offs.
        if (leaveRequestDraftForm.multipleDays) updateTimeOffConstraintsSections()
        else singleDayTimeOffConstraint = TimeOffConstraint.from(leaveRequestDraftForm, memberOverlappingTimeOffs)
    }

    /**
     * MANUAL resets the form to its default full-day value and flags the setting; AUTOMATIC
     * creates a default setting only if none exists and unflags it.
     */
    fun onHoursCalculationMethodChanged(method: HoursCalculationMethod) {
        if (method == MANUAL) {
            leaveRequestDraftForm.leaveValue = leaveRequestDraftForm.defaultLeaveValue
            leaveRequestDraftForm.excludedMinutes = 0
            leaveRequestDraftForm.allDay = true
            // The setting is flagged instead of removed, so it stays on the form and is reused
            // when switching back to automatic.
            leaveRequestDraftForm.leaveValueSetting?.destroy = true
            singleDayTimeOffConstraint = TimeOffConstraint.from(leaveRequestDraftForm, memberOverlappingTimeOffs)
        } else {
            setDefaultLeaveValueSetting()
            leaveRequestDraftForm.leaveValueSetting?.destroy = false
        }
    }

    /**
     * Only all-day day constraints take the new duration; partial-day ones keep their own value.
     */
    fun onLeaveValueChanged(duration: Int) {
        leaveRequestDraftForm.leaveValue = duration
        leaveRequestDraftForm.timeOffConstraint?.weekTimeOffConstraints?.forEach { week ->
            week.dayConstraints.filter { it.allDay }.forEach { dayConstraint ->
                dayConstraint.leaveValue = leaveRequestDraftForm.leaveValue
            }
        }

        updateTimeOffConstraintsSections()
    }

    fun selectSiteIfNeeded() {
        if (selectedMemberSite == null && memberSites.isNotEmpty()) {
            selectedMemberSite = memberSites.firstOrNull()
        }
    }

    /**
     * Turns a position id into the matching member site position id; null when no site is selected
     * or nothing matches.
     */
    fun updateMemberSitePosition(positionId: String?) {
        val memberSitePosition = selectedMemberSite?.memberSitePositions?.find { it.position.id == positionId }
        leaveRequestDraftForm.memberSitePositionId = memberSitePosition?.id
    }

    /**
     * Copies the first day of the single-day constraint back into the flat form fields; does
     * nothing when there is no such day.
     */
    fun updateLeaveRequestForm() {
        singleDayTimeOffConstraint?.weekTimeOffConstraints?.firstOrNull()?.dayConstraints?.firstOrNull()?.let { dayConstraint ->
            leaveRequestDraftForm.apply {
                date = dayConstraint.date
                allDay = dayConstraint.allDay
                startDate = dayConstraint.startDate
                startTime = dayConstraint.startTime
                endDate = dayConstraint.endDate
                endTime = dayConstraint.endTime
                excludedMinutes = dayConstraint.excludedMinutes
                leaveValue = dayConstraint.leaveValue
                dayRatio = dayConstraint.dayRatio
            }
        }
    }

    /**
     * Example: balances 1.5 and 2 sum to 3.5; an empty list gives null, not 0.
     */
    private fun calculateNethrisBankTotalBalance(): Double? {
        if (nethrisTimeBanks.isEmpty()) return null
        return nethrisTimeBanks
            .map { it.balance }
            .sumOf { it.toDouble() }
    }

    /**
     * For each leave type linked to one of the selected member's time banks, availableTotalTime
     * becomes the bank's day ratio when the member or the type computes in days, and its minutes
     * otherwise. With no selected member, no totals are set.
     */
    private fun createLeaveTypesList(leaveTypesList: List<LeaveTypeWithTimeBank>) {
        selectedMember?.timeBanks?.let { timeBanks ->
            leaveTypesList.forEach { leaveType ->
                timeBanks.forEach { timeBank ->
                    if (leaveType.timeBankId != null && leaveType.timeBankId == timeBank.timeBankId) {
                        leaveType.availableTotalTime = when {
                            selectedMemberComputeInDays || leaveType.computeInDays -> timeBank.availableTotalDayRatio
                            else -> timeBank.availableTotalMinutes
                        }
                    }
                }
            }
        }

        val types = leaveTypesList.toMutableList()
        if (!organization.leaveTypeRequired) {
            // add type when no leave type are initial leave requests are set to paid
            // add type when no leave types are initial leave requests are set to unpaid
            types.apply {
                // Both inserts go to index 0, so the final order is the unpaid placeholder, the
                // paid placeholder, then the organization's types.
                add(0, LeaveTypeWithTimeBank(id = null, title = StringVersatile.fromResource(R.string.requests_time_off_no_type), paid = true))
                add(0, LeaveTypeWithTimeBank(id = null, title = StringVersatile.fromResource(R.string.requests_time_off_no_type), paid = false))
            }
        }

        leaveTypes = types
    }

    private fun setLeaveRequestForm(
        newEditCommonLeaveRequestFragment: NewEditCommonLeaveRequestFragment,
        organization: OrganizationRequestFragment
    ) {
        leaveRequestDraftForm = LeaveRequestDraftForm.from(newEditCommonLeaveRequestFragment, organization)
    }

    /**
     * Rebuilds from scratch. Weeks without day constraints get no section, and day constraints
     * with destroy true are hidden, while a null destroy counts as kept. Each item's change
     * callback refreshes the throttled summary and the overlap status.
     */
    fun updateTimeOffConstraintsSections() {
        timeOffConstraintsSections.clear()
        leaveRequestDraftForm.timeOffConstraint?.let { timeOffConstraint ->
            timeOffConstraint.weekTimeOffConstraints.forEach { week ->
                if (week.hasDayConstraints) {
                    val section = WeekConstraintsSection(
                        weekNumber = week.weekNumber,
                        headerItem = WeekConstraintsItem(week),
                    )
                    section.update(
                        week.dayConstraints.filter { it.destroy != true }.map { dayConstraint ->
                            DayConstraintsItem(
                                dayConstraint = dayConstraint,
                                dayConstraintsViewParams = dayConstraintsViewParams,
                                excludedDates = timeOffConstraint.excludedDates
                            ) {
                                fetchSummary()
                                updateOverlappingTimeOffsHandled(viewModelScope)
                            }
                        }
                    )
                    timeOffConstraintsSections.add(section)
                }
            }
        }
    }

    /**
     * Does nothing if a setting already exists, so switching to automatic keeps the earlier
     * values.
     */
    private fun setDefaultLeaveValueSetting() {
        if (leaveRequestDraftForm.leaveValueSetting != null) return
        leaveRequestDraftForm.leaveValueSetting = LeaveValueSetting.getDefault(selectedLeaveType, leaveRequestDraftForm.date, organization.weekDayStart)
    }

    /**
     * Without a time clock, the current setting and the default leave value come back untouched,
     * and no destroy flag changes. AUTOMATIC makes sure a setting exists, clears its destroy flag,
     * and returns the default value when the setting is computed, otherwise 0. MANUAL flags any
     * existing setting for destroy and returns the default value.
     */
    private fun getNewLeaveValueSetting(
        method: HoursCalculationMethod,
    ): Pair<LeaveValueSetting?, Int> {
        if (!organization.timeClockEnabled) {
            return leaveRequestDraftForm.leaveValueSetting to leaveRequestDraftForm.defaultLeaveValue
        }

        var leaveValueSetting = leaveRequestDraftForm.leaveValueSetting
        val hours: Int

        return if (method == AUTOMATIC) {
            leaveValueSetting = leaveValueSetting ?: LeaveValueSetting.getDefault(selectedLeaveType, leaveRequestDraftForm.date, organization.weekDayStart)
            leaveValueSetting.destroy = false
            hours = if (leaveValueSetting.computed) leaveRequestDraftForm.defaultLeaveValue else 0
            leaveValueSetting to hours
        } else {
            leaveValueSetting?.destroy = true
            hours = leaveRequestDraftForm.defaultLeaveValue
            leaveValueSetting to hours
        }
    }

    /**
     * Converts every day constraint, including those flagged for destroy, to days or to hours
     * using the form's default leave value.
     */
    private fun setConstraintsForNewLeaveType(computeInDays: Boolean) {
        leaveRequestDraftForm.timeOffConstraint?.weekTimeOffConstraints?.forEach {
            it.dayConstraints.forEach { dayConstraint ->
                if (computeInDays) {
                    dayConstraint.toComputeInDays()
                } else {
                    dayConstraint.toComputeInHours(leaveRequestDraftForm.defaultLeaveValue)
                }
            }
        }
    }
}
