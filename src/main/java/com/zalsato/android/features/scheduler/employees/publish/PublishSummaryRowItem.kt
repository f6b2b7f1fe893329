/*
 * Binds one row of the publish summary: an icon for the kind of change, then the shift after the
 * change and the shift before it. Each shift sits in its own container with a label and a shift
 * card. bind picks the icon from which side is null, then passes each side to bindShift, which
 * hides the container when its shift is null and otherwise fills it.
 */
package com.zalsato.android.features.scheduler.employees.publish

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemSchedulePublishSummaryRowBinding
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardView
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One change to publish: the shift after the change (none when it is deleted) above the shift
 * before it (none when it is new).
 */
class PublishSummaryRowItem(
    private val newShift: ShiftSummaryFragment?,
    private val oldShift: ShiftSummaryFragment?
) : BindableItem<ItemSchedulePublishSummaryRowBinding>() {

    override fun getLayout(): Int = R.layout.item_schedule_publish_summary_row

    override fun initializeViewBinding(view: View) = ItemSchedulePublishSummaryRowBinding.bind(view)

    override fun bind(viewBinding: ItemSchedulePublishSummaryRowBinding, position: Int) {
        viewBinding.changeTypeImageView.setImageResource(
            when {
                // The missing old shift is checked first, so a row where both shifts are null also
                // gets the add icon.
                oldShift == null -> R.drawable.ic_add_circle
                newShift == null -> R.drawable.ic_calendar_minus
                else -> R.drawable.ic_calendar
            }
        )
        bindShift(viewBinding.newShiftContainerLayout, newShift, R.string.schedule_publish_summary_after)
        bindShift(viewBinding.oldShiftContainerLayout, oldShift, R.string.schedule_publish_summary_before)
    }

    private fun bindShift(container: android.widget.LinearLayout, shift: ShiftSummaryFragment?, label: Int) {
        // Visibility is set on every bind, before the early return, so a recycled row whose
        // container was shown for another change is hidden again here.
        container.isVisible = shift != null
        if (shift == null) return
        container.findViewById<TextView>(R.id.publish_summary_row_label_view).setText(label)
        container.findViewById<ShiftCardView>(R.id.publish_summary_row_shift_card_view)
            .configure(ShiftCardViewModelFactory.create(container.context, shift, ShiftCardContext.PUBLISH_SUMMARY))
    }
}
