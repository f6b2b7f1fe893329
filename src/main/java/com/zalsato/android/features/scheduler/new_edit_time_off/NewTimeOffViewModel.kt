package com.zalsato.android.features.scheduler.new_edit_time_off

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.CreateShiftMutation
import com.zalsato.android.graphql.NewTimeOffFormQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.TimeOffForm
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

/**
 * View model for creating a time off for one member on a date and site.
 */
class NewTimeOffViewModel : BaseNewEditTimeOffViewModel<NewTimeOffFormQuery.Data>() {
    lateinit var siteId: String
    lateinit var memberId: String

    override var titleResId = R.string.scheduler_new_time_off

    override fun setDataFromArguments(arguments: Bundle?) {
        // Every argument is asserted non-null, so building the fragment without newInstance throws
        // here.
        organizationId = arguments!!.getString(Extras.ORGANIZATION_ID)!!
        siteId = arguments.getString(Extras.SITE_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!
        date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java)!!
        navigationButtonType = BundleCompat.getParcelable(arguments, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    override fun updateData(data: NewTimeOffFormQuery.Data, savedInstanceState: Bundle?): Boolean {
        // Returns false without touching the form when the organization is missing.
        val organization = data.organization ?: return false
        return updateData(
            fragment = organization.schedulerNewShiftForm.timeOffFormFragment,
            organizationFragment = organization.organizationScheduleFragment,
            leaveTypes = organization.leaveTypes.map { it.leaveTypeListFragment },
            savedInstanceState = savedInstanceState,
        )
    }

    /**
     * The vars lambda reads the ids and the date each time it is invoked, not at construction.
     */
    val newTimeOff = DataFetcher(
        {
            mapOf(
                "organizationId" to organizationId,
                "date" to date,
                "siteId" to siteId,
                "memberId" to memberId
            )
        },
        { vars ->
            SchedulerRepository.newTimeOff(
                organizationId = vars["organizationId"] as String,
                date = vars["date"] as LocalDate,
                siteId = vars["siteId"] as String,
                memberId = vars["memberId"] as String
            )
        }
    )

    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            // Clearing dataFetched makes a forced refresh count as not yet fetched.
            dataFetched = false
        }

        newTimeOff.fetch(forceRefresh)
    }

    /**
     * Sends whatever timeOffForm holds at call time.
     */
    val createTimeOff = DataFetcher<TimeOffForm, CreateShiftMutation.SchedulerCreateShift>(
        { timeOffForm },
        { form -> SchedulerRepository.createTimeOff(form) }
    )
}
