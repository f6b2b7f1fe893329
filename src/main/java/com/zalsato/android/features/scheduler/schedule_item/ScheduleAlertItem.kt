package com.zalsato.android.features.scheduler.schedule_item

import android.view.View
import androidx.annotation.LayoutRes
import com.zalsato.android.R
import com.zalsato.android.views.design_system.AlertView
import com.xwray.groupie.viewbinding.BindableItem
import com.zalsato.android.databinding.ItemScheduleAlertSecondaryBinding

/**
 * A notice of a schedule day (its note, birthdays, pending leave requests), in one of the
 * item_schedule_alert_* layouts; a tap calls onClick when given.
 */
class ScheduleAlertItem(
    @LayoutRes private val layoutRes: Int,
    private val title: CharSequence?,
    private val text: CharSequence?,
    private val onClick: (() -> Unit)? = null
) : BindableItem<ItemScheduleAlertSecondaryBinding>() {

    override fun getLayout(): Int = layoutRes

    override fun initializeViewBinding(view: View): ItemScheduleAlertSecondaryBinding = ItemScheduleAlertSecondaryBinding.bind(view)

    override fun bind(viewBinding: ItemScheduleAlertSecondaryBinding, position: Int) {
        val alertView: AlertView = viewBinding.scheduleAlertView
        alertView.titleText = title
        alertView.text = text
        alertView.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
    }
}
