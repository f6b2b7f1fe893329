/*
 * Binds a fixed row for a day with no shifts; the layout holds all of its content.
 */
package com.zalsato.android.features.scheduler.my

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemScheduleNoShiftBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Row of a day on which the member does not work.
 */
class MyScheduleNoShiftItem : BindableItem<ItemScheduleNoShiftBinding>() {

    override fun getLayout(): Int = R.layout.item_schedule_no_shift

    override fun initializeViewBinding(view: View): ItemScheduleNoShiftBinding =
        ItemScheduleNoShiftBinding.bind(view)

    /**
     * Every instance looks the same, so a recycled view needs no reset.
     */
    override fun bind(viewBinding: ItemScheduleNoShiftBinding, position: Int) {}
}
