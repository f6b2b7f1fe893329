/*
 * Shows the open-shift row in the same layout as the member rows, with the position's color and a
 * check that follows the mutable isSelected.
 */
package com.zalsato.android.features.scheduler.shift_member_picker.groupie_items

import android.view.View
import androidx.annotation.ColorRes

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMemberWithWeekTotalStatusBinding
import com.zalsato.android.databinding.PartialMemberWithWeekTotalStatusComparatorBinding
import com.zalsato.android.extensions.setupAsOpenShift
import com.zalsato.android.features.shared.StringVersatile
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The row that leaves the shift open (no member), in the position's color, checked when the shift
 * is open.
 */
class ShiftOpenShiftItem(
    var isSelected: Boolean,
    @ColorRes val positionColorRes: Int
) : BindableItem<ItemMemberWithWeekTotalStatusBinding>() {
    override fun getLayout(): Int = R.layout.item_member_with_week_total_status

    override fun initializeViewBinding(view: View): ItemMemberWithWeekTotalStatusBinding {
        return ItemMemberWithWeekTotalStatusBinding.bind(view)
    }

    override fun bind(viewBinding: ItemMemberWithWeekTotalStatusBinding, position: Int) {
        // Fills the member part as an open shift, with a fixed label and the position's color
        // instead of member details.
        PartialMemberWithWeekTotalStatusComparatorBinding.bind(viewBinding.root).setupAsOpenShift(
            StringVersatile.fromResource(R.string.scheduler_new_shift_member_picker_open_shift),
            positionColorRes
        )
        viewBinding.checkableCircleView.checked = isSelected
    }

    /**
     * Any two open-shift rows count as the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ShiftOpenShiftItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Both the check and the color must match, so a change to either rebinds the row.
        return other is ShiftOpenShiftItem && other.isSelected == isSelected && other.positionColorRes == positionColorRes
    }
}
