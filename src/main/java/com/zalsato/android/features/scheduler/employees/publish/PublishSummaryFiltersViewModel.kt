package com.zalsato.android.features.scheduler.employees.publish

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.employees.SchedulerFiltersSummary
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersForm

/**
 * The filters under which the changes to publish are listed, and their summary in words.
 */
class PublishSummaryFiltersViewModel : ViewModel() {
    lateinit var filtersForm: EmployeesScheduleFiltersForm
    lateinit var schedulerFiltersSummary: SchedulerFiltersSummary
}
