/*
 * Holds the state of a screen that creates or edits one time entry. setDataFromArguments fills the
 * organization, date, member and optional entry id, and the presence of that id switches the mode
 * to edit. timeEntryFetcher then picks the new or edit form query. updateData turns the fetched
 * fragment into member sites, a selected site and a NewEditTimeEntryForm, which is built only
 * once, so a form restored by readFrom is kept. Getters turn this state into picker sets and
 * labels, and the networking methods send the form through TimeEntryRepository.
 */
package com.zalsato.android.features.timesheets.time_entry

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.CreateTimeEntryMutation
import com.zalsato.android.graphql.DeleteTimeEntryMutation
import com.zalsato.android.graphql.EditTimeEntryFormQuery
import com.zalsato.android.graphql.NewTimeEntryFormQuery
import com.zalsato.android.graphql.UpdateTimeEntryMutation
import com.zalsato.android.graphql.fragment.BaseTimeEntryFragment
import com.zalsato.android.graphql.fragment.EditTimeEntryFragment
import com.zalsato.android.graphql.fragment.MemberSiteFragment
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftType
import com.zalsato.android.utils.AgDate
import com.zalsato.android.utils.Extras
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class NewEditTimeEntryViewModel : ViewModel() {
    /**
     * Copied from the fetched fragment in updateData, and used as the default computeInDays and
     * day ratio when a new form is built.
     */
    var memberComputeInDays = false

    lateinit var organizationId: String
    lateinit var memberId: String
    lateinit var date: LocalDate
    var timeEntryId: String? = null
    var memberSites: List<MemberSiteFragment> = emptyList()
    var selectedMemberSite: MemberSiteFragment? = null
    var timeEntryForm: NewEditTimeEntryForm? = null
    var navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton
    /**
     * Becomes true only after updateData has received a non-null fragment.
     */
    var dataFetched: Boolean = false

    val mode: Mode
        get() = if (timeEntryId == null) Mode.NEW else Mode.EDIT

    val isEdit: Boolean
        get() = mode == Mode.EDIT

    /**
     * Matches the form's positionId against the position ids of the selected site, and is null
     * when there is no site, no form or no match.
     */
    val selectedPosition: MemberSiteFragment.Position?
        get() = selectedMemberSite?.memberSitePositions
            ?.firstOrNull { it.position.id == timeEntryForm?.positionId }?.position

    /// -----------------------------------
    /// Single Choice Sets
    /// -----------------------------------

    val dayRatiosSet: SingleChoiceSet<Double?> by lazy { DayRatio.asSingleChoiceSet(timeEntryForm?.dayRatio) }

    /**
     * A null form or a null training flag both count as SHIFT.
     */
    val selectedShiftType: ShiftType
        get() = if (timeEntryForm?.training ?: false) ShiftType.TRAINING else ShiftType.SHIFT

    /**
     * Built once on first access, with two fixed choices.
     */
    val shiftTypesSet: SingleChoiceSet<ShiftType?> by lazy {
        SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.time_entries_shift_type),
            choices = mutableListOf(
                SingleChoiceItem(
                    title = StringVersatile.fromResource(R.string.time_entries_shift_type_shift),
                    value = ShiftType.SHIFT
                ),
                SingleChoiceItem(
                    title = StringVersatile.fromResource(R.string.time_entries_shift_type_training),
                    value = ShiftType.TRAINING
                )
            )
        )
    }

    /// -----------------------------------
    /// Nav Title and Buttons Texts
    /// -----------------------------------

    val titleString: StringVersatile
        get() = if (isEdit) StringVersatile.fromResource(R.string.time_entries_time_entry_edit)
                else StringVersatile.fromResource(R.string.time_entries_time_entry_new)

    /**
     * The confirmation text follows the mode, so it reads "updated" only when timeEntryId is set.
     */
    val createUpdateString: StringVersatile
        get() = if (isEdit) StringVersatile.fromResource(R.string.time_entries_time_entry_updated)
                else StringVersatile.fromResource(R.string.time_entries_time_entry_created)

    val shiftTypeString: StringVersatile
        get() = if (timeEntryForm?.training == true) StringVersatile.fromResource(R.string.time_entries_shift_type_training)
                else StringVersatile.fromResource(R.string.time_entries_shift_type_shift)
    /// -----------------------------------
    /// Networking
    /// -----------------------------------

    suspend fun createTimeEntry(): Flow<Resource<CreateTimeEntryMutation.CreateTimeEntry>> {
        // Throws if timeEntryForm was never set by updateData or readFrom.
        return TimeEntryRepository.createTimeEntry(timeEntryForm!!, organizationId)
    }

    suspend fun updateTimeEntry(): Flow<Resource<UpdateTimeEntryMutation.UpdateTimeEntry>> {
        // Meant for edit mode, because a null timeEntryId throws here.
        return TimeEntryRepository.updateTimeEntry(timeEntryForm!!, organizationId, timeEntryId!!)
    }

    suspend fun deleteTimeEntry(): Flow<Resource<DeleteTimeEntryMutation.DeleteTimeEntry>> {
        return TimeEntryRepository.deleteTimeEntry(timeEntryId!!)
    }

    /**
     * The params lambda reads the lateinit organizationId and memberId, so setDataFromArguments
     * must run before the fetcher invokes it.
     */
    val newTimeEntryFetcher =
        DataFetcher<Map<String, String?>, NewTimeEntryFormQuery.Data>(
            params = {
                mapOf(
                    "organizationId" to organizationId,
                    "memberId" to memberId
                )
            },
            fetch = { params ->
                TimeEntryRepository.newTimeEntryForm(
                    params["organizationId"] as String,
                    params["memberId"] as String
                )
            }
        )

    /**
     * entryId comes from timeEntryId and is cast to String in fetch, so this fetcher only works in
     * edit mode.
     */
    val editTimeEntryFetcher =
        DataFetcher<Map<String, String?>, EditTimeEntryFormQuery.Data>(
            params = {
                mapOf(
                    "organizationId" to organizationId,
                    "memberId" to memberId,
                    "entryId" to timeEntryId
                )
            },
            fetch = { params ->
                TimeEntryRepository.editTimeEntryForm(
                    organizationId = params["organizationId"] as String,
                    memberId = params["memberId"] as String,
                    entryId = params["entryId"] as String
                )
            }
        )

    /**
     * Lazy, so the mode is fixed at first access. timeEntryId must therefore be set before, and
     * later changes to it never swap the fetcher.
     */
    val timeEntryFetcher: DataFetcher<out Map<String, String?>, out Query.Data?> by lazy {
        if (isEdit) editTimeEntryFetcher
        else newTimeEntryFetcher
    }

    /// Update Data
    fun updateData(timeEntryFormFragment: BaseTimeEntryFragment?, editTimeEntryForm: EditTimeEntryFragment? = null) {
        // A null fragment leaves all state untouched and dataFetched false.
        if (timeEntryFormFragment == null) return

        memberSites = timeEntryFormFragment.memberSites.map { fragment -> fragment.memberSiteFragment }
        // Prefers a siteId already on the form, such as one restored by readFrom, over the
        // fragment's main site, so a restored choice survives a refetch.
        val siteId = timeEntryForm?.siteId ?: timeEntryFormFragment.mainSiteId
        selectedMemberSite = memberSites.firstOrNull { it.site.id == siteId }
        memberComputeInDays = timeEntryFormFragment.computeInDays
        // Runs after memberSites and selectedMemberSite are set, because the new-form branch looks
        // up the member site position in selectedMemberSite.
        setTimeEntryForm(timeEntryFormFragment, editTimeEntryForm)
        dataFetched = true
    }

    fun setComputeInDays(computeInDays: Boolean) {
        timeEntryForm?.let {
            it.computeInDays = computeInDays
            // Turning days on resets the ratio to a full day, and turning them off clears it.
            it.dayRatio = if (computeInDays) DayRatio.FullDay().value else null
        }
    }

    private fun setTimeEntryForm(timeEntryFormFragment: BaseTimeEntryFragment, editTimeEntryForm: EditTimeEntryFragment? = null) {
        // An existing form, restored or earlier built, is never overwritten.
        if (timeEntryForm != null) return
        if (editTimeEntryForm != null) {
            this.timeEntryForm = NewEditTimeEntryForm.fromTimeEntryFragment(editTimeEntryForm, memberId)
            // Re-selects the site from the edited entry's siteId, replacing the main-site pick
            // made in updateData.
            selectedMemberSite = memberSites.firstOrNull { it.site.id == timeEntryForm?.siteId }
        } else {
            // The result is the member site position's own id, not the position id. For example,
            // if mainPositionId P matches an item with id M, the form gets positionId P and
            // memberSitePositionId M.
            val positionId =  selectedMemberSite?.memberSitePositions?.firstOrNull { it.position.id == timeEntryFormFragment.mainPositionId }?.id
            val defaultDayRatio = if (memberComputeInDays) DayRatio.FullDay().value else null
            this.timeEntryForm = NewEditTimeEntryForm(
                memberId = memberId,
                siteId = timeEntryFormFragment.mainSiteId,
                positionId = timeEntryFormFragment.mainPositionId,
                memberSitePositionId = positionId,
                date = date,
                computeInDays = memberComputeInDays,
                dayRatio = defaultDayRatio
            )
        }
    }

    /// -----------------------------------
    /// Navigation Arguments
    /// -----------------------------------

    fun setDataFromArguments(extras: Bundle) {
        // The organization id, date and navigation type must be present, or the !! throws. A
        // missing time entry id means new mode.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        date = BundleCompat.getSerializable(extras, Extras.DATE, LocalDate::class.java)!!
        timeEntryId = extras.getString(Extras.TIME_ENTRY_ID)
        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java )!!
        // Throws if the session has no member for this organization.
        this.memberId = Session.getMemberByOrganizationId(organizationId)!!.id
    }

    /// -----------------------------------
    /// Instance State
    /// -----------------------------------

    fun writeTo(savedInstanceState: Bundle) {
        // Stores the form, possibly null, so readFrom can restore it and setTimeEntryForm will
        // then keep it.
        savedInstanceState.putParcelable(Extras.TIME_ENTRY, timeEntryForm)
    }

    fun readFrom(savedInstanceState: Bundle) {
        // Leaves the form null when none was stored under this key.
        this.timeEntryForm = BundleCompat.getParcelable(savedInstanceState, Extras.TIME_ENTRY, NewEditTimeEntryForm::class.java)
    }

    /// -----------------------------------
    /// View Layout Data
    /// -----------------------------------

    val sitesSet: SingleChoiceSet<MemberSiteFragment>
        get() = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.general_site),
            choices = memberSites.map { site ->
                SingleChoiceItem<MemberSiteFragment>(
                    title = StringVersatile.fromValue(site.site.name),
                    value = site
                )
            }
        )

    /**
     * Choice values are position ids, matching timeEntryForm.positionId. The list is empty when no
     * site is selected.
     */
    val positionsSet: SingleChoiceSet<String>
        get() = SingleChoiceSet<String>(
            title = StringVersatile.fromResource(R.string.general_positions),
            choices = selectedMemberSite?.memberSitePositions?.map { selectedMemberSitePosition ->
                SingleChoiceItem<String>(
                    title = StringVersatile.fromValue(selectedMemberSitePosition.position.name),
                    value = selectedMemberSitePosition.position.id
                )
            } ?: emptyList()
        )

    val jobSitesSet: SingleChoiceSet<String?>
        get() {
            // A job site with a number gets the title "name (no)", so name "North" and no "12"
            // give "North (12)". Without a number, only the name is shown.
            val choices = selectedMemberSite?.jobSites?.map { site ->
                val finalTitle = if (site.no != null) String.format("%s (%s)", site.name, site.no) else site.name

                SingleChoiceItem<String?>(
                    title = StringVersatile.fromValue(finalTitle),
                    value = site.id
                )
            }?.toMutableList() ?: mutableListOf()
            // "No job site" entry always comes first
            choices.add(0, SingleChoiceItem(
                title = StringVersatile.fromResource(R.string.time_clock_no_job_site),
                value = null
            ))
            return SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.general_job_site),
                choices = choices
            )
        }

    /**
     * Falls back to the first site when updateData matched none.
     */
    fun selectSiteIfNeeded() {
        if (selectedMemberSite == null && memberSites.isNotEmpty()) {
            selectedMemberSite = memberSites.firstOrNull()
        }
    }

    /**
     * Turns a picked position id into the id of the matching member site position, and sets null
     * when nothing matches.
     */
    fun updateMemberSitePosition(positionId: String?) {
        val memberSitePosition = selectedMemberSite?.memberSitePositions?.find { it.position.id == positionId }
        timeEntryForm?.memberSitePositionId = memberSitePosition?.id
    }

    /**
     * Uses the same title format as jobSitesSet. A null or unknown id falls back to the "no job
     * site" label.
     */
    fun getSelectedJobSiteString(jobSiteId: String?): StringVersatile  {
        selectedMemberSite?.jobSites?.firstOrNull { it.id == jobSiteId }?.let { site ->
            val finalTitle = if (site.no != null) String.format("%s (%s)", site.name, site.no) else site.name
            return StringVersatile.fromValue(finalTitle)
        }
        return StringVersatile.fromResource(R.string.time_clock_no_job_site)
    }

    fun isValid(): Boolean {
        // The form needs a start time, a selected site and a position. The job site and end time
        // are not checked.
        return timeEntryForm?.startAt != null && selectedMemberSite != null && timeEntryForm?.positionId != null
    }

    /// -----------------------------------
    /// Date and Time
    /// -----------------------------------

    fun getDateTime(time: LocalTime): DateTime {
        // Combines the entry's date with the hour and minute of time, so seconds and milliseconds
        // of time are dropped.
        return AgDate.createDateTime(
            year = date.year,
            monthOfYear = date.monthOfYear,
            dayOfMonth = date.dayOfMonth,
            hourOfDay = time.hourOfDay,
            minuteOfHour = time.minuteOfHour
        )
    }

    /**
     * Derived from timeEntryId, never stored.
     */
    enum class Mode {
        NEW, EDIT
    }
}
