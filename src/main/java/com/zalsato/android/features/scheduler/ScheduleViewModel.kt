package com.zalsato.android.features.scheduler

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.MutableLiveData
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.extensions.featureEnabledSites
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The pages of the schedule tab, in the order of its tab row.
 */
enum class SchedulePage(@StringRes val title: Int) {
    ME(R.string.schedule_tabs_me),
    COWORKERS(R.string.schedule_tabs_coworkers),
    EMPLOYEES(R.string.schedule_tabs_employees),
    SUMMARY(R.string.schedule_tabs_summary)
}

/**
 * State of the schedule tab shared with the page it shows: the organization, the pages the member
 * may see and the date picked in the calendar, which the page loads.
 */
class ScheduleViewModel : ViewModel() {

    lateinit var organizationId: String
    var isCoworkersSchedule = false
    var pages: List<SchedulePage> = listOf(SchedulePage.ME)
    var selectedPage: SchedulePage? = null

    val selectedDate = MutableLiveData<LocalDate>()

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        isCoworkersSchedule = arguments.getBoolean(ScheduleFragment.IS_COWORKERS_SCHEDULE)
        // The coworkers' schedule screen shows that page alone. In the tab, every member sees their
        // own and their coworkers' schedule; members who may manage the scheduler of a site also
        // see the employees' schedule and its summary.
        val member = Session.getMemberByOrganizationId(organizationId)
        pages = when {
            isCoworkersSchedule -> listOf(SchedulePage.COWORKERS)
            member?.featureEnabledSites(RoleDefinitionFeature.manage_scheduler).isNullOrEmpty() ->
                listOf(SchedulePage.ME, SchedulePage.COWORKERS)
            else -> SchedulePage.entries
        }
        // The date the screen was opened for is kept once; later changes come from the calendar.
        if (selectedDate.value == null) {
            val fromDate = BundleCompat.getSerializable(arguments, Extras.FROM_DATE, DateTime::class.java)
            selectedDate.value = (fromDate ?: DateTime.now()).toLocalDate()
        }
    }

    fun selectDate(date: LocalDate) {
        if (selectedDate.value != date) {
            selectedDate.value = date
        }
    }
}
