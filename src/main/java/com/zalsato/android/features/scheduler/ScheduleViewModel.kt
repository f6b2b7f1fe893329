package com.zalsato.android.features.scheduler

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * State of the schedule tab shared with the page it shows: the organization and the date picked
 * in the calendar, which the page loads the week of.
 */
class ScheduleViewModel : ViewModel() {

    lateinit var organizationId: String
    var isCoworkersSchedule = false

    val selectedDate = MutableLiveData<LocalDate>()

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        isCoworkersSchedule = arguments.getBoolean(ScheduleFragment.IS_COWORKERS_SCHEDULE)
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
