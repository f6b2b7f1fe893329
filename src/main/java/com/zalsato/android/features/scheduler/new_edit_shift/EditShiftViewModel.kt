/*
 * Loads an existing shift, turns it into an editable form and saves it back. The host calls
 * setDataFromArguments first, because the editShift and updateShift fetchers read shiftId and
 * organizationId from the view model's fields. When editShift's data arrives, updateData fills
 * organization, builds shiftForm and selectedMember, and rebuilds the site and position sets.
 * updateShift later sends the current shiftForm together with selectedAction.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.EditShiftFormQuery
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.ShiftResource
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.models.ShiftType
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class EditShiftViewModel : BaseNewEditShiftViewModel<EditShiftFormQuery.Data>() {

    /**
     * Taken from the arguments; it only decides which title toolbarTitleString shows.
     */
    var shiftType = ShiftType.SHIFT
    /**
     * Passed to updateShift unchanged; it may still be null when the save runs.
     */
    var selectedAction: ShiftSeriesAction? = null

    val toolbarTitleString: StringVersatile
        get() {
            return if(shiftType == ShiftType.SHIFT) StringVersatile.fromResource(R.string.scheduler_edit_shift)
            else StringVersatile.fromResource(R.string.scheduler_edit_training)
        }

    /**
     * If either the organization fragment or the edit form is missing, the method returns before
     * changing anything.
     */
    override fun updateData(data: EditShiftFormQuery.Data, savedInstanceState: Bundle?) {
        val organizationFragment = data.organization?.organizationScheduleFragment ?: return
        val editShiftForm = data.organization.schedulerEditShiftForm ?: return
        organization = organizationFragment

        // The form is rebuilt only on a fresh start or when none exists yet, so edits survive
        // recreation; sites and positions are still refreshed on every call.
        if (savedInstanceState == null || !shiftFormInitialized()) {
            setupShiftForm(editShiftForm)
        }
        createSiteSet(editShiftForm.sites.map { it.siteFragment })
        createPositionSet(editShiftForm.positions.map { it.newEditShiftPositionFragment })
    }

    private fun setupShiftForm(editShiftForm: EditShiftFormQuery.SchedulerEditShiftForm) {
        val shift = editShiftForm.shift
        // startTime and endTime keep only the time of day. publish is read from selectedSaveOption
        // once, when the form is built.
        val shiftForm = ShiftForm(
            id = shift.id,
            organizationId = organizationId,
            siteId = shift.siteId,
            memberId = editShiftForm.member?.id,
            positionId = shift.positionId,
            subPositionId = shift.subPositionId,
            date = shift.date,
            startTime = shift.startAt?.toLocalTime(),
            endTime = shift.endAt?.toLocalTime(),
            organizationDayStart = LocalTime.parse(organization.dayStart),
            organizationDayEnd = LocalTime.parse(organization.dayEnd),
            breaks = shift.breaks?.map {
                // A break counts as automatic only when it has both a rule id and an offset; for
                // example, a rule id with a null offset gives a manual break.
                val isAutomatic = it.breakRuleId != null && it.offset != null
                ShiftBreak(
                    id = it.id,
                    length = (it.length),
                    paid = it.paid,
                    startAt = it.startAt,
                    offset = it.offset,
                    breakRuleId = it.breakRuleId,
                    isAutomatic = isAutomatic
                )
            }?.toMutableList() ?: mutableListOf(),
            tasks = shift.tasks.map { ShiftTask.fromTaskFragment(it.shiftTaskFragment) }.toMutableList(),
            resources = shift.resourceShifts.map {
                // shiftId comes from the view model's argument-supplied field, not from the loaded
                // resource row.
                ShiftResource(
                    id = it.id,
                    shiftId = shiftId,
                    resourceId = it.resourceId,
                    resourceName = it.resource.resourceShiftFragment.name
                )
            }.toMutableList(),
            onCall = shift.onCall,
            automaticClockIn = shift.autoClock,
            hideEndAt = shift.hideEndAt,
            singleClock = shift.singleClock,
            note = shift.reminder,
            open = shift.open,
            openQuantity = shift.openQuantity,
            publish = selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH,
            computeInDays = shift.computeInDays,
            dayRatio = shift.dayRatio,
            training = shift.training
        )
        this.shiftForm = shiftForm

        // When the form has no member, selectedMember keeps its earlier value; when it has one,
        // every position id in the form is attached to it.
        editShiftForm.member?.let {
            val simpleMemberWithWeekTotals =
                SimpleMemberWithWeekTotals.from(it)
            simpleMemberWithWeekTotals.positionIds = editShiftForm.positions.map { position -> position.newEditShiftPositionFragment.id }
            selectedMember = simpleMemberWithWeekTotals
        }
    }

    /**
     * Each key is force-unwrapped, so a missing shift id, organization id, site id, date or type
     * throws here.
     */
    fun setDataFromArguments(arguments: Bundle) {
        shiftId = arguments.getString(Extras.SHIFT_ID)!!
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        siteId = arguments.getString(Extras.SITE_ID)!!
        date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java)!!
        shiftType = BundleCompat.getSerializable(arguments, Extras.TYPE, ShiftType::class.java)!!
    }

    /**
     * The params lambda builds the map from the current fields, and the request lambda casts the
     * values back, so the keys and types in both lambdas must match.
     */
    val editShift =
        DataFetcher(
            params = {
                mapOf(
                    "organizationId" to organizationId,
                    "shiftId" to shiftId
                )
            },
            {
                SchedulerRepository.editShift(
                    organizationId = it["organizationId"] as String,
                    shiftId = it["shiftId"] as String
                )
            }
        )

    /**
     * shiftForm must be set before this runs; the series action goes through the map and is cast
     * back as nullable.
     */
    val updateShift = DataFetcher(
        params = {
            mapOf(
                "shiftId" to shiftId,
                "shiftForm" to shiftForm,
                "shiftSeriesAction" to selectedAction
            )
        },
        {
           SchedulerRepository.updateShift(
               shiftId = it["shiftId"] as String,
               shiftForm = it["shiftForm"] as ShiftForm,
               shiftSeriesAction = it["shiftSeriesAction"] as ShiftSeriesAction?,
           )
        }
    )
}
