/*
 * Shows a bottom-sheet picker of positions in which each tap toggles a position in the view
 * model's selection, matched by id. newInstance puts the organization, the optional site, the pick
 * mode, the preselected positions and the title into the arguments. appendData receives each page
 * of results, adds its items to the adapter and copies the page and hasNextPage into the view
 * model's pagination, which the fetcher reads to build the next request.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.position_picker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.CoworkersFiltersPositionsQuery
import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.utils.Extras

class CoworkersPositionPickerBottomSheetFragment : BasePickerBottomSheetFragment<CoworkersPositionPickerViewModel, VisiblePositionsFragment.Item, SimpleScheduleFilter, CoworkersPositionPickerAdapter>() {

    override fun provideTitle(): String? = requireArguments().getString(Extras.TITLE)

    override fun provideViewModel(): CoworkersPositionPickerViewModel {
        // A ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // the adapter built in provideAdapter reads the same selection that this fragment edits.
        return ViewModelProvider(this).get(CoworkersPositionPickerViewModel::class.java)
    }

    override fun provideAdapter(): CoworkersPositionPickerAdapter {
        return CoworkersPositionPickerAdapter(provideViewModel())
    }

    override fun appendData(response: Any) {
        (response as? CoworkersFiltersPositionsQuery.Data)?.member?.coworkersFilters?.visiblePositions?.visiblePositionsFragment?.let { fragment ->
            if (!isAppending && fragment.hasNextPage) {
                // This runs only when isAppending is false and the response reports a further
                // page. A response of another type, or one with a null link anywhere in the chain,
                // is ignored.
                setupRecyclerViewLoadMore()
            }
            adapter!!.addData(fragment.items)
            viewModel.items.pagination.page = fragment.page
            viewModel.items.pagination.hasNextPage = fragment.hasNextPage
        }
    }
    override fun onItemSelected(adapter: CoworkersPositionPickerAdapter, position: Int) {
        val item = adapter.data[position]
        val itemFilter = SimpleScheduleFilter(item.id, item.name)

        // Matching uses the id alone. If a stored filter has id 7, tapping the item with id 7
        // removes that stored entry even if its name differs. find cannot return null here because
        // any has just matched the same id.
        if (viewModel.selectedItems.any { itemFilter.id == it.id }) {
            viewModel.selectedItems -= (viewModel.selectedItems.find { item -> item.id == itemFilter.id }!!)
        } else {
            viewModel.selectedItems += itemFilter
        }
    }

    companion object {
        /**
         * siteId may be null and is stored as given. HashSet is Serializable, and pickMode's type
         * must be Serializable too for putSerializable to accept it.
         */
        fun newInstance(organizationId: String, siteId: String?, pickMode: PickMode, incomingSelectedPositions: HashSet<SimpleScheduleFilter>, title: String? = null): CoworkersPositionPickerBottomSheetFragment {
            val fragment = CoworkersPositionPickerBottomSheetFragment()
            val bundle = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putString(Extras.SITE_ID, siteId)
                putSerializable(Extras.TYPE, pickMode)
                putSerializable(Extras.ITEMS, incomingSelectedPositions)
                putString(Extras.TITLE, title)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
