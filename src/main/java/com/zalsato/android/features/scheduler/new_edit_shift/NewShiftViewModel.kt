/*
 * Loads the new-shift form data for an organization, date and site, then builds the starting
 * ShiftForm and the site and position choices from the response. createShift then sends the form.
 * updateData stops without changes when the response has no organization. Otherwise it sets
 * organization before building the form, because the form's times are read from it.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.os.Bundle
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.CreateShiftMutation
import com.zalsato.android.graphql.NewShiftFormQuery
import com.zalsato.android.models.ShiftForm
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class NewShiftViewModel : BaseNewEditShiftViewModel<NewShiftFormQuery.Data>() {

    /**
     * The params lambda reads organizationId, date and siteId when a fetch runs, so they must be
     * set before then.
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

    /**
     * Sends whatever shiftForm holds at call time.
     */
    val createShift = DataFetcher<ShiftForm, CreateShiftMutation.SchedulerCreateShift>(
        params = { shiftForm },
        { form -> SchedulerRepository.createShift(form) }
    )

    override fun updateData(data: NewShiftFormQuery.Data, savedInstanceState: Bundle?) {
        val organizationData = data.organization ?: return
        val newShiftForm = organizationData.schedulerNewShiftForm
        organization = organizationData.organizationScheduleFragment

        // A form restored from saved state is kept. Otherwise a new one starts at the
        // organization's day start and end, published only under SAVE_AND_PUBLISH.
        if (savedInstanceState == null || !shiftFormInitialized()) {
            // LocalTime.parse throws on a day start or end it cannot read. The parsed times become
            // both the shift's hours and the organization bounds stored in the form.
            val dayStart = LocalTime.parse(organization.dayStart)
            val dayEnd = LocalTime.parse(organization.dayEnd)
            shiftForm = ShiftForm(
                organizationId = organizationId,
                siteId = siteId,
                positionId = newShiftForm.shift.positionId,
                date = date,
                startTime = dayStart,
                endTime = dayEnd,
                organizationDayStart = dayStart,
                organizationDayEnd = dayEnd,
                open = newShiftForm.shift.open,
                hideEndAt = newShiftForm.shift.hideEndAt,
                publish = selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH
            )
        }
        // Site and position choices are rebuilt on every response, including when a restored form
        // is kept.
        createSiteSet(newShiftForm.sites.map { it.siteFragment })
        createPositionSet(newShiftForm.positions.map { it.newEditShiftPositionFragment })
    }
}
