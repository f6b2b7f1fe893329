package com.zalsato.android.features.scheduler.subordinate_site_picker

import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetViewModel
import com.zalsato.android.graphql.SubordinateSitesQuery
import com.zalsato.android.models.Site

/**
 * Lists the sites the member supervises in the organization. They come in one response, so there
 * is a single page.
 */
class SubordinateSitePickerViewModel : BasePickerBottomSheetViewModel<SubordinateSitesQuery.SubordinateSite, Site>() {

    override val items = PaginatedDataFetcher<String, SubordinateSitesQuery.Data>(
        { organizationId },
        { organizationId -> SchedulerRepository.supervisingSites(organizationId) }
    )
}
