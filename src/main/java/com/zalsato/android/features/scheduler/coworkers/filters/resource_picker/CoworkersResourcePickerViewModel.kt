/*
 * Supplies the resource picker's paginated fetch for an organization and a search text.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.resource_picker

import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.CoworkersFiltersResourcesQuery
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.models.SimpleScheduleFilter

class CoworkersResourcePickerViewModel : BasePickerBottomSheetViewModel<VisibleResourcesFragment.Item, SimpleScheduleFilter>() {

    /**
     * The filters are always an empty CoworkersFiltersInput, so no site narrows the results. The
     * page number comes from pagination, which the fragment updates from each response. A null
     * searchQuery is sent as an empty string.
     */
    override val items = PaginatedDataFetcher<Map<String, Any>, CoworkersFiltersResourcesQuery.Data>(
        params = { pagination -> mapOf(
            "organizationId" to organizationId,
            "filters" to CoworkersFiltersInput(),
            "queryString" to (searchQuery ?: ""),
            "page" to pagination.page
        ) },
        onDataRequested = { params -> SchedulerRepository.visibleResources(
            params["organizationId"] as String,
            params["filters"] as CoworkersFiltersInput,
            params["queryString"] as String,
            params["page"] as Int
        ) }
    )
}
