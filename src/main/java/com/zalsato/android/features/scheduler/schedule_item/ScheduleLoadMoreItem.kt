/*
 * Shows a progress spinner row in a Groupie list, taking the spinner's width and height and the
 * container's top padding from the constructor when bound.
 */
package com.zalsato.android.features.scheduler.schedule_item

import android.widget.LinearLayout
import android.widget.ProgressBar
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Both values are in pixels, and size is used for the spinner's width and its height alike.
 */
class ScheduleLoadMoreItem(
    val size: Int = ViewUtils.dpToPx(16),
    val paddingTop: Int = 0
) : Item() {

    override fun getLayout(): Int = R.layout.item_load_more

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.containerView) {
            findViewById<LinearLayout>(R.id.load_more_container_layout)
                .findViewById<ProgressBar>(R.id.progress_bar).apply {
                    // A fresh LayoutParams replaces any margins, weight or gravity the layout XML
                    // gave the spinner.
                    layoutParams = LinearLayout.LayoutParams(size, size)
                }

            findViewById<LinearLayout>(R.id.load_more_container_layout).apply {
                // Only the top padding changes; the other three sides keep their current values.
                setPadding(paddingLeft, this@ScheduleLoadMoreItem.paddingTop, paddingRight, paddingBottom)
            }
        }
    }
}
