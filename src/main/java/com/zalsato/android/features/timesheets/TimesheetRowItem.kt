/*
 * A list row for one timesheet day. It binds the capitalized date, a pluralized count of entries
 * and the day's total into one of two containers: days or hours.
 */
package com.zalsato.android.features.timesheets

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTimesheetBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.Duration.Companion.minutes
import org.joda.time.LocalDate

/**
 * One day of a timesheet: its date, how many entries it holds and its total, in hours or, for a
 * member counted in days, in days.
 */
class TimesheetRowItem(
    val date: LocalDate,
    val total: Int,
    val entriesCount: Int,
    val computeInDays: Boolean,
    val dayLength: Int?
) : BindableItem<ItemTimesheetBinding>() {

    override fun getLayout(): Int = R.layout.item_timesheet

    override fun initializeViewBinding(view: View): ItemTimesheetBinding = ItemTimesheetBinding.bind(view)

    override fun bind(viewBinding: ItemTimesheetBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.dateView.text = DateUtils.getFullDateWithoutYear(context, date).capitalized()
        // The count both picks the plural form and fills in the number.
        val entriesText = context.resources.getQuantityString(R.plurals.timesheets_x_entries, entriesCount, entriesCount)
        // Days are used only when the member is counted in days and a positive dayLength is known.
        // Otherwise hours are used, which also keeps the division from a null or zero dayLength.
        val inDays = computeInDays && (dayLength ?: 0) > 0

        // Exactly one container is visible, and the count goes into whichever one is shown.
        viewBinding.totalDaysContainer.isVisible = inDays
        viewBinding.totalHoursContainer.isVisible = !inDays
        if (inDays) {
            viewBinding.entriesDaysCountView.text = entriesText
            // For example, 240 minutes over a 480-minute day gives 0.5.
            viewBinding.totalDaysView.text = ShiftUtils.totalInDaysString(total.toDouble() / dayLength!!, context)
        } else {
            viewBinding.entriesHoursCountView.text = entriesText
            viewBinding.totalHoursView.text = total.minutes.toDurationFormatted(context)
        }
    }
}
