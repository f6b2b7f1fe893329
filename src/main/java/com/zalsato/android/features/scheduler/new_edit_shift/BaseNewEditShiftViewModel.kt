/*
 * Holds the form state shared by the new and edit shift screens, centred on a mutable ShiftForm
 * that the getters and actions read and change in place. Computed properties derive start and end
 * instants, the position colour and validation messages from the form. The site and position
 * pickers are built from fetched data, and automatic breaks are fetched for the current form and
 * merged into its break list. writeTo and readFrom carry the form and the chosen member across a
 * Bundle. Most members read lateinit fields such as shiftForm, organization, sitesSet and
 * positionsSet, so these must be assigned first or the reads throw.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.AutomaticBreaksForShiftQuery
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.type.ShiftInput
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.AgDate
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ShiftUtils
import com.apollographql.apollo.api.Operation
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

abstract class BaseNewEditShiftViewModel<T : Operation.Data> : ViewModel() {
    abstract fun updateData(data: T, savedInstanceState: Bundle?)

    lateinit var shiftForm: ShiftForm
    var selectedMember: SimpleMemberWithWeekTotals? = null
    lateinit var siteId: String
    var shiftId: String? = null
    lateinit var sitesSet: SingleChoiceSet<String>
    lateinit var date: LocalDate
    lateinit var organization: OrganizationScheduleFragment
    lateinit var organizationId: String
    lateinit var positionsSet: SingleChoiceSet<NewEditShiftPositionFragment>
    var subPositionsSet: SingleChoiceSet<NewEditShiftPositionFragment.SubPosition>? = null
    lateinit var selectedSaveOption: ShiftSaveOptions

    /**
     * Built once, on first access, from the form's day ratio at that moment; later changes to
     * shiftForm.dayRatio do not rebuild it.
     */
    val dayRatiosSet: SingleChoiceSet<Double> by lazy {
        DayRatio.asSingleChoiceSet(shiftForm.dayRatio)
    }

    /**
     * The params lambda reads organizationId and the form at fetch time and sends a copy with
     * empty breaks and tasks, so existing breaks and tasks are not part of the query input.
     */
    val automaticBreaks = DataFetcher<Map<String, Any>, AutomaticBreaksForShiftQuery.Data>(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "shift" to shiftForm.copy(breaks = arrayListOf(), tasks = arrayListOf()).toInput()
            )
        },
        { params ->
            SchedulerRepository.automaticBreaks(
                params["organizationId"] as String,
                params["shift"] as ShiftInput
            )
        }
    )


    /**
     * Looks up the position whose id equals the form's positionId; when none matches or it has no
     * colour, an empty string is passed to ColorUtils.
     */
    val currentPositionColorRes: Int
        get() {
            return ColorUtils.getPositionColorRes(
                positionsSet.values.find {
                    it.value?.id == shiftForm.positionId
                }?.value?.color.orEmpty()
            )
        }

    /**
     * Null until a start time is set; otherwise it joins the form's date with that time.
     */
    val shiftStarAt: DateTime?
        get() = shiftForm.startTime?.let {
            AgDate.createDateTime(shiftForm.date.toLocalDateTime(it))
        }

    /**
     * With no end time, the organization's dayEnd is used. Example: on date D, a start of 22:00
     * and an end of 06:00 give D+1 06:00, and an end equal to the start gives a 24-hour shift.
     */
    val shiftEndAt: DateTime
        get() {
            val endTime = shiftForm.endTime ?: LocalTime.parse(organization.dayEnd)
            var date = AgDate.createDateTime(shiftForm.date.toLocalDateTime(endTime))
            // A shift ending at or before its start time ends on the next day
            if (shiftForm.startTime != null && endTime <= shiftForm.startTime!!) {
                date = date.plusDays(1)
            }
            return date
        }

    /**
     * Non-null only when computeInDays is set, the session member for this organization has a
     * dayLength, and a start time exists. Example: a dayLength of 480 minutes with a 09:00 start
     * ends at 17:00.
     */
    val computeInDaysEndAt: DateTime?
        get() {
            var endAt: DateTime? = null

            if (shiftForm.computeInDays) {
                val memberDayLength =
                    Session.getMemberByOrganizationId(organizationId)?.dayLength?.toInt()
                if (memberDayLength != null) {
                    shiftStarAt?.let {
                        endAt = it.plus(memberDayLength.minutes.toLong(DurationUnit.MILLISECONDS))
                    }
                }
            }

            return endAt
        }

    fun writeTo(bundle: Bundle) {
        // Returning early avoids the exception that reading an unassigned lateinit shiftForm would
        // throw.
        if (!shiftFormInitialized()) return

        bundle.putParcelable(Extras.SHIFT, shiftForm)
        bundle.putParcelable(Extras.MEMBER, selectedMember)
    }

    /**
     * Each value replaces the current one only when the bundle holds it; a missing member leaves
     * selectedMember as it was.
     */
    fun readFrom(bundle: Bundle) {
        BundleCompat.getParcelable(bundle, Extras.SHIFT, ShiftForm::class.java)
            ?.let {
                shiftForm = it
            }

        BundleCompat.getParcelable(
            bundle,
            Extras.MEMBER,
            SimpleMemberWithWeekTotals::class.java
        )
            ?.let {
                selectedMember = it
            }
    }

    fun shiftFormInitialized(): Boolean = ::shiftForm.isInitialized

    fun updateBreaksData(data: AutomaticBreaksForShiftQuery.Data) {
        if (data.organization?.automaticBreaksForShift == null) return
        // The single automaticBreaksForShift result is wrapped in a one-item list and turned into
        // a ShiftBreak with a temporary id, marked automatic.
        val fetchedBreaks = listOf(data.organization!!.automaticBreaksForShift!!).map {
            ShiftBreak(
                id = ShiftUtils.generateTemporaryId(),
                length = it.length,
                paid = it.paid,
                offset = it.offset,
                breakRuleId = it.breakRuleId,
                automatic = true
            )
        }
        // Keeps only the fetched breaks whose rule has no live (not destroyed) existing break, so
        // a rule already present is not added twice.
        val newBreaks = fetchedBreaks.filter { fetchedBreak ->
            shiftForm.breaks.none { existingBreak ->
                fetchedBreak.breakRuleId == existingBreak.breakRuleId && !existingBreak.destroy
            }
        }

        // An existing break with a break rule that was not fetched should be deleted
        shiftForm.breaks.forEach { existingBreak ->
            val fetchedBreak =
                fetchedBreaks.find { existingBreak.breakRuleId == it.breakRuleId }

            // Breaks with no breakRuleId, such as manual ones, are never flagged here, and breaks
            // already flagged are skipped.
            if (existingBreak.breakRuleId != null && !existingBreak.destroy && fetchedBreak == null) {
                existingBreak.destroy = true
            }
        }
        // Flagged breaks stay in the list with destroy set, and the new breaks are appended after
        // them.
        shiftForm.breaks.addAll(newBreaks)
    }

    /**
     * Preselects the form's current siteId, so shiftForm must be assigned first.
     */
    fun createSiteSet(sites: List<SiteFragment>) {
        sitesSet = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.scheduler_new_edit_shift_location),
            values = sites.map { SingleChoiceItem(StringVersatile.fromValue(it.name), it.id) },
            selectedItem = shiftForm.siteId
        )
    }

    /**
     * Unlike the site set, no item is preselected here.
     */
    fun createPositionSet(positions: List<NewEditShiftPositionFragment>) {
        positionsSet =
            SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.scheduler_new_edit_shift_position),
                values = positions.map { SingleChoiceItem(StringVersatile.fromValue(it.name), it) }
            )
    }

    /**
     * Non-null when site, start time, position, or the end time (unless computeInDays) is missing;
     * the wording mentions location only when there is more than one site to choose from.
     */
    val selectEmployeeMessage: StringVersatile?
        get() = if (shiftForm.siteId == null || shiftForm.startTime == null || (shiftForm.endTime == null && !shiftForm.computeInDays) || shiftForm.positionId == null)
            if (sitesSet.values.size > 1) StringVersatile.fromResource(R.string.scheduler_new_edit_shift_shift_time_location_and_position_must_be_selected) else StringVersatile.fromResource(
                R.string.scheduler_new_edit_shift_shift_time_and_position_must_be_selected
            )
        else
            null

    val startTimeEndTimeErrorMessage: StringVersatile?
        get() = if (shiftForm.computeInDays && shiftForm.startTime == null)
            StringVersatile.fromResource(R.string.scheduler_new_edit_shift_shift_start_time_must_be_completed)
        else if (!shiftForm.computeInDays && (shiftForm.startTime == null || shiftForm.endTime == null))
            StringVersatile.fromResource(R.string.scheduler_new_edit_shift_shift_start_and_end_time_must_be_completed)
        else
            null

    fun onEmployeeSelected(
        member: SimpleMemberWithWeekTotals?,
        isOpenShift: Boolean
    ) {
        this.selectedMember = member
        shiftForm.memberId = member?.id
        shiftForm.open = isOpenShift
        // An open shift keeps its existing quantity or defaults to 1, and a non-open shift clears
        // it.
        shiftForm.openQuantity = if (isOpenShift) shiftForm.openQuantity ?: 1 else null
        // Clearing the member leaves computeInDays unchanged; only a chosen member overwrites it.
        selectedMember?.let {
            shiftForm.computeInDays = it.computeInDays
        }
    }

    /**
     * False when no member is selected or the member has no positionIds.
     */
    fun selectedMemberHasPosition(positionId: String): Boolean =
        selectedMember?.positionIds?.contains(positionId) ?: false

    fun removeTask(taskId: String): ShiftTask? {
        // Completed tasks cannot be removed, and null is returned for them and for unknown ids.
        val task = shiftForm.tasks.find { it.id == taskId && !it.completed }
        task?.let {
            it.destroy = true

            // A new task is dropped from the list outright, while an existing one stays in it
            // flagged for destroy.
            if (it.isNew()) {
                shiftForm.tasks.removeIf { task -> task.id == it.id }
            }
        }

        return task
    }

    fun toggleTaskCompletion(taskId: String, completed: Boolean) {
        // An unknown taskId is ignored without any error.
        shiftForm.tasks.find {
            it.id == taskId
        }?.let {
            it.completed = completed
        }
    }
}
