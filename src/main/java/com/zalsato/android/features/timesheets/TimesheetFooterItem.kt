/*
 * A list row for a pay period's total. It shows the total in days when the member is counted in
 * days and a positive day length is known, and otherwise as a duration of minutes.
 */
package com.zalsato.android.features.timesheets

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTimesheetFooterBinding
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.Duration.Companion.minutes

/**
 * The total of the pay period, under its last day.
 */
class TimesheetFooterItem(
    val total: Int,
    val computeInDays: Boolean,
    val dayLength: Int?
) : BindableItem<ItemTimesheetFooterBinding>() {

    override fun getLayout(): Int = R.layout.item_timesheet_footer

    override fun initializeViewBinding(view: View): ItemTimesheetFooterBinding = ItemTimesheetFooterBinding.bind(view)

    override fun bind(viewBinding: ItemTimesheetFooterBinding, position: Int) {
        val context = viewBinding.root.context
        // A null or zero day length falls back to the duration, which also keeps the division from
        // using zero. For example, a total of 960 with dayLength 480 gives 2.0 days.
        viewBinding.totalView.text = if (computeInDays && (dayLength ?: 0) > 0) {
            ShiftUtils.totalInDaysString(total.toDouble() / dayLength!!, context)
        } else {
            total.minutes.toDurationFormatted(context)
        }
    }
}
