/*
 * Holds the edit screen's identifiers and two fetchers. One loads the edit form for organizationId
 * and shiftId; the other sends the edited timeOffForm with an optional series action. Each fetcher
 * builds its variable map from the current properties when it runs, so later changes such as
 * selectedAction are included. updateData pulls the organization's time-off form, schedule and
 * leave types out of the query result and hands them to the base class overload.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.EditTimeOffFormQuery
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.TimeOffForm
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class EditTimeOffViewModel : BaseNewEditTimeOffViewModel<EditTimeOffFormQuery.Data>() {
    override fun setDataFromArguments(arguments: Bundle?) {
        // Every argument is required: a null bundle or a missing shift id, organization id, date
        // or navigation type throws NullPointerException.
        shiftId = arguments!!.getString(Extras.SHIFT_ID)!!
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java)!!
        navigationButtonType = BundleCompat.getParcelable(arguments, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    /**
     * Returns false when the organization or its time-off form is absent, so no form is built;
     * otherwise the result of the base overload is returned.
     */
    override fun updateData(data: EditTimeOffFormQuery.Data, savedInstanceState: Bundle?): Boolean {
        val organization = data.organization ?: return false
        val timeOffFormFragment = organization.schedulerEditShiftForm?.timeOffFormFragment ?: return false
        val organizationScheduleFragment = organization.organizationScheduleFragment
        val leaveTypeFragments = organization.leaveTypes.map { it.leaveTypeListFragment }
        return updateData(
            fragment = timeOffFormFragment,
            organizationFragment = organizationScheduleFragment,
            leaveTypes = leaveTypeFragments,
            savedInstanceState = savedInstanceState,
        )
    }

    /**
     * Null until the user picks an option from the series actions sheet; it is sent as
     * shiftSeriesAction on every later update.
     */
    var selectedAction: ShiftSeriesAction? = null
    override var titleResId = R.string.scheduler_edit_time_off

    val editTimeOff = DataFetcher(
        {
            mapOf(
                "organizationId" to organizationId,
                "shiftId" to shiftId
            )
        },
        { vars ->
            SchedulerRepository.editTimeOff(
                organizationId = vars["organizationId"] as String,
                shiftId = vars["shiftId"] as String
            )
        }
    )

    /**
     * A forced refresh clears dataFetched before fetching and passes the flag to the fetcher; by
     * default fetch receives false.
     */
    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            dataFetched = false
        }

        editTimeOff.fetch(forceRefresh)
    }

    /**
     * The casts in the request lambda match the map above. timeOffForm is cast to the non-null
     * TimeOffForm, while the series action may be null.
     */
    val updateTimeOff = DataFetcher(
        {
            mapOf(
                "shiftId" to shiftId,
                "timeOffForm" to timeOffForm,
                "shiftSeriesAction" to selectedAction
            )
        },
        { vars ->
            SchedulerRepository.updateTimeOff(
                shiftId = vars["shiftId"] as String,
                timeOffForm = vars["timeOffForm"] as TimeOffForm,
                shiftSeriesAction = vars["shiftSeriesAction"] as ShiftSeriesAction?
            )
        }
    )
}
