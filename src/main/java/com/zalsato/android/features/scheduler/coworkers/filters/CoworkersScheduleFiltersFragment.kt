package com.zalsato.android.features.scheduler.coworkers.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentCoworkersScheduleFiltersBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.coworkers.filters.member_picker.CoworkersMemberPickerBottomSheetFragment
import com.zalsato.android.features.scheduler.coworkers.filters.position_picker.CoworkersPositionPickerBottomSheetFragment
import com.zalsato.android.features.scheduler.coworkers.filters.resource_picker.CoworkersResourcePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.utils.Extras

/**
 * The coworkers' schedule filters: the coworkers, positions and resources shown, and whether open
 * shifts are hidden. "Apply" hands the form to onFiltersApplied. The listener is not kept across a
 * recreation of the sheet, so a recreated sheet closes itself.
 */
class CoworkersScheduleFiltersFragment :
    BaseBottomSheetDialogFragment<FragmentCoworkersScheduleFiltersBinding>(R.layout.fragment_coworkers_schedule_filters) {

    companion object {
        private const val PICKER_TAG = "CoworkersFilterPicker"

        fun newInstance(organizationId: String, form: CoworkersScheduleFiltersForm) = CoworkersScheduleFiltersFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putParcelable(Extras.FILTERS, form.copy(
                    positionFilters = form.positionFilters.toMutableList(),
                    coworkerFilters = form.coworkerFilters.toMutableList(),
                    resourceFilters = form.resourceFilters.toMutableList()
                ))
            }
        }
    }

    var onFiltersApplied: ((CoworkersScheduleFiltersForm) -> Unit)? = null
    private lateinit var form: CoworkersScheduleFiltersForm
    private val organizationId get() = requireArguments().getString(Extras.ORGANIZATION_ID)!!

    override fun getViewBinding(view: View) = FragmentCoworkersScheduleFiltersBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onFiltersApplied == null) {
            dismissAllowingStateLoss()
            return
        }
        form = BundleCompat.getParcelable(requireArguments(), Extras.FILTERS, CoworkersScheduleFiltersForm::class.java)!!
        with(binding) {
            appBarInclude.toolbarTitleView.text = getString(R.string.schedule_filters_title)
            appBarInclude.toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)
            appBarInclude.toolbar.setNavigationOnClickListener { dismiss() }
            coworkersRowButton.text = getString(R.string.schedule_filters_coworkers)
            positionsRowButton.text = getString(R.string.schedule_filters_positions)
            resourcesRowButton.text = getString(R.string.schedule_filters_resources)
            hideOpenShiftsSwitch.text = getString(R.string.schedule_filters_hide_open_shifts)
            hideOpenShiftsSwitch.isChecked = form.hideOpenShifts
            hideOpenShiftsSwitch.setOnCheckedChangeListener { _, checked -> form.hideOpenShifts = checked }
            coworkersRowButton.setOnClickListener {
                CoworkersMemberPickerBottomSheetFragment.newInstance(organizationId, HashSet(form.coworkerFilters))
                    .apply { setOnItemsSelectedListener { replace(form.coworkerFilters, it) } }
                    .showSafely(childFragmentManager, PICKER_TAG)
            }
            positionsRowButton.setOnClickListener {
                CoworkersPositionPickerBottomSheetFragment.newInstance(
                    organizationId, form.siteId, PickMode.MULTIPLE, HashSet(form.positionFilters), getString(R.string.schedule_filters_positions)
                ).apply { setOnItemsSelectedListener { replace(form.positionFilters, it) } }
                    .showSafely(childFragmentManager, PICKER_TAG)
            }
            resourcesRowButton.setOnClickListener {
                CoworkersResourcePickerBottomSheetFragment.newInstance(
                    organizationId, PickMode.MULTIPLE, HashSet(form.resourceFilters), getString(R.string.schedule_filters_resources)
                ).apply { setOnItemsSelectedListener { replace(form.resourceFilters, it) } }
                    .showSafely(childFragmentManager, PICKER_TAG)
            }
            applyButton.text = getString(R.string.schedule_filters_apply)
            applyButton.setOnClickListener {
                onFiltersApplied?.invoke(form)
                dismiss()
            }
        }
        updateCounts()
    }

    private fun replace(filters: MutableList<SimpleScheduleFilter>, picked: Set<SimpleScheduleFilter>) {
        filters.clear()
        filters.addAll(picked)
        updateCounts()
    }

    private fun updateCounts() {
        binding.coworkersRowButton.setBadgeCount(form.coworkerFilters.size)
        binding.positionsRowButton.setBadgeCount(form.positionFilters.size)
        binding.resourcesRowButton.setBadgeCount(form.resourceFilters.size)
    }
}
