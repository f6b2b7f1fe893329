/*
 * Works like the position picker but for resources. It builds its arguments without a site id,
 * fetches pages of visible resources through the view model and toggles each tapped resource in
 * the selection by id. appendData adds each page's items to the adapter and stores the response's
 * page and hasNextPage in the view model's pagination for the next request.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.resource_picker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.CoworkersFiltersResourcesQuery
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.utils.Extras

class CoworkersResourcePickerBottomSheetFragment : BasePickerBottomSheetFragment<CoworkersResourcePickerViewModel, VisibleResourcesFragment.Item, SimpleScheduleFilter, CoworkersResourcePickerAdapter>() {

    override fun provideTitle(): String? = requireArguments().getString(Extras.TITLE)

    override fun provideViewModel(): CoworkersResourcePickerViewModel {
        // This returns the same fragment-scoped instance on every call, which lets the adapter
        // read the selection that the fragment edits.
        return ViewModelProvider(this).get(CoworkersResourcePickerViewModel::class.java)
    }

    override fun provideAdapter(): CoworkersResourcePickerAdapter {
        return CoworkersResourcePickerAdapter(provideViewModel())
    }

    override fun appendData(response: Any) {
        (response as? CoworkersFiltersResourcesQuery.Data)?.member?.coworkersFilters?.visibleResources?.visibleResourcesFragment?.let { fragment ->
            if (!isAppending && fragment.hasNextPage) {
                // This runs only when isAppending is false and the response reports a further
                // page. A response of another type, or one with any null link in the chain, leaves
                // the list unchanged.
                setupRecyclerViewLoadMore()
            }
            adapter!!.addData(fragment.items)
            viewModel.items.pagination.page = fragment.page
            viewModel.items.pagination.hasNextPage = fragment.hasNextPage
        }
    }

    override fun onItemSelected(adapter: CoworkersResourcePickerAdapter, position: Int) {
        val item = adapter.data[position]
        val itemFilter = SimpleScheduleFilter(item.id, item.name)

        // This is a toggle by id. A stored entry whose id matches is removed even if its name
        // differs; otherwise the new filter is added.
        if (viewModel.selectedItems.any { itemFilter.id == it.id }) {
            viewModel.selectedItems -= (viewModel.selectedItems.find { item -> item.id == itemFilter.id }!!)
        } else {
            viewModel.selectedItems += itemFilter
        }
    }

    companion object {
        fun newInstance(organizationId: String, pickMode: PickMode, incomingSelectedResources: HashSet<SimpleScheduleFilter>, title: String? = null): CoworkersResourcePickerBottomSheetFragment {
            val fragment = CoworkersResourcePickerBottomSheetFragment()
            val bundle = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putSerializable(Extras.TYPE, pickMode)
                putSerializable(Extras.ITEMS, incomingSelectedResources)
                putString(Extras.TITLE, title)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
