/*
 * Holds the state behind a paged, searchable list of a member's requests, which are grouped into
 * three Groupie sections plus one section for a loading row. The PaginatedDataFetcher builds query
 * parameters from organizationId, memberId, the current page, searchQuery and the selected type,
 * and passes them to MyRequestsRepository. Results come back through updateData, which fills the
 * sections and moves the pagination forward. organizationId and memberId must be set before
 * actionsSet or the fetcher's params are first read. isAppending links onLoadMore to updateData,
 * so that each following page adds rows only to the other-requests section.
 */
package com.zalsato.android.features.my_requests

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.zalsato.android.R
import com.zalsato.android.extensions.isFeatureEnabled
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.MyRequestsQuery
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.MyRequestsSections
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section

class MyRequestsViewModel : ViewModel() {
    lateinit var organizationId: String
    lateinit var memberId: String

    var searchQuery: String? = null
    var selectedType: MyRequestType? = null

    var offerRequestsEnabled = false
    var swapRequestsEnabled = false

    /**
     * Built once, on first access, from the organization in Session. An item is added only when
     * isFeatureEnabled returns true for that feature, so a missing organization gives a set with
     * no items. Because lazy caches the result, later changes to the organization are not
     * reflected.
     */
    val actionsSet: SingleChoiceSet<MyRequestType> by lazy {
        val members = mutableListOf<SingleChoiceItem<MyRequestType>>()
        if (Session.getOrganization(organizationId)?.isFeatureEnabled(
                OrganizationDisabledFeature.open_shift_requests
            ) == true
        ) {
            members.add(
                SingleChoiceItem(
                    StringVersatile.fromResource(R.string.my_requests_open_shift_request_create),
                    MyRequestType.OPEN_SHIFT, R.drawable.ic_open_shift
                )
            )
        }
        if (Session.getOrganization(organizationId)?.isFeatureEnabled(
                OrganizationDisabledFeature.transfer_requests
            ) == true
        ) {
            members.add(
                SingleChoiceItem(
                    StringVersatile.fromResource(R.string.my_requests_transfer_request_create),
                    MyRequestType.TRANSFER, R.drawable.ic_swap_full
                )
            )
        }
        SingleChoiceSet(
            StringVersatile.fromResource(R.string.schedule_action_picker_create),
            items = members
        )
    }

    var needingActionRequestsSection =
        Section(MyRequestHeaderItem(MyRequestsSections.NEEDING_ACTION))
    var awaitingActionRequestsSection =
        Section(MyRequestHeaderItem(MyRequestsSections.AWAITING_ACTION))
    var otherRequestsSection =
        Section(MyRequestHeaderItem(MyRequestsSections.OTHER))
    var loadMoreSection = Section()

    var isAppending = false
    var showOnlySelectedType = false

    /**
     * The params lambda reads the fields each time it runs, so a change to searchQuery or
     * selectedType applies to the next fetch. The query and type values are passed on as Any?
     * without a cast.
     */
    val myRequests: PaginatedDataFetcher<out Map<String, Any?>, MyRequestsQuery.Data> =
        PaginatedDataFetcher(
            params = { pagination ->
                mapOf(
                    "organizationId" to organizationId,
                    "memberId" to memberId,
                    "page" to pagination.page,
                    "query" to searchQuery,
                    "type" to getSerializedType(),
                )
            },
            onDataRequested = { params ->
                MyRequestsRepository.myRequests(
                    params["organizationId"] as String,
                    params["memberId"] as String,
                    params["page"] as Int,
                    params["query"],
                    params["type"],
                )
            }
        )

    fun updateData(data: MyRequestsQuery.Data?) {
        // When data or its organization is null, both flags fall back to false.
        offerRequestsEnabled = data?.organization?.offerRequestsEnabled ?: false
        swapRequestsEnabled = data?.organization?.swapRequestsEnabled ?: false
        val sameDayStartAndDayEnd = data?.organization?.sameDayStartAndDayEndDate ?: false

        val requests = data?.organization?.member?.requests

        // The whole update is skipped when requests is null or isOnSamePage reports true.
        // isAppending is still reset below in either case.
        if (requests != null && !myRequests.isOnSamePage()) {

            // Removes the placeholder row that onLoadMore added, whenever a page is applied.
            loadMoreSection.clear()
            // A fresh fetch replaces all three sections. An appended page keeps the rows already
            // shown.
            if (!isAppending) {
                clearRequests()
            }

            // Only other requests are added when appending a further page
            requests.needingActionRequests?.let { shifts ->
                if (shifts.isNotEmpty() && !isAppending) {
                    needingActionRequestsSection.addAll(
                        shifts.map { request ->
                            MyRequestItem(
                                memberRequestFragment = request.memberRequestFragment,
                                organizationDayStartAndDayEndSameDay = sameDayStartAndDayEnd,
                            )
                        }
                    )
                }
            }
            requests.awaitingActionRequests?.let { shifts ->
                if (shifts.isNotEmpty() && !isAppending) {
                    awaitingActionRequestsSection.addAll(
                        shifts.map { request ->
                            MyRequestItem(
                                memberRequestFragment = request.memberRequestFragment,
                                organizationDayStartAndDayEndSameDay = sameDayStartAndDayEnd,
                            )
                        }
                    )
                }
            }
            // Other requests are added on every page, so a first page of 5 followed by a second
            // page of 3 leaves 8 rows.
            requests.otherRequests?.let { shifts ->
                if (shifts.isNotEmpty()) {
                    otherRequestsSection.addAll(
                        shifts.map { request ->
                            MyRequestItem(
                                memberRequestFragment = request.memberRequestFragment,
                                organizationDayStartAndDayEndSameDay = sameDayStartAndDayEnd,
                            )
                        }
                    )
                }
            }

            // Records the page just shown, then takes the next page number and hasNextPage from
            // the response. onLoadMore checks hasNextPage before asking for more.
            myRequests.lastFetchedPage = myRequests.pagination.page
            myRequests.pagination.page = requests.page
            myRequests.pagination.hasNextPage = requests.hasNextPage
        }

        // Reset even when the update was skipped, so that a later onLoadMore is not blocked.
        isAppending = false
    }

    /**
     * Only the search term is saved. readFrom restores it under the same key, and a bundle without
     * that key sets searchQuery to null.
     */
    fun writeTo(bundle: Bundle) {
        bundle.putString(Extras.SEARCH_PREVIOUS_TERMS, searchQuery)
    }

    fun readFrom(bundle: Bundle) {
        searchQuery = bundle.getString(Extras.SEARCH_PREVIOUS_TERMS)
    }

    /**
     * A null selectedType maps to "all", as does any other type.
     */
    private fun getSerializedType(): String {
        return when (selectedType) {
            MyRequestType.OPEN_SHIFT -> "open_shift"
            MyRequestType.TRANSFER -> "transfer"
            else -> "all"
        }
    }

    /**
     * The guard stops a second load from starting while one is in progress, and stops loads past
     * the last page. The placeholder row stays until updateData clears loadMoreSection.
     */
    fun onLoadMore() {
        if (isAppending || !myRequests.pagination.hasNextPage)
            return

        isAppending = true
        loadMoreSection.add(MyRequestLoadMoreItem())
        myRequests.loadMore()
    }

    /**
     * An unchanged query does nothing. A new query clears the appending state first, so that
     * updateData replaces the sections instead of adding to them.
     */
    fun onQueryChange(query: String) {
        if (searchQuery != query) {
            searchQuery = query
            isAppending = false
            myRequests.fetch(true)
        }
    }

    /**
     * Clears the body items of each section, while the header items given in their constructors
     * stay in place.
     */
    private fun clearRequests() {
        needingActionRequestsSection.clear()
        awaitingActionRequestsSection.clear()
        otherRequestsSection.clear()
    }
}
