/*
 * Holds the state behind a screen that shows one leave request and lets it be edited, approved,
 * declined or cancelled. updateData takes a fetched LeaveRequestQuery result and fills the
 * editable UpdateLeaveRequestForm, either from the server request or from a saved Bundle.
 * createLeaveTypesList then builds leaveTypes, which selectedLeaveType reads, so both must run
 * before that getter or getConflictDates is used. The DataFetcher fields get their parameters from
 * lambdas that read requestId, organizationId and the form each time they run, so every call sends
 * the form as it currently stands. The show methods post one-off Event values that the UI observes
 * to open drawers and sheets.
 */
package com.zalsato.android.features.requests.leave.show

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.requests.leave.UpdateLeaveRequestForm
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.shared.job_site_picker.bottom_sheet.Resource
import com.zalsato.android.graphql.LeaveRequestQuery
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.Session
import com.zalsato.android.models.SimpleMemberWithTimeBanks
import com.zalsato.android.utils.Event
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestsManageable
import org.joda.time.LocalDate

class ShowLeaveRequestViewModel : ViewModel(), RequestsManageable {
    /**
     * organizationId is lateinit and is not assigned in this class, so it must be set from outside
     * before this is called or the access throws.
     */
    override fun provideRequestsManagerMember(): SessionQuery.Member {
        return Session.getMemberByOrganizationId(organizationId)
    }

    /**
     * Both suggestions are filled only for pending requests; otherwise they stay null.
     */
    var suggestedLeaveType: LeaveRequestQuery.SuggestedLeaveType? = null
    var suggestedTimeBank: LeaveRequestQuery.SuggestedTimeBank? = null
    var member: SimpleMemberWithTimeBanks? = null
    var leaveRequestForm = UpdateLeaveRequestForm()
    var leaveRequestIndex: Int? = null
    lateinit var leaveTypes: List<LeaveTypeWithTimeBank>
    lateinit var organization: LeaveRequestQuery.Organization
    var timeClockEnabled = false
    var leaveTypeRequired = false
    lateinit var requestId: String
    lateinit var organizationId: String
    var requestStatus: RequestStatus? = null
    /**
     * Set in updateData by comparing only the month numbers of startAt and endAt.
     */
    var shouldShowSpanOnOtherMonthsAlert = false

    private val _showOverlappingTimeOffsDrawerObservable = MutableLiveData<Event<Boolean>>()
    val showOverlappingTimeOffsDrawerObservable: LiveData<Event<Boolean>> = _showOverlappingTimeOffsDrawerObservable

    private val _showOverlappingShiftsDrawerObservable = MutableLiveData<Event<Boolean>>()
    val showOverlappingShiftsDrawerObservable: LiveData<Event<Boolean>> = _showOverlappingShiftsDrawerObservable

    private val _showTimeBanksDrawerObservable = MutableLiveData<Event<Boolean>>()
    val showTimeBanksDrawerObservable: LiveData<Event<Boolean>> = _showTimeBanksDrawerObservable

    private val _showLastRequestsDrawerObservable = MutableLiveData<Event<Boolean>>()
    val showLastRequestsDrawerObservable: LiveData<Event<Boolean>> = _showLastRequestsDrawerObservable

    private val _showNoteBottomSheetObservable = MutableLiveData<Event<Boolean>>()
    val showNoteBottomSheetObservable: LiveData<Event<Boolean>> = _showNoteBottomSheetObservable

    // Init dayRatiosSet after leaveRequestForm is initialized in updateData()
    val dayRatiosSet: SingleChoiceSet<Double> by lazy { DayRatio.asSingleChoiceSet(leaveRequestForm.dayRatio) }

    var conflictsHandled = false
    lateinit var currentLeaveRequest: LeaveRequestQuery.LeaveRequest
    var organizationDayStartAndDayEndSameDay = false

    /**
     * Builds a new set on each access, holding the form's resource or nothing.
     */
    val selectedResourceHashSet: HashSet<Resource>
        get() = if (leaveRequestForm.resource != null) hashSetOf(leaveRequestForm.resource!!) else hashSetOf()
    /**
     * Resolves the shown leave type from the form: a time bank match overrides the leave type
     * match.
     */
    val selectedLeaveType: LeaveTypeWithTimeBank?
        get() {
            val defaultLeaveType = leaveTypes.find {
                // With no leaveTypeId, the first entry with the same paid flag wins, and only when
                // a type is not required. Because createLeaveTypesList puts the unpaid placeholder
                // at index 0 and the paid one at index 1, paid = true resolves to the paid
                // placeholder.
                leaveRequestForm.leaveTypeId?.let { leaveTypeId ->
                    it.id == leaveTypeId
                } ?: (!leaveTypeRequired && it.paid == leaveRequestForm.paid)
            }

            val updatedTimeBank = member?.hoursBanks?.find {
                it.timeBankId == leaveRequestForm.timeBankId
            }

            // A bank from hoursBanks whose id equals the form's timeBankId is converted with the
            // form's computeInDays and returned ahead of defaultLeaveType.
            updatedTimeBank?.let{
                return LeaveTypeWithTimeBank.from(it, leaveRequestForm.computeInDays)
            }

            return defaultLeaveType
        }

    val leaveRequest = DataFetcher(
        params = { mapOf("organizationId" to organizationId, "leaveRequestId" to requestId) },
        fetch = { LeaveRequestsRepository.leaveRequest(it["organizationId"] as String, it["leaveRequestId"] as String) }
    )

    /**
     * Sends the unsaved form so the summary reflects edits before they are submitted.
     */
    val leaveRequestSummary = DataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "leaveRequestId" to requestId,
                "leaveRequest" to leaveRequestForm.toInput()
            )
        },
        fetch = { LeaveRequestsRepository.leaveRequestSummary(it["organizationId"] as String, it["leaveRequestId"] as String, it["leaveRequest"] as LeaveRequestInput) }
    )

    /**
     * Approve and update both submit the whole form, while decline and cancel below send only the
     * request id.
     */
    val approveLeaveRequest = DataFetcher(
        params = { requestId to leaveRequestForm.toInput() },
        fetch = { LeaveRequestsRepository.approveLeaveRequest(it.first, it.second) }
    )

    val updateLeaveRequest = DataFetcher(
        params = { requestId to leaveRequestForm.toInput() },
        fetch = { LeaveRequestsRepository.updateLeaveRequest(it.first, it.second) }
    )

    val declineLeaveRequest = DataFetcher(
        params = { requestId },
        fetch = { LeaveRequestsRepository.declineLeaveRequest(it) }
    )

    val cancelLeaveRequest = DataFetcher(
        params = { requestId },
        fetch = { LeaveRequestsRepository.cancelLeaveRequest(it) }
    )

    /**
     * selected means the day is now part of the leave, so it leaves the excluded set. The summary
     * is then refetched with forceRefresh true.
     */
    fun onDateClicked(date: LocalDate, selected: Boolean) {
        if (selected) {
            leaveRequestForm.excludedDates.remove(date)
        } else {
            leaveRequestForm.excludedDates.add(date)
        }
        fetchSummary()
    }

    fun writeTo(bundle: Bundle) {
        bundle.putParcelable(Extras.REQUEST, leaveRequestForm)
    }

    /**
     * If the bundle has no saved form, the current form is kept unchanged.
     */
    fun readFrom(bundle: Bundle) {
        BundleCompat.getParcelable(bundle, Extras.REQUEST, UpdateLeaveRequestForm::class.java)?.let {
            leaveRequestForm = it
        }
    }

    fun updateData(data: LeaveRequestQuery.Data, savedInstanceState: Bundle? = null) {
        // Returns early when the organization or request is missing. After the first return,
        // currentLeaveRequest and the other fields stay unset. After the second, only organization
        // has been assigned.
        organization = data.organization ?: return
        currentLeaveRequest = organization.leaveRequest ?: return
        organizationDayStartAndDayEndSameDay = organization.sameDayStartAndDayEndDate

        leaveRequestIndex = currentLeaveRequest.index
        requestStatus = currentLeaveRequest.status
        // Must run before the form is built, because leaveTypeId and timeBankId fall back to these
        // suggestions.
        if (currentLeaveRequest.pending) {
            suggestedLeaveType = currentLeaveRequest.suggestedLeaveType
            suggestedTimeBank = currentLeaveRequest.suggestedTimeBank
        }

        // A fresh form is built only on first load. After recreation the saved form is restored so
        // the user's edits survive.
        if (savedInstanceState == null) {
            leaveRequestForm = UpdateLeaveRequestForm(
                organizationId = currentLeaveRequest.organizationId,
                siteId = currentLeaveRequest.memberSitePosition?.site?.siteFragment?.id,
                positionId = currentLeaveRequest.memberSitePosition?.position?.positionFragment?.id,
                leaveTypeId = currentLeaveRequest.leaveTypeId ?: suggestedLeaveType?.id,
                timeBankId = (currentLeaveRequest.timeBank?.id ?: suggestedTimeBank?.id),
                leaveValue = currentLeaveRequest.leaveValue,
                paid = currentLeaveRequest.paid,
                timeOffConstraintId = currentLeaveRequest.timeOffConstraint?.id,
                excludedDates = currentLeaveRequest.timeOffConstraint?.excludedDates?.toMutableSet() ?: mutableSetOf(),
                computeInDays = currentLeaveRequest.computeInDays,
                dayRatio = currentLeaveRequest.dayRatio
            )
        } else {
            readFrom(savedInstanceState)
        }

        // Applied after both branches, so a resource on the server request replaces any restored
        // one.
        currentLeaveRequest.resource?.let {
            leaveRequestForm.resource = Resource(it.id, it.name)
        }

        timeClockEnabled = organization.timeClockEnabled
        leaveTypeRequired = organization.leaveTypeRequired
        shouldShowSpanOnOtherMonthsAlert =
            currentLeaveRequest.startAt.monthOfYear != currentLeaveRequest.endAt.monthOfYear
        member = SimpleMemberWithTimeBanks.from(currentLeaveRequest)
    }

    /**
     * Writes availableTotalTime directly onto the caller's LeaveTypeWithTimeBank objects whose
     * timeBankId matches one of the member's banks. It uses the day ratio when the member computes
     * in days and minutes otherwise.
     */
    fun createLeaveTypesList(leaveTypesList: List<LeaveTypeWithTimeBank>) {

        member?.timeBanks?.let { timeBanks ->
            leaveTypesList.forEach { leaveType ->
                timeBanks
                    .forEach {
                        if (leaveType.timeBankId != null && leaveType.timeBankId == it.timeBankId) {
                            leaveType.availableTotalTime = if(member?.computeInDays == true) it.availableTotalDayRatio else it.availableTotalMinutes
                        }
                    }
            }
        }

        // Copied so the placeholder insertions below do not change the caller's list.
        val finalLeaveTypeList = leaveTypesList.toMutableList()
        if (!leaveTypeRequired) {
            val paidLeaves = LeaveTypeWithTimeBank(
                null,
                StringVersatile.fromResource(R.string.requests_time_off_no_type),
                true
            )
            val unpaidLeaves = LeaveTypeWithTimeBank(
                null,
                StringVersatile.fromResource(R.string.requests_time_off_no_type),
                false
            )
            // Both inserts go to index 0, so the unpaid entry ends up first and the paid one
            // second. They share one label and differ only in the paid flag.
            finalLeaveTypeList.add(0, paidLeaves)
            finalLeaveTypeList.add(0, unpaidLeaves)
        }

        leaveTypes = finalLeaveTypeList
    }

    fun fetchSummary(forceRefresh: Boolean = true) {
        leaveRequestSummary.fetch(forceRefresh)
    }

    /**
     * Walks day by day, including both endpoints. For example, Mar 3 to Mar 5 with Mar 4 excluded
     * gives {Mar 3, Mar 5}, or all three days when withExcluded is true. A start after the end
     * gives an empty set.
     */
    fun getDatesBetween(
        startDate: LocalDate,
        endDate: LocalDate,
        withExcluded: Boolean = false
    ): Set<LocalDate> {
        val datesBetween = mutableSetOf<LocalDate>()
        var nextDate = startDate
        while (!nextDate.isAfter(endDate)) {
            if (withExcluded || !leaveRequestForm.excludedDates.contains(nextDate)) {
                datesBetween.add(nextDate)
            }
            nextDate = nextDate.plusDays(1)
        }
        return datesBetween
            .toSet()
    }

    /**
     * Unlike getDatesBetween, this defaults to keeping excluded days. It unions the days of every
     * overlapping time off, and the set merges days shared by several of them.
     */
    fun getConflictDates(withExcluded: Boolean = true): Set<LocalDate> {
        val conflictDates = mutableSetOf<LocalDate>()

        currentLeaveRequest.memberOverlappingTimeOffs.items.forEach {
            conflictDates.addAll(
                getDatesBetween(
                    it.startDate,
                    it.endDate,
                    withExcluded
                )
            )
        }
        return conflictDates
            .toSet()
    }

    /**
     * A new Event is posted on each call, so observers react even though the payload is always
     * true.
     */
    fun showOverlappingTimeOffsDrawer() {
        _showOverlappingTimeOffsDrawerObservable.value = Event(true)
    }

    fun showOverlappingShiftsDrawer() {
        _showOverlappingShiftsDrawerObservable.value = Event(true)
    }

    fun showTimeBanksDrawer() {
        _showTimeBanksDrawerObservable.value = Event(true)
    }

    fun showLastRequestsDrawer() {
        _showLastRequestsDrawerObservable.value = Event(true)
    }

    fun showNoteBottomSheet() {
        _showNoteBottomSheetObservable.value = Event(true)
    }
}
