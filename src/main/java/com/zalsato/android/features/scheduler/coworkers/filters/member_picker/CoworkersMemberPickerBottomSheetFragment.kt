/*
 * A bottom sheet for picking several coworkers for the coworkers' schedule filters, built on
 * BasePickerBottomSheetFragment. The fragment and its adapter share one
 * CoworkersMemberPickerViewModel, whose selectedItems is the selection being edited. Each page of
 * coworkers from the query is appended to the adapter and updates the view model's pagination.
 * Tapping a row toggles that coworker in the selection. The starting selection and the pick mode
 * are passed in the arguments.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.member_picker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.CoworkersFiltersEmployeesQuery
import com.zalsato.android.graphql.fragment.VisibleMemberFragment
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.utils.Extras

/**
 * Picker of the coworkers whose shifts the coworkers' schedule shows; a tap toggles a coworker in
 * the selection.
 */
class CoworkersMemberPickerBottomSheetFragment :
    BasePickerBottomSheetFragment<CoworkersMemberPickerViewModel, VisibleMemberFragment.Item, SimpleScheduleFilter, CoworkersMemberPickerAdapter>() {

    override fun provideTitle(): String = getString(R.string.schedule_filters_coworkers)

    override fun provideViewModel(): CoworkersMemberPickerViewModel =
        ViewModelProvider(this).get(CoworkersMemberPickerViewModel::class.java)

    /**
     * ViewModelProvider(this) returns the same instance for this fragment, so the adapter reads
     * the same selection the fragment changes.
     */
    override fun provideAdapter(): CoworkersMemberPickerAdapter = CoworkersMemberPickerAdapter(provideViewModel())

    /**
     * Answers of any other type, or without visible members, are ignored.
     */
    override fun appendData(response: Any) {
        (response as? CoworkersFiltersEmployeesQuery.Data)?.member?.coworkersFilters?.visibleMembers?.visibleMemberFragment?.let { members ->
            if (!isAppending && members.hasNextPage) {
                // Load-more is set up only on a first load that has more pages, so it is not set
                // up again while appending.
                setupRecyclerViewLoadMore()
            }
            adapter.addData(members.items)
            viewModel.items.pagination.page = members.page
            viewModel.items.pagination.hasNextPage = members.hasNextPage
        }
    }

    override fun onItemSelected(adapter: CoworkersMemberPickerAdapter, position: Int) {
        val item = adapter.data[position]
        val selected = viewModel.selectedItems.firstOrNull { it.id == item.id }
        // Toggles by id. A new entry stores the coworker's id and full name, so the schedule can
        // show it without fetching again.
        if (selected != null) viewModel.selectedItems -= selected
        else viewModel.selectedItems += SimpleScheduleFilter(item.id, item.profile.fullName)
    }

    companion object {
        fun newInstance(organizationId: String, selectedMembers: HashSet<SimpleScheduleFilter>) =
            CoworkersMemberPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    // The picker is always in multiple-pick mode, and the set passed in is the
                    // selection it starts from.
                    putSerializable(Extras.TYPE, PickMode.MULTIPLE)
                    putSerializable(Extras.ITEMS, selectedMembers)
                }
            }
    }
}
