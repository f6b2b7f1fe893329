package com.zalsato.android.features.scheduler.summary.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentScheduleSummaryFiltersBinding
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
 * The schedule summary filters: the employees and positions counted, and whether employees with
 * or without shifts are listed. "Apply" hands the form to onFiltersApplied; a sheet recreated
 * without its listener closes itself.
 */
class ScheduleSummaryFiltersFragment :
    BaseBottomSheetDialogFragment<FragmentScheduleSummaryFiltersBinding>(R.layout.fragment_schedule_summary_filters) {

    companion object {
        private const val DISPLAY_PICKER_TAG = "EmployeesDisplayPicker"
        private const val ALL = 0
        private const val WITH_SHIFTS = 1
        private const val WITHOUT_SHIFTS = 2

        fun newInstance(organizationId: String, form: ScheduleSummaryFiltersForm) = ScheduleSummaryFiltersFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putParcelable(Extras.FILTERS, form.copy(
                    positionFilters = form.positionFilters.toMutableList(),
                    employeeFilters = form.employeeFilters.toMutableList()
                ))
            }
        }
    }

    var onFiltersApplied: ((ScheduleSummaryFiltersForm) -> Unit)? = null
    private lateinit var form: ScheduleSummaryFiltersForm
    private val organizationId get() = requireArguments().getString(Extras.ORGANIZATION_ID)!!

    override fun getViewBinding(view: View) = FragmentScheduleSummaryFiltersBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onFiltersApplied == null) {
            dismissAllowingStateLoss()
            return
        }
        form = BundleCompat.getParcelable(requireArguments(), Extras.FILTERS, ScheduleSummaryFiltersForm::class.java)!!
        with(binding) {
            appBarInclude.toolbarTitleView.text = getString(R.string.schedule_filters_title)
            appBarInclude.toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)
            appBarInclude.toolbar.setNavigationOnClickListener { dismiss() }
            employeesRowButton.text = getString(R.string.schedule_filters_employees)
            positionsRowButton.text = getString(R.string.schedule_filters_positions)
            employeesDisplayRowButton.text = getString(R.string.schedule_filters_employees_display)
            employeesRowButton.setOnClickListener {
                ScheduleFilterPickers.pickMembers(childFragmentManager, organizationId, getString(R.string.schedule_filters_employees), form.employeeFilters) {
                    replace(form.employeeFilters, it)
                }
            }
            positionsRowButton.setOnClickListener {
                ScheduleFilterPickers.pickPositions(childFragmentManager, organizationId, form.positionFilters) { replace(form.positionFilters, it) }
            }
            employeesDisplayRowButton.setOnClickListener { showDisplayPicker() }
            applyButton.text = getString(R.string.schedule_filters_apply)
            applyButton.setOnClickListener {
                onFiltersApplied?.invoke(form)
                dismiss()
            }
        }
        updateCounts()
    }

    private fun showDisplayPicker() {
        val picker = SingleChoiceBottomSheetFragment<Int>()
        picker.setChoiceSet(
            SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.schedule_filters_employees_display),
                items = listOf(
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_filters_all), value = ALL),
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_filters_employees_with_shifts), value = WITH_SHIFTS),
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_filters_employees_without_shifts), value = WITHOUT_SHIFTS)
                )
            ),
            when {
                form.withShifts -> WITH_SHIFTS
                form.withoutShifts -> WITHOUT_SHIFTS
                else -> ALL
            }
        )
        picker.setOnValueSelectedListener { item ->
            form.withShifts = item.value == WITH_SHIFTS
            form.withoutShifts = item.value == WITHOUT_SHIFTS
            updateCounts()
        }
        picker.showSafely(childFragmentManager, DISPLAY_PICKER_TAG)
    }

    private fun replace(filters: MutableList<SimpleScheduleFilter>, picked: List<SimpleScheduleFilter>) {
        filters.clear()
        filters.addAll(picked)
        updateCounts()
    }

    private fun updateCounts() {
        binding.employeesRowButton.setBadgeCount(form.employeeFilters.size)
        binding.positionsRowButton.setBadgeCount(form.positionFilters.size)
        binding.employeesDisplayRowButton.setBadgeCount(if (form.withShifts || form.withoutShifts) 1 else 0)
    }
}
