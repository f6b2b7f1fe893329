/*
 * Drives a screen for picking members, either for a new conversation or to add members to an
 * existing one. setDataFromExtras sets the organization and an optional conversation id, and that
 * id decides the titles and whether updateConversation or createConversation is used. A paginated
 * fetcher loads available members for the current search query. updateData turns each page into
 * selectable rows in itemsSection, while loadMoreSection holds a loading row. selectedMembers is
 * the shared selection: rows are marked from it, toggles update it, and it is saved to and
 * restored from a Bundle. isAppending tells the load and data handlers whether to keep the rows
 * already shown.
 */
package com.zalsato.android.features.messenger.new_edit

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.adapters.SelectableMemberItem
import com.zalsato.android.graphql.ConversationAvailableMembersQuery
import com.zalsato.android.graphql.CreateConversationMutation
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.UpdateConversationMutation
import com.zalsato.android.graphql.type.ConversationInput
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section
import kotlinx.coroutines.flow.Flow

class NewEditConversationViewModel : ViewModel() {
    lateinit var organizationId: String
    var conversationId: String? = null
    var currentMember: SessionQuery.Member? = null
    /**
     * Set to true only by onLoadMore, and reset by updateData, onError and onQueryChange. While it
     * is true, onLoad and updateData keep existing rows and further onLoadMore calls are ignored.
     */
    var isAppending = false

    val selectedMemberIds: List<String>
        get() = selectedMembers.map { it.first }
    /**
     * Holds pairs of member id and display name, and a set stores a repeated pick once.
     * selectMember removes an entry only if the display name still matches the one added, while
     * removeMember matches on id alone.
     */
    var selectedMembers: HashSet<Pair<String, String>> = HashSet()


    val toolbarTitle: StringVersatile
        get() = when {
            isEdit() -> StringVersatile.fromResource(R.string.messenger_conversation_edit_title)
            else -> StringVersatile.fromResource(R.string.messenger_conversation_new_title)
        }

    val headerTitle: StringVersatile
        get() = when {
            isEdit() -> StringVersatile.fromResource(R.string.messenger_conversation_new_conversation_members_edit)
            else -> StringVersatile.fromResource(R.string.messenger_conversation_new_conversation_members_new)
        }

    /**
     * Edit mode depends only on whether a conversation id arrived in the extras.
     */
    fun isEdit(): Boolean = conversationId != null

    // Search
    var searchQuery: String? = null
    var onSearchQuerySubmitAction: ((query: String) -> Unit)? = null

    // Header
    private val newEditConversationHeaderItem by lazy { NewEditConversationHeaderItem(this) }

    // Sections
    var headerSection = Section()
    var itemsSection = Section()
    var loadMoreSection = Section()

    /**
     * The params lambda reads the fields on each request, so a changed searchQuery or page is
     * picked up. onDataRequested casts the map values back to their types. organizationId must
     * already be set.
     */
    val availableMembersFetcher = PaginatedDataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "conversationId" to conversationId,
                "page" to it.page,
                "query" to searchQuery,
            )
        },
        onDataRequested = { params ->
            MessengerRepository.availableMembers(
                organizationId = params["organizationId"] as String,
                conversationId = params["conversationId"] as String?,
                query = params["query"] as String?,
                page = params["page"] as Int,
            )
        }
    )

    /**
     * Must run before any fetch or mutation, because organizationId is lateinit. A missing
     * ORGANIZATION_ID extra throws IllegalArgumentException.
     */
    fun setDataFromExtras(extras: Bundle) {
        organizationId = requireNotNull(extras.getString(Extras.ORGANIZATION_ID))
        conversationId = extras.getString(Extras.CONVERSATION_ID)
        currentMember = Session.getMemberByOrganizationId(organizationId)
    }

    fun writeTo(bundle: Bundle) {
        bundle.putString(Extras.SEARCH_PREVIOUS_TERMS, searchQuery)
        // Kotlin Pair is Serializable, so the HashSet of pairs can be stored. readFrom reads back
        // the same two keys.
        bundle.putSerializable(Extras.SELECTED_SHIFT_IDS, selectedMembers)
    }

    @Suppress("UNCHECKED_CAST")
    fun readFrom(savedInstanceState: Bundle) {
        searchQuery = savedInstanceState.getString(Extras.SEARCH_PREVIOUS_TERMS)
        // A missing entry restores an empty set, and the cast is unchecked.
        selectedMembers = BundleCompat.getSerializable(
            savedInstanceState,
            Extras.SELECTED_SHIFT_IDS,
            HashSet::class.java
        ) as HashSet<Pair<String, String>>? ?: HashSet()
    }

    fun setupHeaderSection() {
        headerSection.update(listOf(newEditConversationHeaderItem))
    }

    /**
     * Every selected id becomes a participant, in HashSet iteration order rather than the order
     * they were picked.
     */
    suspend fun createConversation(): Flow<Resource<CreateConversationMutation.CreateConversation>> {
        val conversationInput = ConversationInput(
            organizationId = organizationId.toInput(),
            participantIds = selectedMemberIds.toInput(),
        )
        return MessengerRepository.createConversation(conversationInput)
    }

    /**
     * Only added participant ids are sent. requireNotNull throws if this is called outside edit
     * mode.
     */
    suspend fun updateConversation(): Flow<Resource<UpdateConversationMutation.UpdateConversation>> {
        val conversationInput = ConversationInput(
            organizationId = organizationId.toInput(),
            addedParticipantIds = selectedMemberIds.toInput(),
        )
        return MessengerRepository.updateConversation(
            conversationId = requireNotNull(conversationId),
            input = conversationInput
        )
    }

    fun updateData(data: ConversationAvailableMembersQuery.Data?) {
        data ?: return
        // When isOnSamePage() is true, the rows are left as they are and only the blank state is
        // refreshed.
        if (availableMembersFetcher.isOnSamePage()) {
            showBlankStateIfNeeded()
            return
        }
        data.organization?.conversationAvailableMembers?.let {
            loadMoreSection.clear()
            if (!isAppending) {
                itemsSection.clear()
            }

            val members = it.items.map { item ->
                val fragment = item.simpleMemberFragment
                // Selection is reapplied by id from selectedMembers, so rows picked before a new
                // search or reload show as selected again.
                val selected = selectedMembers.any { pair -> pair.first == item.simpleMemberFragment.id }
                SelectableMemberItem(
                    fragment = fragment,
                    selected = selected,
                )
            }
            itemsSection.addAll(members)
            // Keeps the previous page before it is replaced by the server's value. For example, if
            // page is 1 and the response says 2, lastFetchedPage becomes 1 and page becomes 2.
            availableMembersFetcher.lastFetchedPage = availableMembersFetcher.pagination.page
            availableMembersFetcher.pagination.page = it.page
            availableMembersFetcher.pagination.hasNextPage = it.hasNextPage
        }
        // Runs even when the organization or member list is null, so appending never stays stuck
        // on.
        isAppending = false
        showBlankStateIfNeeded()
    }

    fun selectMember(item: SelectableMemberItem) {
        item.selected = !item.selected
        if (item.selected) {
            selectedMembers.add(Pair(item.fragment.id, item.fragment.displayName))
        } else {
            selectedMembers.remove(Pair(item.fragment.id, item.fragment.displayName))
        }
        // Redraws only the toggled row, then the header item is asked to refresh its tags.
        itemsSection.notifyItemChanged(itemsSection.getPosition(item))
        newEditConversationHeaderItem.setupTags()
    }

    fun onLoad() {
        // A fresh load clears the rows so results from different queries don't mix. An appended
        // page keeps them.
        if (!isAppending) {
            itemsSection.clear()
        }
        showLoading()
    }

    fun onError() {
        isAppending = false
        hideLoading()
        showBlankStateIfNeeded()
    }

    fun showLoading() {
        // Uses 16dp below rows that are already shown, or 48dp when the list is empty.
        val threadCardVerticalSpacing = ViewUtils.dpToPx(if (isAppending) 16 else 48)
        loadMoreSection.update(
            listOf(
                LoadMoreItem(
                    threadCardVerticalSpacing,
                    threadCardVerticalSpacing,
                )
            )
        )
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun showBlankStateIfNeeded() {
        newEditConversationHeaderItem.showBlankStateIfNeeded()
    }

    fun onLoadMore() {
        // Blocks overlapping page loads and any request past the last page.
        if (!isAppending && availableMembersFetcher.pagination.hasNextPage) {
            isAppending = true
            availableMembersFetcher.loadMore()
        }
    }

    fun onQueryChange(query: String) {
        // Repeating the same query does nothing, which avoids a needless refetch.
        if (searchQuery == query) return
        searchQuery = query
        isAppending = false
        // Forces a refresh so results for the new query replace the cached ones.
        fetchData(forceRefresh = true)
    }

    fun fetchData(forceRefresh: Boolean = false) {
        availableMembersFetcher.fetch(forceRefresh = forceRefresh)
    }

    fun removeMember(memberId: String) {
        selectedMembers.removeIf { it.first == memberId }
        // If the member is filtered out of the current rows, only the selection set changes.
        val member = itemsSection.groups.find { it is SelectableMemberItem && it.fragment.id == memberId } as? SelectableMemberItem
        member?.selected = false
        member?.let { itemsSection.notifyItemChanged(itemsSection.getPosition(it)) }
    }
}
