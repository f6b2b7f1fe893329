/*
 * Supplies the members picker with paginated member search results and holds the flag for showing
 * positions. The fetcher's params lambda builds a map from organizationId, searchQuery and the
 * current page. onDataRequested unpacks that map with casts into a MembersRepository call, so the
 * keys in both lambdas must match.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.members_picker

import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.members.MembersRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.graphql.type.MembersFiltersInput
import com.zalsato.android.models.SimpleMember

class MembersPickerViewModel : BasePickerBottomSheetViewModel<MembersQuery.Item, SimpleMember>() {

    /**
     * The fragment sets this from its arguments, and the adapter reads it on each bind.
     */
    var withPositions: Boolean = true

    override val items = PaginatedDataFetcher(
        params = { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "membersFilters" to MembersFiltersInput(
                    searchQuery = searchQuery.toInput()
                ),
                "page" to pagination.page
            )
        },
        onDataRequested = { params ->
            MembersRepository.members(
                organizationId = params["organizationId"] as String,
                membersFilters = params["membersFilters"] as MembersFiltersInput,
                page = params["page"] as Int
            )
        }
    )
}
