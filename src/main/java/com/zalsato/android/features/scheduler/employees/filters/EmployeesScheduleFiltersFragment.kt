package com.zalsato.android.features.scheduler.employees.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentEmployeesScheduleFiltersBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.ScheduleFilterPickers
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.utils.Extras

/**
 * The employees' schedule filters: the employees, positions and resources shown, time offs shown,
 * hidden or alone, open shifts and trainings hidden, and the simplified cards. "Apply" hands the
 * form to onFiltersApplied; a sheet recreated without its listener closes itself.
 */
class EmployeesScheduleFiltersFragment :
    BaseBottomSheetDialogFragment<FragmentEmployeesScheduleFiltersBinding>(R.layout.fragment_employees_schedule_filters) {

    companion object {
        private const val TIME_OFF_PICKER_TAG = "TimeOffsPicker"
        private const val ALL = 0
        private const val HIDDEN = 1
        private const val ONLY = 2

        fun newInstance(organizationId: String, form: EmployeesScheduleFiltersForm) = EmployeesScheduleFiltersFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putParcelable(Extras.FILTERS, form.copy(
                    positionFilters = form.positionFilters.toMutableList(),
                    employeeFilters = form.employeeFilters.toMutableList(),
                    resourceFilters = form.resourceFilters.toMutableList()
                ))
            }
        }
    }

    var onFiltersApplied: ((EmployeesScheduleFiltersForm) -> Unit)? = null
    private lateinit var form: EmployeesScheduleFiltersForm
    private val organizationId get() = requireArguments().getString(Extras.ORGANIZATION_ID)!!

    override fun getViewBinding(view: View) = FragmentEmployeesScheduleFiltersBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onFiltersApplied == null) {
            dismissAllowingStateLoss()
            return
        }
        // A copy travels in the arguments, so the page's form changes only on "Apply".
        form = BundleCompat.getParcelable(requireArguments(), Extras.FILTERS, EmployeesScheduleFiltersForm::class.java)!!
        with(binding) {
            appBarInclude.toolbarTitleView.text = getString(R.string.schedule_filters_title)
            appBarInclude.toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)
            appBarInclude.toolbar.setNavigationOnClickListener { dismiss() }
            employeesRowButton.text = getString(R.string.schedule_filters_employees)
            positionsRowButton.text = getString(R.string.schedule_filters_positions)
            resourcesRowButton.text = getString(R.string.schedule_filters_resources)
            timeOffRowButton.text = getString(R.string.schedule_filters_time_offs)
            employeesRowButton.setOnClickListener {
                ScheduleFilterPickers.pickMembers(childFragmentManager, organizationId, getString(R.string.schedule_filters_employees), form.employeeFilters) {
                    replace(form.employeeFilters, it)
                }
            }
            positionsRowButton.setOnClickListener {
                ScheduleFilterPickers.pickPositions(childFragmentManager, organizationId, form.positionFilters) { replace(form.positionFilters, it) }
            }
            resourcesRowButton.setOnClickListener {
                ScheduleFilterPickers.pickResources(childFragmentManager, organizationId, form.resourceFilters) { replace(form.resourceFilters, it) }
            }
            timeOffRowButton.setOnClickListener { showTimeOffsPicker() }
            hideOpenShiftsSwitch.text = getString(R.string.schedule_filters_hide_open_shifts)
            hideOpenShiftsSwitch.isChecked = form.hideOpenShifts
            hideOpenShiftsSwitch.setOnCheckedChangeListener { _, checked -> form.hideOpenShifts = checked }
            hideTrainingViewSwitch.text = getString(R.string.schedule_filters_hide_trainings)
            hideTrainingViewSwitch.isChecked = form.hideTrainings
            hideTrainingViewSwitch.setOnCheckedChangeListener { _, checked -> form.hideTrainings = checked }
            simplifiedViewSwitch.text = getString(R.string.schedule_filters_simplified_view)
            simplifiedViewSwitch.isChecked = form.showSimplified
            simplifiedViewSwitch.setOnCheckedChangeListener { _, checked -> form.showSimplified = checked }
            applyButton.text = getString(R.string.schedule_filters_apply)
            applyButton.setOnClickListener {
                onFiltersApplied?.invoke(form)
                dismiss()
            }
        }
        updateCounts()
    }

    private fun showTimeOffsPicker() {
        val picker = SingleChoiceBottomSheetFragment<Int>()
        picker.setChoiceSet(
            SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.schedule_filters_time_offs),
                items = listOf(
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_filters_all), value = ALL),
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_filters_hide_time_offs), value = HIDDEN),
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_filters_only_time_offs), value = ONLY)
                )
            ),
            when {
                form.onlyTimeOffs -> ONLY
                form.hideTimeOffs -> HIDDEN
                else -> ALL
            }
        )
        picker.setOnValueSelectedListener { item ->
            form.hideTimeOffs = item.value == HIDDEN
            form.onlyTimeOffs = item.value == ONLY
            updateCounts()
        }
        picker.showSafely(childFragmentManager, TIME_OFF_PICKER_TAG)
    }

    private fun replace(filters: MutableList<SimpleScheduleFilter>, picked: List<SimpleScheduleFilter>) {
        filters.clear()
        filters.addAll(picked)
        updateCounts()
    }

    private fun updateCounts() {
        binding.employeesRowButton.setBadgeCount(form.employeeFilters.size)
        binding.positionsRowButton.setBadgeCount(form.positionFilters.size)
        binding.resourcesRowButton.setBadgeCount(form.resourceFilters.size)
        binding.timeOffRowButton.setBadgeCount(if (form.hideTimeOffs || form.onlyTimeOffs) 1 else 0)
    }
}
