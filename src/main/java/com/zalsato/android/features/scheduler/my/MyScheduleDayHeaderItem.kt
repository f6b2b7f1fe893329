/*
 * Binds a day's section header: today's date shows the "today" string, and any other date shows
 * its full date without the year, capitalized.
 */
package com.zalsato.android.features.scheduler.my

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemScheduleSectionHeaderBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

/**
 * The date above a day of the member's schedule.
 */
class MyScheduleDayHeaderItem(
    val date: LocalDate
) : BindableItem<ItemScheduleSectionHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_schedule_section_header

    override fun initializeViewBinding(view: View): ItemScheduleSectionHeaderBinding =
        ItemScheduleSectionHeaderBinding.bind(view)

    override fun bind(viewBinding: ItemScheduleSectionHeaderBinding, position: Int) {
        val context = viewBinding.root.context
        // LocalDate.now() is read at bind time, so a header bound after midnight compares against
        // the new day.
        viewBinding.sectionHeaderTextView.text =
            if (date == LocalDate.now()) context.getString(R.string.general_today)
            else DateUtils.getFullDateWithoutYear(context, date).capitalized()
    }
}
