/*
 * Shows a notice row in a Groupie list: the item inflates whichever layout it is given and, when
 * bound, writes a title and HTML text into the AlertView found by id, then gives that view a 24 dp
 * bottom margin.
 */
package com.zalsato.android.features.scheduler.schedule_item

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.AlertView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ScheduleGracePeriodItem(
    @LayoutRes val layoutRes: Int,
    val alertTitle: String,
    private val alertTextHtml: CharSequence
) : Item() {

    override fun getLayout(): Int = layoutRes

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView.findViewById<AlertView>(R.id.time_entries_notice_view)) {
            titleText = alertTitle
            textHtml = alertTextHtml

            // The cast requires the AlertView's layout params to be RecyclerView's, so it must be
            // the item's root view.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = ViewUtils.dpToPx(24)
            }
        }

    }
}
