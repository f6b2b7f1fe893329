/*
 * Loads an existing shift for editing, turns the query result into an editable ShiftForm and
 * selected member, and sends the edited form back as an update. editShift and updateShift each
 * build their arguments from the view model's current state at the moment they are read.
 * updateData must run once the editShift result arrives, and it sets organization before building
 * the form because setupShiftForm reads the day bounds from it. writeTo and readFrom carry the
 * form and member across recreation, and updateData keeps a restored form rather than overwriting
 * it.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.os.Bundle
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery
import com.zalsato.android.graphql.Scheduler.NewEdit.UpdateShiftMutation
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.models.AvailabilityListForm
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.ShiftResource
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.LocalTime

class EditShiftViewModel : BaseNewEditShiftViewModel() {
    /**
     * Sent as the series action on update; it stays null unless a caller sets it, and null is
     * forwarded as is.
     */
    var selectedAction: ShiftSeriesAction? = null

    val editShift = DataFetcher(::editShiftParams) {
        // The casts require organizationId and shiftId to be non-null strings when the fetch runs.
        SchedulerRepository.editShift(it["organizationId"] as String, it["shiftId"] as String)
    }
    /**
     * A getter, so each read builds a fresh map from the current ids rather than values captured
     * at construction.
     */
    private val editShiftParams
        get() = mapOf("organizationId" to organizationId, "shiftId" to shiftId)

    val updateShift = DataFetcher(::updateShiftParams) {
        SchedulerRepository.updateShift(
            it["shiftId"] as String,
            it["shiftForm"] as ShiftForm,
            it["shiftSeriesAction"] as ShiftSeriesAction?
        )
    }
    /**
     * Rebuilt on each read, so an update sends whatever shiftForm and selectedAction hold at that
     * moment.
     */
    private val updateShiftParams
        get() = mapOf("shiftId" to shiftId, "shiftForm" to shiftForm, "shiftSeriesAction" to selectedAction)

    fun writeTo(bundle: Bundle) {
        // Nothing is saved until the form exists; selectedMember may still be null and is then
        // stored as null.
        if (shiftFormInitialized()) {
            bundle.putParcelable(Extras.SHIFT, shiftForm)
            bundle.putParcelable(Extras.MEMBER, selectedMember)
        }
    }

    fun readFrom(bundle: Bundle) {
        // Each value is applied only when its key is present, so a missing key leaves the current
        // field untouched.
        bundle.getParcelable<ShiftForm>(Extras.SHIFT)?.let {
            shiftForm = it
        }
        bundle.getParcelable<SimpleMemberWithWeekTotals>(Extras.MEMBER)?.let {
            selectedMember = it
        }
    }

    fun updateData(data: EditShiftFormQuery.Data, savedInstanceState: Bundle?) {
        // Missing organization or form data returns early and changes no state.
        val organization = data.organization ?: return
        val schedulerEditShiftForm = organization.schedulerEditShiftForm ?: return
        this.organization = organization.fragments.organizationScheduleFragment
        // Keep a shift form restored from the saved state
        if (savedInstanceState == null || !shiftFormInitialized()) {
            setupShiftForm(schedulerEditShiftForm)
        }
    }

    private fun setupShiftForm(editShiftForm: EditShiftFormQuery.SchedulerEditShiftForm) {
        val shift = editShiftForm.shift
        // Null breaks give an empty list; invoke is true only when both breakRuleId and offset are
        // set, and every break starts as not compliant and not deleted.
        val breaks = shift.breaks?.map {
            ShiftBreak(
                it.id,
                it.length,
                it.paid,
                it.offset,
                it.startAt,
                it.breakRuleId,
                compliant = false,
                invoke = it.breakRuleId != null && it.offset != null,
                deleted = false
            )
        }.orEmpty()
        val resources = shift.resourceShifts.map {
            // Each resource is tied to this view model's shiftId, not to an id taken from the
            // query.
            ShiftResource(it.id, shiftId, it.resourceId, it.resource.fragments.resourceShiftFragment.name)
        }
        // startTime and endTime are null when the shift has no start or end; LocalTime.parse
        // throws if the organization's day bounds are not valid time strings.
        shiftForm = ShiftForm(
            id = shift.id,
            organizationId = organizationId,
            siteId = shift.siteId,
            positionId = shift.positionId,
            subPositionId = shift.subPositionId,
            memberId = editShiftForm.member?.id,
            date = shift.date,
            startTime = shift.startAt?.toLocalTime(),
            endTime = shift.endAt?.toLocalTime(),
            dayStart = LocalTime.parse(organization.dayStart),
            dayEnd = LocalTime.parse(organization.dayEnd),
            breaks = breaks.toMutableList(),
            resourceShifts = resources.toMutableList(),
            onCall = shift.onCall,
            autoClock = shift.autoClock,
            hideEndHour = shift.hideEndAt,
            singleClock = shift.singleClock,
            publishShift = selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH,
            reminder = shift.reminder,
            open = shift.open,
            openQuantity = shift.openQuantity
        )

        // With no member in the result, selectedMember keeps its previous value instead of being
        // cleared; scheduled hours are stored as whole seconds, e.g. 8 hours becomes 28800.
        editShiftForm.member?.let { member ->
            selectedMember = SimpleMemberWithWeekTotals(
                member.id,
                member.fullName,
                member.picture, member.hoursScheduledTotal.toDuration(DurationUnit.HOURS).inWholeSeconds.toInt(),
                member.hoursScheduledStatus
            )
            // An availability list is attached only when a minimum exists; the maximum is passed
            // through even if it is null.
            member.availabilityMin?.let { availabilityMin ->
                selectedMember?.availabilityList = AvailabilityListForm(
                    null, null, null, null,
                    null, null, null, availabilityMin,
                    member.availabilityMax, null, null
                )
            }
        }
    }
}
