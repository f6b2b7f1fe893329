/*
 * Shows one member row whose check circle follows a mutable isSelected, which the picker sets
 * before it asks for a redraw.
 */
package com.zalsato.android.features.scheduler.shift_member_picker.groupie_items

import android.view.View

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMemberWithWeekTotalStatusBinding
import com.zalsato.android.databinding.PartialMemberWithWeekTotalStatusComparatorBinding
import com.zalsato.android.extensions.setupAsMember
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A member row of the shift member pickers: avatar, name, week total and availability, with a
 * check circle when picked.
 */
class ShiftMemberItem(
    val member: SimpleMemberWithWeekTotals,
    var isSelected: Boolean
) : BindableItem<ItemMemberWithWeekTotalStatusBinding>() {
    override fun getLayout(): Int = R.layout.item_member_with_week_total_status

    override fun initializeViewBinding(view: View): ItemMemberWithWeekTotalStatusBinding {
        return ItemMemberWithWeekTotalStatusBinding.bind(view)
    }

    override fun bind(viewBinding: ItemMemberWithWeekTotalStatusBinding, position: Int) {
        // Fills the shared member part of the row layout, bound from the same root.
        PartialMemberWithWeekTotalStatusComparatorBinding.bind(viewBinding.root).setupAsMember(member)
        viewBinding.checkableCircleView.checked = isSelected
    }

    /**
     * Identity is the member id, so a member whose details changed is the same row with new
     * content.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ShiftMemberItem && other.member.id == member.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Compares the whole member and isSelected, so a change in the pick alone counts as
        // changed content and the row is rebound.
        return other is ShiftMemberItem && other.member == member && other.isSelected == isSelected
    }
}
