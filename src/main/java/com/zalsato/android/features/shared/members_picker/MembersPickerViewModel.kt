/*
 * Supplies the members picker with a paginated fetcher. The fetcher turns the organization id, the
 * current search text used as a first-name filter, and the page into a query. A flag set by the
 * fragment controls whether rows show positions.
 */
package com.zalsato.android.features.shared.members_picker

import com.zalsato.android.features.members.MembersRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.graphql.type.MembersFiltersInput
import com.zalsato.android.models.SimpleMember
import com.apollographql.apollo.api.Input

class MembersPickerViewModel: BasePickerBottomSheetViewModel<MembersQuery.Item, SimpleMember>() {

    override val items: PaginatedDataFetcher<Map<String, Any>, MembersQuery.Data> = PaginatedDataFetcher(
        provideFilters = { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "membersFilters" to MembersFiltersInput(
                    firstName = Input.optional(searchQuery)
                ),
                "page" to pagination.page
            )
        },
        loadAction = {
            MembersRepository.members(
                organizationId = it["organizationId"] as String,
                membersFilters = it["membersFilters"] as MembersFiltersInput,
                page = it["page"] as Int
            )
        },
    )

    /**
     * Read by the adapter on every bind, so a change shows only on rows bound afterward.
     */
    var withPositions = true
}
