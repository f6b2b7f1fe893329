/*
 * Turns pages of a conversation's messages into file rows: each page becomes Message models,
 * deleted ones are dropped, and every document left becomes a SharedFileItem paired with its
 * message. The fetcher's request holds only the page number, and the ids are read from the fields
 * when it runs, so setDataFromExtras must come first. isAppending decides whether a page replaces
 * the section or extends it.
 */
package com.zalsato.android.features.messenger.shared_files

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.ConversationQuery
import com.zalsato.android.models.Message
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section

/**
 * The files sent in one conversation, newest first: the documents of its messages, read a page of
 * messages at a time. Deleted messages keep their files out of the list.
 */
class SharedFilesViewModel : ViewModel() {

    lateinit var organizationId: String
    lateinit var conversationId: String
    var isAppending = false
    val filesSection = Section()

    val messagesFetcher = PaginatedDataFetcher(
        { pagination -> pagination.page },
        { page -> MessengerRepository.conversation(organizationId, conversationId, page) }
    )

    val isEmpty: Boolean
        get() = filesSection.itemCount == 0

    val hasNextPage: Boolean
        get() = messagesFetcher.pagination.hasNextPage

    fun setDataFromExtras(extras: Bundle) {
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        conversationId = extras.getString(Extras.CONVERSATION_ID)!!
    }

    fun updateData(data: ConversationQuery.Data) {
        val messages = data.organization?.conversation?.messages
        if (messages != null && !messagesFetcher.isOnSamePage()) {
            // A page of three messages, one deleted with an image, one with two documents and one
            // with none, gives two rows.
            val items = messages.items
                .map { Message.from(it.messageFragment) }
                .filter { it.deletedAt == null }
                .flatMap { message -> message.documents.orEmpty().map { SharedFileItem(it, message) } }
            if (isAppending) filesSection.addAll(items) else filesSection.update(items)
            // Records the page just applied; the server's hasNextPage then decides whether
            // onLoadMore may ask for more.
            messagesFetcher.lastFetchedPage = messagesFetcher.pagination.page
            messagesFetcher.pagination.hasNextPage = messages.hasNextPage
        }
        // Reset even when nothing was applied, so a skipped result does not block onLoadMore.
        isAppending = false
    }

    fun onLoadMore() {
        if (isAppending || !messagesFetcher.pagination.hasNextPage) return
        isAppending = true
        messagesFetcher.loadMore()
    }
}
