/*
 * A Groupie list row for when no transactions are found. It shows a title, an image and a
 * reset-filters button. The button runs the optional callback passed in by whoever builds the row.
 */
package com.zalsato.android.features.my_time_off.transactions

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemScheduleBlankStateNoResultBinding
import com.xwray.groupie.viewbinding.BindableItem

class MyTimeOffTransactionBlankStateItem(
    private val resetFiltersCallback: (() -> Unit)? = null
) : BindableItem<ItemScheduleBlankStateNoResultBinding>() {
    override fun getLayout(): Int = R.layout.item_schedule_blank_state_no_result

    override fun initializeViewBinding(view: View): ItemScheduleBlankStateNoResultBinding {
        return ItemScheduleBlankStateNoResultBinding.bind(view)
    }

    /**
     * Every field of the blank-state view is assigned on each bind, so a recycled view shows the
     * same content each time.
     */
    override fun bind(viewBinding: ItemScheduleBlankStateNoResultBinding, position: Int) {
        viewBinding.blankStateNoResultView.apply {
            titleText = viewBinding.root.context.getString(R.string.my_time_off_transactions_no_transactions)
            imageResource = R.drawable.logo_icon_gradient
            // When the row was built without a callback, null is assigned here.
            actionButtonCallback = resetFiltersCallback
            buttonText = viewBinding.root.context.getString(R.string.general_reset_filters)

            // Only the left and right padding take the medium content spacing; the top and bottom
            // keep the view's current padding.
            val margins = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.content_spacing_medium)
            setPadding(
                margins,
                paddingTop,
                margins,
                paddingBottom
            )
        }
    }
}
