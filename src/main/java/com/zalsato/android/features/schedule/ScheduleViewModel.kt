/*
 * Holds the schedule screen's dates, toolbar title and app-bar state in a ViewModel so observers
 * can react to them; each setter writes its LiveData with setValue, so it must run on the main
 * thread.
 */
package com.zalsato.android.features.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalsato.android.utils.Event

import org.joda.time.DateTime
import org.joda.time.LocalDate

class ScheduleViewModel : ViewModel() {
    var fromDate = LocalDate()
    /**
     * Joda month number, 1 for January through 12 for December.
     */
    var currentMonth = DateTime.now().monthOfYear
    var calendarFirstDate = DateTime()
    var calendarLastDate = DateTime()
    var currentWeekDates = MutableLiveData<List<LocalDate>>()
    var daysWithShift = MutableLiveData<List<LocalDate>>()
    var toolbarTitle = MutableLiveData<String>()
    var tabsAppBarLayoutExpanded = MutableLiveData<Event<Boolean>>()

    fun setCurrentWeekDates(weekDates: List<LocalDate>) {
        // first() throws NoSuchElementException on an empty list, before currentWeekDates is
        // updated.
        fromDate = weekDates.first()
        currentWeekDates.value = weekDates
    }

    fun setDaysWithShift(days: List<LocalDate>) {
        daysWithShift.value = days
    }

    fun setToolbarTitle(title: String) {
        toolbarTitle.value = title
    }

    fun setTabsAppBarLayoutExpanded(expanded: Boolean) {
        tabsAppBarLayoutExpanded.value = Event(expanded)
    }
}
