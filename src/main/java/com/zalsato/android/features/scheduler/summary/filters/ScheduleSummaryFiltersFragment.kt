/*
 * Builds the schedule summary filter rows on top of BaseScheduleFiltersFragment. Each row is bound
 * to one part of the form the fragment was given: its employee filters, its position filters, and
 * the pair of employee display flags.
 */
package com.zalsato.android.features.scheduler.summary.filters

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentScheduleSummaryFiltersBinding
import com.zalsato.android.features.scheduler.BaseScheduleFiltersFragment

/**
 * The schedule summary filters: the employees and positions counted, and whether employees with
 * or without shifts are listed.
 */
class ScheduleSummaryFiltersFragment : BaseScheduleFiltersFragment<FragmentScheduleSummaryFiltersBinding, ScheduleSummaryFiltersForm>(
    R.layout.fragment_schedule_summary_filters, ScheduleSummaryFiltersForm::class.java
) {

    companion object {
        /**
         * Creates the fragment and hands it the organization and the form through withForm, which
         * the base class provides.
         */
        fun newInstance(organizationId: String, form: ScheduleSummaryFiltersForm) = ScheduleSummaryFiltersFragment().withForm(organizationId, form)
    }

    override fun getViewBinding(view: View) = FragmentScheduleSummaryFiltersBinding.bind(view)

    override fun setupFilters() = with(binding) {
        employeesRow(employeesRowButton, form.employeeFilters)
        positionsRow(positionsRowButton, form.positionFilters)
        // Each option pairs a label with a reference to the form property it stands for. The row
        // can therefore read and set form.withShifts and form.withoutShifts itself, with no copy
        // to write back.
        choiceRow(
            employeesDisplayRowButton, R.string.schedule_filters_employees_display,
            R.string.schedule_filters_employees_with_shifts to form::withShifts, R.string.schedule_filters_employees_without_shifts to form::withoutShifts
        )
    }
}
