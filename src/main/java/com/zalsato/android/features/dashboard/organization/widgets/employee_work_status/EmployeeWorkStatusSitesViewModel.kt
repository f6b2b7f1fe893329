/*
 * Backs a paginated list of employees with a given work status, either grouped by site or for a
 * single site. Two PaginatedDataFetcher instances build query variables from the current fields
 * and call DashboardRepository, and getDataFetcher picks one by siteId. Results come back through
 * updateData, which rebuilds or extends itemsSection while loadMoreSection holds the loading
 * indicator. setDataFromArguments must run before any fetch, because organizationId is lateinit
 * and the filters are loaded there. The isAppending flag, set by onLoadMore and cleared in
 * updateData, decides whether existing rows are kept.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.dashboard.DashboardRepository
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.CreateConversationMutation
import com.zalsato.android.graphql.EmployeeWorkStatusSiteQuery
import com.zalsato.android.graphql.EmployeeWorkStatusSitesQuery
import com.zalsato.android.graphql.fragment.WorkStatusEmployeeFragment
import com.zalsato.android.graphql.type.ConversationInput
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus
import com.zalsato.android.models.DashboardFilters
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.apollographql.apollo.api.Query
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import kotlinx.coroutines.flow.Flow

class EmployeeWorkStatusSitesViewModel: ViewModel() {
    enum class EmployeeOption {
        SEND_MESSAGE, VIEW_PROFILE, VIEW_SHIFT
    }

    /**
     * Reading this before setDataFromArguments throws UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String
    var status: DashboardWidgetEmployeesWorkStatusStatus = DashboardWidgetEmployeesWorkStatusStatus.working
    var siteId: String? = null
    /**
     * Replaced in setDataFromArguments by the filters stored for the organization. The fetchers
     * read it at request time rather than from their variable maps.
     */
    private var dashboardFilters: DashboardFilters = DashboardFilters()

    var itemsSection = Section()
    var loadMoreSection = Section()

    /**
     * While true, new results are appended instead of replacing the list, and further onLoadMore
     * calls are ignored.
     */
    var isAppending = false

    /**
     * The first lambda captures the current fields plus the pagination page as variables. The
     * second unpacks them and runs the repository query.
     */
    private val employeeWorkStatusSitesFetcher = PaginatedDataFetcher( {
        mapOf(
            "organizationId" to organizationId,
            "status" to status,
            "page" to it.page
        )
    }, {
        val organizationId = it["organizationId"] as String
        val dashboardFilters = dashboardFilters.toInput()
        val status = it["status"] as DashboardWidgetEmployeesWorkStatusStatus
        val page = it["page"] as Int

        DashboardRepository.employeeWorkStatusSites(organizationId, dashboardFilters, status, page)
    })

    private val employeeWorkStatusSiteFetcher = PaginatedDataFetcher( {
        mapOf(
            "organizationId" to organizationId,
            "status" to status,
            "siteId" to siteId,
            "page" to it.page
        )
    }, {
        val organizationId = it["organizationId"] as String
        val dashboardFilters = dashboardFilters.toInput()
        val status = it["status"] as DashboardWidgetEmployeesWorkStatusStatus
        // The non-null cast holds because getDataFetcher selects this fetcher only when siteId is
        // non-empty.
        val siteId = it["siteId"] as String
        val page = it["page"] as Int

        DashboardRepository.employeeWorkStatusSite(organizationId, dashboardFilters, status, siteId, page)
    })

    // A single site is shown when a site id is set, otherwise all sites are listed
    fun getDataFetcher(): PaginatedDataFetcher<out Map<String, Any?>, out Query.Data> {
        return if (siteId.isNullOrEmpty()) {
            employeeWorkStatusSitesFetcher
        } else {
            employeeWorkStatusSiteFetcher
        }
    }

    /**
     * Null data or other result types change nothing, but isAppending is still reset so loading
     * more can resume.
     */
    fun updateData(data: Query.Data?) {
        if (data is EmployeeWorkStatusSitesQuery.Data) {
            updateSitesData(data)
        } else if (data is EmployeeWorkStatusSiteQuery.Data) {
            updateSiteData(data)
        }
        isAppending = false
    }

    private fun updateSitesData(data: EmployeeWorkStatusSitesQuery.Data?) {
        val sitesData = data?.member?.dashboard?.employeesWorkStatus?.sites ?: return

        // When the fetcher reports the same page again, the update is dropped and the sections
        // stay as they are.
        if (employeeWorkStatusSitesFetcher.isOnSamePage()) {
            return
        }

        loadMoreSection.clear()
        if (!isAppending) {
            itemsSection.clear()
        }

        // Each site becomes a nested Section with a header, its employees and, if that site has
        // more employees, a view-more item. getItemForMemberId relies on this nesting.
        for (item in sitesData.items) {
            val siteHeaderItem = HeaderItem(StringVersatile.fromValue(item.name), textStyleRes = R.style.Zalsato_Text_Headline2_SemiBold)
            val siteSection = Section(siteHeaderItem)

            siteSection.addAll(item.employees.items.map {
                EmployeeWorkStatusSiteMemberItem(it.workStatusEmployeeFragment, status)
            })
            if (item.employees.hasNextPage) {
                siteSection.add(EmployeeWorkStatusSiteViewMoreItem(item.id))
            }

            itemsSection.add(siteSection)
        }

        // Keeps the previous page number, then stores the server's page and hasNextPage, which
        // onLoadMore checks.
        employeeWorkStatusSitesFetcher.lastFetchedPage = employeeWorkStatusSitesFetcher.pagination.page
        employeeWorkStatusSitesFetcher.pagination.page = sitesData.page
        employeeWorkStatusSitesFetcher.pagination.hasNextPage = sitesData.hasNextPage
    }

    private fun updateSiteData(data: EmployeeWorkStatusSiteQuery.Data?) {
        val siteData = data?.member?.dashboard?.employeesWorkStatus?.site ?: return

        if (employeeWorkStatusSiteFetcher.isOnSamePage()) {
            return
        }

        loadMoreSection.clear()
        if (!isAppending) {
            itemsSection.clear()
            // The header is set only for a fresh load, so appended pages reuse it.
            itemsSection.setHideWhenEmpty(true)
            itemsSection.setHeader(HeaderItem(StringVersatile.fromValue(siteData.name), textStyleRes = R.style.Zalsato_Text_Headline2_SemiBold))
        }

        // In single-site mode, member rows go directly into itemsSection without a nested site
        // Section.
        itemsSection.addAll(siteData.employees.items.map {
            EmployeeWorkStatusSiteMemberItem(it.workStatusEmployeeFragment, status)
        })

        employeeWorkStatusSiteFetcher.lastFetchedPage = employeeWorkStatusSiteFetcher.pagination.page
        // Paging follows the site's employee list, not a list of sites.
        employeeWorkStatusSiteFetcher.pagination.page = siteData.employees.page
        employeeWorkStatusSiteFetcher.pagination.hasNextPage = siteData.employees.hasNextPage
    }

    /**
     * A load-more uses the default LoadMoreItem below the rows. An initial load uses a 48dp
     * indicator instead.
     */
    fun showLoading(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            loadMoreSection.replaceAll(listOf(LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))))
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun onLoadMore() {
        // Two scroll events before the first response trigger only one loadMore, because the first
        // sets isAppending. When hasNextPage is false, nothing happens.
        if (!isAppending && getDataFetcher().pagination.hasNextPage) {
            isAppending = true
            showLoading(true)
            getDataFetcher().loadMore()
        }
    }

    fun fetchData(forceRefresh: Boolean = false) {
        getDataFetcher().fetch(forceRefresh)
    }

    fun setDataFromArguments(arguments: Bundle) {
        // The organization id and status are required, and the !! throws if either is missing. The
        // site id may be absent, which selects the all-sites mode.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        status = BundleCompat.getSerializable(arguments, Extras.STATUS, DashboardWidgetEmployeesWorkStatusStatus::class.java)!!
        siteId = arguments.getString(Extras.SITE_ID)
        dashboardFilters = DashboardFilters.fromAppPreferences(organizationId)
    }

    /**
     * View profile is always offered. For example, a member who can be messaged but has no shiftId
     * gets two choices, SEND_MESSAGE then VIEW_PROFILE, in that order.
     */
    fun getOptionsSet(member: WorkStatusEmployeeFragment): SingleChoiceSet<EmployeeOption> {
        val choices = mutableListOf<SingleChoiceItem<EmployeeOption>>()

        if (member.canBeMessaged) {
            choices.add(
                SingleChoiceItem(
                    StringVersatile.fromResource(R.string.dashboard_employee_work_status_send_message),
                    EmployeeOption.SEND_MESSAGE,
                    R.drawable.ic_messenger_full
                )
            )
        }
        choices.add(
            SingleChoiceItem(
                StringVersatile.fromResource(R.string.dashboard_employee_work_status_view_profile),
                EmployeeOption.VIEW_PROFILE,
                R.drawable.ic_user
            )
        )
        if (member.shiftId != null) {
            choices.add(
                SingleChoiceItem(
                    StringVersatile.fromResource(R.string.dashboard_employee_work_status_view_shift),
                    EmployeeOption.VIEW_SHIFT,
                    R.drawable.ic_shift
                )
            )
        }

        return SingleChoiceSet(choices = choices)
    }

    /**
     * The conversation has one participant and belongs to the current organization.
     */
    suspend fun createConversation(memberId:String): Flow<Resource<CreateConversationMutation.CreateConversation>> {
        val conversationInput = ConversationInput(
            organizationId = organizationId.toInput(),
            participantIds = listOf(memberId).toInput()
        )
        return MessengerRepository.createConversation(conversationInput)
    }

    /**
     * Mirrors the layout built by the update methods: in all-sites mode the search goes one level
     * down into each site Section; otherwise the rows sit in itemsSection itself.
     */
    fun getItemForMemberId(memberId: String): EmployeeWorkStatusSiteMemberItem? {
        return if(siteId.isNullOrEmpty()){
            getItemForMemberIdInGroups(itemsSection.groups.filterIsInstance<Section>().flatMap { it.groups }, memberId)
        } else {
            getItemForMemberIdInGroups(itemsSection.groups, memberId)
        }
    }

    private fun getItemForMemberIdInGroups(groups: List<Group>, memberId: String): EmployeeWorkStatusSiteMemberItem? {
        // Headers and view-more items are skipped by the type filter, and null is returned when no
        // row matches the id.
        return groups.filterIsInstance<EmployeeWorkStatusSiteMemberItem>().firstOrNull { x -> x.fragment.id == memberId }
    }
}
