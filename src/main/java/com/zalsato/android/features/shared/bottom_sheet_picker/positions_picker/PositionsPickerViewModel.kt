/*
 * Supplies the positions picker's paged list: the first lambda packs the organization id and page
 * number into a map, and the second unpacks it into the repository call.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker

import com.zalsato.android.features.positions.PositionsRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.PositionsQuery
import com.zalsato.android.models.Position

/**
 * Lists, page by page, the positions the member may pick in the organization.
 */
class PositionsPickerViewModel : BasePickerBottomSheetViewModel<PositionsQuery.Item, Position>() {

    /**
     * Both lambdas must agree on the keys, since the second casts each value back (organizationId
     * to String, page to Int); organizationId is lateinit, so building the map before
     * setDataFromArguments throws.
     */
    override val items = PaginatedDataFetcher<Map<String, Any>, PositionsQuery.Data>(
        { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "page" to pagination.page
            )
        },
        { params ->
            PositionsRepository.positions(
                organizationId = params["organizationId"] as String,
                page = params["page"] as Int
            )
        }
    )
}
