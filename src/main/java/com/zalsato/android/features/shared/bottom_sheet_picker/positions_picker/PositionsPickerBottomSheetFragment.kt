/*
 * Shows an organization's subordinate positions as a paged bottom-sheet list, where each tap
 * toggles an entry in a selection set held by the view model. newInstance supplies the arguments,
 * and the pick mode chooses the title. appendData unpacks each response into adapter rows and
 * pagination state. onItemSelected converts the tapped row into a Position before toggling it, and
 * the adapter reads the same view model to mark checked rows.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.PositionsQuery
import com.zalsato.android.models.Position
import com.zalsato.android.utils.Extras

class PositionsPickerBottomSheetFragment :
    BasePickerBottomSheetFragment<PositionsPickerViewModel, PositionsQuery.Item, Position, PositionsPickerAdapter>() {

    /**
     * Read once on first use. The !! means the arguments must contain Extras.TYPE, which
     * newInstance always puts.
     */
    private val pickMode: PickMode by lazy {
        BundleCompat.getSerializable(
            requireArguments(),
            Extras.TYPE,
            PickMode::class.java
        )!!
    }

    override fun provideTitle(): String {
        return getString(if (pickMode == PickMode.SINGLE) R.string.general_position else R.string.general_positions)
    }

    override fun provideViewModel(): PositionsPickerViewModel {
        return ViewModelProvider(this).get(PositionsPickerViewModel::class.java)
    }

    override fun provideAdapter(): PositionsPickerAdapter {
        // ViewModelProvider scoped to this fragment returns the same instance on each call, so the
        // adapter sees the fragment's selection.
        return PositionsPickerAdapter(viewModel = provideViewModel())
    }

    override fun appendData(response: Any) {
        (response as? PositionsQuery.Data)
            ?.member?.subordinatePositions
            ?.let { subordinatePositions ->
                if (!isAppending && subordinatePositions.hasNextPage) {
                    setupRecyclerViewLoadMore()
                }
                adapter.addData(subordinatePositions.items)
                viewModel.items.pagination.page = subordinatePositions.page
                viewModel.items.pagination.hasNextPage = subordinatePositions.hasNextPage
            }
    }

    override fun onItemSelected(adapter: PositionsPickerAdapter, position: Int) {
        val selectedItem = adapter.data[position] as PositionsQuery.Item
        val position = Position.fromPositionsQuery(selectedItem)
        with(viewModel.selectedItems) {
            // Toggles by id. An absent position is added, and a present one is removed through its
            // stored instance, so tapping a row twice restores the original selection.
            firstOrNull { it.id == position.id }.let {
                if (it == null) {
                    add(position)
                } else {
                    remove(it)
                }
            }
        }
    }

    companion object {
        fun newInstance(
            organizationId: String,
            pickMode: PickMode,
            incomingSelectedItems: HashSet<Position>
        ): PositionsPickerBottomSheetFragment {
            return PositionsPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putSerializable(Extras.TYPE, pickMode)
                    putSerializable(Extras.ITEMS, incomingSelectedItems)
                }
            }
        }
    }
}
