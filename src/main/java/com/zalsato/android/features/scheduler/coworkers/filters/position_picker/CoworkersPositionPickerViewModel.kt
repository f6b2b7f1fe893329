/*
 * Supplies the position picker's paginated fetch for an organization, optionally narrowed to a
 * site. setDataFromArguments stores the site id, but the params lambda reads it only when a page
 * is requested. For the site filter to take effect, the arguments must be set before the first
 * fetch.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.position_picker

import android.os.Bundle
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.CoworkersFiltersPositionsQuery
import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.utils.Extras

class CoworkersPositionPickerViewModel : BasePickerBottomSheetViewModel<VisiblePositionsFragment.Item, SimpleScheduleFilter>() {
    private var siteId: String? = null

    override fun setDataFromArguments(arguments: Bundle) {
        super.setDataFromArguments(arguments)
        siteId = arguments.getString(Extras.SITE_ID)
    }

    /**
     * params and onDataRequested must use the same four keys and value types, because each value
     * is cast back on the way out. A null searchQuery becomes an empty string so that every value
     * stays non-null, as Map<String, Any> requires.
     */
    override val items = PaginatedDataFetcher<Map<String, Any>, CoworkersFiltersPositionsQuery.Data>(
        params = { pagination -> mapOf(
            "organizationId" to organizationId,
            "filters" to CoworkersFiltersInput(
                siteIds = siteId.toInput()
            ),
            "queryString" to (searchQuery ?: ""),
            "page" to pagination.page
        ) },
        onDataRequested = { params -> SchedulerRepository.visiblePositions(
            params["organizationId"] as String,
            params["filters"] as CoworkersFiltersInput,
            params["queryString"] as String,
            params["page"] as Int
        ) }
    )
}
