/*
 * Holds the list state that outlives the fragment's view: the Section the adapter shows, the
 * search text and the isAppending flag. The fetcher builds its parameters from organizationId,
 * searchQuery and the current page each time it runs, so setDataFromArguments must come before any
 * fetch. updateData replaces or extends the section according to isAppending, then moves the
 * pagination to what the server returned.
 */
package com.zalsato.android.features.messenger.conversations

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.ConversationsQuery
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section

/**
 * The member's conversations, newest first as the server sends them, a page at a time, filtered
 * by the search text.
 */
class ConversationsViewModel : ViewModel() {

    lateinit var organizationId: String
    var searchQuery: String? = null
    var isAppending = false
    val conversationsSection = Section()

    val conversationsFetcher = PaginatedDataFetcher(
        { pagination -> mapOf("organizationId" to organizationId, "query" to searchQuery, "page" to pagination.page) },
        { params ->
            MessengerRepository.conversations(
                params["organizationId"] as String,
                params["query"] as String?,
                params["page"] as Int
            )
        }
    )

    val isEmpty: Boolean
        get() = conversationsSection.itemCount == 0

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
    }

    fun updateData(data: ConversationsQuery.Data) {
        val conversations = data.organization?.conversations
        // Nothing is applied when the fetcher reports the same page, but isAppending is still
        // reset below.
        if (conversations != null && !conversationsFetcher.isOnSamePage()) {
            val items = conversations.items.map { ConversationItem(it) }
            // update replaces the rows, so a refresh or a new search shows only the returned page;
            // addAll puts a next page after the rows already shown.
            if (isAppending) conversationsSection.addAll(items) else conversationsSection.update(items)
            conversationsFetcher.lastFetchedPage = conversationsFetcher.pagination.page
            conversationsFetcher.pagination.page = conversations.page
            conversationsFetcher.pagination.hasNextPage = conversations.hasNextPage
        }
        // Reset even when nothing was applied, so a skipped result does not block onLoadMore.
        isAppending = false
    }

    fun onLoadMore() {
        if (isAppending || !conversationsFetcher.pagination.hasNextPage) return
        isAppending = true
        conversationsFetcher.loadMore()
    }

    fun onQueryChange(query: String) {
        // Submitting the same text again starts no request.
        if (searchQuery != query) {
            searchQuery = query
            isAppending = false
            conversationsFetcher.fetch(true)
        }
    }

    fun writeTo(bundle: Bundle) {
        bundle.putString(Extras.SEARCH_PREVIOUS_TERMS, searchQuery)
    }

    fun readFrom(bundle: Bundle) {
        searchQuery = bundle.getString(Extras.SEARCH_PREVIOUS_TERMS)
    }
}
