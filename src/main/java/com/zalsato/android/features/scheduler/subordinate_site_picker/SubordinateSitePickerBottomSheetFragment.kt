/*
 * Fills in BasePickerBottomSheetFragment for supervised sites, with its title, view model and
 * adapter. provideAdapter passes the adapter the same view model, so the check circles and
 * onItemSelected share one selectedItems. newInstance puts the organization id, the pick mode and
 * the prior selection into the arguments.
 */
package com.zalsato.android.features.scheduler.subordinate_site_picker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.SubordinateSitesQuery
import com.zalsato.android.models.Site
import com.zalsato.android.utils.Extras

/**
 * Picker of the sites the member supervises. All sites come at once; the search filters them by
 * name, and a tap toggles the site in the selection.
 */
class SubordinateSitePickerBottomSheetFragment :
    BasePickerBottomSheetFragment<SubordinateSitePickerViewModel, SubordinateSitesQuery.SubordinateSite, Site, SubordinateSitePickerAdapter>() {

    /**
     * Set in init, before any lifecycle method runs, so the whole list is treated as a single
     * page.
     */
    init {
        paginated = false
    }

    override fun provideTitle(): String = getString(R.string.general_sites)

    override fun provideViewModel(): SubordinateSitePickerViewModel {
        // For this fragment as owner, ViewModelProvider hands back the same cached instance on
        // every call, which the adapter relies on.
        return ViewModelProvider(this).get(SubordinateSitePickerViewModel::class.java)
    }

    /**
     * Calls provideViewModel again, which returns that same instance rather than a new one.
     */
    override fun provideAdapter(): SubordinateSitePickerAdapter {
        return SubordinateSitePickerAdapter(provideViewModel())
    }

    /**
     * A response of another type, or one without the member or sites, adds nothing. Otherwise a
     * blank query keeps every site, and any other query keeps the names containing the trimmed
     * text, ignoring case. Example: " nor " matches "North Site".
     */
    override fun appendData(response: Any) {
        (response as? SubordinateSitesQuery.Data)?.member?.subordinateSites?.let { sites ->
            val searchQuery = viewModel.searchQuery
            adapter.addData(
                if (searchQuery.isNullOrBlank()) sites
                else sites.filter { it.name.contains(searchQuery.trim(), ignoreCase = true) }
            )
        }
    }

    override fun onItemSelected(adapter: SubordinateSitePickerAdapter, position: Int) {
        // The tap toggles by id: a site already selected is removed, and any other is added as a
        // Site with the row's id and name.
        val subordinateSite = adapter.data[position]
        with(viewModel.selectedItems) {
            firstOrNull { it.id == subordinateSite.id }.let {
                if (it == null) add(Site(id = subordinateSite.id, name = subordinateSite.name)) else remove(it)
            }
        }
    }

    companion object {
        /**
         * The sites are passed as a parcelable list, sites being parcelable only.
         */
        fun newInstance(
            organizationId: String,
            pickMode: PickMode,
            previouslySelectedItems: HashSet<Site>
        ): SubordinateSitePickerBottomSheetFragment {
            // The pick mode goes in as a Serializable, and the HashSet is copied into an ArrayList
            // for putParcelableArrayList.
            return SubordinateSitePickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putSerializable(Extras.TYPE, pickMode)
                    putParcelableArrayList(Extras.ITEMS, ArrayList(previouslySelectedItems))
                }
            }
        }
    }
}
