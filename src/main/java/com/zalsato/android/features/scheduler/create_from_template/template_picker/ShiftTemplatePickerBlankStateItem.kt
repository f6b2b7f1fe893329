/*
 * A Groupie list item for the template picker's empty state, bound to a BlankStateNoResult view.
 * Whether a reset callback was given picks one of two variants: with a callback it shows the
 * general no-results title and search image, and without one it shows the no-template title and
 * shifts image.
 */
package com.zalsato.android.features.scheduler.create_from_template.template_picker

import android.view.View

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemScheduleBlankStateNoResultBinding
import com.zalsato.android.views.design_system.BlankStateNoResult
import com.xwray.groupie.viewbinding.BindableItem

class ShiftTemplatePickerBlankStateItem(
    private val resetFiltersCallback: (() -> Unit)? = null
) : BindableItem<ItemScheduleBlankStateNoResultBinding>() {

    override fun getLayout() = R.layout.item_schedule_blank_state_no_result

    override fun initializeViewBinding(view: View): ItemScheduleBlankStateNoResultBinding {
        return ItemScheduleBlankStateNoResultBinding.bind(view)
    }

    override fun bind(viewBinding: ItemScheduleBlankStateNoResultBinding, position: Int) {
        val blankStateNoResultView: BlankStateNoResult = viewBinding.blankStateNoResultView
        blankStateNoResultView.apply {
            // Assigned on every bind, even when null, so a recycled view never keeps a previous
            // item's callback.
            actionButtonCallback = resetFiltersCallback

            if (resetFiltersCallback != null) {
                titleText = viewBinding.root.context.getString(R.string.general_no_results)
                imageResource = R.drawable.search_icon_gradient
            } else {
                titleText = viewBinding.root.context.getString(R.string.scheduler_create_shift_from_template_blank_state_no_template)
                imageResource = R.drawable.shifts_icon_gradient
            }
        }
    }

}
