/*
 * Presents an organization's resources as a paged bottom-sheet list where taps toggle entries in
 * the view model's selection set. newInstance supplies the organization id, pick mode and incoming
 * selection. appendData pulls organization.resources out of each response, adds its rows to the
 * adapter and copies page and hasNextPage into pagination. onItemSelected turns the tapped row
 * into a Resource before toggling it.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.utils.Extras

class ResourcesPickerBottomSheetFragment :
    BasePickerBottomSheetFragment<ResourcesPickerViewModel, ResourcesQuery.Item, Resource, ResourcesPickerAdapter>() {

    private val pickMode: PickMode by lazy {
        BundleCompat.getSerializable(
            requireArguments(),
            Extras.TYPE,
            PickMode::class.java
        )!!
    }

    override fun provideTitle(): String {
        // SINGLE mode shows the singular title, and any other mode shows the plural one.
        return getString(if (pickMode == PickMode.SINGLE) R.string.resource_title else R.string.resources_title)
    }

    override fun provideViewModel(): ResourcesPickerViewModel {
        return ViewModelProvider(this).get(ResourcesPickerViewModel::class.java)
    }

    override fun provideAdapter(): ResourcesPickerAdapter {
        return ResourcesPickerAdapter(viewModel = provideViewModel())
    }

    override fun appendData(response: Any) {
        (response as? ResourcesQuery.Data)
            ?.organization?.resources
            ?.let { resources ->
                if (!isAppending && resources.hasNextPage) {
                    setupRecyclerViewLoadMore()
                }
                adapter.addData(resources.items)
                viewModel.items.pagination.page = resources.page
                viewModel.items.pagination.hasNextPage = resources.hasNextPage
            }
    }

    override fun onItemSelected(adapter: ResourcesPickerAdapter, position: Int) {
        val selectedItem = adapter.data[position] as ResourcesQuery.Item
        val resource = Resource.fromResourcesQuery(selectedItem)
        with(viewModel.selectedItems) {
            // Matching by id means the newly built Resource and the stored one need not be equal
            // objects. The stored instance is the one removed.
            firstOrNull { it.id == resource.id }.let {
                if (it == null) {
                    add(resource)
                } else {
                    remove(it)
                }
            }
        }
    }

    companion object {
        /**
         * The HashSet is stored with putSerializable, which relies on Resource being Serializable.
         */
        fun newInstance(
            organizationId: String,
            pickMode: PickMode,
            incomingSelectedItems: HashSet<Resource>
        ): ResourcesPickerBottomSheetFragment {
            return ResourcesPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putSerializable(Extras.TYPE, pickMode)
                    putSerializable(Extras.ITEMS, incomingSelectedItems)
                }
            }
        }
    }
}
