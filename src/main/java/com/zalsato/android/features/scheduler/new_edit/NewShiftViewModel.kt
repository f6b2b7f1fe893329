/*
 * Drives the new-shift screen. newShift loads the form data for the organization, date and site,
 * and updateData builds from it the organization schedule and a starting ShiftForm that spans the
 * schedule's day start to day end. createShift sends the current shiftForm to
 * SchedulerRepository.createShift. writeTo and readFrom carry the form and selected member across
 * a Bundle.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.os.Bundle
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.Scheduler.NewEdit.CreateShiftMutation
import com.zalsato.android.graphql.Scheduler.NewEdit.NewShiftFormQuery
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class NewShiftViewModel : BaseNewEditShiftViewModel() {

    /**
     * The params lambda packs the three values into a map, and the fetch lambda casts them back by
     * the same keys, so a renamed key or a date that is not a LocalDate throws a cast exception
     * when the fetch runs.
     */
    val newShift = DataFetcher<Map<String, Any>, NewShiftFormQuery.Data>(
            params = {
                mapOf(
                        "organizationId" to organizationId,
                        "date" to date,
                        "siteId" to siteId
                )
            },
            { params ->
                SchedulerRepository.newShift(
                        params["organizationId"] as String,
                        params["date"] as LocalDate,
                        params["siteId"] as String
                )
            }
    )

    val createShift = DataFetcher<ShiftForm, CreateShiftMutation.SchedulerCreateShift>(
            params = { shiftForm },
            { shiftSchedulerForm -> SchedulerRepository.createShift(shiftSchedulerForm) }
    )

    fun writeTo(bundle: Bundle) {
        // Nothing is written until the form exists, so readFrom then finds neither key and leaves
        // both fields as they are.
        if (shiftFormInitialized()) {
            bundle.putParcelable(Extras.SHIFT, shiftForm)
            bundle.putParcelable(Extras.MEMBER, selectedMember)
        }
    }

    fun readFrom(bundle: Bundle) {
        bundle.getParcelable<ShiftForm>(Extras.SHIFT)?.let { shiftForm = it }
        bundle.getParcelable<SimpleMemberWithWeekTotals>(Extras.MEMBER)?.let { selectedMember = it }
    }

    fun updateData(data: NewShiftFormQuery.Data, savedInstanceState: Bundle?) {
        data.organization?.let { organization ->
            this.organization = organization.fragments.organizationScheduleFragment
            // A form restored by readFrom is kept; a new one is built on first load or when
            // nothing was restored, and published is true only for SAVE_AND_PUBLISH.
            if (savedInstanceState == null || !shiftFormInitialized()) {
                this.shiftForm = ShiftForm(
                        organizationId = this.organizationId,
                        siteId = this.siteId,
                        date = this.date,
                        startTime = LocalTime.parse(organization.fragments.organizationScheduleFragment.dayStart),
                        endTime = LocalTime.parse(organization.fragments.organizationScheduleFragment.dayEnd),
                        published = this.selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH
                )
            }
        }
    }
}
