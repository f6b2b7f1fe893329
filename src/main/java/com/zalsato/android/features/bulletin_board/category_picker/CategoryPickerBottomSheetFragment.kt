/*
 * Fills the category picker page after page from the tag query responses and keeps the picked
 * categories in the view model's selection, which the adapter reads when it binds rows.
 * newInstance packs the organization id, the pick mode and the incoming selection into the
 * fragment's arguments under Extras keys.
 */
package com.zalsato.android.features.bulletin_board.category_picker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.BillboardTagsQuery
import com.zalsato.android.models.BillboardTag
import com.zalsato.android.utils.Extras

/**
 * Picker of bulletin board categories; a tap toggles the category in the selection.
 */
class CategoryPickerBottomSheetFragment :
    BasePickerBottomSheetFragment<CategoryPickerViewModel, BillboardTagsQuery.Item, BillboardTag, CategoryPickerAdapter>() {

    override fun provideTitle(): String = getString(R.string.bulletin_board_categories)

    /**
     * On later calls ViewModelProvider(this) returns the instance already stored for this
     * fragment, so the adapter built in provideAdapter shares the fragment's selection.
     */
    override fun provideViewModel(): CategoryPickerViewModel {
        return ViewModelProvider(this).get(CategoryPickerViewModel::class.java)
    }

    override fun provideAdapter(): CategoryPickerAdapter {
        return CategoryPickerAdapter(provideViewModel())
    }

    /**
     * The response arrives untyped; anything that is not tag query data, or has no organization or
     * tags, is ignored.
     */
    override fun appendData(response: Any) {
        (response as? BillboardTagsQuery.Data)?.organization?.billboardTags?.let { billboardTags ->
            if (!isAppending && billboardTags.hasNextPage) {
                setupRecyclerViewLoadMore()
            }
            adapter.addData(billboardTags.items)
            // The page and hasNextPage from the response are stored so that the next fetch asks
            // for the page that follows.
            viewModel.items.pagination.page = billboardTags.page
            viewModel.items.pagination.hasNextPage = billboardTags.hasNextPage
        }
    }

    override fun onItemSelected(adapter: CategoryPickerAdapter, position: Int) {
        val category = BillboardTag.fromBillboardTagsQuery(adapter.data[position])
        with(viewModel.selectedItems) {
            // Toggle: a tag already picked with the same id is removed, otherwise the tapped one
            // is added. Ids are compared because the tapped row's model is built anew on each tap.
            firstOrNull { it.id == category.id }.let {
                if (it == null) add(category) else remove(it)
            }
        }
    }

    companion object {
        fun newInstance(
            organizationId: String,
            pickMode: PickMode,
            incomingSelectedItems: HashSet<BillboardTag>
        ): CategoryPickerBottomSheetFragment {
            return CategoryPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putSerializable(Extras.TYPE, pickMode)
                    putSerializable(Extras.ITEMS, incomingSelectedItems)
                }
            }
        }
    }
}
