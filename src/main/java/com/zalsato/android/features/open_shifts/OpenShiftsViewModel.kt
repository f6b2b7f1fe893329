/*
 * Holds the state of the open-shift picker: each page of query results becomes ShiftCardItems,
 * split into an urgent section (cards with a responseDelay) and a non-urgent one. selectedShiftIds
 * tracks the picks across pages and is saved and restored through writeTo and readFrom.
 * openShiftsFetcher builds its parameters from memberId, organizationId and date, so those
 * lateinit fields must be set before it fetches. updateData appends each page and advances the
 * fetcher's pagination, applyToOpenShifts and declineOpenShifts send the current selection, and
 * removeSelectedShifts drops the selected cards from both sections.
 */
package com.zalsato.android.features.open_shifts

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.ApplyOnOpenShiftsMutation
import com.zalsato.android.graphql.DeclineOpenShiftsMutation
import com.zalsato.android.graphql.OpenShiftsQuery
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardDisplayMode
import com.zalsato.android.views.design_system.shift_card.ShiftCardOptions
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardViewModelInterface
import com.xwray.groupie.Section
import org.joda.time.LocalDate

class OpenShiftsViewModel : ViewModel() {

    /**
     * Invoked after each selection toggle so the owner can react.
     */
    var onShiftSelected: (() -> Unit)? = null

    var selectedShiftIds: HashSet<String> = HashSet()
    /**
     * Set by onLoadMore and never cleared in this class; while true, onLoadMore does nothing and
     * showLoading uses the default LoadMoreItem.
     */
    var isAppending: Boolean = false

    lateinit var memberId: String
    lateinit var organizationId: String
    var date: LocalDate? = null

    val loadMoreSection: Section = Section()
    /**
     * Hidden when empty, so its header shows only once an urgent card exists.
     */
    val urgentShiftItemsSection: Section = Section(HeaderItem(StringVersatile.fromResource(R.string.my_requests_open_shift_pick_shifts_urgent), textStyleRes = R.style.Zalsato_Text_Headline5_SemiBold, colorRes = R.color.secondary_500)).apply {
        setHideWhenEmpty(true)
    }
    val nonUrgentShiftItemsSection: Section = Section().apply {
        setHideWhenEmpty(true)
    }

    fun writeTo(bundle: Bundle) {
        bundle.putSerializable(Extras.SELECTED_SHIFT_IDS, selectedShiftIds)
    }

    fun readFrom(savedInstanceState: Bundle) {
        // A missing key yields a fresh empty set.
        selectedShiftIds = (BundleCompat.getSerializable(savedInstanceState, Extras.SELECTED_SHIFT_IDS, HashSet::class.java) as HashSet<String>?) ?: HashSet()
    }

    /**
     * The params lambda reads the fields each time it is called, and onDataRequested unpacks the
     * same map keys with casts, so the two key sets must match.
     */
    val openShiftsFetcher: PaginatedDataFetcher<Map<String, Any?>, OpenShiftsQuery.Data> = PaginatedDataFetcher(
        params = { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "date" to date,
                "page" to pagination.page
            )
        },
        onDataRequested = { params ->
            OpenShiftsRepository.openShifts(
                params["organizationId"] as String,
                params["memberId"] as String,
                params["date"] as LocalDate?,
                params["page"] as Int
            )
        }
    )

    val applyToOpenShifts: DataFetcher<Map<String, List<String>>, ApplyOnOpenShiftsMutation.Data> = DataFetcher(
        {
            // toList copies the selection when params are built, so toggles made afterwards don't
            // change the ids sent.
            mapOf(
                "shiftIds" to selectedShiftIds.toList()
            )
        },
        { params ->
            OpenShiftsRepository.applyToOpenShifts(params["shiftIds"] as List<String>)
        }
    )

    val declineOpenShifts: DataFetcher<Map<String, List<String>>, DeclineOpenShiftsMutation.Data> = DataFetcher(
        {
            mapOf(
                "shiftIds" to selectedShiftIds.toList()
            )
        },
        { params ->
            OpenShiftsRepository.declineOpenShifts(params["shiftIds"] as List<String>)
        }
    )

    /**
     * Appends each page to the sections rather than replacing them; before adding, any selected id
     * found neither on this page nor among the cards already shown is dropped from the selection.
     */
    fun updateData(context: Context, data: OpenShiftsQuery.OpenShifts) {
        // A card is built selected when its id is already in selectedShiftIds, so restored picks
        // show on reloaded cards.
        val shiftCards = data.items.map { item ->
            val viewModel = ShiftCardViewModelFactory.create(context, item.openShiftFragment, isSelected = item.openShiftFragment.id in selectedShiftIds)
            val options = ShiftCardOptions(ShiftCardDisplayMode.NORMAL)

            ShiftCardItem(viewModel, options, onClickCallback = { viewModel -> selectShift(viewModel) })
        }

        // Clean the deleted items
        selectedShiftIds.removeAll { id -> shiftCards.none { it.viewModel.shiftId == id } && (urgentShiftItemsSection.groups + nonUrgentShiftItemsSection.groups).none { it is ShiftCardItem && it.viewModel.shiftId == id } }

        // Urgent
        urgentShiftItemsSection.addAll(shiftCards.filter { it.viewModel.responseDelay != null })

        // Example: page 1 with only non-urgent cards shows no non-urgent header, and if page 2
        // brings an urgent card the header is then set above the earlier non-urgent cards.
        if (urgentShiftItemsSection.itemCount > 0) {
            nonUrgentShiftItemsSection.setHeader(HeaderItem(StringVersatile.fromResource(R.string.my_requests_open_shift_pick_shifts_non_urgent), textStyleRes = R.style.Zalsato_Text_Headline5_SemiBold, colorRes = R.color.secondary_500))
        } else {
            nonUrgentShiftItemsSection.removeHeader()
        }

        // Non-urgent
        nonUrgentShiftItemsSection.addAll(shiftCards.filter { it.viewModel.responseDelay == null })

        // The previous page is kept in lastFetchedPage before page and hasNextPage take the
        // server's values, which onLoadMore checks.
        openShiftsFetcher.lastFetchedPage = openShiftsFetcher.pagination.page
        openShiftsFetcher.pagination.page = data.page
        openShiftsFetcher.pagination.hasNextPage = data.hasNextPage
    }

    /**
     * The set mirrors the card's isSelected state; a card with no shiftId changes nothing and does
     * not notify.
     */
    private fun selectShift(viewModel: ShiftCardViewModelInterface) {
        val shiftId = viewModel.shiftId ?: return

        if (viewModel.isSelected) {
            selectedShiftIds.add(shiftId)
        } else {
            selectedShiftIds.remove(shiftId)
        }

        onShiftSelected?.invoke()
    }

    /**
     * replaceAll keeps at most one loading item; the first load uses both arguments set to 48dp
     * converted to pixels.
     */
    fun showLoading() {
        if (isAppending) {
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            loadMoreSection.replaceAll(listOf(LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))))
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    /**
     * Only the card sections are cleared; selectedShiftIds and pagination are left as they are.
     */
    fun clearData() {
        urgentShiftItemsSection.clear()
        nonUrgentShiftItemsSection.clear()
    }

    fun onLoadMore() {
        // Blocks overlapping requests and stops once updateData has recorded that no next page
        // exists.
        if (!isAppending && openShiftsFetcher.pagination.hasNextPage) {
            isAppending = true
            openShiftsFetcher.loadMore()
        }
    }

    fun removeSelectedShifts() {
        // Iterates over a copy because removeShiftFromSection removes ids from selectedShiftIds
        // during the loop.
        selectedShiftIds.toList().forEach { shiftId ->
            removeShift(shiftId)
        }
    }

    fun removeShift(shiftId: String) {
        removeShiftFromSection(shiftId, urgentShiftItemsSection)
        removeShiftFromSection(shiftId, nonUrgentShiftItemsSection)
    }

    private fun removeShiftFromSection(shiftId: String, section: Section) {
        // Only the first matching card is removed, and the id leaves the selection only when this
        // section held such a card.
        section.groups
            .firstOrNull { item -> item is ShiftCardItem && item.viewModel.shiftId == shiftId }?.let { groupie ->
                selectedShiftIds.remove(shiftId)
                section.remove(groupie)
            }
    }
}
