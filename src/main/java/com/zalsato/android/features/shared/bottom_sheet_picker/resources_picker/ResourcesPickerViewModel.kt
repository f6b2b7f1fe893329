/*
 * Feeds the resources picker sheet: the first lambda packs the organization id, a filter on name
 * and active state, and the page number into a map, and the second unpacks that map into
 * ResourcesRepository.resources.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker

import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.resources.ResourcesRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.graphql.type.ResourcesFiltersInput

/**
 * Lists, page by page, the active resources of the organization whose name matches the search.
 */
class ResourcesPickerViewModel : BasePickerBottomSheetViewModel<ResourcesQuery.Item, Resource>() {

    /**
     * searchQuery goes into withName as it stands when the map is built, so a changed search only
     * takes effect in a later request; the casts below rely on the keys and types set above.
     */
    override val items = PaginatedDataFetcher<Map<String, Any>, ResourcesQuery.Data>(
        { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "resourcesFilters" to ResourcesFiltersInput(
                    withName = searchQuery.toInput(),
                    activeResource = true.toInput(),
                ),
                "page" to pagination.page
            )
        },
        { params ->
            ResourcesRepository.resources(
                params["organizationId"] as String,
                params["resourcesFilters"] as ResourcesFiltersInput,
                params["page"] as Int
            )
        }
    )
}
