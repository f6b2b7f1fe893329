/*
 * Drives a screen for creating or editing a shift transfer request. It loads the shift being
 * transferred, then a paged list of suggestions (members for offers, other shifts for swaps), and
 * tracks which suggestions the user picks. setDataFromArguments must run before any fetch, because
 * every fetcher's params lambda reads organizationId, shiftId and requestSubType. updateData fills
 * the screen from the shift query and starts the list fetch, and each list page then goes to
 * updateAvailableShiftsData or updateAvailableMembersData. The ids in selectedIds are shared by
 * all the selection methods and are what createTransferRequest and updateTransferRequest send.
 */
package com.zalsato.android.features.shifts_transfer

import android.content.Context
import android.os.Bundle

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel

import com.zalsato.android.api.Resource
import com.zalsato.android.features.my_requests.transfer.MyTransferRequestRepository
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.adapters.SelectableMemberItem
import com.zalsato.android.graphql.CreateMyTransferRequestMutation
import com.zalsato.android.graphql.MyTransferRequestAvailableMembersQuery
import com.zalsato.android.graphql.MyTransferRequestAvailableShiftsQuery
import com.zalsato.android.graphql.MyTransferRequestShiftQuery
import com.zalsato.android.graphql.UpdateMyTransferRequestMutation
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SimpleMemberProfileFragment
import com.zalsato.android.graphql.type.TransferRequestInput
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.Pagination
import com.zalsato.android.models.RequestAction
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardDisplayMode
import com.zalsato.android.views.design_system.shift_card.ShiftCardOptions
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.apollographql.apollo.api.Query
import com.xwray.groupie.Item
import com.xwray.groupie.Section

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class NewEditTransferViewModel : ViewModel() {

    /**
     * Must be set by setDataFromArguments before any fetcher runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String

    /**
     * Null means a new request and non-null means editing an existing one; mode derives from this
     * alone.
     */
    var requestId: String? = null

    var searchQuery: String? = null
    lateinit var shiftId: String
    lateinit var requestSubType: TransferRequestSubType
    var date: LocalDate? = null
    /**
     * True while a load-more page is pending, so its result is appended to the suggestions instead
     * of replacing them. It is reset after every list result.
     */
    var isAppending = false
    var shift: ShiftSummaryFragment? = null
    var justification: String? = null
    var dataFetched = false
    var shiftCardSection = Section()
    var justificationSection = Section()
    var searchBarSection = Section()
    var suggestionsSection = Section()
    var selectedSuggestionsSection = Section()
    var loadMoreSection = Section()
    /**
     * Ids of the chosen members (offers) or shifts (swaps). They survive new searches and pages,
     * so items rebuilt later are shown as selected through the contains check when they are
     * created.
     */
    var selectedIds = hashSetOf<String>()

    /**
     * Callbacks the host sets to react to edits and clicks made inside the list items; each is
     * invoked only if non-null.
     */
    var onJustificationChanged: (() -> Unit)? = null
    var onSelectAllClicked: (() -> Unit)? = null
    var onDatePickerClicked: (() -> Unit)? = null

    enum class Mode {
        NEW, EDIT
    }

    val mode: Mode
        get() {
            return if (requestId == null) Mode.NEW else Mode.EDIT
        }

    /**
     * Returns false and leaves every section untouched when the response has no shift. Otherwise
     * it stores the shift, takes the justification from the first pending transfer request (null
     * if there is none), rebuilds the fixed sections and force-refreshes the suggestion list.
     */
    fun updateData(context: Context, data: MyTransferRequestShiftQuery.Data?): Boolean {
        val shift = data?.organization?.shift ?: return false

        this.shift = shift.shiftSummaryFragment
        justification = shift.pendingTransferRequest?.firstOrNull()?.justification

        shiftCardSection.update(listOf(
            ShiftCardItem(
                viewModel = ShiftCardViewModelFactory.create(context, shift.shiftSummaryFragment, ShiftCardContext.TRANSFER_REQUEST, isFromMe = true),
                options = ShiftCardOptions(displayMode = ShiftCardDisplayMode.NORMAL)
            )
        ))
        updateJustificationSection()
        updateSearchBarSection()
        // The summary is built before the list fetch, so its suggestion count reflects whatever
        // suggestionsSection holds at this moment.
        updateSelectedSuggestions()
        fetchListData(true)
        return true
    }

    fun updateAvailableShiftsData(context: Context, data: MyTransferRequestAvailableShiftsQuery.Data?) {
        data?.organization?.shift?.availableShiftsForSwap?.let { availableShifts ->
            if (listFetcher.isOnSamePage()) {
                return@let
            }

            // Removes the loading spinner added by showLoading.
            loadMoreSection.clear()

            // A fresh load (new query or refresh) replaces the old suggestions, while a load-more
            // keeps them.
            if (!isAppending) {
                suggestionsSection.clear()
            }

            suggestionsSection.addAll(availableShifts.items.map {
                ShiftCardItem(
                    viewModel = ShiftCardViewModelFactory.create(context, it.shiftSummaryFragment, ShiftCardContext.TRANSFER_REQUEST, isFromMe = true, isSelected = selectedIds.contains(it.shiftSummaryFragment.id)),
                    options = ShiftCardOptions(displayMode = ShiftCardDisplayMode.NORMAL),
                    enableSelection = true,
                )
            })

            // The current page moves into lastFetchedPage before being overwritten by the page the
            // server returned, together with its hasNextPage flag.
            listFetcher.lastFetchedPage = listFetcher.pagination.page
            listFetcher.pagination.page = availableShifts.page
            listFetcher.pagination.hasNextPage = availableShifts.hasNextPage
        }
        // Reset even when the data is null or the page was skipped, so onLoadMore can fire again.
        isAppending = false
    }

    fun updateAvailableMembersData(data: MyTransferRequestAvailableMembersQuery.Data?) {
        data?.organization?.membersAvailableForShift?.members?.let { availableMembers ->
            if (listFetcher.isOnSamePage()) {
                return@let
            }

            loadMoreSection.clear()

            if (!isAppending) {
                suggestionsSection.clear()
            }

            suggestionsSection.addAll(availableMembers.items.map {
                SelectableMemberItem(
                    fragment = SimpleMemberFragment(
                        __typename = "",
                        id = it.id,
                        computeInDays = it.computeInDays,
                        simpleMemberProfileFragment = SimpleMemberProfileFragment(
                            profile = SimpleMemberProfileFragment.Profile(
                                __typename = "",
                                profileFragment = it.profile.profileFragment
                            )
                        )
                    ),
                    selected = selectedIds.contains(it.id)
                )
            })

            listFetcher.lastFetchedPage = listFetcher.pagination.page
            listFetcher.pagination.page = availableMembers.page
            listFetcher.pagination.hasNextPage = availableMembers.hasNextPage
        }
        isAppending = false
    }

    /**
     * A load-more shows a default-size LoadMoreItem, while an initial load shows one sized 48dp in
     * both dimensions.
     */
    fun showLoading(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            loadMoreSection.update(listOf(LoadMoreItem()))
        } else {
            val size = ViewUtils.dpToPx(48)
            loadMoreSection.update(listOf(LoadMoreItem(size, size)))
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun onLoadMore() {
        // Prevents overlapping page requests and does nothing once the server has reported no next
        // page.
        if (!isAppending && listFetcher.pagination.hasNextPage) {
            isAppending = true
            showLoading(isLoadMore = true)
            listFetcher.loadMore()
        }
    }

    fun onQueryChange(query: String) {
        // Repeating the same query triggers no refetch. A new query cancels append mode so its
        // first result replaces the list.
        if (searchQuery == query) return

        searchQuery = query
        isAppending = false
        fetchListData(true)
    }

    fun fetchData(forceRefresh: Boolean = false) {
        requestFetcher.fetch(forceRefresh)
    }

    fun fetchListData(forceRefresh: Boolean = false) {
        listFetcher.fetch(forceRefresh)
    }

    /**
     * A null justification is sent as an empty string. For swaps, to_member_ids carries shift ids,
     * because selectShift stores the shift card's shiftId in selectedIds.
     */
    suspend fun createTransferRequest(): Flow<Resource<CreateMyTransferRequestMutation.CreateTransferRequest>> {
        return MyTransferRequestRepository.createTransferRequest(
            requestType = requestSubType,
            transferRequestInput = TransferRequestInput(
                shift_id = shiftId,
                justification = justification ?: "",
                to_member_ids = selectedIds.toList()
            )
        )
    }

    /**
     * requestId!! throws in NEW mode, so this must only be called when mode is EDIT. Only the
     * selected ids are sent, not the justification.
     */
    suspend fun updateTransferRequest(): Flow<Resource<UpdateMyTransferRequestMutation.UpdateTransferRequestSuggestions>> {
        return MyTransferRequestRepository.updateTransferRequest(
            requestId = requestId!!,
            selectedIds.toList()
        )
    }

    /**
     * Combines mode and subtype. For example, NEW with offer gives OFFER_CREATED, and EDIT with
     * any other subtype gives SWAP_UPDATED.
     */
    fun getSavedRequestAction(): RequestAction {
        return if (mode == Mode.NEW) {
             if (requestSubType == TransferRequestSubType.offer) RequestAction.OFFER_CREATED else RequestAction.SWAP_CREATED
        } else {
            if (requestSubType == TransferRequestSubType.offer) RequestAction.OFFER_UPDATED else RequestAction.SWAP_UPDATED
        }
    }

    /**
     * Throws NullPointerException if the organization id, shift id or sub type is missing. The
     * request id is optional and its presence decides mode.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        shiftId = arguments.getString(Extras.SHIFT_ID)!!
        requestId = arguments.getString(Extras.REQUEST_ID)
        requestSubType = BundleCompat.getSerializable(arguments, Extras.REQUEST_SUB_TYPE, TransferRequestSubType::class.java)!!
    }

    /**
     * The order here is the display order. A new list is returned each time, but it always holds
     * the same Section instances.
     */
    val sections: List<Section>
        get() {
            return listOf(shiftCardSection, justificationSection, searchBarSection, selectedSuggestionsSection, suggestionsSection, loadMoreSection)
        }

    /**
     * A new item is built on each access. Its callback writes the edited text back into
     * justification before notifying the host.
     */
    private val justificationItem: TransferRequestJustificationItem
        get() {
            return TransferRequestJustificationItem(justification, onJustificationChanged = {
                justification = it
                onJustificationChanged?.invoke()
            }, mode = mode)
        }

    private val searchBarItem: TransferRequestSearchBarItem
        get() {
            return TransferRequestSearchBarItem(searchQuery, requestSubType, { onQueryChange(it) }, {
                onDatePickerClicked?.invoke()
            })
        }

    private val selectedSuggestionsItem: TransferRequestSelectedSuggestionsItem
        get() {
            // Passes the number of visible suggestions, the number of visible selected members and
            // the total number of selected ids, which can differ once selections span several
            // pages or searches.
            return TransferRequestSelectedSuggestionsItem(suggestionsSection.itemCount, getSelectedSuggestionsCount(), selectedIds.size, requestSubType, {
                onSelectAllClicked?.invoke()
            })
        }

    /**
     * Counts only member items, so for swaps (shift cards) this is always 0.
     */
    fun getSelectedSuggestionsCount(): Int {
        return suggestionsSection.groups.count { it is SelectableMemberItem && it.selected }
    }

    /**
     * True means at least one visible suggestion is unselected. For example, 5 items with 3
     * selected gives true, and an empty list gives 0 == 0, so false.
     */
    fun getSelectAll(): Boolean {
        return getSelectedSuggestionsCount() != suggestionsSection.itemCount
    }

    // Members are suggested for offers, shifts for swaps
    val listFetcher: PaginatedDataFetcher<out Map<String, Any?>, out Query.Data>
        get() {
            // Chosen on every access from requestSubType, which must already be set. Callers
            // therefore always reach the fetcher matching the current subtype.
            return if (requestSubType == TransferRequestSubType.offer) {
                availableMembersFetcher
            } else {
                availableShiftsFetcher
            }
        }

    /**
     * The params lambda runs at fetch time, so each request uses the current ids.
     */
    @Suppress("UNCHECKED_CAST")
    val requestFetcher = DataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "shiftId" to shiftId
            )
        },
        { params ->
            MyTransferRequestRepository.myTransferRequestShift(
                organizationId = params["organizationId"] as String,
                shiftId = params["shiftId"] as String
            )
        }
    )

    @Suppress("UNCHECKED_CAST")
    val availableShiftsFetcher = PaginatedDataFetcher(
        params = { pagination: Pagination ->
            mapOf(
                "organizationId" to organizationId,
                "shiftId" to shiftId,
                "searchQuery" to searchQuery,
                "date" to date?.toString(DateTimeFormat.forPattern("yyyy-MM-dd")),
                "page" to pagination.page
            )
        },
        onDataRequested = { params ->
            MyTransferRequestRepository.myTransferRequestAvailableShifts(
                organizationId = params["organizationId"] as String,
                shiftId = params["shiftId"] as String,
                searchQuery = params["searchQuery"] as String?,
                date = params["date"] as String?,
                page = params["page"] as Int
            )
        }
    )

    @Suppress("UNCHECKED_CAST")
    val availableMembersFetcher = PaginatedDataFetcher(
        params = { pagination: Pagination ->
            mapOf(
                "organizationId" to organizationId,
                "shiftId" to shiftId,
                "searchQuery" to searchQuery,
                "page" to pagination.page
            )
        },
        onDataRequested = { params ->
            MyTransferRequestRepository.myTransferRequestAvailableMembers(
                organizationId = params["organizationId"] as String,
                shiftId = params["shiftId"] as String,
                searchQuery = params["searchQuery"] as String?,
                page = params["page"] as Int
            )
        }
    )

    /**
     * Flips the card's selection. The id set and the summary are updated only when the card has a
     * non-null shiftId.
     */
    fun selectShift(item: ShiftCardItem) {
        item.viewModel.isSelected = !item.viewModel.isSelected
        item.viewModel.shiftId?.let { selectItem(item, item.viewModel.isSelected, it) }
    }

    /**
     * Toggles the member and keeps selectedIds in step using the fragment id.
     */
    fun selectMember(item: SelectableMemberItem) {
        item.selected = !item.selected
        selectItem(item, item.selected, item.fragment.id)
    }

    /**
     * Marks only the visible member items. Ids selected on pages or searches no longer shown stay
     * in selectedIds.
     */
    fun selectAllMembers() {
        suggestionsSection.groups.forEach {
            if (it is SelectableMemberItem) {
                it.selected = true
                selectedIds.add(it.fragment.id)
            }
        }
        // The whole section is refreshed because many items may have changed.
        suggestionsSection.notifyChanged()
        updateSelectedSuggestions()
    }

    fun unselectAllMembers() {
        suggestionsSection.groups.forEach {
            if (it is SelectableMemberItem) {
                it.selected = false
            }
        }
        // Clears every id, including ones whose items are no longer visible.
        selectedIds.clear()
        suggestionsSection.notifyChanged()
        updateSelectedSuggestions()
    }

    /**
     * Keeps selectedIds consistent with the toggled state. It redraws only that item and then
     * rebuilds the summary counts.
     */
    private fun selectItem(item: Item<*>, selected: Boolean, id: String) {
        if (selected) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }

        item.notifyChanged()
        updateSelectedSuggestions()
    }

    fun updateJustificationSection() {
        // Replaces the item so it picks up the current justification and mode.
        justificationSection.update(listOf(justificationItem))
    }

    fun updateSearchBarSection() {
        searchBarSection.update(listOf(searchBarItem))
    }

    /**
     * Rebuilt after every selection change so the counts in the summary stay current.
     */
    fun updateSelectedSuggestions() {
        selectedSuggestionsSection.update(listOf(selectedSuggestionsItem))
    }
}
