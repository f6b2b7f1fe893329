/*
 * Binds one open-shift request row. Each bind reads the shift inside the request fragment for its
 * date, times, site and position, and reads the request itself for status, number and unread
 * state.
 */
package com.zalsato.android.features.requests.open_shift

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemOpenShiftRequestBinding
import com.zalsato.android.extensions.shiftTimeSpannable
import com.zalsato.android.extensions.shortLocalizedStatus
import com.zalsato.android.graphql.fragment.OpenShiftRequestFragment
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One open shift request of the managers' list: the shift's day, times, site and position, its
 * number and status. Every view is set on each bind.
 */
class OpenShiftRequestItem(
    val openShiftRequest: OpenShiftRequestFragment
) : BindableItem<ItemOpenShiftRequestBinding>() {

    override fun bind(viewBinding: ItemOpenShiftRequestBinding, position: Int) = with(viewBinding) {
        val context = root.context
        val shift = openShiftRequest.shift.requestShiftFragment
        dateView.text = DateUtils.getFullDateWithoutYear(context, shift.date)
        timeView.text = shiftTimeSpannable(
            context, shift.startAt, shift.endAt, shift.shouldHideEndAt, false, shift.computeInDays, shift.dayRatio, false, true, true,
        )
        siteView.text = shift.site.name
        positionView.text = shift.position.name
        requestStatusPill.status = openShiftRequest.status

        // For example, index 12 with a short status "Pending" gives "12 — Pending". An empty
        // status leaves just "12".
        val index = openShiftRequest.index.toString()
        val status = openShiftRequest.shortLocalizedStatus(context)
        otherInfoView.text = if (status.isNotEmpty()) "$index — $status" else index
        // A null unread flag hides the dot, and GONE takes the dot out of the layout as well.
        unreadDotView.visibility = if (openShiftRequest.unread == true) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.item_open_shift_request

    override fun initializeViewBinding(view: View): ItemOpenShiftRequestBinding =
        ItemOpenShiftRequestBinding.bind(view)
}
