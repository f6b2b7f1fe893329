/*
 * Holds the state of a screen that creates or edits one time entry for a given date in an
 * organization. setDataFromExtras runs first. After process recreation, readFrom restores the
 * entry and the saved site id. updateData then merges the fetched response, keeping the restored
 * entry when a saved state exists. The UI reads and sets times, site and position, and can check
 * isValid. getSerializedTimeEntry turns the result into a snake_case map for the request. Mode is
 * derived solely from whether a time entry id was passed in.
 */
package com.zalsato.android.features.timesheets

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.Position
import com.zalsato.android.models.Session
import com.zalsato.android.models.SitePositions
import com.zalsato.android.models.TimeEntry
import com.zalsato.android.models.TimeEntryResponse
import com.zalsato.android.utils.AgDate
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class CreateOrEditTimeEntryViewModel : ViewModel() {

    enum class Mode {
        CREATE, EDIT
    }

    lateinit var organizationId: String
    lateinit var date: DateTime
    var timeEntryId: String? = null
    var selectedSitePositions: SitePositions? = null

    /**
     * Set only by readFrom and consumed only in updateData, to re-select the matching
     * SitePositions once sitesPositions arrives.
     */
    private var selectedSitePositionsId: String? = null

    var timeEntry: TimeEntry = TimeEntry()

    var sitesPositions: List<SitePositions> = emptyList()
    /**
     * Built lazily on first access from whatever timeEntry holds at that moment, so reading it
     * before updateData or readFrom replaces timeEntry captures the default entry's ratio.
     */
    val dayRatiosSet by lazy { DayRatio.asSingleChoiceSet(timeEntry.dayRatio) }
    var isDataFetched: Boolean = false
    var canEditTimesheets: Boolean = false
    var isModal: Boolean = false
    var member: SessionQuery.Member? = null

    val memberComputeInDays: Boolean
        get() = member?.computeInDays ?: false

    /**
     * For example, extras without TIME_ENTRY_ID leave timeEntryId null and give CREATE.
     */
    val mode: Mode
        get() = if (timeEntryId != null) Mode.EDIT else Mode.CREATE

    val isEdit: Boolean
        get() = mode == Mode.EDIT

    /**
     * Falls back to the current local time when the entry has no start.
     */
    val startAtTime: LocalTime
        get() = timeEntry.startAt?.toLocalTime() ?: LocalTime()

    val endAtTime: LocalTime
        get() = timeEntry.endAt?.toLocalTime() ?: LocalTime()

    /**
     * Returns the selected site's positions followed by a placeholder named choosePositionString.
     * With no site selected, the list holds only the placeholder. As a side effect, it defaults
     * timeEntry.position to the site's first position, which stays null if the site has none.
     */
    fun getPositions(choosePositionString: String): List<Position> {
        val position = selectedSitePositions
        val positions = position?.positions ?: emptyList()
        if (timeEntry.position == null) {
            timeEntry.position = positions.firstOrNull()
        }
        val positionList = positions.toMutableList()
        // Append a placeholder entry prompting the user to choose a position
        if (positionList.lastOrNull()?.name != choosePositionString) {
            positionList.add(Position(id = "", memberSitePositionId = "", name = choosePositionString))
        }
        return positionList
    }

    fun setDataFromExtras(extras: Bundle) {
        // ORGANIZATION_ID and DATE are required; the !! throws if either extra is missing.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        timeEntryId = extras.getString(Extras.TIME_ENTRY_ID)
        date = BundleCompat.getSerializable(extras, Extras.DATE, DateTime::class.java)!!
        isModal = extras.getBoolean(Extras.ACT_AS_MODAL, false)
        // Provisional value; updateData replaces it with the member owning the fetched entry.
        member = Session.getMemberByOrganizationId(organizationId)
        canEditTimesheets = extras.getBoolean(Extras.CAN_EDIT, false)
    }

    /**
     * On a fresh start, adopts the fetched entry, copies the member's day-based setting into new
     * entries and selects the site matching the entry's site. On restore, it keeps the restored
     * entry and relies on the saved site id.
     */
    fun updateData(data: TimeEntryResponse, savedInstanceState: Bundle?) {
        member = Session.getMember(data.timeEntry.memberId)
        sitesPositions = data.sitePositions
        // Null when no state was restored or the saved site is absent from the response; on a
        // fresh start it is overwritten below.
        selectedSitePositions = sitesPositions.firstOrNull { it.id == selectedSitePositionsId }
        if (savedInstanceState == null) {
            timeEntry = data.timeEntry

            if (mode == Mode.CREATE) {
                timeEntry.computeInDays = memberComputeInDays
            }

            setupSelectedSitePositions()
        }
    }

    /**
     * If the entry has no site, the current selection is left as is. Otherwise it becomes the
     * matching site, or null when that site is not listed.
     */
    private fun setupSelectedSitePositions() {
        val site = timeEntry.site ?: return
        selectedSitePositions = sitesPositions.firstOrNull {
            it.id == site.id
        }
    }

    /**
     * Position-related keys are added only when both a selected site id and a position id exist.
     * For example, a selected site with no position yields site_id but no position_id.
     */
    fun getSerializedTimeEntry(): Map<String, Any?> {
        val map = hashMapOf<String, Any?>()

        map["member_id"] = member?.id

        map["start_at_time"] = timeEntry.startAt?.toLocalTime()?.toString(DateUtils.get24HourTimeFormatter())

        timeEntry.endAt?.let { map["end_at_time"] = it.toLocalTime()?.toString(DateUtils.get24HourTimeFormatter()) }

        // Also writes the formatted date back onto timeEntry, so serializing mutates the entry.
        timeEntry.date = this.date.toString(DateTimeFormat.forPattern("yyyy-MM-dd"))
        map["date"] = timeEntry.date

        map["compute_in_days"] = timeEntry.computeInDays
        map["day_ratio"] = timeEntry.dayRatio

        selectedSitePositions?.id?.let { siteId ->
            map["site_id"] = siteId
            timeEntry.position?.id?.let {
                map["position_id"] = it
                // The !! holds because the enclosing let already saw a non-null position id.
                map["member_site_position_id"] = timeEntry.position!!.memberSitePositionId
                map["start_at_clock_job_site_id"] = timeEntry.startAtClockJobSite?.id
                map["end_at_clock_job_site_id"] = timeEntry.endAtClockJobSite?.id
            }
        }

        return map
    }

    /**
     * Requires exactly the fields getSerializedTimeEntry needs to emit site_id and position_id;
     * the end time is optional.
     */
    fun isValid(): Boolean {
        return timeEntry.startAt != null
                && selectedSitePositions != null
                && selectedSitePositions?.id != null
                && timeEntry.position != null
                && timeEntry.position?.id != null
    }

    /**
     * Combines the screen's date with the hour and minute of time, dropping seconds; setEndAt does
     * the same for the end.
     */
    fun setStartAt(time: LocalTime) {
        timeEntry.startAt = AgDate.createDateTime(
            date.year, date.monthOfYear, date.dayOfMonth,
            time.hourOfDay, time.minuteOfHour
        )
    }

    fun setEndAt(time: LocalTime) {
        timeEntry.endAt = AgDate.createDateTime(
            date.year, date.monthOfYear, date.dayOfMonth,
            time.hourOfDay, time.minuteOfHour
        )
    }

    /**
     * Only the site id is saved; updateData matches it against the refetched list.
     */
    fun writeTo(savedInstanceState: Bundle) {
        savedInstanceState.putParcelable(Extras.TIME_ENTRY, timeEntry)
        savedInstanceState.putString(Extras.SELECTED_SITE_POSITIONS, selectedSitePositions?.id)
    }

    /**
     * Must run before updateData so the saved site id is available; the !! throws if no entry was
     * stored under TIME_ENTRY.
     */
    fun readFrom(savedInstanceState: Bundle) {
        timeEntry = BundleCompat.getParcelable(savedInstanceState, Extras.TIME_ENTRY, TimeEntry::class.java)!!
        selectedSitePositionsId = savedInstanceState.getString(Extras.SELECTED_SITE_POSITIONS)
    }
}
