/*
 * A bottom sheet picker for positions. newInstance builds its arguments from the organization id,
 * pick mode and already selected positions. Each query response is appended to the adapter, and
 * its page number and next-page flag are copied into the view model's pagination. Tapping a row
 * toggles that position in the view model's selection.
 */
package com.zalsato.android.features.shared.positions_picker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.PositionsQuery
import com.zalsato.android.utils.Extras

class PositionsPickerBottomSheetFragment :
    BasePickerBottomSheetFragment<
            PositionsPickerViewModel,
            PositionsQuery.Item,
            Position,
            PositionsPickerAdapter>() {

    companion object {
        fun newInstance(
            organizationId: String,
            pickMode: PickMode,
            incomingSelectedItems: HashSet<Position>
        ) = PositionsPickerBottomSheetFragment().apply {
            this.arguments = Bundle().apply {
                this.putString(Extras.ORGANIZATION_ID, organizationId)
                this.putSerializable(Extras.TYPE, pickMode)
                this.putParcelableArrayList(Extras.ITEMS, ArrayList(incomingSelectedItems))
            }
        }
    }

    /**
     * Read lazily so the arguments exist by the time it is used; the cast throws if TYPE is
     * missing.
     */
    private val pickMode: PickMode by lazy {
        requireArguments().getSerializable(Extras.TYPE) as PickMode
    }

    override fun provideTitle() = getString(
        if (pickMode == PickMode.SINGLE) R.string.general_position else R.string.general_positions
    )

    override fun provideViewModel() =
        ViewModelProvider(this)[PositionsPickerViewModel::class.java]

    override fun provideAdapter() = PositionsPickerAdapter(viewModel = provideViewModel())

    override fun appendData(response: Any) {
        // Any other response type, or a null member, returns without changes.
        val positions = (response as? PositionsQuery.Data)?.member?.subordinatePositions ?: return

        // Load-more is set up only on a first, non-appending response, and only when another page
        // exists.
        if (!isAppending && positions.hasNextPage) {
            setupRecyclerViewLoadMore()
        }

        adapter.addData(positions.items)

        viewModel.items.pagination.let {
            it.page = positions.page
            it.hasNextPage = positions.hasNextPage
        }
    }

    override fun onItemSelected(adapter: PositionsPickerAdapter, position: Int) {
        val item = Position.fromPositionsQuery(adapter.data[position])

        // Compared by id so that a position passed in through the arguments can still be removed;
        // one tap adds it and the next tap removes it.
        val isContained = viewModel.selectedItems.any { it.id == item.id }
        if (isContained) {
            viewModel.selectedItems.remove(viewModel.selectedItems.find { it.id == item.id })
        } else {
            viewModel.selectedItems.add(element = item)
        }
    }
}
