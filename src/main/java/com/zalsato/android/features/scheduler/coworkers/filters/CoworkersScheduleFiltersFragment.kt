/*
 * Edits the coworkers' schedule filters inside the shared filters screen that
 * BaseScheduleFiltersFragment provides. It adds three picker rows, for coworkers, positions and
 * resources, and one switch for hiding open shifts, all bound to the form. Each row opens a bottom
 * sheet picker and gives it the onPicked callback from the base class. The base class takes care
 * of the form, the organization id and applying the result.
 */
package com.zalsato.android.features.scheduler.coworkers.filters

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentCoworkersScheduleFiltersBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.BaseScheduleFiltersFragment
import com.zalsato.android.features.scheduler.coworkers.filters.member_picker.CoworkersMemberPickerBottomSheetFragment
import com.zalsato.android.features.scheduler.coworkers.filters.position_picker.CoworkersPositionPickerBottomSheetFragment
import com.zalsato.android.features.scheduler.coworkers.filters.resource_picker.CoworkersResourcePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode

/**
 * The coworkers' schedule filters: the coworkers, positions and resources shown, and whether open
 * shifts are hidden.
 */
class CoworkersScheduleFiltersFragment : BaseScheduleFiltersFragment<FragmentCoworkersScheduleFiltersBinding, CoworkersScheduleFiltersForm>(
    R.layout.fragment_coworkers_schedule_filters, CoworkersScheduleFiltersForm::class.java
) {

    companion object {
        private const val PICKER_TAG = "CoworkersFilterPicker"

        /**
         * withForm comes from the base class and passes the organization id and a form to the new
         * fragment.
         */
        fun newInstance(organizationId: String, form: CoworkersScheduleFiltersForm) = CoworkersScheduleFiltersFragment().withForm(organizationId, form)
    }

    override fun getViewBinding(view: View) = FragmentCoworkersScheduleFiltersBinding.bind(view)

    /**
     * Each picker gets a new HashSet copied from the form's current selection, so changes made in
     * the picker do not touch the form until onPicked hands them back. All three pickers share one
     * tag.
     */
    override fun setupFilters() = with(binding) {
        filterRow(coworkersRowButton, R.string.schedule_filters_coworkers, form.coworkerFilters) { onPicked ->
            CoworkersMemberPickerBottomSheetFragment.newInstance(organizationId, HashSet(form.coworkerFilters))
                .apply { setOnItemsSelectedListener(onPicked) }
                .showSafely(childFragmentManager, PICKER_TAG)
        }
        // Besides the selection, the positions picker is given the form's site id, in
        // multiple-pick mode.
        filterRow(positionsRowButton, R.string.schedule_filters_positions, form.positionFilters) { onPicked ->
            CoworkersPositionPickerBottomSheetFragment.newInstance(
                organizationId, form.siteId, PickMode.MULTIPLE, HashSet(form.positionFilters), getString(R.string.schedule_filters_positions)
            ).apply { setOnItemsSelectedListener(onPicked) }
                .showSafely(childFragmentManager, PICKER_TAG)
        }
        filterRow(resourcesRowButton, R.string.schedule_filters_resources, form.resourceFilters) { onPicked ->
            CoworkersResourcePickerBottomSheetFragment.newInstance(
                organizationId, PickMode.MULTIPLE, HashSet(form.resourceFilters), getString(R.string.schedule_filters_resources)
            ).apply { setOnItemsSelectedListener(onPicked) }
                .showSafely(childFragmentManager, PICKER_TAG)
        }
        // The switch reads and writes hideOpenShifts on the form through the property reference.
        switch(hideOpenShiftsSwitch, R.string.schedule_filters_hide_open_shifts, form::hideOpenShifts)
    }
}
