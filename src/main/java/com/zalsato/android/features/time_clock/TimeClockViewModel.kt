/*
 * Holds the state behind a time clock screen: it loads clock info for one organization and member,
 * then narrows which locations, sites, job sites and positions the user may pick.
 * setDataFromArguments must run first, since the organization, member code and role flag it sets
 * are read by everything after it. callClockInfoIfNeeded starts the fetch, and updateData stores
 * the result, replacing locations and suggestions and refreshing clock state, question status and
 * shift tasks. From there setupAvailableLocations and the updateSites, updateJobSites and
 * updatePositions cascade write picks into timeClockForm and rebuild the picker sets. writeTo and
 * readFrom carry those picks across a Bundle as parcelable models.
 */
package com.zalsato.android.features.time_clock

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.extensions.isSupervisorOrManager
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.tasks.ShiftTasksVMInterface
import com.zalsato.android.features.time_clock.questions.ClockQuestionsStatus
import com.zalsato.android.graphql.ClockInfoMobileMutation
import com.zalsato.android.graphql.ClockMobileMutation
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.fragment.ClockJobSiteFragment
import com.zalsato.android.graphql.fragment.ClockLocationFragment
import com.zalsato.android.graphql.fragment.ClockPositionFragment
import com.zalsato.android.graphql.fragment.ClockSiteFragment
import com.zalsato.android.graphql.type.ClockFromMobileInput
import com.zalsato.android.graphql.type.TimeClockQuestionInput
import com.zalsato.android.models.Location
import com.zalsato.android.models.Position
import com.zalsato.android.models.Resource
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.models.Site
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.LocationUtils
import org.joda.time.LocalTime

/**
 * Also acts as a shift tasks provider whose data source is the clock info: shouldShowShiftTasks
 * and provideShiftTasksData below supply what the interface needs, and updateData feeds each new
 * clock info into updateShiftTasks.
 */
class TimeClockViewModel : ViewModel(), ShiftTasksVMInterface<ClockInfoMobileMutation.ClockInfo> {
    /**
     * Asserts non-null, so reading it before setDataFromArguments has stored the organization id
     * throws.
     */
    val organizationId: String
        get() = timeClockForm.organizationId!!

    val memberCode: String?
        get() = timeClockForm.memberCode

    /**
     * Set to true only by updateData, once clock info has arrived.
     */
    var dataReady = false
    var mapReady = false

    /**
     * Receives the suggested site id in setupSitesData; returning true clears the suggestion so it
     * is offered only once.
     */
    var onSiteSuggestedUsedCallback: ((siteId: String) -> Boolean)? = null
    /**
     * Linear scan of locations for the one whose locatableId matches the current shift's site id;
     * null when there is no clock info, no shift or no match.
     */
    val shiftSiteLocation: ClockLocationFragment?
        get() {
            for (location in locations) {
                if (location.locatableId == clockInfo?.timeEntry?.shift?.clockShiftFragment?.site?.siteFragment?.id) return location
            }
            return null
        }

    lateinit var organization: SessionQuery.Organization
    var timeClockForm = TimeClockForm()

    /**
     * The subset of locations that passes the radius rule, rebuilt only by
     * setupAvailableLocations.
     */
    var availableLocations = mutableListOf<ClockLocationFragment>()
    /**
     * Replaced wholesale by updateData; updateLocationsIsWithinRange swaps single entries for
     * copies with a new range flag.
     */
    var locations = mutableListOf<ClockLocationFragment>()
    var clockInfo: ClockInfoMobileMutation.ClockInfo? = null
    /**
     * Set from the member in setDataFromArguments and read by the clock info request lambda when
     * it runs, so the fetch must come after that call.
     */
    private var isSupervisorOrManager = false

    override var tasksShiftId: String? = null
    override var tasks: List<ShiftTask> = emptyList()

    // calls
    var clockInfoCalled = false
    /**
     * The first lambda builds the request from the form and the second sends it; being lambdas,
     * both read the form and role flag only when the fetcher invokes them.
     */
    var clockInfoFetcher: DataFetcher<ClockFromMobileInput, ClockInfoMobileMutation.ClockInfoMobile> = DataFetcher(
        { timeClockForm.toClockInfoInput() },
        { input -> TimeClockRepository.clockInfo(input, isSupervisorOrManager) }
    )

    // The flags tell whether the clock is done without a clock in and whether a clock out justification is required
    var clock: DataFetcher<ClockFromMobileInput, ClockMobileMutation.ClockMobile> = DataFetcher(
        {
            // Example: with withoutClockInAvailable true and CLOCK_TO_BREAK chosen, the first flag
            // is true and the second false; only CLOCK_OUT with clockOutJustifiable true makes the
            // second flag true.
            timeClockForm.toClockInput(
                clockStateManager.withoutClockInAvailable && clockStateManager.selectedClockState != ClockState.CLOCK_IN,
                clockStateManager.clockOutJustifiable && clockStateManager.selectedClockState == ClockState.CLOCK_OUT
            )
        },
        TimeClockRepository::clock
    )

    // states
    var clockStateManager = ClockStateManager(this)

    /**
     * Stay null until the matching create*Set runs, and are rebuilt on every update call.
     */
    var jobSitesSet: SingleChoiceSet<String>? = null
    var positionsSet: SingleChoiceSet<String>? = null
    var sitesSet: SingleChoiceSet<String>? = null

    /**
     * Recreated empty at the start of each setup*Data call, so they never keep stale entries.
     */
    var filteredSites = mutableListOf<ClockSiteFragment>()
    var filteredJobSites = mutableListOf<ClockJobSiteFragment>()
    var filteredPositions = mutableListOf<ClockPositionFragment>()

    // Suggestions
    var suggestedSiteId: String? = null
    var suggestedJobSiteId: String? = null
    var suggestedPositionId: String? = null
    var onJobSiteSuggestedUsedCallback: ((siteId: String) -> Boolean)? = null
    /**
     * Unlike the site and job site callbacks, this returns nothing, so setupPositionsData clears
     * the position suggestion after one use whatever the callback does.
     */
    var onPositionSuggestedUsedCallback: ((siteId: String) -> Unit)? = null

    /**
     * Falls back to 100 when the organization sets no radius; in that case
     * mustBeWithinTimeClockRadius is false, so the radius filter is off anyway.
     */
    val timeClockRadius: Int
        get() = organization.timeClockRadius ?: 100

    val mustBeWithinTimeClockRadius: Boolean
        get() = organization.timeClockRadius != null

    /**
     * Both break transitions share one generic label; no selected state gives null.
     */
    val clockStateString: StringVersatile?
        get() = when (clockStateManager.selectedClockState) {
            null -> null
            ClockState.CLOCK_IN -> StringVersatile.fromResource(R.string.time_clock_clock_in)
            ClockState.CLOCK_OUT -> StringVersatile.fromResource(R.string.time_clock_clock_out)
            ClockState.CLOCK_FROM_BREAK, ClockState.CLOCK_TO_BREAK -> StringVersatile.fromResource(R.string.time_clock_clock)
        }

    /**
     * Server-supplied block text wins, and the resource string is used only when the clock form
     * has none.
     */
    val clockQuestionBlockedString: StringVersatile
        get() = clockInfo?.clockForm?.blockText?.let { StringVersatile.fromValue(it) }
            ?: StringVersatile.fromResource(R.string.time_clock_questions_blocked)

    var mockedLocationFragmentVisible = false

    /**
     * The organization id goes into the form first because the organizationId getter reads it
     * back. Returns false when the session has no member for the organization, leaving the role
     * flag false and the member code unset. Throws if the extra is missing or the organization is
     * not in the session.
     */
    fun setDataFromArguments(arguments: Bundle): Boolean {
        timeClockForm.organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        organization = Session.getOrganization(organizationId)!!
        val member = Session.getMemberByOrganizationId(organizationId) ?: return false
        this.isSupervisorOrManager = member.isSupervisorOrManager
        timeClockForm.memberCode = member.timeClockCode
        return true
    }

    /**
     * Selections in the form are left untouched here; only the source lists and suggestions are
     * replaced.
     */
    fun updateData(clockInfo: ClockInfoMobileMutation.ClockInfo) {
        dataReady = true
        this.clockInfo = clockInfo

        locations = clockInfo.locations.map { it.clockLocationFragment }.toMutableList()
        suggestedSiteId = clockInfo.suggestedSiteId
        suggestedJobSiteId = clockInfo.suggestedJobSiteId
        suggestedPositionId = clockInfo.suggestedPositionId

        // With no shift or no shift start, the suggested start is the current local time.
        timeClockForm.suggestedStartAt = clockInfo.timeEntry.shift?.clockShiftFragment?.startAt?.toLocalTime() ?: LocalTime.now()
        clockStateManager.setupClockState()
        setClockQuestionsStatus()

        // update tasks
        updateShiftTasks(clockInfo)
    }

    /**
     * The flag is set before the call, so a repeated call cannot start a second fetch; clearing
     * clockInfoCalled is the only way to allow another one.
     */
    fun callClockInfoIfNeeded() {
        if (!clockInfoCalled) {
            clockInfoCalled = true
            clockInfoFetcher.call()
        }
    }

    /**
     * False both when nothing is selected and when the selection is out of range.
     */
    fun isWithinRange() = selectedLocation?.isWithinRange == true

    /**
     * Returns null while clock-in is still offered, since nothing has started yet. A break start
     * takes priority over the work start, so with both set the break text is shown.
     */
    fun getLastActionString(context: Context): StringVersatile? {
        if (clockStateManager.availableClockStates.contains(ClockState.CLOCK_IN)) return null
        clockInfo?.timeEntry?.breakStartedAt?.let { breakStartedAt ->
            return StringVersatile.fromResource(R.string.time_clock_started_break_at, DateUtils.getTime(context, breakStartedAt))
        }
        clockInfo?.timeEntry?.startAt?.let { startAt ->
            return StringVersatile.fromResource(R.string.time_clock_started_working_at, DateUtils.getTime(context, startAt))
        }
        return null
    }

    /**
     * Answers are stored whether or not they are valid; only the status differs.
     */
    fun onQuestionsAnswered(valid: Boolean, questions: List<TimeClockQuestionInput>) {
        timeClockForm.clockQuestionsStatus = if (valid) ClockQuestionsStatus.VALID else ClockQuestionsStatus.BLOCK
        timeClockForm.clockQuestions = questions
    }

    /**
     * With no radius configured every location is kept; auto-selection is then attempted.
     */
    fun setupAvailableLocations() {
        availableLocations = locations.filter {
            if (mustBeWithinTimeClockRadius) {
                it.isWithinRange
            } else {
                true
            }
        }.toMutableList()
        selectLocationWithinRangeIfNeeded()
    }

    /**
     * Call the three update methods in this order: job sites are filtered by the selected site,
     * and positions by the selected site, so sites must settle first. Each setup step runs before
     * its set is built so the default selection reflects the updated form.
     */
    fun updateSites() {
        setupSitesData()
        createSitesSet()
    }

    fun updateJobSites() {
        setupJobSitesData()
        createJobSitesSet()
    }

    fun updatePositions() {
        setupPositionsData()
        createPositionsSet()
    }

    /**
     * A job site with no site ids clears the site. If the selected site is not one of the job
     * site's sites, it is replaced by the first listed one. With no site selected, or an unknown
     * job site id, nothing changes.
     */
    fun selectSiteForJobSite(jobSiteId: String) {
        getJobSiteById(jobSiteId)?.let {
            if (it.siteIds.isNullOrEmpty()) {
                timeClockForm.selectedSite = null
            } else if (timeClockForm.selectedSite != null && !it.siteIds.contains(timeClockForm.selectedSite!!.id)) {
                timeClockForm.selectedSite = getSiteById(it.siteIds.first())
            }
        }
    }

    /**
     * Recomputes the range flag for each location from the user position and organization radius,
     * replacing only entries whose flag changed. The selected location is a separate object, so it
     * is updated by matching locatableId. availableLocations is not touched here; it changes only
     * when setupAvailableLocations runs.
     */
    fun updateLocationsIsWithinRange() = locations.forEachIndexed { index, location ->
        val isWithinRange = LocationUtils.isWithinDistanceForUserLocation(
            location,
            timeClockForm.userLocation,
            organization.timeClockRadius
        )

        if (location.isWithinRange != isWithinRange) {
            locations[index] = location.copy(isWithinRange = isWithinRange)
            if (selectedLocation?.locatableId == location.locatableId) {
                selectedLocation = selectedLocation?.copy(isWithinRange = isWithinRange)
            }
        }
    }

    /**
     * Takes the first note whose site matches either the selected site or the shift site, so list
     * order decides when both match different notes.
     */
    val dayNote: String?
        get() {
            val selectedSiteId = timeClockForm.selectedSite?.id
            val shiftSiteId = clockInfo?.timeEntry?.shift?.clockShiftFragment?.site?.siteFragment?.id
            return clockInfo?.dayNotes?.firstOrNull { selectedSiteId == it.dayNoteFragment.siteId || shiftSiteId == it.dayNoteFragment.siteId }?.dayNoteFragment?.note
        }

    /**
     * Uses the same condition as the justification flag sent with the clock request, so the label
     * says mandatory exactly when the request marks it required.
     */
    val justificationLabelString: StringVersatile
        get() = if (clockStateManager.clockOutJustifiable && clockStateManager.selectedClockState == ClockState.CLOCK_OUT) {
            StringVersatile.fromResource(R.string.time_clock_justification_justification_mandatory_label)
        } else {
            StringVersatile.fromResource(R.string.time_clock_justification_justification_label)
        }

    /**
     * Site-type locations contribute their own id; any other type is looked up as a job site and
     * contributes its site ids, or nothing if it is unknown or has none. Sites are then kept in
     * clock info order.
     */
    private fun setupSitesData() {
        filteredSites = mutableListOf()
        val availableSiteIds = availableLocations.mapNotNull {
            if (it.locatableType == LocatableType.SITE.value) {
                listOf(it.locatableId)
            } else {
                getJobSiteById(it.locatableId)?.siteIds
            }
        }.flatten()

        clockInfo?.sites?.forEach {
            if (availableSiteIds.contains(it.clockSiteFragment.id)) {
                filteredSites.add(it.clockSiteFragment)
            }
        }

        suggestedSiteId?.let {
            if (onSiteSuggestedUsedCallback?.invoke(it) == true) {
                suggestedSiteId = null
            }
        }

        // A site-type selected location forces the selected site and returns early, skipping the
        // single-site auto-pick below.
        selectedLocation?.let {
            if (it.locatableType == LocatableType.SITE.value) {
                timeClockForm.selectedSite = getSiteById(it.locatableId)
                return
            }
        }

        // Exactly one candidate is picked automatically; otherwise the existing selection is kept
        // as it is.
        if (filteredSites.size == 1) {
            timeClockForm.selectedSite = filteredSites.firstOrNull()
        }
    }

    /**
     * Keeps job sites that have a matching available location, then narrows them to the selected
     * site's job site ids.
     */
    private fun setupJobSitesData() {
        filteredJobSites = mutableListOf()
        clockInfo?.jobSites?.forEach { site ->
            if (availableLocations.firstOrNull { it.locatableId == site.clockJobSiteFragment.id } != null) {
                filteredJobSites.add(site.clockJobSiteFragment)
            }
        }

        timeClockForm.selectedSite?.let { site ->
            site.jobSiteIds?.let { selectedSiteJobSiteIds ->
                if (!selectedSiteJobSiteIds.contains(timeClockForm.selectedJobSite?.id ?: "")) {
                    timeClockForm.selectedJobSite = null
                }
                filteredJobSites.removeAll { jobSite -> !selectedSiteJobSiteIds.contains(jobSite.id) }
            } ?: run {
                // No job sites available for selected site
                timeClockForm.selectedJobSite = null
            }
        }

        suggestedJobSiteId?.let {
            if (onJobSiteSuggestedUsedCallback?.invoke(it) == true) {
                suggestedJobSiteId = null
            }
        }

        // Runs after the site narrowing, so a resource-type selected location sets the job site
        // regardless of that step.
        selectedLocation?.let {
            if (it.locatableType == LocatableType.RESOURCE.value) {
                timeClockForm.selectedJobSite = getJobSiteById(it.locatableId)
            }
        }

        // Removes duplicates, which appear if clock info lists the same job site more than once.
        filteredJobSites = filteredJobSites.distinct().toMutableList()
    }

    /**
     * Positions are offered only once a site is selected. The suggestion is consumed inside that
     * block, so it waits until a site exists.
     */
    private fun setupPositionsData() {
        filteredPositions = mutableListOf()
        timeClockForm.selectedSite?.let { site ->
            clockInfo?.positions?.forEach { position ->
                if (site.positionIds.contains(position.clockPositionFragment.id)) {
                    filteredPositions.add(position.clockPositionFragment)
                }
            }

            suggestedPositionId?.let {
                onPositionSuggestedUsedCallback?.invoke(it)
                suggestedPositionId = null
            }

            if (filteredPositions.size == 1) {
                timeClockForm.selectedPosition = filteredPositions.firstOrNull()
            }
        }

        // Example: with no site selected the list is empty, none() is true, and the position is
        // always cleared.
        if (filteredPositions.none { it.id == timeClockForm.selectedPosition?.id }) {
            timeClockForm.selectedPosition = null
        }
    }

    /**
     * Linear search; null when clock info has not loaded or the id is unknown.
     */
    private fun getSiteById(siteId: String): ClockSiteFragment? {
        return clockInfo?.sites?.find { it.clockSiteFragment.id == siteId }?.clockSiteFragment
    }

    private fun getJobSiteById(siteId: String): ClockJobSiteFragment? {
        return clockInfo?.jobSites?.find { it.clockJobSiteFragment.id == siteId }?.clockJobSiteFragment
    }

    /**
     * Set by auto-selection and readFrom, refreshed by updateLocationsIsWithinRange, and saved by
     * writeTo.
     */
    var selectedLocation: ClockLocationFragment? = null

    /**
     * Does nothing if a location is already chosen. Otherwise it scans all locations, not
     * availableLocations, for the first in range and mirrors it into the site or job site
     * selection by type.
     */
    private fun selectLocationWithinRangeIfNeeded() {
        if (selectedLocation != null) return
        locations.firstOrNull { it.isWithinRange }?.let { location ->
            selectedLocation = location

            if (location.locatableType == LocatableType.SITE.value) {
                timeClockForm.selectedSite = getSiteById(location.locatableId)
            } else if (location.locatableType == LocatableType.RESOURCE.value) {
                timeClockForm.selectedJobSite = getJobSiteById(location.locatableId)
            }
        }
    }

    /**
     * Only marks questions as unanswered when some exist; otherwise the current status is kept.
     */
    private fun setClockQuestionsStatus() {
        if (!clockInfo?.clockQuestions.isNullOrEmpty()) {
            timeClockForm.clockQuestionsStatus = ClockQuestionsStatus.UNANSWERED
        }
    }

    // SingleChoice Lists
    private fun createSitesSet() {
        val items = filteredSites.map {
            SingleChoiceItem(
                title = StringVersatile.fromValue(it.name),
                identifier = it.id
            )
        }
        // The current form selection becomes the preselected item, so the set must be rebuilt
        // after the selection changes.
        sitesSet = SingleChoiceSet(
            messageTitle = StringVersatile.fromResource(R.string.general_site),
            items = items,
            defaultSelection = timeClockForm.selectedSite?.id
        )
    }

    /**
     * Example: name "Depot" with no "12" gives the title "Depot (12)"; an empty or null no gives
     * just "Depot".
     */
    private fun createJobSitesSet() {
        val items = filteredJobSites.map {
            SingleChoiceItem(
                title = StringVersatile.fromValue(
                    if (it.no.isNullOrEmpty()) it.name
                    else String.format("%s (%s)", it.name, it.no)
                ),
                identifier = it.id
            )
        }
        jobSitesSet = SingleChoiceSet(
            messageTitle = StringVersatile.fromResource(R.string.general_job_site),
            items = items,
            defaultSelection = timeClockForm.selectedJobSite?.id
        )
    }

    private fun createPositionsSet() {
        val items = filteredPositions.map {
            SingleChoiceItem(
                title = StringVersatile.fromValue(it.name),
                identifier = it.id
            )
        }
        positionsSet = SingleChoiceSet(
            messageTitle = StringVersatile.fromResource(R.string.general_position),
            items = items,
            defaultSelection = timeClockForm.selectedPosition?.id
        )
    }

    /**
     * Tasks are shown only when the shift has at least one.
     */
    override fun shouldShowShiftTasks(shiftTasks: List<ShiftTask>) = shiftTasks.isNotEmpty()

    /**
     * Returns null when the time entry has no shift, so no tasks are provided.
     */
    override fun provideShiftTasksData(data: ClockInfoMobileMutation.ClockInfo): ShiftTasksVMInterface.ShiftTasksData? {
        return data.timeEntry.shift?.let { shift ->
            ShiftTasksVMInterface.ShiftTasksData(
                shiftId = shift.id,
                tasks = shift.clockShiftFragment.tasks.map { ShiftTask.fromTaskFragment(it.shiftTaskFragment) }
            )
        }
    }

    /**
     * A missing key yields null and overwrites the current selection with null. Missing ids and
     * location text fields become empty strings, while a missing latitude or longitude throws.
     */
    fun readFrom(bundle: Bundle) {
        timeClockForm.selectedSite = BundleCompat.getParcelable(bundle, Extras.SELECTED_SITE, Site::class.java)?.let {
            ClockSiteFragment(
                id = it.id,
                name = it.name,
                positionIds = it.positionIds,
                jobSiteIds = it.jobSiteIds
            )
        }
        timeClockForm.selectedJobSite = BundleCompat.getParcelable(bundle, Extras.SELECTED_JOB_SITE, Resource::class.java)?.let {
            ClockJobSiteFragment(
                id = it.id ?: "",
                no = it.no,
                name = it.name,
                siteIds = it.siteIds
            )
        }
        timeClockForm.selectedPosition = BundleCompat.getParcelable(bundle, Extras.SELECTED_POSITION, Position::class.java)?.let {
            ClockPositionFragment(
                id = it.id ?: "",
                name = it.name,
                color = it.color
            )
        }
        selectedLocation = BundleCompat.getParcelable(bundle, Extras.SELECTED_LOCATION, Location::class.java)?.let {
            ClockLocationFragment(
                id = it.id ?: "",
                organizationId = it.organizationId ?: "",
                locatableId = it.locatableId ?: "",
                locatableType = it.locatableType ?: "",
                locatableName = it.locatableName,
                latitude = it.latitude!!,
                longitude = it.longitude!!,
                isWithinRange = it.isWithinRange
            )
        }
    }

    /**
     * Mirrors readFrom, and null selections are written as null. A site whose jobSiteIds is null
     * is saved with an empty list, so after readFrom setupJobSitesData takes the narrowing branch
     * and filters out every job site.
     */
    fun writeTo(bundle: Bundle) {
        bundle.putParcelable(Extras.SELECTED_SITE, timeClockForm.selectedSite?.let {
            Site(
                id = it.id,
                name = it.name,
                jobSiteIds = it.jobSiteIds ?: emptyList(),
                positionIds = it.positionIds
            )
        })
        bundle.putParcelable(Extras.SELECTED_JOB_SITE, timeClockForm.selectedJobSite?.let {
            Resource(
                id = it.id,
                name = it.name ?: "",
                no = it.no,
                siteIds = it.siteIds ?: emptyList()
            )
        })
        bundle.putParcelable(Extras.SELECTED_POSITION, timeClockForm.selectedPosition?.let {
            Position(
                id = it.id,
                name = it.name,
                color = it.color
            )
        })
        bundle.putParcelable(Extras.SELECTED_LOCATION, selectedLocation?.let {
            Location(
                id = it.id,
                organizationId = it.organizationId,
                latitude = it.latitude,
                longitude = it.longitude,
                isWithinRange = it.isWithinRange,
                locatableId = it.locatableId,
                locatableType = it.locatableType,
                locatableName = it.locatableName
            )
        })
    }
}
