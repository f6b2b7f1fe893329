/*
 * Builds the employees' schedule filter sheet by binding each row and switch of its layout to a
 * property of the filters form. The form type and layout are given to the base filters fragment.
 */
package com.zalsato.android.features.scheduler.employees.filters

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentEmployeesScheduleFiltersBinding
import com.zalsato.android.features.scheduler.BaseScheduleFiltersFragment

/**
 * The employees' schedule filters: the employees, positions and resources shown, time offs shown,
 * hidden or alone, open shifts and trainings hidden, and the simplified cards.
 */
class EmployeesScheduleFiltersFragment : BaseScheduleFiltersFragment<FragmentEmployeesScheduleFiltersBinding, EmployeesScheduleFiltersForm>(
    R.layout.fragment_employees_schedule_filters, EmployeesScheduleFiltersForm::class.java
) {

    companion object {
        /**
         * The organization id and the form to edit are passed to withForm.
         */
        fun newInstance(organizationId: String, form: EmployeesScheduleFiltersForm) = EmployeesScheduleFiltersFragment().withForm(organizationId, form)
    }

    override fun getViewBinding(view: View) = FragmentEmployeesScheduleFiltersBinding.bind(view)

    /**
     * Each switch is bound through a property reference to a boolean on the form.
     */
    override fun setupFilters() = with(binding) {
        employeesRow(employeesRowButton, form.employeeFilters)
        positionsRow(positionsRowButton, form.positionFilters)
        resourcesRow(resourcesRowButton, form.resourceFilters)
        // The time-off row offers two choices, each bound to its own boolean on the form: hide
        // time offs and show only time offs.
        choiceRow(
            timeOffRowButton, R.string.schedule_filters_time_offs,
            R.string.schedule_filters_hide_time_offs to form::hideTimeOffs, R.string.schedule_filters_only_time_offs to form::onlyTimeOffs
        )
        switch(hideOpenShiftsSwitch, R.string.schedule_filters_hide_open_shifts, form::hideOpenShifts)
        switch(hideTrainingViewSwitch, R.string.schedule_filters_hide_trainings, form::hideTrainings)
        switch(simplifiedViewSwitch, R.string.schedule_filters_simplified_view, form::showSimplified)
    }
}
