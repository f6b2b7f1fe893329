/*
 * Supplies the picker's paginated tag list. A fetcher turns the current pagination into query
 * parameters and runs the tag query for the organization and search text that this view model
 * inherits.
 */
package com.zalsato.android.features.bulletin_board.category_picker

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.BillboardTagsQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.BillboardTag

/**
 * Lists, page by page, the bulletin board categories (tags) of the organization that match the
 * search.
 */
class CategoryPickerViewModel : BasePickerBottomSheetViewModel<BillboardTagsQuery.Item, BillboardTag>() {

    /**
     * The first lambda copies organizationId, searchQuery and the page into a map when a fetch is
     * built; the second casts them back, so a null search becomes an absent query input.
     * organizationId must be set before fetching, because the String cast fails on null.
     */
    override val items = PaginatedDataFetcher<Map<String, Any?>, BillboardTagsQuery.Data>(
        { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "query" to searchQuery,
                "page" to pagination.page
            )
        },
        { params ->
            ApiCallExecutor.enqueue(
                ZalsatoApiClient.apolloClient.query(
                    BillboardTagsQuery(
                        organizationId = params["organizationId"] as String,
                        query = (params["query"] as String?).toInput(),
                        page = (params["page"] as Int).toInput()
                    )
                )
            )
        }
    )
}
