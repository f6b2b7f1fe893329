/*
 * Builds the single-choice picker sets for filtering leave requests by status and sorting them by
 * order. Both functions map a fixed list of enum values to items named by their stringVersatile
 * text. They pass defaultValue straight through as the set's default selection.
 */
package com.zalsato.android.features.my_time_off.requests

import com.zalsato.android.R
import com.zalsato.android.extensions.stringVersatile
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.type.RequestOrder
import com.zalsato.android.graphql.type.RequestStatus

object MyLeaveRequestsFilters {

    /**
     * Only these four statuses are offered, in this order, which is the order the picker lists
     * them.
     */
    fun getStatusSet(defaultValue: RequestStatus? = null): SingleChoiceSet<RequestStatus> {
        val allStatuses = listOf(
            RequestStatus.pending,
            RequestStatus.approved,
            RequestStatus.declined,
            RequestStatus.canceled
        )
        val items = allStatuses.map {
            SingleChoiceItem(
                name = it.stringVersatile,
                value = it
            )
        }
        // A null defaultValue is passed to defaultSelection unchanged.
        return SingleChoiceSet(
            StringVersatile.fromResource(R.string.requests_filters_status),
            items = items,
            defaultSelection = defaultValue
        )
    }

    /**
     * The list order sets the picker order: date descending, date ascending, index descending,
     * index ascending.
     */
    fun getOrderSet(defaultValue: RequestOrder? = null): SingleChoiceSet<RequestOrder> {
        val allOrders = listOf(
            RequestOrder.date_desc,
            RequestOrder.date_asc,
            RequestOrder.index_desc,
            RequestOrder.index_asc,
        )
        val items = allOrders.map {
            SingleChoiceItem(
                name = it.stringVersatile,
                value = it
            )
        }
        return SingleChoiceSet(
            StringVersatile.fromResource(R.string.my_time_off_requests_filters_order_by),
            items = items,
            defaultSelection = defaultValue
        )
    }
}
