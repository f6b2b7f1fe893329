/*
 * Holds the state of the unconfirmed-shifts list. This includes the ids from the arguments, one
 * groupie section for shift cards and one for the loading indicator, the set of selected shift
 * ids, and fetchers for paging the list and confirming the selection. Each page of results goes
 * through updateData, which appends cards and advances the pagination; card clicks update the set
 * and then call onShiftSelected. The selection survives recreation through writeTo and readFrom.
 * setDataFromArguments must run before the paginated fetcher builds its params, because those read
 * the lateinit ids.
 */
package com.zalsato.android.features.shifts_confirm

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.UnconfirmedShiftsQuery
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardViewModelInterface
import com.xwray.groupie.Section

class UnconfirmedShiftsViewModel: ViewModel() {

    lateinit var organizationId: String
    lateinit var memberId: String
    val loadMoreSection: Section = Section()
    val itemsSection: Section = Section()
    var selectedShiftIds: HashSet<String> = hashSetOf()
    /**
     * Set in onLoadMore while a next-page load runs; it blocks further onLoadMore calls and picks
     * the default-size loading indicator.
     */
    var isAppending = false
    var onShiftSelected: (() -> Unit)? = null

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!
    }

    fun writeTo(bundle: Bundle) {
        bundle.putSerializable(Extras.SELECTED_SHIFT_IDS, selectedShiftIds)
    }

    @Suppress("UNCHECKED_CAST")
    fun readFrom(savedInstanceState: Bundle) {
        // The saved set is read back as a raw HashSet and cast. If the key is absent the !!
        // throws, so the bundle must have been written by writeTo.
        selectedShiftIds = BundleCompat.getSerializable(
            savedInstanceState,
            Extras.SELECTED_SHIFT_IDS,
            HashSet::class.java
        )!! as HashSet<String>
    }

    /**
     * params packs the ids and the requested page into a map, and onDataRequested unpacks it by
     * key, so the keys and casts on both sides must match.
     */
    val unconfirmedShiftsFetcher = PaginatedDataFetcher(
        params = { mapOf("organizationId" to organizationId, "memberId" to memberId, "page" to it.page) },
        onDataRequested = { params ->
            UnconfirmedShiftsRepository.unconfirmedShifts(
                params["organizationId"] as String,
                params["memberId"] as String,
                params["page"] as Int,
            )
        }
    )

    fun updateData(context: Context, data: UnconfirmedShiftsQuery.UnconfirmedShifts) {
        val items = data.items.map { shift ->
            val shiftCardContext = ShiftCardContext.SHIFTS
            // Selection comes from the saved set, so cards rebuilt after recreation or paging keep
            // their checked state.
            val isSelected = selectedShiftIds.any { it == shift.shiftSummaryFragment.id }
            val shiftCardViewModel = ShiftCardViewModelFactory.create(
                context,
                shift.shiftSummaryFragment,
                shiftCardContext,
                isSelected = isSelected
            )
            ShiftCardItem(
                viewModel = shiftCardViewModel,
                onClickCallback = { selectShift(it) }
            )
        }
        itemsSection.addAll(items)

        // The old page is kept as lastFetchedPage before the server's page and hasNextPage are
        // stored; hasNextPage then gates onLoadMore.
        unconfirmedShiftsFetcher.lastFetchedPage = unconfirmedShiftsFetcher.pagination.page
        unconfirmedShiftsFetcher.pagination.page = data.page
        unconfirmedShiftsFetcher.pagination.hasNextPage = data.hasNextPage
    }

    private fun selectShift(it: ShiftCardViewModelInterface) {
        // Cards with no id are ignored. The set copies the card's own selected flag at click time,
        // so the card's state decides whether its id is added or removed.
        val shiftId = it.getShiftId() ?: return
        if (it.isSelected()) {
            selectedShiftIds.add(shiftId)
        } else {
            selectedShiftIds.remove(shiftId)
        }
        onShiftSelected?.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    val confirmShifts = DataFetcher(
        { mapOf("shiftIds" to selectedShiftIds.toList()) },
        { params ->
            UnconfirmedShiftsRepository.confirmShifts(
                params["shiftIds"] as List<String>,
            )
        }
    )

    fun showLoading() {
        // While paging, a default-size LoadMoreItem is shown; on a first load it is 48dp square
        // instead.
        if (isAppending) {
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            loadMoreSection.replaceAll(
                listOf(
                    LoadMoreItem(
                        width = ViewUtils.dpToPx(48),
                        height = ViewUtils.dpToPx(48)
                    )
                )
            )
        }
    }

    fun hideLoading() = loadMoreSection.clear()

    fun clearData() {
        itemsSection.clear()
        selectedShiftIds.clear()
    }

    fun onLoadMore() {
        if (!isAppending && unconfirmedShiftsFetcher.pagination.hasNextPage) {
            isAppending = true
            unconfirmedShiftsFetcher.loadMore()
        }
    }

    fun removeShift(shiftId: String) {
        // Only ShiftCardItem groups are matched, and an unknown id returns early, leaving both the
        // set and the section unchanged.
        val shiftItem = itemsSection.groups.firstOrNull {
            it is ShiftCardItem && it.viewModel.getShiftId() == shiftId
        } ?: return
        selectedShiftIds.remove(shiftId)
        itemsSection.remove(shiftItem)
    }
}
