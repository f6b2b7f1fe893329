/*
 * Binds a schedule page's day header: the localized weekday, capitalized, the day of the month,
 * the day's total, and a filtered total when one is given. Minute counts are turned into Durations
 * and formatted with toDurationFormatted.
 */
package com.zalsato.android.features.scheduler.schedule_item

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewScheduleSideHeaderDecoratorDateBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.toDurationFormatted
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.Duration.Companion.minutes
import org.joda.time.LocalDate

/**
 * The day of a schedule page with the hours scheduled that day (in minutes), and those that the
 * filters keep when filters are applied (null otherwise).
 */
class ScheduleDayHeaderItem(
    private val date: LocalDate,
    private val totalMinutes: Int,
    private val filteredMinutes: Int?
) : BindableItem<ViewScheduleSideHeaderDecoratorDateBinding>() {

    override fun getLayout(): Int = R.layout.view_schedule_side_header_decorator_date

    override fun initializeViewBinding(view: View) = ViewScheduleSideHeaderDecoratorDateBinding.bind(view)

    override fun bind(viewBinding: ViewScheduleSideHeaderDecoratorDateBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.dayOfWeekView.text = DateUtils.getLocalizedWeekDay(date.dayOfWeek, true).capitalized()
        viewBinding.dayOfMonthView.text = date.dayOfMonth.toString()
        viewBinding.dayTotalView.text = totalMinutes.minutes.toDurationFormatted(context)
        // Both visibility and text are set on every bind, so a recycled header drops a filtered
        // total left from another day when filteredMinutes is null.
        viewBinding.dayFilteredTotalView.isVisible = filteredMinutes != null
        viewBinding.dayFilteredTotalView.text = filteredMinutes?.let {
            // Example: filteredMinutes 90 becomes a 90-minute Duration, whose formatted text fills
            // the filters string.
            context.getString(R.string.schedule_employees_schedule_total_with_filters, it.minutes.toDurationFormatted(context))
        }
    }
}
