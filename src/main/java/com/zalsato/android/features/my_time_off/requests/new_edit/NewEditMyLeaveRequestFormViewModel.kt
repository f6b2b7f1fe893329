/*
 * Drives a screen that drafts a new leave request or edits an existing one, depending on whether a
 * request id came in the arguments. setDataFromArguments (and readFrom after a restore) sets the
 * ids and the prefilled dates, and fetchData then runs the new or edit draft fetcher. The fetched
 * fragments go to updateData, which rebuilds the organization, time banks, leave types, draft
 * form, summary, overlapping time offs and week sections, in that order. Leave type changes and
 * per-day edits call fetchSummary, which is throttled behind a mutex, and createLeaveRequest or
 * updateLeaveRequest send the current form as a LeaveRequestInput. The lateinit ids and
 * organization must be set before any fetch or any getter that reads them.
 */
package com.zalsato.android.features.my_time_off.requests.new_edit

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.features.my_time_off.requests.MyLeaveRequestsRepository
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.requests.leave.day_constraints_overlapping_time_offs.DayConstraintsOverlappingTimeOffsVMInterface
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.CreateMyLeaveRequestMutation
import com.zalsato.android.graphql.EditMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.LeaveRequestSummaryQuery
import com.zalsato.android.graphql.NewLeaveRequestSummaryQuery
import com.zalsato.android.graphql.NewMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.UpdateMyLeaveRequestMutation
import com.zalsato.android.graphql.fragment.DayConstraintOverlappingTimeOffFragment
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.MyLeaveRequestDraftForm
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Session
import com.zalsato.android.models.TimeBank
import com.zalsato.android.models.TimeOffConstraint
import com.zalsato.android.models.TimeOffSummary
import com.zalsato.android.utils.Extras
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

class NewEditMyLeaveRequestFormViewModel : ViewModel(),
    DayConstraintsOverlappingTimeOffsVMInterface {

    /**
     * Starts as CloseButton and is replaced in setDataFromArguments, which throws if the arguments
     * carry no navigation type.
     */
    var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
    /**
     * Derived on every read: a null requestId gives NEW and any id gives EDIT, so titles, button
     * strings and fetchers all follow requestId.
     */
    val mode: Mode
        get() = if (requestId == null) Mode.NEW else Mode.EDIT

    val isEdit: Boolean
        get() = mode == Mode.EDIT

    lateinit var organizationId: String
    lateinit var memberId: String
    var requestId: String? = null

    private var prefilledStartAt: DateTime? = null
    private var prefilledEndAt: DateTime? = null

    /**
     * lateinit: timeOffConstraintsMemberEditable and dayConstraintsViewParams throw
     * UninitializedPropertyAccessException until updateData has accepted a non-null organization
     * fragment.
     */
    lateinit var organization: OrganizationRequestFragment

    var timeBanks: List<TimeBank>? = null
    /**
     * setLeaveRequestForm and readFrom replace the whole instance, and every getter reads
     * whichever instance is current.
     */
    var myLeaveRequestDraftForm = MyLeaveRequestDraftForm()

    var leaveTypes: List<LeaveTypeWithTimeBank> = emptyList()
    /**
     * Matches on the form's suggestedLeaveTypeId and is null when no id is set or leaveTypes has
     * no match, for example before updateData runs.
     */
    val selectedLeaveType: LeaveTypeWithTimeBank?
        get() = leaveTypes.firstOrNull { it.id == myLeaveRequestDraftForm.suggestedLeaveTypeId }

    val timeOffConstraintsSections: MutableList<WeekConstraintsSection> = mutableListOf()

    var singleDayTimeOffConstraint: TimeOffConstraint? = null
    var timeOffSummary: TimeOffSummary? = null

    /**
     * Single-day mode uses the constraint this class builds, while multi-day mode uses the one
     * stored inside the form.
     */
    override val currentTimeOffConstraints: TimeOffConstraint?
        get() = if (showSingleDayConstraints) singleDayTimeOffConstraint else myLeaveRequestDraftForm.timeOffConstraint

    override var memberOverlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment> = emptyList()
    override val hasDayConstraintsOverlappingTimeOffs: Boolean
        get() = overlappingTimeOffDates.isNotEmpty()
    override var areOverlappingTimeOffsHandled: MutableSharedFlow<Boolean> = MutableSharedFlow()
    override var overlappingTimeOffsHandled = true
    override var overlappingTimeOffDates: List<LocalDate> = emptyList()
    /**
     * Read once from the form present at construction, before updateData or readFrom replace the
     * form.
     */
    override var isMultipleDays = myLeaveRequestDraftForm.multipleDays

    val timeOffConstraintsMemberEditable: Boolean
        get() = organization.timeOffConstraintsMemberEditable

    val showLeaveTypeBalanceInSummary: Boolean
        get() = selectedLeaveType?.keepTrackHours == true

    val selectedLeaveTypeComputeInDays: Boolean
        get() = selectedLeaveType?.computeInDays == true

    val titleString: StringVersatile
        get() = if (isEdit) StringVersatile.fromResource(R.string.my_requests_create_or_edit_edit_title)
        else StringVersatile.fromResource(R.string.my_requests_create_or_edit_create_title)

    val createUpdateString: StringVersatile
        get() = if (isEdit) StringVersatile.fromResource(
            R.string.requests_loading_screen_updated
        ) else StringVersatile.fromResource(R.string.requests_loading_screen_created)

    val saveString: StringVersatile
        get() = if (isEdit) StringVersatile.fromResource(R.string.general_save)
        else StringVersatile.fromResource(R.string.general_submit)

    /**
     * Rebuilt from the form on each read, so fetchers and mutations send the form as it is when
     * they run.
     */
    private val leaveRequestFormInput: LeaveRequestInput
        get() = myLeaveRequestDraftForm.toInput()

    /**
     * Built fresh on each read: it parses the organization's dayStart and dayEnd as LocalTime and
     * passes the single-day flag last.
     */
    val dayConstraintsViewParams: DayConstraintsViewParams
        get() = DayConstraintsViewParams(
            false,
            false,
            LocalTime.parse(organization.dayStart),
            LocalTime.parse(organization.dayEnd),
            myLeaveRequestDraftForm.defaultLeaveValue,
            showSingleDayConstraints
        )

    val showSingleDayConstraints: Boolean
        get() = !myLeaveRequestDraftForm.multipleDays

    /**
     * Re-evaluated on every access, so fetchData picks the draft fetcher for the current mode.
     */
    val leaveRequestFetcher: DataFetcher<out Map<String, Any?>, out Query.Data>
        get() = if (isEdit) editLeaveRequestFetcher else newLeaveRequestFetcher

    /**
     * Chosen once, on first access, because of lazy. If requestId changed afterwards, the summary
     * fetcher would keep its first mode.
     */
    val leaveRequestSummaryFetcher: DataFetcher<Map<String, Any?>, out Query.Data> by lazy {
        if (isEdit) editLeaveRequestSummaryFetcher else newLeaveRequestSummaryFetcher
    }

    /**
     * Set to false by a forced fetchData and to true only by a successful updateData.
     */
    var dataFetched = false
    var fromRefresh = false

    /**
     * Starting at zero lets the first fetchSummary always pass, because now minus 0 is at least
     * 750.
     */
    private var lastRefreshAt: Long = 0L
    private val mutex = Mutex()
    /**
     * Milliseconds compared against System.currentTimeMillis differences.
     */
    private val timeBetweenRefresh = 750
    /**
     * The three non-null assertions throw if the organization id extra is missing, if Session has
     * no member for that organization, or if the navigation type is missing. The prefilled dates
     * may be null and are passed to the form as they are.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = Session.getMemberByOrganizationId(organizationId)!!.id
        requestId = arguments.getString(Extras.REQUEST_ID)
        prefilledStartAt = BundleCompat.getSerializable(arguments, Extras.START_DATE, DateTime::class.java)
        prefilledEndAt = BundleCompat.getSerializable(arguments, Extras.END_DATE, DateTime::class.java)
        navigationButtonType = BundleCompat.getParcelable(
            arguments,
            Extras.NAVIGATION_TYPE,
            NavigationButtonType::class.java
        )!!

        myLeaveRequestDraftForm.setPrefilledValues(prefilledStartAt, prefilledEndAt)
    }

    /**
     * Pairs with readFrom: both use Extras.REQUEST to store and restore the draft form as a
     * Parcelable.
     */
    fun writeTo(savedInstanceState: Bundle) {
        savedInstanceState.putParcelable(Extras.REQUEST, myLeaveRequestDraftForm)
    }

    fun readFrom(savedInstanceState: Bundle) {
        // Replaces the whole form and throws if the bundle holds no form under Extras.REQUEST.
        myLeaveRequestDraftForm = BundleCompat.getParcelable(
            savedInstanceState,
            Extras.REQUEST,
            MyLeaveRequestDraftForm::class.java
        )!!
    }

    /**
     * A forced refresh resets dataFetched and clears the overlapping time offs. In single-day mode
     * it also empties the week sections, so the list stays empty until updateData rebuilds it.
     */
    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            dataFetched = false
            clearOverlappingTimeOffsIfNeeded(viewModelScope, myLeaveRequestDraftForm.multipleDays)
            if (!myLeaveRequestDraftForm.multipleDays) {
                timeOffConstraintsSections.clear()
            }
        }
        // Records whether the fetch now starting was forced, for code that handles its result.
        fromRefresh = forceRefresh
        leaveRequestFetcher.fetch(forceRefresh)
    }

    /**
     * Example: with lastRefreshAt at 1000, a call at 1500 is dropped because 500 < 750, and a call
     * at 1800 runs and moves lastRefreshAt to 1800. A dropped call is not retried. The mutex
     * serializes the launched coroutines so two of them cannot both pass the check.
     */
    fun fetchSummary(forceRefresh: Boolean = true) {
        viewModelScope.launch {
            // Skips the request when the previous one started less than timeBetweenRefresh ms ago
            mutex.withLock {
                val now = System.currentTimeMillis()
                if ((now - lastRefreshAt) >= timeBetweenRefresh) {
                    lastRefreshAt = now
                    leaveRequestSummaryFetcher.fetch(forceRefresh)
                }
            }
        }
    }

    suspend fun createLeaveRequest(): Flow<Resource<CreateMyLeaveRequestMutation.CreateLeaveRequest>> {
        return MyLeaveRequestsRepository.createLeaveRequest(leaveRequestFormInput)
    }

    /**
     * requestId!! throws in NEW mode, so only call this when isEdit is true.
     */
    suspend fun updateLeaveRequest(): Flow<Resource<UpdateMyLeaveRequestMutation.UpdateLeaveRequest>> {
        return MyLeaveRequestsRepository.updateLeaveRequest(requestId!!, leaveRequestFormInput)
    }

    /**
     * Returns false and changes nothing unless both fragments are non-null. The order matters:
     * timeBanks must be set before createSuggestedLeaveTypesSet reads it, and the form must be set
     * before timeOffSummary, because selectedLeaveType reads the form's suggestedLeaveTypeId.
     */
    fun updateData(
        newLeaveRequestFragment: NewEditCommonMyLeaveRequestFragment?,
        organizationFragment: OrganizationRequestFragment?,
    ): Boolean {
        if (newLeaveRequestFragment != null && organizationFragment != null) {
            organization = organizationFragment
            timeBanks = newLeaveRequestFragment.member.memberLeaveBanks?.map { TimeBank.from(it.memberTimeBankFragment) }

            val leaveTypeWithTimeBanks = organization.allowedLeaveTypeSuggestions.map {
                LeaveTypeWithTimeBank.from(it.leaveTypeListFragment)
            }

            createSuggestedLeaveTypesSet(leaveTypeWithTimeBanks)

            setLeaveRequestForm(newLeaveRequestFragment, organizationFragment)

            // The leave type balance goes into the summary only when the selected type has
            // keepTrackHours true; otherwise null is passed.
            timeOffSummary = TimeOffSummary.from(
                newLeaveRequestFragment,
                if (showLeaveTypeBalanceInSummary) selectedLeaveType else null
            )

            memberOverlappingTimeOffs =
                newLeaveRequestFragment.memberOverlappingTimeOffs.items.map { it.dayConstraintOverlappingTimeOffFragment }

            // Built from the fragment in both modes but used for sections only when the request
            // covers a single day.
            singleDayTimeOffConstraint = TimeOffConstraint.from(newLeaveRequestFragment)

            // In single-day mode a day edit first copies the first day back into the form and then
            // refreshes the summary. The multi-day constraint already lives in the form, so there
            // only the summary is refreshed.
            if (showSingleDayConstraints) {
                updateTimeOffConstraintsSections(
                    singleDayTimeOffConstraint
                ) {
                    updateLeaveRequestForm()
                    fetchSummary()
                }
            } else {
                updateTimeOffConstraintsSections(
                    myLeaveRequestDraftForm.timeOffConstraint
                ) {
                    fetchSummary()
                }
            }

            // Gathers the date of every day in every week of the shown constraint, or an empty
            // list when there is no constraint, and compares them with the member's overlapping
            // time offs.
            buildOverlappingTimeOffDates(
                memberOverlappingTimeOffs,
                currentTimeOffConstraints?.weekTimeOffConstraints?.flatMap { weekTimeOffConstraint -> weekTimeOffConstraint.dayConstraints.map { it.date } }
                    ?: emptyList())

            updateOverlappingTimeOffsHandled(viewModelScope)

            dataFetched = true
            return true
        }
        return false
    }

    /**
     * Links each leave type to the time bank with the same timeBankId. Minutes are used only when
     * neither the session member nor the leave type computes in days; otherwise the day ratio is
     * used. Example: a member who computes in hours with a days-based type gets
     * availableTotalDayRatio. When timeBanks is null, available times are left unset, but
     * leaveTypes is still assigned.
     */
    private fun createSuggestedLeaveTypesSet(leaveTypeWithTimeBanks: List<LeaveTypeWithTimeBank>) {
        timeBanks?.let { timeBanks ->
            leaveTypeWithTimeBanks.forEach { leaveTypeWithTimeBank ->
                val linkedTimeBank =
                    timeBanks.firstOrNull { it.timeBankId == leaveTypeWithTimeBank.timeBankId }
                val isOrgComputeInHours = !Session.currentMemberComputeInDays
                val isLeaveTypeComputeInHours = !leaveTypeWithTimeBank.computeInDays
                val availableTotalTime =
                    if (isOrgComputeInHours && isLeaveTypeComputeInHours) linkedTimeBank?.availableTotalMinutes else linkedTimeBank?.availableTotalDayRatio
                leaveTypeWithTimeBank.setAvailableTotalTime(availableTotalTime)
            }
        }

        leaveTypes = leaveTypeWithTimeBanks
    }

    /**
     * computeInDays is true when the member or the newly selected type computes in days, and a
     * null selection counts as hours. The form is reset only when this flag flips. Switching to
     * days keeps an existing dayRatio or else uses a full day, zeroes excluded minutes and clears
     * leaveValue. Switching to hours clears the ratio and restores the default leave value. In
     * both cases it converts every stored day and sets allDay.
     */
    fun onLeaveTypeSelected(leaveType: LeaveTypeWithTimeBank?) {
        myLeaveRequestDraftForm.suggestedLeaveTypeId = leaveType?.id
        val computeInDays = Session.currentMemberComputeInDays || selectedLeaveTypeComputeInDays
        if (computeInDays != myLeaveRequestDraftForm.computeInDays) {
            if (computeInDays) {
                myLeaveRequestDraftForm.dayRatio =
                    myLeaveRequestDraftForm.dayRatio ?: DayRatio.FullDay().value
                myLeaveRequestDraftForm.excludedMinutes = 0
                myLeaveRequestDraftForm.leaveValue = null
            } else {
                myLeaveRequestDraftForm.dayRatio = null
                myLeaveRequestDraftForm.leaveValue = myLeaveRequestDraftForm.defaultLeaveValue
            }
            myLeaveRequestDraftForm.computeInDays = computeInDays
            setConstraintsForNewLeaveType(computeInDays)
            myLeaveRequestDraftForm.allDay = true
        }
        // Single-day mode rebuilds its constraint from the updated form and the overlapping time
        // offs, so the sections show the new unit.
        if (showSingleDayConstraints) {
            singleDayTimeOffConstraint = TimeOffConstraint.from(
                myLeaveRequestDraftForm,
                memberOverlappingTimeOffs
            )
            updateTimeOffConstraintsSections(
                singleDayTimeOffConstraint
            ) {
                updateLeaveRequestForm()
                fetchSummary()
            }
        } else {
            updateTimeOffConstraintsSections(
                myLeaveRequestDraftForm.timeOffConstraint,
            ) {
                fetchSummary()
            }
        }
    }

    private fun setLeaveRequestForm(
        newLeaveRequestFragment: NewEditCommonMyLeaveRequestFragment,
        organizationFragment: OrganizationRequestFragment
    ) {
        myLeaveRequestDraftForm = MyLeaveRequestDraftForm.from(
            newLeaveRequestFragment,
            organizationFragment
        )
    }

    /**
     * Clears the sections and then adds one per week that has day constraints, leaving out days
     * whose destroy is true. Each day item's callback runs onDayChanged and then rechecks whether
     * the overlapping time offs are handled.
     */
    private fun updateTimeOffConstraintsSections(
        timeOffConstraint: TimeOffConstraint?,
        onDayChanged: () -> Unit
    ) {
        timeOffConstraintsSections.clear()
        timeOffConstraint?.weekTimeOffConstraints?.forEach { weekTimeOffConstraint ->
            if (weekTimeOffConstraint.hasDayConstraints) {
                val weekConstraintsSection = WeekConstraintsSection(
                    weekTimeOffConstraint.weekNumber,
                    WeekConstraintsItem(weekTimeOffConstraint)
                )
                val itemList = weekTimeOffConstraint.dayConstraints
                    .filter { it.destroy != true }
                    .map {
                        DayConstraintsItem(
                            it,
                            dayConstraintsViewParams,
                            timeOffConstraint.excludedDates
                        ) {
                            onDayChanged()
                            updateOverlappingTimeOffsHandled(viewModelScope)
                        }
                    }
                weekConstraintsSection.update(itemList)
                timeOffConstraintsSections.add(weekConstraintsSection)
            }
        }
    }

    /**
     * Copies the first day of the first week into the form's date, time and value fields, and does
     * nothing when there is no such day.
     */
    private fun updateLeaveRequestForm() {
        val firstDayConstraints = singleDayTimeOffConstraint
            ?.weekTimeOffConstraints
            ?.firstOrNull()
            ?.dayConstraints
            ?.firstOrNull()

        firstDayConstraints?.also { dayConstraints ->
            myLeaveRequestDraftForm.date = dayConstraints.date
            myLeaveRequestDraftForm.allDay = dayConstraints.allDay
            myLeaveRequestDraftForm.startDate = dayConstraints.startDate
            myLeaveRequestDraftForm.startTime = dayConstraints.startTime
            myLeaveRequestDraftForm.endDate = dayConstraints.endDate
            myLeaveRequestDraftForm.endTime = dayConstraints.endTime
            myLeaveRequestDraftForm.excludedMinutes = dayConstraints.excludedMinutes
            myLeaveRequestDraftForm.leaveValue = dayConstraints.leaveValue
            myLeaveRequestDraftForm.dayRatio = dayConstraints.dayRatio
        }
    }

    /**
     * Converts the form's stored day constraints in place. With a null constraint nothing changes.
     */
    private fun setConstraintsForNewLeaveType(computeInDays: Boolean) {
        myLeaveRequestDraftForm.timeOffConstraint?.weekTimeOffConstraints?.forEach { weekTimeOffConstraint ->
            weekTimeOffConstraint.dayConstraints.forEach { dayConstraint ->
                if (computeInDays) {
                    dayConstraint.toComputeInDays()
                } else {
                    dayConstraint.toComputeInHours(
                        myLeaveRequestDraftForm.defaultLeaveValue
                    )
                }
            }
        }
    }

    /**
     * The first lambda builds the parameters from the current ids and form input, and the second
     * casts them back and calls the repository.
     */
    private val newLeaveRequestFetcher =
        DataFetcher<Map<String, Any>, NewMyLeaveRequestDraftQuery.Data>(
            { mapOf("organizationId" to organizationId, "memberId" to memberId, "leaveRequest" to leaveRequestFormInput) },
            { params -> MyLeaveRequestsRepository.newLeaveRequestDraft(params["organizationId"] as String, params["memberId"] as String, params["leaveRequest"] as LeaveRequestInput) }
        )

    /**
     * The map allows null because requestId is nullable; the String cast in the second lambda
     * throws if it is still null.
     */
    private val editLeaveRequestFetcher =
        DataFetcher<Map<String, Any?>, EditMyLeaveRequestDraftQuery.Data>(
            {
                mapOf(
                    "organizationId" to organizationId,
                    "memberId" to memberId,
                    "leaveRequestId" to requestId,
                    "leaveRequest" to leaveRequestFormInput
                )
            },
            { params ->
                MyLeaveRequestsRepository.editLeaveRequestDraft(
                    params["organizationId"] as String,
                    params["memberId"] as String,
                    params["leaveRequestId"] as String,
                    params["leaveRequest"] as LeaveRequestInput
                )
            }
        )

    /**
     * leaveValue is cast to Int?, so a null leaveValueWithExcludedMinutes is passed through as
     * null.
     */
    private val newLeaveRequestSummaryFetcher =
        DataFetcher<Map<String, Any?>, NewLeaveRequestSummaryQuery.Data>(
            { mapOf("organizationId" to organizationId, "memberId" to memberId, "leaveRequest" to leaveRequestFormInput, "leaveValue" to myLeaveRequestDraftForm.leaveValueWithExcludedMinutes) },
            { params -> LeaveRequestsRepository.newLeaveRequestSummary(params["organizationId"] as String, params["memberId"] as String, params["leaveRequest"] as LeaveRequestInput, params["leaveValue"] as Int?) }
        )

    /**
     * Keyed by leaveRequestId instead of memberId, and the String cast fails if requestId is null.
     */
    private val editLeaveRequestSummaryFetcher =
        DataFetcher<Map<String, Any?>, LeaveRequestSummaryQuery.Data>(
            { mapOf("organizationId" to organizationId, "leaveRequestId" to requestId, "leaveRequest" to leaveRequestFormInput, "leaveValue" to myLeaveRequestDraftForm.leaveValueWithExcludedMinutes) },
            { params -> LeaveRequestsRepository.leaveRequestSummary(params["organizationId"] as String, params["leaveRequestId"] as String, params["leaveRequest"] as LeaveRequestInput, params["leaveValue"] as Int?) }
        )

    /**
     * Never stored: the mode getter derives it from requestId.
     */
    enum class Mode {
        NEW,
        EDIT
    }
}
