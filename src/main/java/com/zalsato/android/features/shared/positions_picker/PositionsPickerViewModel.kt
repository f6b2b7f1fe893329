/*
 * Supplies the picker's paginated positions. It builds a params map from the organization id,
 * current page and search query, then hands the map to PositionsRepository.positions.
 */
package com.zalsato.android.features.shared.positions_picker

import com.zalsato.android.features.positions.PositionsRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.PositionsQuery

class PositionsPickerViewModel : BasePickerBottomSheetViewModel<PositionsQuery.Item, Position>() {
    /**
     * The request casts organizationId to String and page to Int, so the params map must hold
     * values of those types under exactly these keys.
     */
    override val items = PaginatedDataFetcher(
        params = { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "page" to pagination.page,
                "searchQuery" to searchQuery
            )
        },
        request = { params ->
            PositionsRepository.positions(
                organizationId = params["organizationId"] as String,
                page = params["page"] as Int,
                searchQuery = params["searchQuery"] as String?,
            )
        }
    )
}
