/*
 * Adapter for a scrollable filter list that mixes section headers, position and resource
 * checkboxes, and load-more footers, using BaseMultiItemQuickAdapter. Which boxes are checked is
 * never stored on the items. It lives in two ID lists passed in by the caller, and each bind reads
 * those lists, so every toggle or clear must be followed by a refresh of the affected rows. Each
 * section's footer is found by its type field, and new pages are inserted at that footer's index
 * so the footer stays below them.
 */
package com.zalsato.android.features.schedule

import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The two selected-ID lists are held by reference, so the changes made here are visible to whoever
 * passed them in.
 */
class ScheduleFiltersAdapter(
    data: MutableList<ScheduleFilterItem>,
    private val selectedPositionIds: MutableList<String>,
    private val selectedResourceIds: MutableList<String>
) : BaseMultiItemQuickAdapter<ScheduleFilterItem, BaseViewHolder>(data) {

    init {
        // The adapter picks a layout by matching each item's reported item type against these
        // enum-ordinal keys.
        addItemType(ScheduleFilterItem.Types.TYPE_HEADER.ordinal, R.layout.item_filter_header)
        addItemType(ScheduleFilterItem.Types.TYPE_HEADER_WITH_CLEAR.ordinal, R.layout.item_filter_header_with_clear)
        addItemType(ScheduleFilterItem.Types.TYPE_POSITION.ordinal, R.layout.item_filter_position)
        addItemType(ScheduleFilterItem.Types.TYPE_RESOURCE.ordinal, R.layout.item_filter_resource)
        addItemType(ScheduleFilterItem.Types.TYPE_FOOTER_LOAD_MORE.ordinal, R.layout.item_filter_footer_load_more)
    }

    override fun convert(helper: BaseViewHolder, item: ScheduleFilterItem) {
        // Binding dispatches on the item's subclass, so each subclass must pair with the layout
        // registered for its item type, or the view IDs set below will not exist.
        when (item) {
            is ScheduleFilterItem.Header -> getHeaderView(helper, item)
            is ScheduleFilterItem.HeaderWithClear -> getHeaderWithClearView(helper, item)
            is ScheduleFilterItem.Position -> getPositionView(helper, item)
            is ScheduleFilterItem.Resource -> getResourceView(helper, item)
            is ScheduleFilterItem.FooterLoadMore -> getFooterLoadMoreView(helper, item)
        }
    }

    private fun getHeaderView(
        helper: BaseViewHolder,
        item: ScheduleFilterItem.Header
    ) {
        helper.setText(R.id.headerTitleView, item.title)
    }

    private fun getHeaderWithClearView(
        helper: BaseViewHolder,
        item: ScheduleFilterItem.HeaderWithClear
    ) {
        helper.setText(R.id.headerTitleView, item.title)
        // A tap on the clear label is not handled here. It is passed to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.clearTextView)
    }

    private fun getPositionView(
        helper: BaseViewHolder,
        item: ScheduleFilterItem.Position
    ) {
        helper.setText(R.id.positionCheckBox, item.position.name)
        // The checked state is recomputed from the shared ID list on every bind, which is why the
        // click and clear methods only need to trigger a redraw.
        helper.setChecked(R.id.positionCheckBox, selectedPositionIds.contains(item.position.id))
    }

    private fun getResourceView(
        helper: BaseViewHolder,
        item: ScheduleFilterItem.Resource
    ) {
        helper.setText(R.id.resourceCheckBox, item.resource.name)
        helper.setChecked(R.id.resourceCheckBox, selectedResourceIds.contains(item.resource.id))
    }

    private fun getFooterLoadMoreView(
        helper: BaseViewHolder,
        item: ScheduleFilterItem.FooterLoadMore
    ) {
        // Exactly one of the two views shows: while loading the button is gone and the spinner is
        // visible, and otherwise the reverse.
        helper.setGone(R.id.loadMoreButton, !item.isLoading)
        helper.setGone(R.id.loadMoreProgressBar, item.isLoading)
    }

    /*********** POSITION ***********/

    fun positionClicked(item: VisiblePositionsFragment.Item, position: Int) {
        // Toggles membership, so a second click on the same position removes its ID again.
        if (selectedPositionIds.contains(item.id)) {
            selectedPositionIds.remove(item.id)
        } else {
            selectedPositionIds.add(item.id)
        }
        // The position passed in is a data index, and refreshNotifyItemChanged shifts it past any
        // adapter header views before notifying.
        refreshNotifyItemChanged(position)
    }

    fun updatePositionsLoadMoreLoading(isLoading: Boolean) {
        // The footer is matched by its type field, which tells the positions footer from the
        // resources footer. first throws if no such footer is in the list.
        val footerLoadMore = mData.first { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_POSITION
        } as ScheduleFilterItem.FooterLoadMore
        val index = mData.indexOfFirst { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_POSITION
        }
        // The footer is changed in place, so only its row needs rebinding.
        footerLoadMore.isLoading = isLoading
        refreshNotifyItemChanged(index)
    }

    fun removePositionsLoadMore() {
        val footerLoadMoreIndex = mData.indexOfFirst { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_POSITION
        }
        // The guard makes a repeated call a no-op once the footer is gone.
        if (footerLoadMoreIndex >= 0) remove(footerLoadMoreIndex)
    }

    fun addPositions(items: MutableList<ScheduleFilterItem>) {
        val footerLoadMoreIndex = mData.indexOfFirst { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_POSITION
        }
        // Inserting at the footer's index places the new page directly above it, so the footer
        // stays last in its section.
        addData(footerLoadMoreIndex, items)
    }

    fun clearPositionsClicked() {
        selectedPositionIds.clear()

        // Positions are assumed to be contiguous in the list
        val firstItemIndex = mData.indexOfFirst { it is ScheduleFilterItem.Position }
        val lastItemIndex = mData.indexOfLast { it is ScheduleFilterItem.Position }
        // For example, positions at indexes 3 through 7 give a size of 5 (7 - 3 + 1).
        val size = lastItemIndex - firstItemIndex + 1
        // Unlike refreshNotifyItemChanged, the plain RecyclerView call does not add the header
        // offset, so it is added by hand. When no positions exist, the index is -1 and nothing is
        // notified.
        if (firstItemIndex >= 0) notifyItemRangeChanged(firstItemIndex + headerLayoutCount, size)
    }

    /*********** RESOURCE ***********/

    fun resourceClicked(item: VisibleResourcesFragment.Item, position: Int) {
        // Same toggle as for positions, applied to the resource ID list.
        if (selectedResourceIds.contains(item.id)) {
            selectedResourceIds.remove(item.id)
        } else {
            selectedResourceIds.add(item.id)
        }
        refreshNotifyItemChanged(position)
    }

    fun updateResourcesLoadMoreLoading(isLoading: Boolean) {
        // Finds the resources footer by its type field, and throws if it is absent.
        val footerLoadMore = mData.first { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_RESOURCE
        } as ScheduleFilterItem.FooterLoadMore
        val index = mData.indexOfFirst { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_RESOURCE
        }
        footerLoadMore.isLoading = isLoading
        refreshNotifyItemChanged(index)
    }

    fun removeResourcesLoadMore() {
        val footerLoadMoreIndex = mData.indexOfFirst { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_RESOURCE
        }
        // Does nothing when the resources footer was already removed.
        if (footerLoadMoreIndex >= 0) remove(footerLoadMoreIndex)
    }

    fun addResources(items: MutableList<ScheduleFilterItem>) {
        val footerLoadMoreIndex = mData.indexOfFirst { item ->
            item is ScheduleFilterItem.FooterLoadMore && item.type == ScheduleFilterItem.Types.TYPE_RESOURCE
        }
        // New resources land just above the resources footer.
        addData(footerLoadMoreIndex, items)
    }

    fun clearResourcesClicked() {
        selectedResourceIds.clear()

        // Resources are assumed to be contiguous in the list
        val firstItemIndex = mData.indexOfFirst { it is ScheduleFilterItem.Resource }
        val lastItemIndex = mData.indexOfLast { it is ScheduleFilterItem.Resource }
        val size = lastItemIndex - firstItemIndex + 1
        // Resource rows get the same header offset and -1 guard as position rows.
        if (firstItemIndex >= 0) notifyItemRangeChanged(firstItemIndex + headerLayoutCount, size)
    }
}
