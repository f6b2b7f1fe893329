/*
 * Base view model for a paged list of overlapping shifts. T is the GraphQL operation's data type.
 * Subclasses provide the paged fetcher and the convert and delete fetchers. Each fetched page goes
 * through updateData, which appends shift cards to shiftsSection and marks every fetched shift as
 * selected. Card taps change that selection through selectShift, and writeTo/readFrom keep it
 * across recreation. isAppending lets only one load-more run at a time, and loadMoreSection holds
 * the loading indicator.
 */
package com.zalsato.android.features.overlapping_shifts

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.DataFetcherInterface
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.models.Pagination
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardViewModelInterface
import com.apollographql.apollo.api.Operation
import com.xwray.groupie.Section

abstract class OverlappingShiftsViewModel<T: Operation.Data> : ViewModel() {

  lateinit var organizationId: String
  lateinit var requestId: String
  /**
   * True while a next page is loading. onLoadMore sets it, and updateData and onError clear it.
   */
  var isAppending = false
  var totalCount: Int = 0
  /**
   * Set from the first page that updateData accepts and not changed after that. totalCount, by
   * contrast, follows every accepted page.
   */
  var oldTotalCount: Int? = null
  var selectedShiftIds: HashSet<String> = HashSet()

  val shiftsSection = Section()
  val loadMoreSection = Section()

  var onShiftSelected: (() -> Unit)? = null

  abstract val convertShifts: DataFetcherInterface
  abstract val deleteShifts: DataFetcherInterface
  abstract val overlappingShiftsFetcher: PaginatedDataFetcher<out Map<String, Any?>, out T>

  open fun setDataFromArguments(arguments: Bundle) {
    organizationId = arguments.getString(Extras.ORGANIZATION_ID) ?: ""
    requestId = arguments.getString(Extras.REQUEST_ID) ?: ""
  }

  fun writeTo(bundle: Bundle) {
    bundle.putSerializable(Extras.SELECTED_SHIFT_IDS, selectedShiftIds)
  }

  @Suppress("UNCHECKED_CAST")
  fun readFrom(savedInstanceState: Bundle) {
    // If the key is missing, the selection becomes an empty set. The cast is unchecked, so the
    // elements are assumed to be Strings.
    selectedShiftIds = (BundleCompat.getSerializable(savedInstanceState, Extras.SELECTED_SHIFT_IDS, HashSet::class.java) as HashSet<String>?) ?: hashSetOf()
  }

  /**
   * Clears only the cards and the selection. Pagination, counts and isAppending keep their values.
   */
  fun clearData() {
    shiftsSection.clear()
    selectedShiftIds.clear()
  }

  fun onLoadMore() {
    // Starts no request while one is in flight, and none once the last page has been reached.
    if (!isAppending && overlappingShiftsFetcher.pagination.hasNextPage) {
      isAppending = true
      overlappingShiftsFetcher.loadMore()
    }
  }

  fun onError() {
    isAppending = false
    hideLoading()
  }

  fun showLoading() {
    // The indicator gets 16dp when it appears under existing items and 48dp on a first load. The
    // same pixel value is passed twice to LoadMoreItem.
    ViewUtils.dpToPx(if (isAppending) 16 else 48).let {
      loadMoreSection.update(listOf(LoadMoreItem(it, it)))
    }
  }

  fun hideLoading() {
    loadMoreSection.clear()
  }

  protected fun updateData(context: Context, shifts: List<ShiftSummaryFragment>, pagination: Pagination) {
    // If the fetcher reports the same page, the result is dropped and only isAppending is cleared,
    // so no cards are added twice.
    if (overlappingShiftsFetcher.isOnSamePage()) {
      isAppending = false
      return
    }

    if (oldTotalCount == null) {
      oldTotalCount = pagination.totalCount
    }
    totalCount = pagination.totalCount

    // Each id is added before its card is built, so isSelected below is true for every new card.
    // An id deselected earlier becomes selected again if that shift is fetched again.
    shiftsSection.addAll(shifts.map { shift ->
      // Every fetched shift starts out selected
      selectedShiftIds.add(shift.id)

      ShiftCardItem(
        viewModel = ShiftCardViewModelFactory.create(
          context,
          shift,
          ShiftCardContext.SHIFTS,
          isSelected = selectedShiftIds.any { it == shift.id }
        ),
        onClickCallback = ::selectShift
      )
    })

    // lastFetchedPage must store the old page before the page number is overwritten with the one
    // that came back.
    overlappingShiftsFetcher.lastFetchedPage = overlappingShiftsFetcher.pagination.page
    overlappingShiftsFetcher.pagination.page = pagination.page
    overlappingShiftsFetcher.pagination.hasNextPage = pagination.hasNextPage
    isAppending = false
  }

  private fun selectShift(shiftCardViewModel: ShiftCardViewModelInterface) {
    // Cards without a shiftId are ignored and do not fire the callback. Otherwise the set follows
    // the card's current isSelected.
    shiftCardViewModel.shiftId?.let { shiftId ->
      if (shiftCardViewModel.isSelected) {
        selectedShiftIds.add(shiftId)
      } else {
        selectedShiftIds.remove(shiftId)
      }
      onShiftSelected?.invoke()
    }
  }

}
