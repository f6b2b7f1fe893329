/*
 * Bottom-sheet picker for resources built on the shared picker base. `newInstance` packs the
 * organization id, pick mode and preselected resources into arguments, and the title follows the
 * mode. Pages of resource query results are appended to the adapter, with their paging state
 * stored in the view model. Taps toggle `Resource` entries in `viewModel.selectedItems`, matched
 * by id.
 */
package com.zalsato.android.features.shared.job_site_picker.bottom_sheet

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.utils.Extras

class ResourcesPickerBottomSheetFragment: BasePickerBottomSheetFragment<
    ResourcesPickerViewModel,
    ResourcesQuery.Item,
    Resource,
    ResourcesPickerAdapter>
() {
    /**
     * Reads arguments on first use and throws if `TYPE` is absent, so the fragment must be created
     * through `newInstance`.
     */
    private val pickMode: PickMode by lazy {
        BundleCompat.getSerializable(requireArguments(), Extras.TYPE, PickMode::class.java)!!
    }

    override fun provideTitle(): String {
        return getString(
            if (pickMode == PickMode.SINGLE) R.string.resource_title
            else R.string.resources_title
        )
    }

    override fun provideViewModel(): ResourcesPickerViewModel {
        // `ViewModelProvider(this)` returns the same instance from this fragment's store on every
        // call, so the adapter built below shares the fragment's view model.
        return ViewModelProvider(this)[ResourcesPickerViewModel::class.java]
    }

    override fun provideAdapter(): ResourcesPickerAdapter {
        return ResourcesPickerAdapter(provideViewModel())
    }

    /**
     * Other response types, or a null organization or resource list, are ignored. Load-more is set
     * up only when not appending and more pages exist.
     */
    override fun appendData(response: Any) {
        (response as? ResourcesQuery.Data)?.organization?.resources?.let { resourcesData ->
            if (!isAppending && resourcesData.hasNextPage) setupRecyclerViewLoadMore()
            adapter.addData(resourcesData.items)
            // Stores the returned page and `hasNextPage`, so the next fetch continues after this
            // page.
            viewModel.items.pagination.page = resourcesData.page
            viewModel.items.pagination.hasNextPage = resourcesData.hasNextPage
        }
    }

    override fun onItemSelected(adapter: ResourcesPickerAdapter, position: Int) {
        // Assumes every adapter row is a resource query item.
        val resource = Resource.fromResourcesQuery(adapter.data[position] as ResourcesQuery.Item)
        val selectedItems = viewModel.selectedItems
        // Toggle: remove the resource if already selected, otherwise add it
        selectedItems.firstOrNull { it.id == resource.id }
            .let { isSelected ->
                if (isSelected == null) selectedItems.add(resource)
                else selectedItems.remove(isSelected)
            }
    }

    companion object {
        fun newInstance(
            organizationId: String,
            mode: PickMode,
            incomingSelectedItems: HashSet<Resource>
        ) =
            ResourcesPickerBottomSheetFragment().apply {
                // `PickMode` and the `HashSet` go in as `Serializable`, which works because
                // `Resource` implements `Serializable`.
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putSerializable(Extras.TYPE, mode)
                    putSerializable(Extras.ITEMS, incomingSelectedItems)
                }
            }
    }
}
