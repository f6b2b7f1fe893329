/*
 * Supplies the resource picker bottom sheet with pages of active resources from
 * ResourcesRepository, filtered by the sheet's current search text. A PaginatedDataFetcher is
 * configured with two lambdas: paramsProvider packs the organization id, a filter input and the
 * page number into a map, and fetcher unpacks that map and asks the repository for the page.
 */
package com.zalsato.android.features.shared.job_site_picker.bottom_sheet

import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.resources.ResourcesRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.graphql.type.ResourcesFiltersInput
import com.zalsato.android.models.Pagination

class ResourcesPickerViewModel :
    BasePickerBottomSheetViewModel<ResourcesQuery.Item, Resource>() {

    /**
     * The keys written by paramsProvider must match the ones cast back in fetcher. A renamed key
     * or a changed value type makes the cast throw at fetch time. searchQuery and organizationId
     * are read when the params are built, not when the fetcher is created.
     */
    override val items = PaginatedDataFetcher(
        paramsProvider = { pagination: Pagination ->
            mapOf(
                "organizationId" to organizationId,
                "resourcesFilters" to ResourcesFiltersInput(
                    withName = searchQuery.toInput(),
                    activeResource = true.toInput(),
                ),
                "page" to pagination.page,
            )
        },
        fetcher = { params ->
            val organizationId = params["organizationId"] as String
            val filters = params["resourcesFilters"] as ResourcesFiltersInput
            val page = params["page"] as Int
            ResourcesRepository.resources(organizationId, filters, page)
        }
    )
}
