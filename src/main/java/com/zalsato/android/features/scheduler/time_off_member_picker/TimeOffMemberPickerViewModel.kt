/*
 * Holds the state for picking organization members for time off: the organization, an optional
 * date, a search query and two Groupie sections that the list shows. The `members` fetcher builds
 * each request from these fields and sends it to `SchedulerRepository.membersForTimeOff`. Results
 * come back through `updateData`, which either replaces the member list or, when `isAppending` is
 * set, clears only the footer loading section and adds the next page below. `organizationId` must
 * be set before any fetch. Only the search query is saved to and restored from a Bundle.
 */
package com.zalsato.android.features.scheduler.time_off_member_picker

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.time_off_member_picker.groupie_items.TimeOffMemberItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.MembersForTimeOffQuery
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section
import org.joda.time.LocalDate

class TimeOffMemberPickerViewModel : ViewModel() {
    lateinit var organizationId: String
    var date: LocalDate? = null
    var isAppending = false
    var searchQuery: String? = null

    val membersSection = Section()
    val footerLoadingSection = Section()

    /**
     * The first lambda turns the current fields plus the pagination page into a map. The second
     * reads the same keys back with casts, so the keys and their types must match between the two
     * lambdas.
     */
    val members =
        PaginatedDataFetcher(
            { pagination ->
                mapOf(
                    "organizationId" to organizationId,
                    "date" to date,
                    "query" to searchQuery,
                    "page" to pagination.page,
                )
            },
            { data ->
                val organizationId = data["organizationId"] as String
                val date = data["date"] as LocalDate?
                val query = data["query"] as String?
                val page = data["page"] as Int
                SchedulerRepository.membersForTimeOff(organizationId, date, query, page)
            },
        )

    fun writeTo(bundle: Bundle) {
        bundle.putString(Extras.SEARCH_PREVIOUS_TERMS, searchQuery)
    }

    fun readFrom(bundle: Bundle) {
        searchQuery = bundle.getString(Extras.SEARCH_PREVIOUS_TERMS)
    }

    fun updateData(data: MembersForTimeOffQuery.Data?) {
        val organization = data?.organization ?: return
        // A response for a page already applied is dropped, so the same items are not added twice.
        if (members.isOnSamePage()) return

        // When appending, only the loading footer is removed and new members go after the existing
        // ones. Otherwise the list is cleared so the response replaces it.
        if (isAppending) {
            footerLoadingSection.clear()
        } else {
            membersSection.clear()
        }

        organization.schedulerDay?.let { day ->
            val items = day.members?.map { TimeOffMemberItem(it.memberTimeOffFragment, false) }
            items?.let { membersSection.addAll(it) }

            members.apply {
                // The page that was just requested is stored before `pagination.page` takes the
                // page number the server reports.
                lastFetchedPage = pagination.page
                pagination.page = day.filters.page
                pagination.hasNextPage = day.membersHasNextPage
            }
        }

        // The flag is reset, so the next update replaces the list unless a caller sets the flag
        // again.
        isAppending = false
    }
}
