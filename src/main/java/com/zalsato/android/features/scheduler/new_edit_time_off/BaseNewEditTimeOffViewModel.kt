/*
 * Backs a screen that creates or edits one scheduler time off, keeping a mutable TimeOffForm
 * together with the state derived from it: leave type choices, site and position pickers, week
 * constraint sections, the summary and the overlapping time off dates. A subclass turns its query
 * data into the fragments passed to updateData, which fills everything in a fixed order because
 * later steps read what earlier steps set. User actions (leave type, leave value, calculation
 * method) change the form and then rebuild the sections or the single-day constraint and the
 * summary. Three DataFetchers build their query parameters from the current form. Week and
 * constraint results come back through updateTimeOffWeekForDate and updateTimeOffConstraints.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalsato.android.R
import com.zalsato.android.features.requests.leave.day_constraints_overlapping_time_offs.DayConstraintsOverlappingTimeOffsVMInterface
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.Resource
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.SchedulerShiftPositionsBySiteQuery
import com.zalsato.android.graphql.TimeOffConstraintsForShiftQuery
import com.zalsato.android.graphql.TimeOffWeekForDateQuery
import com.zalsato.android.graphql.fragment.DayConstraintOverlappingTimeOffFragment
import com.zalsato.android.graphql.fragment.LeaveTypeListFragment
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.fragment.TimeOffConstraintFragment
import com.zalsato.android.graphql.fragment.TimeOffFormFragment
import com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment
import com.zalsato.android.graphql.type.ShiftInput
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.LeaveValueSetting
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.SimpleMemberWithTimeBanks
import com.zalsato.android.models.TimeBank
import com.zalsato.android.models.TimeOffConstraint
import com.zalsato.android.models.TimeOffForm
import com.zalsato.android.models.TimeOffSummary
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.components.LeaveValueSettingsView
import com.zalsato.android.views.components.time_off_constraints.DayConstraintsItem
import com.zalsato.android.views.components.time_off_constraints.DayConstraintsViewParams
import com.zalsato.android.views.components.time_off_constraints.WeekConstraintsItem
import com.zalsato.android.views.components.time_off_constraints.WeekConstraintsSection
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.MutableSharedFlow
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Generic over the subclass's query data; the single-day or multiple-days mode of the form decides
 * whether single-day or form-level constraints are used.
 */
abstract class BaseNewEditTimeOffViewModel<Data : Operation.Data> : ViewModel(),
    DayConstraintsOverlappingTimeOffsVMInterface {

    // Initial data
    lateinit var organizationId: String
    /**
     * Read by setTimeOffForm, createLeaveTypesList, getDayConstraintsViewParams and the leave
     * value logic, so it must be set before any of them runs; updateData assigns it first.
     */
    lateinit var organization: OrganizationScheduleFragment
    abstract var titleResId: Int
    /**
     * Null means a new time off. It forces allDay in setTimeOffForm, lets the summary show the
     * leave type balance, and is sent as a nullable id to the constraints query.
     */
    var shiftId: String? = null
    /**
     * The date the screen was opened for; compared against the form's range in
     * isInitialDateContainedInTimeOff and sent to the positions query.
     */
    lateinit var date: LocalDate
    /**
     * Set by updateMember; its time banks fill leave type balances and its computeInDays flag
     * forces day-based computation for every leave type.
     */
    var selectedMember: SimpleMemberWithTimeBanks? = null
    /**
     * Rebuilt from the form after each single-day change; currentTimeOffConstraints returns it
     * when the form is not in multiple-days mode.
     */
    var singleDayTimeOffConstraint: TimeOffConstraint? = null
    var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
    var timeOffSummary: TimeOffSummary? = null
    /**
     * Invoked at the end of updateTimeOffSummary so a view can redraw; null means no view listens.
     */
    var updateTimeOffSummaryView: (() -> Unit?)? = null

    // Update Data
    var dataFetched = false
    var constraintsDataFetched = false

    // Form data
    var timeOffForm: TimeOffForm = TimeOffForm()
    var selectedSaveOption : ShiftSaveOptions = ShiftSaveOptions.SAVE
    var leaveTypes: List<LeaveTypeWithTimeBank> = emptyList()
    /**
     * Leave type of the form as first loaded, kept across saved state by writeTo/readFrom so that
     * changing the leave type can be detected later.
     */
    private var initialLeaveTypeId: String? = null

    // List data
    val timeOffConstraintsSections: MutableList<WeekConstraintsSection> = mutableListOf()
    lateinit var sitesSet: SingleChoiceSet<String>
    lateinit var positionsSet: SingleChoiceSet<NewEditShiftPositionFragment>
    override var memberOverlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment> = emptyList()
    /**
     * Created with no replay, so values emitted while nothing collects are not kept for later
     * collectors.
     */
    override var areOverlappingTimeOffsHandled: MutableSharedFlow<Boolean> = MutableSharedFlow()
    override var overlappingTimeOffsHandled: Boolean = true
    override var overlappingTimeOffDates: List<LocalDate> = listOf()
    override val currentTimeOffConstraints: TimeOffConstraint?
        get() = if (!timeOffForm.multipleDays) singleDayTimeOffConstraint else timeOffForm.timeOffConstraint

    override val hasDayConstraintsOverlappingTimeOffs: Boolean
        get() = overlappingTimeOffDates.isNotEmpty()

    /**
     * Initialized once from the form that exists at construction; this class never reassigns it.
     */
    override var isMultipleDays = timeOffForm.multipleDays

    abstract fun updateData(data: Data, savedInstanceState: Bundle?) : Boolean

    abstract fun setDataFromArguments(arguments: Bundle?)

    /**
     * Order matters here: organization feeds the form and leave types, the member feeds the time
     * bank balances, leave types feed the summary, and the form must exist before the site set
     * takes its current value. Returns true once all data is set.
     */
    fun updateData(
        fragment: TimeOffFormFragment,
        organizationFragment: OrganizationScheduleFragment,
        leaveTypes: List<LeaveTypeListFragment>,
        savedInstanceState: Bundle?
    ) : Boolean {

        this.organization = organizationFragment

        // With saved state, the form restored by readFrom is kept instead of being overwritten by
        // server data.
        if (savedInstanceState == null) {
            setTimeOffForm(fragment)
        }

        // Runs before createLeaveTypesList because balances are matched against the selected
        // member's time banks.
        fragment.member?.timeOffSchedulerMemberFragment?.let {
            updateMember(it)
        }

        val leaveTypesList = leaveTypes.map {
            LeaveTypeWithTimeBank.from(it)
        }

        createLeaveTypesList(leaveTypesList)
        updateTimeOffSummary()

        // Taken from the shift query data and used both for the overlap dates below and by the
        // interface logic that tracks whether overlaps were handled.
        memberOverlappingTimeOffs = fragment.shift.memberOverlappingTimeOffs.items.map {
            it.dayConstraintOverlappingTimeOffFragment
        }

        updateTimeOffConstraintsSections()

        // Must follow setTimeOffForm so the single-day constraint mirrors the loaded form.
        singleDayTimeOffConstraint = TimeOffConstraint.from(timeOffForm)

        val weekTimeOffConstraints = currentTimeOffConstraints?.weekTimeOffConstraints
        // Gathers the dates of every day constraint across all weeks of the active constraint; a
        // null constraint gives an empty list, so no overlap dates are found.
        val dayConstraints = weekTimeOffConstraints?.flatMap { week -> week.dayConstraints.map { dayConstraint -> dayConstraint.date } } ?: listOf()
        buildOverlappingTimeOffDates(memberOverlappingTimeOffs, dayConstraints)
        updateOverlappingTimeOffsHandled(viewModelScope)

        createSiteSet(fragment.sites.map { it.siteFragment })

        createPositionSet(fragment.positions.map {
            it.newEditShiftPositionFragment
        })

        // Set only after every step above has completed.
        dataFetched = true

        return true
    }

    /**
     * Only creates a default setting; an existing one is left untouched. The return inside apply
     * exits this whole function, since apply is inline.
     */
    private fun setDefaultLeaveValueSetting() {
        timeOffForm.apply {
            if (leaveValueSetting != null) return

            // Inside apply, date resolves to timeOffForm.date, because the lambda's receiver is
            // searched before the view model, so the default uses the form's date, not the initial
            // one.
            leaveValueSetting = LeaveValueSetting.getDefault(getSelectedLeaveType(), date, this@BaseNewEditTimeOffViewModel.organization.weekDayStart)
        }
    }

    private fun updateTimeOffConstraintsSections() {
        timeOffConstraintsSections.clear()

        timeOffForm.timeOffConstraint?.let { timeOffConstraint ->
            timeOffConstraint.weekTimeOffConstraints.forEach { weekTimeOffConstraint ->
                if (!weekTimeOffConstraint.hasDayConstraints) return@forEach

                val weekSection = WeekConstraintsSection(weekTimeOffConstraint.weekNumber, WeekConstraintsItem(weekTimeOffConstraint))
                weekSection.addAll(
                    weekTimeOffConstraint.dayConstraints.filter { it.destroy != true }
                        .map {
                            // Each day item gets a callback so that editing one day refreshes the
                            // summary and the overlap handled state.
                            DayConstraintsItem(it, getDayConstraintsViewParams(), timeOffConstraint.excludedDates) {
                                updateTimeOffSummary()
                                updateOverlappingTimeOffsHandled(viewModelScope)
                            }
                        }
                )
                timeOffConstraintsSections.add(weekSection)
            }
        }

        // Runs even when the form has no constraint, so the summary always reflects the current
        // form.
        updateTimeOffSummary()
    }

    /**
     * Copies each matching time bank balance onto its leave type, then prepends the no-type
     * choices when the organization allows a time off without a leave type.
     */
    private fun createLeaveTypesList(leaveTypesList: List<LeaveTypeWithTimeBank>) {
        selectedMember?.timeBanks?.let { timeBanks ->
            leaveTypesList.forEach { leaveTypeWithTimeBank ->
                timeBanks.forEach { timeBank ->
                    if (leaveTypeWithTimeBank.timeBankId != null && leaveTypeWithTimeBank.timeBankId == timeBank.timeBankId) {
                        // Day ratio balance when either the member or the leave type computes in
                        // days, otherwise minutes.
                        leaveTypeWithTimeBank.availableTotalTime = if (selectedMemberComputeInDays || leaveTypeWithTimeBank.computeInDays) {
                            timeBank.availableTotalDayRatio
                        } else {
                            timeBank.availableTotalMinutes
                        }
                    }
                }
            }
        }

        val mutableLeaveTypes = leaveTypesList.toMutableList()

        // The No Type always go at the start of the list
        if (!organization.leaveTypeRequired) {
            val noType = LeaveTypeWithTimeBank(null, StringVersatile.fromResource(R.string.requests_time_off_no_type), true)
            mutableLeaveTypes.add(0, noType)
            val unpaidNoType = LeaveTypeWithTimeBank(null, StringVersatile.fromResource(R.string.requests_time_off_no_type), false)
            mutableLeaveTypes.add(0, unpaidNoType)
        }

        leaveTypes = mutableLeaveTypes
    }

    /**
     * Applies the week number and start date from the week query, then rebuilds the single-day
     * constraint so it carries them.
     */
    fun updateTimeOffWeekForDate(shift: TimeOffWeekForDateQuery.Shift) {
        timeOffForm.weekNumber = shift.weekNumber
        timeOffForm.weekStartDate = shift.weekStartDate
        this.singleDayTimeOffConstraint = TimeOffConstraint.from(timeOffForm)
    }

    /**
     * A null constraint replaces the form's constraint with an empty TimeOffConstraint, and null
     * overlaps become an empty list, so earlier results are always discarded.
     */
    fun updateTimeOffConstraints(timeOffConstraint: TimeOffConstraintFragment?, overlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment>? = null) {
        memberOverlappingTimeOffs = overlappingTimeOffs ?: emptyList()

        timeOffForm.timeOffConstraint =  timeOffConstraint?.let {
            TimeOffConstraint.from(it, memberOverlappingTimeOffs)
        } ?: TimeOffConstraint()

        // In single-day mode this reads singleDayTimeOffConstraint, not the constraint just
        // assigned to the form.
        val weekTimeOffConstraints = currentTimeOffConstraints?.weekTimeOffConstraints
        val dayConstraints = weekTimeOffConstraints?.flatMap { week -> week.dayConstraints.map { dayConstraint -> dayConstraint.date } } ?: listOf()
        buildOverlappingTimeOffDates(memberOverlappingTimeOffs, dayConstraints)
        updateOverlappingTimeOffsHandled(viewModelScope)

        // Set before the sections rebuild so views reading the flag see the new data as loaded.
        constraintsDataFetched = true
        updateTimeOffConstraintsSections()
    }

    /**
     * Pairs with readFrom; both use the same two keys.
     */
    fun writeTo(bundle: Bundle) {
        bundle.putParcelable(Extras.SHIFT, timeOffForm)
        bundle.putString(Extras.ID, initialLeaveTypeId)
    }

    fun readFrom(bundle: Bundle) {
        // Only bundles filled by writeTo are valid input; a bundle without the form makes the
        // non-null assertion throw.
        timeOffForm = BundleCompat.getParcelable(bundle, Extras.SHIFT, TimeOffForm::class.java)!!
        initialLeaveTypeId = bundle.getString(Extras.ID)
    }

    /**
     * The organization's dayStart and dayEnd must be strings that Joda LocalTime can parse. The
     * last flag is true only in single-day mode.
     */
    fun getDayConstraintsViewParams(): DayConstraintsViewParams {
        return DayConstraintsViewParams(
            organization.allowTimeOffLeaveDeduction, false,
            LocalTime.parse(organization.dayStart), LocalTime.parse(organization.dayEnd),
            timeOffForm.defaultLeaveValue, !timeOffForm.multipleDays
        )
    }

    /**
     * MANUAL resets the form to the default leave value for a whole day with no exclusions and
     * marks any leave value setting for destruction. Any other method ensures a default setting
     * exists and un-marks it.
     */
    fun onHoursCalculationMethodChanged(method: LeaveValueSettingsView.HoursCalculationMethod) {
        if (method == LeaveValueSettingsView.HoursCalculationMethod.MANUAL) {
            timeOffForm.leaveValue = timeOffForm.defaultLeaveValue
            timeOffForm.excludedMinutes = 0
            timeOffForm.allDay = true
            timeOffForm.leaveValueSetting?.destroy = true

            // Only the manual branch rebuilds the single-day constraint, because it changed the
            // day's values.
            this.singleDayTimeOffConstraint = TimeOffConstraint.from(timeOffForm)
        } else {
            setDefaultLeaveValueSetting()

            timeOffForm.leaveValueSetting?.destroy = false
        }
    }

    /**
     * The new value reaches only the all-day day constraints; days with explicit times keep their
     * own value. Rebuilding the sections also refreshes the summary.
     */
    fun onLeaveValueChanged(duration: Int) {
        timeOffForm.leaveValue = duration
        timeOffForm.timeOffConstraint?.weekTimeOffConstraints?.forEach { weekTimeOffConstraint ->
            weekTimeOffConstraint.dayConstraints?.filter { it.allDay == true }?.forEach { dayConstraints ->
                dayConstraints.leaveValue = timeOffForm.leaveValue
            }
        }

        updateTimeOffConstraintsSections()
    }

    /**
     * Copies the first day of the first week of the single-day constraint back into the form
     * fields; if any level is null or empty, nothing changes.
     */
    fun updateSingleDayForm() {
        singleDayTimeOffConstraint?.let { singleDayTimeOffConstraint ->
            singleDayTimeOffConstraint.weekTimeOffConstraints?.firstOrNull()?.let { timeOffWeekConstraint ->
                timeOffWeekConstraint.dayConstraints?.firstOrNull()?.let { timeOffDayConstraint ->
                    timeOffForm.date = timeOffDayConstraint.date
                    timeOffForm.allDay = timeOffDayConstraint.allDay
                    timeOffForm.startDate = timeOffDayConstraint.startDate
                    timeOffForm.startTime = timeOffDayConstraint.startTime
                    timeOffForm.endDate = timeOffDayConstraint.endDate
                    timeOffForm.endTime = timeOffDayConstraint.endTime
                    timeOffForm.excludedMinutes = timeOffDayConstraint.excludedMinutes
                    timeOffForm.leaveValue = timeOffDayConstraint.leaveValue
                    timeOffForm.dayRatio = timeOffDayConstraint.dayRatio
                }
            }
        }
    }

    private fun createSiteSet(sites: List<SiteFragment>) {
        val items = sites.map {
            SingleChoiceItem(
                text = StringVersatile.fromValue(it.name),
                value = it.id
            )
        }
        // The form's current siteId becomes the preselected choice, so the form must be loaded
        // first.
        sitesSet = SingleChoiceSet(
            StringVersatile.fromResource(R.string.general_site),
            choices = items,
            currentValue = timeOffForm.siteId
        )
    }

    fun createPositionSet(positions: List<NewEditShiftPositionFragment>) {
        val items = positions.map {
            SingleChoiceItem(
                    text = StringVersatile.fromValue(it.name),
                    value = it
            )
        }
        // Built without a current value; the selected position is looked up later by id in
        // getSelectedPosition.
        positionsSet = SingleChoiceSet(
                StringVersatile.fromResource(R.string.general_position),
                choices = items
        )
    }

    /**
     * True when the initial date equals the form date or lies within startDate to endDate
     * inclusive. Example: range 8th to 12th, initial date 10th gives true, 13th gives false.
     */
    fun isInitialDateContainedInTimeOff() : Boolean {
        if (date == timeOffForm.date) {
            return true
        } else {
            if (date.isBefore(timeOffForm.startDate) || date.isAfter(timeOffForm.endDate)) {
                return false
            }

            return true
        }
    }

    /**
     * Updates the leave type and paid flag first, so selectedLeaveTypeComputeInDays below already
     * reads the new type. Switching units rewrites the form values and every day constraint, then
     * the view data is rebuilt for the current mode.
     */
    fun onLeaveTypeSelected(leaveType: LeaveTypeWithTimeBank) {
        timeOffForm.leaveTypeId = leaveType.id
        timeOffForm.paid = leaveType.paid

        // Compute in days if the member or the selected leave type computes in days
        val computeInDays = selectedMemberComputeInDays || selectedLeaveTypeComputeInDays
        // Example: a member in hours selects a type that computes in days while the form was in
        // hours, so computeInDays is true and this is true.
        val changedTimeUnit = computeInDays != timeOffForm.computeInDays

        // AUTOMATIC only applies to hour-based time off whose leave type defaults to a variable
        // leave value.
        val defaultHoursCalculationMethod = if (!computeInDays && leaveType.defaultVariableLeaveValue) {
            LeaveValueSettingsView.HoursCalculationMethod.AUTOMATIC
        } else {
            LeaveValueSettingsView.HoursCalculationMethod.MANUAL
        }

        // Computed before the unit switch; newLeaveValue is used only when switching to hours.
        val (newLeaveValueSetting, newLeaveValue) = getNewLeaveValueSetting(defaultHoursCalculationMethod)

        if (changedTimeUnit) {
            if (computeInDays) {
                // Keeps an existing day ratio, defaulting to a full day; minutes and leave value
                // no longer apply in days.
                timeOffForm.dayRatio = timeOffForm.dayRatio ?: DayRatio.FullDay().value
                timeOffForm.excludedMinutes = 0
                timeOffForm.leaveValue = null
            } else {
                timeOffForm.dayRatio = null
                timeOffForm.leaveValue = newLeaveValue
            }

            timeOffForm.computeInDays = computeInDays

            setConstraintsForNewLeaveType(computeInDays)
            // A unit switch always turns the time off back into an all-day one.
            timeOffForm.allDay = true
        }

        timeOffForm.leaveValueSetting = newLeaveValueSetting

        if (timeOffForm.multipleDays) {
            updateTimeOffConstraintsSections()
        } else {
            singleDayTimeOffConstraint = TimeOffConstraint.from(timeOffForm)
            updateTimeOffSummary()
        }
    }

    /**
     * Pair of new LeaveValueSetting and new leaveValue depending on method
     */
    private fun getNewLeaveValueSetting(method: LeaveValueSettingsView.HoursCalculationMethod): Pair<LeaveValueSetting?, Int> {
        // Without the time clock, the current setting and the default value are returned
        // unchanged. With it, AUTOMATIC reuses or creates a default setting and un-marks it, while
        // MANUAL marks any setting for destruction. Both branches change the existing setting
        // object in place.
        return if (organization.timeClockEnabled) {
            var newLeaveValueSetting = timeOffForm.leaveValueSetting
            val newLeaveValue: Int

            if (method == LeaveValueSettingsView.HoursCalculationMethod.AUTOMATIC) {
                if (newLeaveValueSetting == null) {
                    newLeaveValueSetting =
                        LeaveValueSetting.getDefault(getSelectedLeaveType(), timeOffForm.date, organization.weekDayStart)
                }

                newLeaveValueSetting.destroy = false
                // A computed setting keeps the default leave value; otherwise the value starts at
                // 0.
                newLeaveValue = if (newLeaveValueSetting.computed) {
                    timeOffForm.defaultLeaveValue
                } else 0
            } else {
                newLeaveValueSetting?.destroy = true
                newLeaveValue = timeOffForm.defaultLeaveValue
            }

            Pair(newLeaveValueSetting, newLeaveValue)
        } else {
            Pair(timeOffForm.leaveValueSetting, timeOffForm.defaultLeaveValue)
        }
    }

    /**
     * Converts every day constraint in every week, including ones marked for destruction; hours
     * conversion uses the form's default leave value.
     */
    private fun setConstraintsForNewLeaveType(computeInDays: Boolean) {
        timeOffForm.timeOffConstraint?.weekTimeOffConstraints?.forEach { timeOffWeekConstraint ->
            timeOffWeekConstraint.dayConstraints?.forEach { timeOffDayConstraint ->
                if (computeInDays) {
                    timeOffDayConstraint.toComputeInDays()
                } else {
                    timeOffDayConstraint.toComputeInHours(timeOffForm.defaultLeaveValue)
                }
            }
        }
    }

    /**
     * The week lookup is used only for single-day time off; in multiple-days mode nothing is
     * fetched.
     */
    fun fetchTimeOffWeekForDate() {
        if (timeOffForm.multipleDays) return

        timeOffWeekForDateFetcher.fetch(true)
    }

    /**
     * Single-day mode does not query: it clears the form constraints through
     * updateTimeOffConstraints(null), which also marks constraints as fetched, and rebuilds the
     * single-day constraint. Multiple-days mode clears the flag and starts the query.
     */
    fun fetchConstraints(forceRefresh: Boolean = false) {
        clearOverlappingTimeOffsIfNeeded(viewModelScope, timeOffForm.multipleDays)

        if (!timeOffForm.multipleDays) {
            updateTimeOffConstraints(null)
            singleDayTimeOffConstraint = TimeOffConstraint.from(timeOffForm)
            return
        }

        constraintsDataFetched = false
        timeOffConstraintsFetcher.fetch(forceRefresh)
    }

    fun fetchPositionsBySite(forceRefresh: Boolean = false) {
        positionsBySiteFetcher.fetch(forceRefresh)
    }

    fun getSaveOrPublishButtonText(): StringVersatile {
        // The when is exhaustive over the two save options; adding an option requires a new branch
        // here and in the message text.
        return when (selectedSaveOption) {
            ShiftSaveOptions.SAVE_AND_PUBLISH -> StringVersatile.fromResource(R.string.general_save_and_publish)
            ShiftSaveOptions.SAVE -> StringVersatile.fromResource(R.string.general_save)
        }
    }

    fun getSaveOrPublishMessageText(): StringVersatile {
        return when (selectedSaveOption) {
            ShiftSaveOptions.SAVE_AND_PUBLISH -> StringVersatile.fromResource(R.string.scheduler_new_edit_time_off_loading_screen_published)
            ShiftSaveOptions.SAVE -> StringVersatile.fromResource(R.string.scheduler_new_edit_time_off_loading_screen_created)
        }
    }

    /**
     * False when no member is selected.
     */
    val selectedMemberComputeInDays: Boolean
        get() = selectedMember?.computeInDays ?: false

    private val selectedLeaveTypeComputeInDays: Boolean
        get() = getSelectedLeaveType()?.computeInDays ?: false

    /**
     * With a leave type id, matches by id. Without one, matches on the paid flag, and only when a
     * leave type is not required. Because the no-type entries come first, the result is one of
     * them: unpaid picks index 0, paid picks index 1.
     */
    fun getSelectedLeaveType(): LeaveTypeWithTimeBank? {
        return leaveTypes.find { leave ->
            val timeOffLeaveTypeId = timeOffForm.leaveTypeId
            if (timeOffLeaveTypeId != null)  {
                leave.id == timeOffLeaveTypeId
            } else {
                !organization.leaveTypeRequired && leave.paid == timeOffForm.paid
            }
        }
    }

    /**
     * Fails if called before createSiteSet has initialized sitesSet.
     */
    fun getSelectedSite() = sitesSet.getItem(timeOffForm.siteId)

    fun getSelectedPosition(): NewEditShiftPositionFragment? {
      return positionsSet.values.map { it.value }.find { it?.id == timeOffForm.positionId }
    }

    /**
     * A resource marked for destruction counts as no resource.
     */
    fun getResource() : Resource? {
        return timeOffForm.resource?.takeUnless { it.destroy }?.let {
            Resource(it.resourceId, it.resourceName)
        }
    }

    fun getSaveOptionsSet(): SingleChoiceSet<ShiftSaveOptions> {
        return createSaveOptionsSet()
    }

    /**
     * Converts the member's time banks and builds the member model. Scheduled time is a day total
     * for day-based members and otherwise hours converted to whole seconds, for example 8 hours
     * gives 28800.
     */
    protected fun updateMember(member: TimeOffSchedulerMemberFragment) {
        val timeBanks = member.memberTimeBanks.map {
            TimeBank.from(it.memberTimeBankFragment)
        }

        val timeScheduled = if (member.computeInDays) {
            member.daysScheduledTotal
        } else {
            member.hoursScheduledTotal.toDuration(DurationUnit.HOURS).inWholeSeconds.toInt()
        }

        this.selectedMember = SimpleMemberWithTimeBanks(
            member.id, member.displayName, member.picture, timeScheduled,
            member.hoursScheduledStatus, member.defaultLeaveValue, timeBanks.toMutableList(),
            member.computeInDays
        )
    }

    /**
     * The summary is shown only when one exists and the form has no valid leave value setting.
     */
    fun getShowSummary() : Boolean {
        return timeOffSummary != null && !timeOffForm.getHasValidLeaveValueSetting()
    }

    fun getHasMultipleDaysConstraints() : Boolean {
        return timeOffForm.timeOffConstraint != null && timeOffForm.multipleDays
    }

    /**
     * Rebuilt on each call so the current selectedSaveOption is preselected.
     */
    private fun createSaveOptionsSet(): SingleChoiceSet<ShiftSaveOptions> {
        val items = mutableListOf(
            SingleChoiceItem(
                text = StringVersatile.fromResource(R.string.general_save_and_publish),
                value = ShiftSaveOptions.SAVE_AND_PUBLISH,
                iconRes = R.drawable.ic_paper_plane_full,
            ),
            SingleChoiceItem(
                text = StringVersatile.fromResource(R.string.general_save),
                value = ShiftSaveOptions.SAVE,
                iconRes = R.drawable.ic_save
            ),
        )

        return SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.general_save_options),
            choices = items,
            currentValue = selectedSaveOption
        )
    }

    /**
     * The form is built from server data plus the organization, and publish follows the chosen
     * save option. New time offs start as all day.
     */
    private fun setTimeOffForm(timeOffFormFragment: TimeOffFormFragment) {
        timeOffForm = TimeOffForm.from(timeOffFormFragment, organization)
        timeOffForm.publish = selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH

        if (shiftId == null) {
            timeOffForm.allDay = true
        }

        // Captured only once, so a value restored by readFrom is not replaced by a reload.
        if (initialLeaveTypeId == null) {
            initialLeaveTypeId = timeOffForm.leaveTypeId
        }
    }

    /**
     * The balance appears only for leave types that track hours, and then only for a new time off
     * or when the leave type differs from the initial one. Editing with the same type returns
     * false.
     */
    private fun shouldShowLeaveTypeBalanceInSummary() : Boolean {
        val selectedLeaveType = getSelectedLeaveType()
        if (selectedLeaveType?.keepTrackHours == true && (shiftId == null || initialLeaveTypeId != timeOffForm.leaveTypeId)) {
            return true
        }

        return false
    }

    /*****************
     * DataFetchers *
     ****************/
    val positionsBySiteFetcher: DataFetcher<Map<String, Any?>, SchedulerShiftPositionsBySiteQuery.Data> =
        DataFetcher(
            {
                // The map is rebuilt from the current values each time, and the request lambda
                // casts siteId and memberId to non-null String, so both must be set before
                // fetching.
                mapOf(
                    "organizationId" to organizationId,
                    "date" to date,
                    "siteId" to timeOffForm.siteId,
                    "memberId" to timeOffForm.memberId
                )
            },
            { params ->
                SchedulerRepository.shiftPositionsBySite(
                    params["organizationId"] as String,
                    params["date"] as LocalDate,
                    params["siteId"] as String,
                    params["memberId"] as String
                )
            }
        )

    /**
     * Uses the form's date, not the initial date, so the week follows the date being edited.
     */
    val timeOffWeekForDateFetcher: DataFetcher<Map<String, Any?>, TimeOffWeekForDateQuery.Data> =
        DataFetcher(
            {
                mapOf(
                    "organizationId" to organizationId,
                    "date" to timeOffForm.date,
                    "siteId" to timeOffForm.siteId,
                    "memberId" to timeOffForm.memberId
                )
            },
            { params ->
                SchedulerRepository.timeOffWeekForDate(
                    params["organizationId"] as String,
                    params["date"] as LocalDate,
                    params["siteId"] as String,
                    params["memberId"] as String
                )
            }
        )

    /**
     * shiftId stays nullable for a new time off, while the whole form is serialized through
     * toInput for the query.
     */
    val timeOffConstraintsFetcher: DataFetcher<Map<String, Any?>, TimeOffConstraintsForShiftQuery.Data> =
        DataFetcher(
            {
                mapOf(
                    "organizationId" to organizationId,
                    "shiftId" to shiftId,
                    "shift" to timeOffForm.toInput()
                )
            },
            { params ->
                SchedulerRepository.timeOffConstraintsForShift(
                    params["organizationId"] as String,
                    params["shiftId"] as String?,
                    params["shift"] as ShiftInput,
                )
            }
        )

    /*******************
     * Summary Related *
     *******************/
    fun updateTimeOffSummary() {
        // Passes the selected leave type only when its balance should appear, otherwise null.
        timeOffSummary = TimeOffSummary.from(
            timeOffForm,
            if (shouldShowLeaveTypeBalanceInSummary()) getSelectedLeaveType() else null
        )
        updateTimeOffSummaryView?.invoke()
    }
}
