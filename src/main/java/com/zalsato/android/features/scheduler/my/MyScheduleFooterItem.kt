/*
 * Binds the week-total row: a fixed label, then the total text exactly as the caller formatted it.
 */
package com.zalsato.android.features.scheduler.my

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMyScheduleFooterBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The member's total for the week shown, under its last day.
 */
class MyScheduleFooterItem(
    val totalText: String
) : BindableItem<ItemMyScheduleFooterBinding>() {

    override fun getLayout(): Int = R.layout.item_my_schedule_footer

    override fun initializeViewBinding(view: View): ItemMyScheduleFooterBinding =
        ItemMyScheduleFooterBinding.bind(view)

    override fun bind(viewBinding: ItemMyScheduleFooterBinding, position: Int) {
        viewBinding.hoursLabelTextView.setText(R.string.schedule_my_schedule_week_total)
        // Whether the total counts hours or days is decided in MyScheduleViewModel.updateData,
        // where this text is built.
        viewBinding.hoursTotalTextView.text = totalText
    }
}
