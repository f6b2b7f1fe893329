/*
 * Supplies the picker's items as a paginated fetch of coworkers. The first lambda turns the
 * pagination state and the current search text into a parameter map, sending a null search as an
 * empty string. The second lambda passes those parameters, the organization id and an empty
 * CoworkersFiltersInput to SchedulerRepository.visibleCoworkers.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.member_picker

import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.CoworkersFiltersEmployeesQuery
import com.zalsato.android.graphql.fragment.VisibleMemberFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.models.SimpleScheduleFilter

/**
 * The coworkers the member may see the schedule of, page by page, matching the search.
 */
class CoworkersMemberPickerViewModel : BasePickerBottomSheetViewModel<VisibleMemberFragment.Item, SimpleScheduleFilter>() {

    /**
     * The keys written by the first lambda must match the casts in the second: "queryString" is
     * read back as String and "page" as Int, so a renamed key or a changed type fails at the cast.
     */
    override val items = PaginatedDataFetcher<Map<String, Any>, CoworkersFiltersEmployeesQuery.Data>(
        { pagination -> mapOf("queryString" to (searchQuery ?: ""), "page" to pagination.page) },
        { params ->
            SchedulerRepository.visibleCoworkers(
                organizationId,
                CoworkersFiltersInput(),
                params["queryString"] as String,
                params["page"] as Int
            )
        }
    )
}
