package com.zalsato.android.features.requests.leave

import com.zalsato.android.graphql.fragment.LeaveRequestFragment
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the leave requests list: a section title or one request.
 */
sealed class LeaveRequestItem : MultiItemEntity {

    /**
     * The adapter maps each ordinal to a layout, so the order here is the view type numbering.
     */
    enum class Types {
        TYPE_HEADER,
        TYPE_ITEM
    }

    data class Header(
        val title: String
    ) : LeaveRequestItem() {
        override fun getItemType(): Int = Types.TYPE_HEADER.ordinal
    }

    /**
     * sameDayStartAndDayEndDate is the organization's: when its day start and day end fall on the
     * same date, the end of an all-day request is shown as is.
     */
    data class Item(
        val leaveRequest: LeaveRequestFragment,
        val sameDayStartAndDayEndDate: Boolean
    ) : LeaveRequestItem() {
        /** A request the manager has not opened yet; a null flag counts as read. */
        val unread: Boolean
            get() = leaveRequest.unread == true

        override fun getItemType(): Int = Types.TYPE_ITEM.ordinal
    }
}
